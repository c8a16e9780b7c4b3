// Stand-in for the ad SDK (not rebuilt here): only the members SplashActivity calls; it shows no ad and calls no listener.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class f extends View {
    public f(Context context, String placementId, e adSize) { super(context); }
    public void setAdListener(c listener) {}
    public void a() {}
    public void b() {}
}
