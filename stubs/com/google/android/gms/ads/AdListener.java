// Stand-in for the ad SDK (not rebuilt here): only the members SplashActivity calls; it shows no ad and calls no listener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}
    public void onAdFailedToLoad(int errorCode) {}
    public void onAdLeftApplication() {}
    public void onAdOpened() {}
    public void onAdLoaded() {}
}
