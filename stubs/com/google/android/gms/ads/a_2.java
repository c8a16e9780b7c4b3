// Stand-in for the ad SDK (not rebuilt here): only the members SplashActivity calls; it shows no ad and calls no listener.
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a() {}
    public void a(int errorCode) {}
    public void b() {}
    public void c() {}
    public void d() {}
}
