/*
 * Shows an area calculator for one of eight shapes and computes the result through AreaSolution
 * when the user taps the calculate button. The shape is chosen by which string extra the launching
 * intent carries. onCreate picks a setup method. That method sets the shape's layout, starts a
 * Facebook native ad when the network is up, binds the layout's widgets into shared fields and
 * makes this activity the click listener. onClick then reads the bound fields for the tapped
 * button, and if the Facebook ad fails, a StartApp native ad fills a small image-and-title slot
 * instead.
 */
package com.telderio.mathematicsformula.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.telderio.mathematicsformula.R;
import com.telderio.mathematicsformula.solution.AreaSolution;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Several shapes share Length_Edit_Box, Width_Edit_Box and Result_Txt, so what each field means
 * depends on which GET_*_ID method ran; fields the chosen shape does not bind stay null for the
 * life of the screen.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Area_Calculation extends AppCompatActivity implements View.OnClickListener {
    /**
     * Result view for the circle only; every other shape writes to Result_Txt.
     */
    private TextView Area_Result_txt;
    private Button Get_Area_btn;
    /**
     * Holds a different first input per shape (length, height, side, radius or base); the GET_*_ID
     * methods decide which.
     */
    private EditText Length_Edit_Box;
    /**
     * Bound only by the circle layout.
     */
    private EditText Radius_Edit_Box;
    private TextView Result_Txt;
    private EditText Trapezoid_bottom_L_Box;
    private EditText Trapezoid_height_Box;
    private EditText Trapezoid_top_L_Box;
    /**
     * Second input for two-input shapes: width, base, angle or height, depending on the layout
     * that bound it.
     */
    private EditText Width_Edit_Box;
    private LinearLayout adView;
    private Button back_btn;
    /**
     * The shape strings are only tested for null in onCreate to pick a layout; their text is not
     * otherwise read.
     */
    private String circle_str;
    private String ellipse_str;
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private String parallelogram_str;
    private String rect_str;
    private String sector_str;
    private String square_str;
    private String triangle_str;
    private String trapezoid_str;
    /**
     * One instance serves every calculation this screen makes.
     */
    private AreaSolution solution = new AreaSolution();
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Fallback ad source, loaded only from the Facebook error callback.
     */
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    /**
     * First StartApp ad received; it stays null until one arrives, and the click handlers test for
     * that before forwarding a tap.
     */
    private NativeAdDetails nativeAdDetails = null;
    /**
     * Bound in the Facebook error callback, so they remain null whenever the Facebook ad loads
     * successfully.
     */
    private ImageView imgFreeApp = null;
    private TextView txtFreeApp = null;
    /**
     * Fills the fallback image and title once a StartApp ad arrives.
     */
    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            ArrayList<NativeAdDetails> nativeAds = Area_Calculation.this.startAppNativeAd.getNativeAds();
            // An empty list leaves nativeAdDetails unchanged, so it stays null if no ad has ever
            // arrived.
            if (nativeAds.size() > 0) {
                Area_Calculation.this.nativeAdDetails = nativeAds.get(0);
            }
            if (Area_Calculation.this.nativeAdDetails != null) {
                // An impression is reported on every received ad, even when the fallback views are
                // absent; the null check below lets a layout without the slot still work.
                Area_Calculation.this.nativeAdDetails.sendImpression(Area_Calculation.this);
                if (Area_Calculation.this.imgFreeApp != null && Area_Calculation.this.txtFreeApp != null) {
                    // The views are enabled first, then given the ad's bitmap, which the load
                    // preferences told the SDK to download, and its title.
                    Area_Calculation.this.imgFreeApp.setEnabled(true);
                    Area_Calculation.this.txtFreeApp.setEnabled(true);
                    Area_Calculation.this.imgFreeApp.setImageBitmap(Area_Calculation.this.nativeAdDetails.getImageBitmap());
                    Area_Calculation.this.txtFreeApp.setText(Area_Calculation.this.nativeAdDetails.getTitle());
                }
            }
        }

        // A failed fallback changes nothing, so the slot keeps showing its loading text.
        @Override
        public void onFailedToReceiveAd(Ad ad) {
        }
    };

    /**
     * Requires extras on the launching intent. The first non-null key in the order below picks the
     * shape, so the circle wins if several keys are present; if none is present, no content view
     * is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getIntent().getExtras();
        this.circle_str = b.getString("Circle");
        this.rect_str = b.getString("Rectangle");
        this.ellipse_str = b.getString("Ellipse");
        this.triangle_str = b.getString("Tringle");
        this.sector_str = b.getString("Sector");
        this.square_str = b.getString("Square");
        this.parallelogram_str = b.getString("Pallelogram");
        this.trapezoid_str = b.getString("Trapezoid");
        if (this.circle_str != null) {
            set_circle_view(b);
        } else if (this.rect_str != null) {
            setup_Rectangle_view(b);
        } else if (this.ellipse_str != null) {
            setup_Ellipse_view(b);
        } else if (this.triangle_str != null) {
            setup_Triangle_view(b);
        } else if (this.sector_str != null) {
            setup_Sector_view(b);
        } else if (this.square_str != null) {
            setup_Square_view(b);
        } else if (this.parallelogram_str != null) {
            setup_parallelogram_view(b);
        } else if (this.trapezoid_str != null) {
            setup_trapezoid_view(b);
        }
    }

    @SuppressLint({"NewApi"})
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void set_action_bar_background() {
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#e02d32")));
    }

    /**
     * The slide pair is set after super.onBackPressed so it replaces the default transition of the
     * closing activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void showFBNativeAd() {
        // A new NativeAd is built on each call with the placement id held by TapToStart; each
        // setup method calls this at most once.
        this.nativeAd = new NativeAd(this, TapToStart.fbNativeAdPlacementId);
        this.nativeAd.setAdListener(new AdListener() {
            // Falls back to a StartApp native ad when the Facebook ad fails to load.
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError error) {
                // The fallback slot is looked up here, before loading, so nativeAdListener finds
                // the views already bound when the ad arrives.
                Area_Calculation.this.imgFreeApp = (ImageView) Area_Calculation.this.findViewById(R.id.imgFreeApp10);
                Area_Calculation.this.txtFreeApp = (TextView) Area_Calculation.this.findViewById(R.id.txtFreeApp10);
                if (Area_Calculation.this.txtFreeApp != null) {
                    Area_Calculation.this.txtFreeApp.setText("Loading Native Ad...");
                }
                // One ad is requested, matching the get(0) read in nativeAdListener; automatic
                // bitmap download lets the listener use getImageBitmap directly.
                Area_Calculation.this.startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(true).setPrimaryImageSize(2), Area_Calculation.this.nativeAdListener);
                // The image and the title both forward clicks to the StartApp ad once one has been
                // received; taps made earlier do nothing.
                Area_Calculation.this.imgFreeApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Area_Calculation.this.nativeAdDetails != null) {
                            Area_Calculation.this.nativeAdDetails.sendClick(Area_Calculation.this.getApplicationContext());
                        }
                    }
                });
                Area_Calculation.this.txtFreeApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Area_Calculation.this.nativeAdDetails != null) {
                            Area_Calculation.this.nativeAdDetails.sendClick(Area_Calculation.this.getApplicationContext());
                        }
                    }
                });
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Unregistering first clears any earlier view registration before the container is
                // registered again at the end of this callback.
                if (Area_Calculation.this.nativeAd.isAdLoaded()) {
                    Area_Calculation.this.nativeAd.unregisterView();
                }
                Area_Calculation.this.nativeAdContainer = (LinearLayout) Area_Calculation.this.findViewById(R.id.native_ad_container10);
                LayoutInflater inflater = LayoutInflater.from(Area_Calculation.this);
                // Inflated with attachToRoot false, so the container supplies layout params
                // without attaching, then added explicitly on the next line.
                Area_Calculation.this.adView = (LinearLayout) inflater.inflate(R.layout.ad_unit, Area_Calculation.this.nativeAdContainer, false);
                Area_Calculation.this.nativeAdContainer.addView(Area_Calculation.this.adView);
                ImageView nativeAdIcon = (ImageView) Area_Calculation.this.adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) Area_Calculation.this.adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) Area_Calculation.this.adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = (TextView) Area_Calculation.this.adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) Area_Calculation.this.adView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = (Button) Area_Calculation.this.adView.findViewById(R.id.native_ad_call_to_action);
                // Title, social context, body and call-to-action text all come straight from the
                // loaded ad.
                nativeAdTitle.setText(Area_Calculation.this.nativeAd.getAdTitle());
                nativeAdSocialContext.setText(Area_Calculation.this.nativeAd.getAdSocialContext());
                nativeAdBody.setText(Area_Calculation.this.nativeAd.getAdBody());
                nativeAdCallToAction.setText(Area_Calculation.this.nativeAd.getAdCallToAction());
                NativeAd.Image adIcon = Area_Calculation.this.nativeAd.getAdIcon();
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);
                nativeAdMedia.setNativeAd(Area_Calculation.this.nativeAd);
                // The AdChoices container is looked up in the activity layout, not in the inflated
                // ad unit.
                LinearLayout adChoicesContainer = (LinearLayout) Area_Calculation.this.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(Area_Calculation.this, Area_Calculation.this.nativeAd, true);
                adChoicesContainer.addView(adChoicesView);
                // Only the title and the call-to-action respond to taps, even though the whole
                // container is registered for interaction.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                Area_Calculation.this.nativeAd.registerViewForInteraction(Area_Calculation.this.nativeAdContainer, clickableViews);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }
        });
        this.nativeAd.loadAd();
    }

    /**
     * setContentView must come first, because the ad callbacks and GET_area_ID look views up in
     * this layout. Only the calculate and back buttons get this activity as listener, so onClick
     * receives just those two ids.
     */
    private void set_circle_view(Bundle b) {
        setContentView(R.layout.calculation_screen);
        // The ad is requested only when Global reports a network connection; otherwise the ad
        // container stays empty.
        if (Global.isNetworkAvailable()) {
            showFBNativeAd();
        }
        GET_area_ID();
        this.Get_Area_btn.setOnClickListener(this);
        this.back_btn.setOnClickListener(this);
    }

    /**
     * Same order as the circle setup: layout, optional ad, view binding, then listeners.
     */
    private void setup_Rectangle_view(Bundle b) {
        setContentView(R.layout.rectangle_solution);
        if (Global.isNetworkAvailable()) {
            showFBNativeAd();
        }
        GET_Rect_ID();
        this.Get_Area_btn.setOnClickListener(this);
        this.back_btn.setOnClickListener(this);
    }

    private void setup_Ellipse_view(Bundle b) {
        setContentView(R.layout.ellipse_calculation);
        if (Global.isNetworkAvailable()) {
            showFBNativeAd();
        }
        GET_ellipse_ID();
        this.Get_Area_btn.setOnClickListener(this);
        this.back_btn.setOnClickListener(this);
    }

    private void setup_Triangle_view(Bundle b) {
        setContentView(R.layout.trangle_calculation);
        if (Global.isNetworkAvailable()) {
            showFBNativeAd();
        }
        GET_Triangle_ID();
        this.Get_Area_btn.setOnClickListener(this);
        this.back_btn.setOnClickListener(this);
    }

    private void setup_Sector_view(Bundle b) {
        setContentView(R.layout.sector_calculation);
        if (Global.isNetworkAvailable()) {
            showFBNativeAd();
        }
        GET_Sector_ID();
        this.Get_Area_btn.setOnClickListener(this);
        this.back_btn.setOnClickListener(this);
    }

    private void setup_Square_view(Bundle b) {
        setContentView(R.layout.square_calculation);
        if (Global.isNetworkAvailable()) {
            showFBNativeAd();
        }
        GET_Square_ID();
        this.Get_Area_btn.setOnClickListener(this);
        this.back_btn.setOnClickListener(this);
    }

    private void setup_parallelogram_view(Bundle b) {
        setContentView(R.layout.parllelogram);
        if (Global.isNetworkAvailable()) {
            showFBNativeAd();
        }
        GET_parallelogram_ID();
        this.Get_Area_btn.setOnClickListener(this);
        this.back_btn.setOnClickListener(this);
    }

    /**
     * Trapezoid follows the same order but binds three dedicated input boxes.
     */
    private void setup_trapezoid_view(Bundle b) {
        setContentView(R.layout.trapezoid);
        if (Global.isNetworkAvailable()) {
            showFBNativeAd();
        }
        GET_Trapezoid_ID();
        this.Get_Area_btn.setOnClickListener(this);
        this.back_btn.setOnClickListener(this);
    }

    /**
     * Trapezoid uses its own three boxes rather than the shared length and width fields, while
     * still writing to the shared Result_Txt.
     */
    private void GET_Trapezoid_ID() {
        this.back_btn = (Button) findViewById(R.id.back_btn);
        this.Trapezoid_bottom_L_Box = (EditText) findViewById(R.id.trapezoid_bottom_length_input_editbox);
        this.Trapezoid_top_L_Box = (EditText) findViewById(R.id.trapezoid_top_length_input_editbox);
        this.Trapezoid_height_Box = (EditText) findViewById(R.id.trapzoid_Height_input_editbox);
        this.Get_Area_btn = (Button) findViewById(R.id.trapezoid_value_btn);
        this.Result_Txt = (TextView) findViewById(R.id.trapezoid_result_txt);
    }

    private void GET_parallelogram_ID() {
        this.back_btn = (Button) findViewById(R.id.back_btn);
        this.Length_Edit_Box = (EditText) findViewById(R.id.parllelogram_Height_input_editbox);
        this.Width_Edit_Box = (EditText) findViewById(R.id.parllelogram_base_input_editbox);
        this.Get_Area_btn = (Button) findViewById(R.id.parllelogram_value_btn);
        this.Result_Txt = (TextView) findViewById(R.id.parllelogram_result_txt);
    }

    /**
     * Square takes one input, so Width_Edit_Box stays unbound on this screen.
     */
    private void GET_Square_ID() {
        this.back_btn = (Button) findViewById(R.id.back_btn);
        this.Length_Edit_Box = (EditText) findViewById(R.id.squre_input_editbox);
        this.Get_Area_btn = (Button) findViewById(R.id.get_Square_value_btn);
        this.Result_Txt = (TextView) findViewById(R.id.squre_result_txt);
    }

    /**
     * onClick reads the radius from Length_Edit_Box and the angle from Width_Edit_Box.
     */
    private void GET_Sector_ID() {
        this.back_btn = (Button) findViewById(R.id.back_btn);
        this.Length_Edit_Box = (EditText) findViewById(R.id.Radius_input_editbox);
        this.Width_Edit_Box = (EditText) findViewById(R.id.Angle_input_editbox);
        this.Get_Area_btn = (Button) findViewById(R.id.Angle_value_btn);
        this.Result_Txt = (TextView) findViewById(R.id.sector_area_result_txt);
    }

    /**
     * onClick reads the base from Length_Edit_Box and the height from Width_Edit_Box.
     */
    private void GET_Triangle_ID() {
        this.back_btn = (Button) findViewById(R.id.back_btn);
        this.Length_Edit_Box = (EditText) findViewById(R.id.trangle_base_input_editbox);
        this.Width_Edit_Box = (EditText) findViewById(R.id.trangle_Height_input_editbox);
        this.Get_Area_btn = (Button) findViewById(R.id.trangle_value_btn);
        this.Result_Txt = (TextView) findViewById(R.id.trangle_result_txt);
    }

    /**
     * The height axis is bound to Length_Edit_Box and the width to Width_Edit_Box; onClick passes
     * them to AreaSolution width first.
     */
    private void GET_ellipse_ID() {
        this.back_btn = (Button) findViewById(R.id.back_btn);
        this.Length_Edit_Box = (EditText) findViewById(R.id.Ellipse_Axis_Height_input_editbox);
        this.Width_Edit_Box = (EditText) findViewById(R.id.ellips_width_input_editbox);
        this.Get_Area_btn = (Button) findViewById(R.id.get_Ellipse_value_btn);
        this.Result_Txt = (TextView) findViewById(R.id.Ellipse_result_txt);
    }

    /**
     * Circle binds its own radius box and result view instead of the shared fields.
     */
    private void GET_area_ID() {
        this.Radius_Edit_Box = (EditText) findViewById(R.id.radius_input_editbox);
        this.Get_Area_btn = (Button) findViewById(R.id.get_area_value_btn);
        this.Area_Result_txt = (TextView) findViewById(R.id.area_result_txt);
        this.back_btn = (Button) findViewById(R.id.back_btn);
    }

    private void GET_Rect_ID() {
        this.back_btn = (Button) findViewById(R.id.back_btn);
        this.Length_Edit_Box = (EditText) findViewById(R.id.length_input_editbox);
        this.Width_Edit_Box = (EditText) findViewById(R.id.width_input_editbox);
        this.Get_Area_btn = (Button) findViewById(R.id.get_Rect_value_btn);
        this.Result_Txt = (TextView) findViewById(R.id.Rect_result_txt);
    }

    /**
     * Dispatches by view id. All shapes share the back button. A field that holds no number, empty
     * or a lone ".", shows "0.0" instead of computing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_area_value_btn:
                // Text such as "2.5" parses to 2.5 and is passed unchanged; String.valueOf prints
                // the full double, so a result of one third would show as 0.3333333333333333,
                // unrounded.
                String Circle_Length_str = this.Radius_Edit_Box.getText().toString();
                if (Global.isNumber(Circle_Length_str)) {
                    double lenth_value_dbl = Double.parseDouble(Circle_Length_str);
                    this.Area_Result_txt.setText(String.valueOf(this.solution.getarea(lenth_value_dbl)));
                    return;
                }
                this.Area_Result_txt.setText("0.0");
                return;
            case R.id.trapezoid_value_btn:
                String Bottom_str = this.Trapezoid_bottom_L_Box.getText().toString();
                String top_str = this.Trapezoid_top_L_Box.getText().toString();
                String L_str = this.Trapezoid_height_Box.getText().toString();
                // All three boxes must pass before any is parsed, so one bad field out of three
                // gives 0.0 and no calculation.
                if (Global.isNumber(Bottom_str) && Global.isNumber(top_str) && Global.isNumber(L_str)) {
                    double Bottom_l = Double.parseDouble(Bottom_str);
                    double Top_l = Double.parseDouble(top_str);
                    double l = Double.parseDouble(L_str);
                    // Arguments go top, bottom, height, which differs from the bottom-first order
                    // the boxes are read in.
                    this.Result_Txt.setText(String.valueOf(this.solution.Get_Area_Of_Trapezoid(Top_l, Bottom_l, l)));
                    return;
                }
                this.Result_Txt.setText("0.0");
                return;
            case R.id.parllelogram_value_btn:
                String base_str = this.Width_Edit_Box.getText().toString();
                String Height_str = this.Length_Edit_Box.getText().toString();
                if (Global.isNumber(base_str) && Global.isNumber(Height_str)) {
                    double base = Double.parseDouble(base_str);
                    double height = Double.parseDouble(Height_str);
                    // The base comes from Width_Edit_Box and the height from Length_Edit_Box, per
                    // GET_parallelogram_ID.
                    this.Result_Txt.setText(String.valueOf(this.solution.Get_Area_Of_Parallelogram(base, height)));
                    return;
                }
                this.Result_Txt.setText("0.0");
                return;
            case R.id.back_btn:
                // finish runs before overridePendingTransition so the slide pair applies to this
                // closing activity, as in onBackPressed.
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            case R.id.get_Rect_value_btn:
                String LenthRect = this.Length_Edit_Box.getText().toString();
                String WidthRect = this.Width_Edit_Box.getText().toString();
                // Both fields must pass; "3" and "4" become 3.0 and 4.0 and are passed length
                // first, then width.
                if (Global.isNumber(LenthRect) && Global.isNumber(WidthRect)) {
                    double lnth = Double.parseDouble(LenthRect);
                    double width = Double.parseDouble(WidthRect);
                    this.Result_Txt.setText(String.valueOf(this.solution.Get_Area_Of_Rect(lnth, width)));
                    return;
                }
                this.Result_Txt.setText("0.0");
                return;
            case R.id.Angle_value_btn:
                String radius_str = this.Length_Edit_Box.getText().toString();
                String angle_str = this.Width_Edit_Box.getText().toString();
                if (Global.isNumber(radius_str) && Global.isNumber(angle_str)) {
                    double radius = Double.parseDouble(radius_str);
                    double angle = Double.parseDouble(angle_str);
                    // The angle is passed exactly as typed, with no unit conversion done here.
                    this.Result_Txt.setText(String.valueOf(this.solution.Get_Area_Of_Sector(radius, angle)));
                    return;
                }
                this.Result_Txt.setText("0.0");
                return;
            case R.id.get_Square_value_btn:
                String AxisLength = this.Length_Edit_Box.getText().toString();
                if (Global.isNumber(AxisLength)) {
                    // The single side value is passed on its own; no second box is read.
                    double length_squre = Double.parseDouble(AxisLength);
                    this.Result_Txt.setText(String.valueOf(this.solution.Get_Area_Of_Square(length_squre)));
                    return;
                }
                this.Result_Txt.setText("0.0");
                return;
            case R.id.get_Ellipse_value_btn:
                String Axis_length = this.Length_Edit_Box.getText().toString();
                String Axis_width = this.Width_Edit_Box.getText().toString();
                if (Global.isNumber(Axis_length) && Global.isNumber(Axis_width)) {
                    double axis_l = Double.parseDouble(Axis_length);
                    double axis_width = Double.parseDouble(Axis_width);
                    // The width axis is passed before the height axis, the reverse of the order in
                    // which the boxes are read above.
                    this.Result_Txt.setText(String.valueOf(this.solution.Get_Area_Of_Ellipse(axis_width, axis_l)));
                    return;
                }
                this.Result_Txt.setText("0.0");
                return;
            case R.id.trangle_value_btn:
                String base1 = this.Length_Edit_Box.getText().toString();
                String heigth = this.Width_Edit_Box.getText().toString();
                if (Global.isNumber(base1) && Global.isNumber(heigth)) {
                    double base2 = Double.parseDouble(base1);
                    double height2 = Double.parseDouble(heigth);
                    // Base comes from Length_Edit_Box and height from Width_Edit_Box, per
                    // GET_Triangle_ID.
                    this.Result_Txt.setText(String.valueOf(this.solution.Get_Area_Of_Triangle(base2, height2)));
                    return;
                }
                this.Result_Txt.setText("0.0");
                return;
            // Any other id is ignored; only the calculate and back buttons have this listener
            // attached.
            default:
                return;
        }
    }
}
