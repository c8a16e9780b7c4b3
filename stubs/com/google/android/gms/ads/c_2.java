// Stand-in for the ad SDK (not rebuilt here): only the members SplashActivity calls; it shows no ad and calls no listener.
package com.google.android.gms.ads;

public class c_2 {
    public static class a_2 {
        public c_2 a() { return new c_2(); }
    }
}
