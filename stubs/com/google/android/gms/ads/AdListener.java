package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: what a screen hears of its interstitial.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
