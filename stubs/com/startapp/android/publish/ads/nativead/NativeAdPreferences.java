package com.startapp.android.publish.ads.nativead;

/**
 * Stand-in for the StartApp SDK: what a native ad load asks for. The stand-in serves at most one
 * ad, with no image to download, so it keeps none of it.
 */
public class NativeAdPreferences {
    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        return this;
    }
}
