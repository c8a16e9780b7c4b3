// Stand-in for the ad SDK (not rebuilt here): only the members SplashActivity calls; it shows no ad and calls no listener.
package com.facebook.ads;

public interface c {
    void a(a_2 ad, b error);
    void c(a_2 ad);
    void d(a_2 ad);
    void e(a_2 ad);
}
