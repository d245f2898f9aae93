/*
 * Shows a scrolling list of 21 shape names, and tapping one opens FormulaScreen with that name as
 * the "NAME" extra. When the network is up, a Facebook native ad is requested on creation. If it
 * fails, onError switches to a StartApp native ad, and nativeAdListener fills the
 * imgFreeApp4/txtFreeApp4 views through the shared nativeAdDetails field. A tap while online first
 * loads an AdMob interstitial and opens the formula screen only after that ad closes or fails to
 * load. Offline, the tap opens the screen at once.
 */
package com.telderio.mathematicsformula.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telderio.mathematicsformula.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

public class ViewFormula extends AppCompatActivity {

    ListView listView;
    /**
     * Fed only by additem, once per onCreate, so a fresh activity holds exactly 21 names.
     */
    ArrayList<String> arrayList = new ArrayList<String>();
    FormulaAdapter adapter;
    private NativeAd nativeAd;

    private LinearLayout adView;
    private StartAppAd startAppAd = new StartAppAd(this);
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    /**
     * Set by nativeAdListener and read by the fallback click listeners; it stays null until a
     * StartApp ad has arrived.
     */
    private NativeAdDetails nativeAdDetails = null;
    private ImageView imgFreeApp = null;
    private TextView txtFreeApp = null;
    private LinearLayout nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_formula);

        // Only the Facebook ad depends on connectivity; the list is built either way.
        if (Global.isNetworkAvailable()) {
            showFBNativeAd();

        }
        // The list is filled before setAdapter, so the adapter's first getCount already sees all
        // 21 entries.
        additem();
        listView = (ListView) findViewById(R.id.view_formula_listview);
        adapter = new FormulaAdapter(ViewFormula.this);
        listView.setAdapter(adapter);
    }
    private void showFBNativeAd() {

        // The placement id is read from a static field on TapToStart.
        nativeAd = new NativeAd(ViewFormula.this, TapToStart.fbNativeAdPlacementId);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // Fall back to a StartApp native ad when the Facebook ad fails
                imgFreeApp = (ImageView) findViewById(R.id.imgFreeApp4);
                txtFreeApp = (TextView) findViewById(R.id.txtFreeApp4);
                if (txtFreeApp != null)
                    txtFreeApp.setText("Loading Native Ad...");

                // Asks for a single ad with its bitmap downloaded automatically; the result goes
                // to nativeAdListener, which must already exist as a field.
                startAppNativeAd.loadAd(
                        new NativeAdPreferences()
                                .setAdsNumber(1)
                                .setAutoBitmapDownload(true)
                                .setPrimaryImageSize(2),
                        nativeAdListener);
                // Taps before a StartApp ad arrives do nothing, because nativeAdDetails is still
                // null until onReceiveAd sets it.
                imgFreeApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (nativeAdDetails != null) {
                            nativeAdDetails.sendClick(getApplicationContext());
                        }

                    }
                });
                txtFreeApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (nativeAdDetails != null) {
                            nativeAdDetails.sendClick(getApplicationContext());
                        }

                    }
                });


            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Clears any earlier view registration for this ad before new views are built and
                // registered at the end of this method.
                if (nativeAd.isAdLoaded()) {
                    nativeAd.unregisterView();
                }
                // Add the Ad view into the ad container.
                nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container4);
                LayoutInflater inflater = LayoutInflater.from(ViewFormula.this);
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
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                // Download and display the cover image.
                nativeAdMedia.setNativeAd(nativeAd);

                // Add the AdChoices icon
                LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(ViewFormula.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);


                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // The whole container is registered as the ad view, but only the title and the
                // call-to-action button are passed as clickable views.
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        });
        // The listener is set before loadAd, so it is in place when any load callback arrives.
        nativeAd.loadAd();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-out-right transition pairs with the bottom slide used when a formula screen
        // opens.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Entries appear in the order they are added. Each entry's text is sent unchanged as the NAME
     * extra, so editing a string changes what FormulaScreen receives.
     */
    private void additem() {

        arrayList.add("Circle");
        arrayList.add("Cone");
        arrayList.add("Cube");
        arrayList.add("Cuboid");
        arrayList.add("Cylinder");
        arrayList.add("Ellipse");
        arrayList.add("Ellipsoid");
        arrayList.add("Frustum");
        arrayList.add("Kite");
        arrayList.add("Parallelgrm");
        arrayList.add("Parallelepiped");
        arrayList.add("Regular Polygon");
        arrayList.add("Rectangle");
        arrayList.add("Rectangle Prism");
        arrayList.add("Rhombus");
        arrayList.add("Sector");
        arrayList.add("Sphere");
        arrayList.add("Square");
        arrayList.add("Torus");
        arrayList.add("Trapexoid");
        arrayList.add("Triangle");

    }

    /**
     * The adapter reads the enclosing activity's arrayList directly, so the adapter and the
     * activity share one list.
     */
    public class FormulaAdapter extends BaseAdapter {

        /**
         * The inflater comes from the enclosing activity's getSystemService when the adapter is
         * constructed.
         */
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        private Context context;

        public FormulaAdapter(Context _context) {
            context = _context;
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the name; callers needing the text must index
            // arrayList themselves.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView,ViewGroup parent) {
            MyHolder holder;
            View row = null;
            // row is set to null just above, so this branch runs on every call and convertView is
            // ignored; each row is newly inflated.
            if (row == null) {
                row = inflater.inflate(R.layout.row_view_formula, null);
                holder = null;
                row.setTag(holder);
            } else {
                holder = (MyHolder) row.getTag();
            }
            // Declared final so that the click listener can read the row's label later.
            final TextView item = (TextView) row.findViewById(R.id.row_btn);
            item.setText(arrayList.get(position));

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Global.isNetworkAvailable()) {

                        // A new interstitial is created for each tap, with the ad unit id taken
                        // from TapToStart.
                        final InterstitialAd mInterstitialAd = new InterstitialAd(getApplicationContext());
                        mInterstitialAd.setAdUnitId(TapToStart.interstitialAdUnitId);
                        AdRequest adRequest = new AdRequest.Builder().addTestDevice("10320A15A6A126B7BEF2315871DC3224").build();
                        mInterstitialAd.loadAd(adRequest);
                        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();

                                // The ad is shown as soon as it loads; navigation waits for
                                // onAdClosed.
                                mInterstitialAd.show();
                            }


                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // The name is read from the row's text when the ad closes, not
                                // when the row was tapped.
                                String name = item.getText().toString();

                                Intent goNext = new Intent(ViewFormula.this, FormulaScreen.class);
                                goNext.putExtra("NAME", name);

                                startActivity(goNext);
                                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);


                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                // On failure, StartApp auto interstitials are enabled and the
                                // formula screen opens without an AdMob ad.
                                startAppAd.enableAutoInterstitial();
                                String name = item.getText().toString();

                                Intent goNext = new Intent(ViewFormula.this, FormulaScreen.class);
                                goNext.putExtra("NAME", name);

                                startActivity(goNext);
                                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);


                            }

                        });
                    }else {
                        // Offline, no ad is requested and the formula screen opens at once with
                        // the tapped name.
                        String name = item.getText().toString();

                        Intent goNext = new Intent(ViewFormula.this, FormulaScreen.class);
                        goNext.putExtra("NAME", name);

                        startActivity(goNext);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

                    }

                }
            });
            // Stores the same holder value on the row again after the listener is attached.
            row.setTag(holder);
            return row;
        }

        class MyHolder {

        }
    }

          /**
           * Created at field initialization, so it already exists when onError passes it to
           * loadAd.
           */
          private AdEventListener nativeAdListener = new AdEventListener() {

        @Override
        public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

            // Only the first ad is used; an empty list leaves nativeAdDetails unchanged.
            ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds(); // get NativeAds list

            // Only the first ad is used, and a later callback replaces it.
            if (nativeAdsList.size() > 0) {
                nativeAdDetails = nativeAdsList.get(0);
            }

            // An impression is sent whenever nativeAdDetails is set, even if the fallback views were
            // not found.
            if (nativeAdDetails != null) {
                nativeAdDetails.sendImpression(ViewFormula.this);

                // Both views are non-null only if onError ran and found them, so a StartApp ad
                // without them still sends an impression but updates nothing on screen.
                if (imgFreeApp != null && txtFreeApp != null) {
                    imgFreeApp.setEnabled(true);
                    txtFreeApp.setEnabled(true);
                    imgFreeApp.setImageBitmap(nativeAdDetails.getImageBitmap());
                    txtFreeApp.setText(nativeAdDetails.getTitle());
                }
            }
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
        }
    };

}
