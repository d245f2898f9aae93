/*
 * Launches the home screen through the package's launcher intent and checks that its three buttons
 * open the formula list and the two choosers. Online, the interstitial decides the timing: the
 * screen starts only after the main looper runs the ad's outcome. The tests also check the
 * native-ad fallback text. By serving a local catalog through the JVM's HTTP proxy properties,
 * they check the list of other apps that ends up in Global.AdData.arrAdDataExit1.
 */
package com.telderio.mathematicsformula.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import catalog.CatalogServer;

import com.google.android.gms.ads.InterstitialAd;
import com.sun.net.httpserver.HttpServer;
import com.telderio.mathematicsformula.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The catalog server started by the running test, if any; stopCatalog stops it after each
     * test.
     */
    private HttpServer catalog;

    /** Starts the app as the device does: the manifest's launcher activity. */
    private static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent through the package manager tests the manifest's launcher
        // entry as well as the screen it names.
        return Screens.startNext(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static void assertButtonOpens(boolean online, int button, Class<?> screen) throws Exception {
        Activity home = launch();
        home.findViewById(button).performClick();
        if (online) {
            // Online, the button first waits on the interstitial. The null check shows that the
            // screen was not started directly, and idling then runs the failed load that starts
            // it.
            assertNull("opens only once the interstitial has failed", shadowOf(home).getNextStartedActivity());
            Screens.idle();
        }
        assertEquals(screen.getName(), Screens.next(home).getComponent().getClassName());
        assertEquals(R.anim.slide_in_right, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void eachButtonOpensItsScreenOnline() throws Exception {
        assertButtonOpens(true, R.id.view_formula_btn, ViewFormula.class);
        assertButtonOpens(true, R.id.Calculate_btn, CalculateArea.class);
        assertButtonOpens(true, R.id.Calculate_volume_btn, CalculateVolume.class);
    }

    @Test
    public void eachButtonOpensItsScreenAtOnceOffline() throws Exception {
        Screens.offline();
        assertButtonOpens(false, R.id.view_formula_btn, ViewFormula.class);
        assertButtonOpens(false, R.id.Calculate_btn, CalculateArea.class);
        assertButtonOpens(false, R.id.Calculate_volume_btn, CalculateVolume.class);
    }

    @Test
    public void aClosedInterstitialOpensTheScreen() throws Exception {
        Activity home = launch();
        // With an ad filled for the next interstitial load, idling the main looper must still end
        // with CalculateArea started.
        InterstitialAd.fillNextLoad();
        home.findViewById(R.id.Calculate_btn).performClick();
        Screens.idle();
        assertEquals(CalculateArea.class.getName(), Screens.next(home).getComponent().getClassName());
    }

    @Test
    public void withNoAdTheFallbackSaysItIsLoading() throws Exception {
        Activity home = launch();
        Screens.idle();
        assertEquals("Loading Native Ad...", Screens.text(home, R.id.txtFreeApp3));
        // Without a filled ad, the container gets no child view and the free-app text shows the
        // loading message.
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.native_ad_container3)).getChildCount());
    }

    @Test
    public void nativeAdsAreShown() {
        Screens.assertAdsShown(MainActivity.class, new Intent(), R.id.native_ad_container3, R.id.txtFreeApp3);
    }

    @Test
    public void offlineNoAdIsAsked() throws Exception {
        Screens.offline();
        Activity home = launch();
        Screens.idle();
        // Offline, the text stays empty, unlike the loading message shown online.
        assertEquals("", Screens.text(home, R.id.txtFreeApp3));
    }

    private void serveCatalog(Path data) throws Exception {
        // Port 0 lets the system pick a free loopback port. The proxy properties then route plain
        // HTTP requests there, whatever host the app asks for.
        catalog = CatalogServer.start(0, data);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(catalog.getAddress().getPort()));
        // Setting the list to null first lets the wait tell a fresh answer from a list left by an
        // earlier test; idleUntil polls for about ten seconds at most.
        Global.AdData.arrAdDataExit1 = null;
        launch();
        Screens.idleUntil(() -> Global.AdData.arrAdDataExit1 != null);
        assertNotNull("the catalog did not answer", Global.AdData.arrAdDataExit1);
    }

    @After
    public void stopCatalog() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (catalog != null) {
            catalog.stop(0);
        }
    }

    @Test
    public void theHomeScreenFetchesTheOtherApps() throws Exception {
        // The path is relative to the working directory; the list keeps the file's order, so
        // entries are checked by index.
        serveCatalog(Paths.get("stubs/catalog/apps.tsv"));
        assertEquals(3, Global.AdData.arrAdDataExit1.size());
        Global.AdData first = Global.AdData.arrAdDataExit1.get(0);
        assertEquals("Unit Converter", first.app_name);
        assertEquals("com.example.unitconverter", first.package_name);
        assertEquals("http://catalog.example/icons/unitconverter.png", first.app_icon);
        assertEquals("Scientific Calculator", Global.AdData.arrAdDataExit1.get(2).app_name);
    }

    @Test
    public void aCatalogWithNoAppsLeavesTheListEmpty() throws Exception {
        Path empty = Files.createTempFile("apps", ".tsv");
        // An empty file makes the server answer not found with an empty result, and the list must
        // then be empty rather than null.
        serveCatalog(empty);
        assertTrue(Global.AdData.arrAdDataExit1.isEmpty());
    }
}
