// Stand-in for the ad SDK (not rebuilt here): only the members SplashActivity calls; it shows no ad and calls no listener.
package com.facebook.ads;

import android.content.Context;

public class h {
    public h(Context context, String placementId) {}
    public void a(j listener) {}
    public void a() {}
    public boolean c() { return false; }
    public void d() {}
    public void b() {}
}
