package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK's interstitial: an ad network with nothing to serve here, so the
 * automatic interstitials that it switches on never show.
 */
public class StartAppAd extends Ad {
    private final Context context;

    /** Only keeps the context: the screens build this in field initialisers, before they have one. */
    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void enableAutoInterstitial() {
    }
}
