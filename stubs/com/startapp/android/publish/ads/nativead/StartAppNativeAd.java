package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

/**
 * Stand-in for the StartApp SDK's native ads: an ad network with nothing to serve here. Every load
 * answers "no fill" (onFailedToReceiveAd), posted to the main thread, unless a test's own call to
 * fillNextLoad put one ad in for the next load.
 */
public class StartAppNativeAd extends Ad {
    private static String nextTitle;

    private final Context context;
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<NativeAdDetails>();

    /** Only keeps the context: the screens build this in field initialisers, before they have one. */
    public StartAppNativeAd(Context context) {
        this.context = context;
    }

    /** For tests only: the next load, of any native ad, fills with one ad of this title. */
    public static void fillNextLoad(String title) {
        nextTitle = title;
    }

    public void loadAd(NativeAdPreferences preferences, final AdEventListener listener) {
        final String title = nextTitle;
        nextTitle = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                nativeAds.clear();
                if (title == null) {
                    listener.onFailedToReceiveAd(StartAppNativeAd.this);
                } else {
                    nativeAds.add(new NativeAdDetails(title));
                    listener.onReceiveAd(StartAppNativeAd.this);
                }
            }
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
