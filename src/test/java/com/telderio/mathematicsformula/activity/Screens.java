/*
 * Test helpers shared by the screen tests. They start activities through Robolectric's full
 * lifecycle, read the intent a screen started, and run the main looper where the ad classes post
 * their results. They also cut the network by clearing the active network info that
 * Global.isNetworkAvailable reads.
 */
package com.telderio.mathematicsformula.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.facebook.ads.NativeAd;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.telderio.mathematicsformula.R;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Starts screens as the app does, and runs what the ad stand-ins post. */
final class Screens {
    private Screens() {
    }

    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the views exist and any ad
        // loads from onCreate have been posted.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen that the given intent, started by another screen, names. */
    @SuppressWarnings("unchecked")
    static Activity startNext(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, and the intent itself is passed on so its
        // extras reach the new screen.
        return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    static void idle() {
        // Runs every task queued on the main looper, including the load results that NativeAd
        // posts there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times, 50 ms apart, which is about ten seconds. On timeout it returns
        // silently and leaves the caller to assert.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    static Intent next(Activity activity) {
        // getNextStartedActivity consumes the intent, so a second call gives the following one or
        // null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return next;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A screen started online fills its container with a Facebook ad that the stand-in serves;
     * when that fails, the StartApp ad that the stand-in serves fills the free-app text.
     */
    static void assertAdsShown(Class<? extends Activity> screen, Intent intent, int container, int freeAppText) {
        // The fill holds for the next load only: NativeAd.loadAd clears it, so the second start
        // below gets no Facebook ad and falls back.
        NativeAd.fillNextLoad("Ad title", "Social", "Ad body", "Install");
        Activity withAd = start(screen, intent);
        idle();
        // The ad view is the container's first child, and its title, body and call to action must
        // show the filled texts.
        ViewGroup unit = (ViewGroup) ((ViewGroup) withAd.findViewById(container)).getChildAt(0);
        assertEquals("Ad title", ((TextView) unit.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Ad body", ((TextView) unit.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals("Install", ((TextView) unit.findViewById(R.id.native_ad_call_to_action)).getText().toString());

        // This time the free-app text must show the StartApp ad's text instead of the loading
        // message.
        StartAppNativeAd.fillNextLoad("Free app");
        Activity withFallback = start(screen, intent);
        idle();
        assertEquals("Free app", text(withFallback, freeAppText));
    }
}
