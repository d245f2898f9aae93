package com.telderio.mathematicsformula.activity;

/**
 * The ad unit ids that the screens read.
 */
public class TapToStart {
    /** The interstitial ad unit (Google's public test unit). */
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    /** The Facebook native ad placement. */
    public static String fbNativeAdPlacementId = "YOUR_PLACEMENT_ID";
}
