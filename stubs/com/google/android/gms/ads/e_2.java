// Stand-in for the ad SDK (not rebuilt here): only the members SplashActivity calls; it shows no ad and calls no listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class e_2 extends View {
    public e_2(Context context) { super(context); }
    public void setAdUnitId(String adUnitId) {}
    public void setAdSize(d_2 adSize) {}
    public void setAdListener(a_2 listener) {}
    public void a(c_2 request) {}
    public void a() {}
    public void b() {}
    public void c() {}
}
