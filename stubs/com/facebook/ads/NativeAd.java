package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * Stand-in for the Facebook Audience Network SDK's native ad: an ad network with nothing to serve
 * here. Every load answers "no fill" (onError), posted to the main thread, unless a test's own call
 * to fillNextLoad put one ad in for the next load.
 */
public class NativeAd implements Ad {
    private static String[] nextFill;

    private AdListener listener;
    /** Title, social context, body and call to action of the loaded ad; null until one loads. */
    private String[] texts;
    private List<View> registered;

    public NativeAd(Context context, String placementId) {
    }

    /** For tests only: the next load, of any native ad, fills with one ad of these texts. */
    public static void fillNextLoad(String title, String socialContext, String body, String callToAction) {
        nextFill = new String[]{title, socialContext, body, callToAction};
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String[] fill = nextFill;
        nextFill = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill == null) {
                    listener.onError(NativeAd.this, AdError.NO_FILL);
                } else {
                    texts = fill;
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return texts != null;
    }

    public String getAdTitle() {
        return texts[0];
    }

    public String getAdSocialContext() {
        return texts[1];
    }

    public String getAdBody() {
        return texts[2];
    }

    public String getAdCallToAction() {
        return texts[3];
    }

    public Image getAdIcon() {
        return new Image();
    }

    /** Fetches nothing: the stand-in's ads have no icon. */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
    }

    /** A tap on one of the clickable views reports a click of this ad. */
    public void registerViewForInteraction(View container, List<View> clickableViews) {
        registered = clickableViews;
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(NativeAd.this);
                }
            });
        }
    }

    public void unregisterView() {
        if (registered != null) {
            for (View view : registered) {
                view.setOnClickListener(null);
            }
            registered = null;
        }
    }

    /** An ad image. */
    public static class Image {
    }
}
