/*
 * Home screen with three buttons that open the formula viewer, the area calculator and the volume
 * calculator. When the network is up, onCreate requests a Facebook native ad and starts the
 * more-apps fetch; if the Facebook ad fails, a StartApp native ad is requested instead. The
 * Facebook error handler and nativeAdListener share state through fields: the error path looks up
 * imgFreeApp and txtFreeApp, and the listener stores nativeAdDetails and fills those views. Each
 * button, when online, loads a Google interstitial and navigates after the ad is closed or fails
 * to load; when offline, it navigates at once.
 */
package com.telderio.mathematicsformula.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.telderio.mathematicsformula.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Bound in GetId; each one routes its clicks to onClick.
     */
    private Button view_formula_btn, calculate_area, calculate_volume;
    private LinearLayout adView;
    private StartAppAd startAppAd = new StartAppAd(this);

    // Native Ad
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    /**
     * First StartApp native ad handed to nativeAdListener. It stays null until an ad arrives, and
     * both fallback click handlers check it before sending a click.
     */
    private NativeAdDetails nativeAdDetails = null;
    /**
     * Looked up only in the Facebook onError path, so it stays null if the Facebook ad loads.
     */
    private ImageView imgFreeApp = null;
    private TextView txtFreeApp = null;
    /**
     * Container from the activity layout that receives the inflated ad_unit view and is registered
     * with the Facebook ad.
     */
    private LinearLayout nativeAdContainer;
    private com.facebook.ads.NativeAd nativeAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Offline, both the native ad and the more-apps request are skipped; GetId still runs, so
        // the buttons work either way.
        if (Global.isNetworkAvailable()) {
            showFBNativeAd();
            MoreApps.getAppInfo();
        }

        // Must follow setContentView, because findViewById searches the layout inflated there.
        GetId();
    }

    private void showFBNativeAd() {
        // Instantiate a NativeAd object.
        nativeAd = new com.facebook.ads.NativeAd(this, TapToStart.fbNativeAdPlacementId);
        // The listener is attached before loadAd is called at the end of this method, so both the
        // success and the error callbacks reach it.
        nativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError error) {
                // Fall back to a StartApp native ad
                imgFreeApp = (ImageView) findViewById(R.id.imgFreeApp3);
                // Both fallback views belong to the activity layout, not to the Facebook ad_unit
                // view.
                txtFreeApp = (TextView) findViewById(R.id.txtFreeApp3);

                if (txtFreeApp != null) {
                    // Placeholder text that stays until nativeAdListener replaces it with the
                    // StartApp ad title.
                    txtFreeApp.setText("Loading Native Ad...");
                }
                // Requests one StartApp native ad with its image downloaded automatically; the
                // result is delivered to nativeAdListener.
                startAppNativeAd.loadAd(new NativeAdPreferences()
                        .setAdsNumber(1)                // Number of ads to preload.
                        .setAutoBitmapDownload(true)    // If set to true, images are automatically downloaded with the ad.
                        .setPrimaryImageSize(2), nativeAdListener);
                // Clicks on either fallback view are forwarded to the StartApp ad only after
                // nativeAdDetails has been set; before that they do nothing.
                imgFreeApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (nativeAdDetails != null) {
                            nativeAdDetails.sendClick(MainActivity.this.getApplicationContext());
                        }
                    }
                });

                txtFreeApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (nativeAdDetails != null) {
                            nativeAdDetails.sendClick(MainActivity.this.getApplicationContext());
                        }
                    }
                });
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Unregister last ad
                if (nativeAd.isAdLoaded()) {
                    // Detaches any earlier registration before the new views are registered below.
                    nativeAd.unregisterView();
                }

                // Add the Ad view into the ad container.
                nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container3);
                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                // Inflate the Ad view.
                adView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                nativeAdContainer.addView(adView);

                // Create native UI using the ad metadata.
                ImageView nativeAdIcon = (ImageView) adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.Image adIcon = nativeAd.getAdIcon();
                // The icon is downloaded and placed into nativeAdIcon by the Facebook SDK helper.
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                // Download and display the cover image.
                nativeAdMedia.setNativeAd(nativeAd);

                // Add adChoices icon
                LinearLayout nativeAdChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(MainActivity.this, nativeAd, true);
                // A new AdChoicesView is added on each load, next to any views already in the
                // container.
                nativeAdChoicesContainer.addView(adChoicesView);

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                // Only the title and the call-to-action button are passed as clickable views,
                // while the container is the view registered for the ad.
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            // Clicks and impressions need no handling here.
            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }
        });

        // Request an ad
        nativeAd.loadAd();
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void set_action_bar_background() {
        // Paints the platform action bar a fixed red.
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#e02d32")));
    }

    /**
     * Binds the three buttons and sends their clicks to onClick.
     */
    private void GetId() {

        view_formula_btn = (Button) findViewById(R.id.view_formula_btn);
        calculate_area = (Button) findViewById(R.id.Calculate_btn);
        calculate_volume = (Button) findViewById(R.id.Calculate_volume_btn);

        view_formula_btn.setOnClickListener(this);
        calculate_area.setOnClickListener(this);
        calculate_volume.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All three cases follow one pattern and differ only in the target activity. Online, they
        // load an interstitial and navigate from its close or failure callback; offline, they
        // navigate at once.
        switch (v.getId()) {
            case R.id.Calculate_btn:
                if (Global.isNetworkAvailable()) {
                    // A new interstitial is created on each click with the application context;
                    // only this final local and the listener closure refer to it.
                    final com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    mInterstitialAd.setAdUnitId(TapToStart.interstitialAdUnitId);
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("10320A15A6A126B7BEF2315871DC3224").build();
                    mInterstitialAd.loadAd(adRequest);

                    mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // The ad is shown as soon as it loads, and navigation waits for
                            // onAdClosed, so the user reaches CalculateArea only after dismissing
                            // it.
                            mInterstitialAd.show();
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            startActivity(new Intent(getApplication(), CalculateArea.class));
                            // The new screen slides in from the right while this one slides out to
                            // the left; the same pair is used on every path in onClick.
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                            // On failure, StartApp auto interstitials are enabled and the user
                            // goes straight to CalculateArea, so a failed load does not block
                            // navigation.
                            StartAppAd.enableAutoInterstitial();
                            startActivity(new Intent(getApplication(), CalculateArea.class));
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        }
                    });
                } else {
                    // Offline path: the activity itself serves as the context, and the screen
                    // opens without any ad.
                    startActivity(new Intent(this, CalculateArea.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
                break;
            // Same flow as the area button, with CalculateVolume as the target.
            case R.id.Calculate_volume_btn:
                if (Global.isNetworkAvailable()) {
                    final com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    mInterstitialAd.setAdUnitId(TapToStart.interstitialAdUnitId);
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("10320A15A6A126B7BEF2315871DC3224").build();
                    mInterstitialAd.loadAd(adRequest);

                    mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // Shown on load; CalculateVolume opens only from onAdClosed or
                            // onAdFailedToLoad.
                            mInterstitialAd.show();
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            startActivity(new Intent(getApplication(), CalculateVolume.class));
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                            StartAppAd.enableAutoInterstitial();
                            startActivity(new Intent(getApplication(), CalculateVolume.class));
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        }
                    });
                } else {
                    // Offline: CalculateVolume opens directly.
                    startActivity(new Intent(this, CalculateVolume.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
                break;
            // Same flow again, with ViewFormula as the target.
            case R.id.view_formula_btn:
                if (Global.isNetworkAvailable()) {
                    final com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    mInterstitialAd.setAdUnitId(TapToStart.interstitialAdUnitId);
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("10320A15A6A126B7BEF2315871DC3224").build();
                    mInterstitialAd.loadAd(adRequest);

                    mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // Shown on load; ViewFormula opens only after the ad closes or fails.
                            mInterstitialAd.show();
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            startActivity(new Intent(getApplication(), ViewFormula.class));
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                            StartAppAd.enableAutoInterstitial();
                            startActivity(new Intent(getApplication(), ViewFormula.class));
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                } else {
                    // Offline: ViewFormula opens directly.
                    startActivity(new Intent(this, ViewFormula.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }


                break;
        }

    }

    // Native Ad
    private AdEventListener nativeAdListener = new AdEventListener() {

        @Override
        public void onReceiveAd(Ad ad) {
            // Only the first ad in the list is used, which matches the single ad requested through
            // setAdsNumber(1).
            ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds();    // get NativeAds list

            // If the list is empty, nativeAdDetails keeps whatever it held before, which may still
            // be null.
            if (nativeAdsList.size() > 0) {
                nativeAdDetails = nativeAdsList.get(0);
            }

            if (nativeAdDetails != null) {
                // Records an impression for the stored ad even when the fallback views are not
                // available.
                nativeAdDetails.sendImpression(MainActivity.this);

                // Both views are set only in the Facebook onError path, so this check is false if
                // that path has not run.
                if ((imgFreeApp != null) && (txtFreeApp != null)) {
                    // Enabled here so that their click handlers can forward clicks to the StartApp
                    // ad.
                    imgFreeApp.setEnabled(true);
                    txtFreeApp.setEnabled(true);
                    imgFreeApp.setImageBitmap(nativeAdDetails.getImageBitmap());
                    txtFreeApp.setText(nativeAdDetails.getTitle());
                }
            }
        }

        // On failure the fallback text keeps its "Loading Native Ad..." placeholder.
        @Override
        public void onFailedToReceiveAd(Ad ad) {
        }
    };
}
