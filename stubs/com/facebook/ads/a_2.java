// Stand-in for the ad SDK (not rebuilt here): only the members SplashActivity calls; it shows no ad and calls no listener.
package com.facebook.ads;

public interface a_2 {
}
