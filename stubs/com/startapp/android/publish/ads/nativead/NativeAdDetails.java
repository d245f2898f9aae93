package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for the StartApp SDK: one native ad. Its image is a plain grey square made here.
 */
public class NativeAdDetails {
    private final String title;
    private final Bitmap image;

    NativeAdDetails(String title) {
        this.title = title;
        image = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.GRAY);
    }

    public void sendImpression(Context context) {
    }

    public void sendClick(Context context) {
    }

    public Bitmap getImageBitmap() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
