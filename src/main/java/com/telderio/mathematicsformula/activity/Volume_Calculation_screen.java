/*
 * Shows a calculator for one of seven solids, picked by whichever named extra in the launching
 * Intent is non-null, and prints its volume when the user taps the layout's button. Each setup
 * method sets the layout first, then may start a native ad load, then binds the shared view fields
 * and registers this activity as the click listener. onClick reads text from the fields that the
 * bound layout supplied, checks it with Global.isNumber, and passes the parsed values to the
 * matching Volume_Solutions method. Ads come from Facebook first, and an error there starts a
 * StartApp native ad load instead.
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
import com.telderio.mathematicsformula.solution.Volume_Solutions;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Volume_Calculation_screen extends AppCompatActivity implements View.OnClickListener{

	private Button back_btn, getvolume_btn;
	private EditText height_edit_box, radius_edit_box, width_editbox,
			length_editbox, edge_edit_box;
	private TextView result_txt;
	/**
	 * Only one of these is expected to be non-null; onCreate tests them in a fixed order, so the
	 * first non-null key in that order picks the screen.
	 */
	private String cylinder_str, cube_str, cone_str, cuboid_str,
			square_pyramid_str, sphere_str, tetrahedron_str;
	/**
	 * Holds the volume formulas, one method per solid, called only from onClick.
	 */
	private Volume_Solutions solutions = new Volume_Solutions();

	private StartAppAd startAppAd = new StartAppAd(this);

	/* Facebook native */
	private NativeAd nativeAd;
	/**
	 * Parent layout in the content view; the Facebook ad unit is inflated and added here once an
	 * ad loads.
	 */
	private LinearLayout nativeAdContainer;
	private LinearLayout adView;

	/**
	 * Built in a field initializer with this activity as context, so it exists before any ad
	 * callback can run.
	 */
	private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
	/**
	 * Stays null until nativeAdListener receives an ad, and both fallback click handlers skip the
	 * click while it is null.
	 */
	private NativeAdDetails nativeAdDetails = null;

	/**
	 * Looked up only in the Facebook error path, so they stay null when a Facebook ad loads or no
	 * load was started.
	 */
	private ImageView imgFreeApp = null;
	private TextView txtFreeApp = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The same bundle is passed to every setup method, though none of the setup methods reads
		// it.
		Bundle bundle = getIntent().getExtras();
		cylinder_str = bundle.getString("Cylinder");
		cube_str = bundle.getString("Cube");
		cone_str = bundle.getString("Cone");
		cuboid_str = bundle.getString("Cuboid");
		square_pyramid_str = bundle.getString("SquarePyramid");
		sphere_str = bundle.getString("Sphare");
		tetrahedron_str = bundle.getString("Tetrahedron");

		// If none of the seven keys is present, no layout is set and no listeners are bound.
		if (cylinder_str != null) {
			set_Cylinder_setup(bundle);
		} else if (cube_str != null) {
			set_cube_setup(bundle);
		} else if (cone_str != null) {

			set_cone_setup(bundle);
		} else if (cuboid_str != null) {

			set_cuboid_setup(bundle);

		} else if (square_pyramid_str != null) {

			set_square_pyramid_setup(bundle);

		} else if (sphere_str != null) {

			set_sphere_setup(bundle);

		} else if (tetrahedron_str != null) {

			set_tetrahedron_setup(bundle);

		}

	}

	/**
	 * Starts an asynchronous Facebook native ad request; the listener either fills the ad
	 * container on success or switches to the StartApp fallback on error. It must run after
	 * setContentView, because both callbacks look up views in the current layout.
	 */
	private void showFBNativeAd() {

		nativeAd = new NativeAd(this, TapToStart.fbNativeAdPlacementId);
		nativeAd.setAdListener(new AdListener() {
			@Override
			public void onError(com.facebook.ads.Ad ad, AdError error) {
				// Native ad not loaded, fall back to StartApp
				imgFreeApp = (ImageView) findViewById(R.id.imgFreeApp11);
				// Both views belong to whichever volume layout is showing; the text acts as a
				// placeholder until nativeAdListener replaces it with the ad title.
				txtFreeApp = (TextView) findViewById(R.id.txtFreeApp11);
				if (txtFreeApp != null)
					txtFreeApp.setText("Loading Native Ad...");

				// Asks for a single ad, with its image fetched as a Bitmap so onReceiveAd can pass
				// it straight to setImageBitmap.
				NativeAdPreferences nativePrefs = new NativeAdPreferences()
						.setAdsNumber(1) // Load one ad
						.setAutoBitmapDownload(true) // Retrieve a
														// Bitmap
														// automatically
						.setPrimaryImageSize(2);

				// This load is asynchronous, and nativeAdDetails stays null until nativeAdListener
				// receives an ad.
				startAppNativeAd.loadAd(nativePrefs, nativeAdListener);

				// Clicks are forwarded to the StartApp ad only once an ad is held, so early taps
				// do nothing.
				imgFreeApp.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (nativeAdDetails != null) {
							nativeAdDetails.sendClick(getApplicationContext());
						}
					}
				});

				txtFreeApp.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (nativeAdDetails != null) {
							nativeAdDetails.sendClick(getApplicationContext());
						}
					}
				});
			}

			@Override
			public void onAdLoaded(com.facebook.ads.Ad ad) {
				// Native ad loaded
				/*
				 * Unregister any previously registered view before
				 * showing the new ad.
				 */
				if (nativeAd.isAdLoaded()) {
					// Detaches views registered for an earlier ad, so the call that registers new
					// views at the end of this method starts clean.
					nativeAd.unregisterView();
				}

				// Get the container layout
				nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container11);
				// Create native UI using the ad
				// metadata.
				LayoutInflater inflater = LayoutInflater
						.from(Volume_Calculation_screen.this);
				// Inflated with attachToRoot false so the LayoutParams come from the container,
				// then added by hand.
				adView = (LinearLayout) inflater.inflate(
						R.layout.ad_unit, nativeAdContainer, false);
				// Each successful load adds another ad unit, so the container grows if this
				// callback runs more than once.
				nativeAdContainer.addView(adView);

				// Find the ad views
				ImageView nativeAdIcon = (ImageView) adView
						.findViewById(R.id.native_ad_icon);
				TextView nativeAdTitle = (TextView) adView
						.findViewById(R.id.native_ad_title);
				MediaView nativeAdMedia = (MediaView) adView
						.findViewById(R.id.native_ad_media);
				TextView nativeAdSocialContext = (TextView) adView
						.findViewById(R.id.native_ad_social_context);
				TextView nativeAdBody = (TextView) adView
						.findViewById(R.id.native_ad_body);
				Button nativeAdCallToAction = (Button) adView
						.findViewById(R.id.native_ad_call_to_action);

				// Set the Text.
				nativeAdTitle.setText(nativeAd.getAdTitle());
				nativeAdSocialContext
						.setText(nativeAd.getAdSocialContext());
				nativeAdBody.setText(nativeAd.getAdBody());
				nativeAdCallToAction.setText(nativeAd
						.getAdCallToAction());

				// Download and display the ad icon.
				NativeAd.Image adIcon = nativeAd.getAdIcon();
				NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

				// Download and display the cover image.
				nativeAdMedia.setNativeAd(nativeAd);

				// Add the AdChoices icon
				LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
				// The AdChoices icon goes into its own container, found in the activity layout
				// rather than in the inflated ad unit.
				AdChoicesView adChoicesView = new AdChoicesView(
						Volume_Calculation_screen.this, nativeAd, true);
				adChoicesContainer.addView(adChoicesView);

				// Register the Title and
				// Button.
				List<View> clickableViews = new ArrayList<View>();
				// Only the title and call-to-action button are listed as clickable, so taps on the
				// icon, media or body are not sent as ad clicks.
				clickableViews.add(nativeAdTitle);
				clickableViews.add(nativeAdCallToAction);
				nativeAd.registerViewForInteraction(
						nativeAdContainer, clickableViews);
			}

			@Override
			public void onAdClicked(com.facebook.ads.Ad ad) {
			}

			@Override
			public void onLoggingImpression(com.facebook.ads.Ad ad) {
			}
		});
		// Returns at once; the outcome arrives later through onAdLoaded or onError.
		nativeAd.loadAd();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Must follow super.onBackPressed so the slide animation replaces the default exit
		// animation when the activity finishes.
		overridePendingTransition(R.anim.slide_in_left,
				R.anim.slide_out_right);
	}

	/**
	 * Receives the StartApp result started from the Facebook error path and copies the ad's image
	 * and title into the fallback views.
	 */
	private AdEventListener nativeAdListener = new AdEventListener() {

		@Override
		public void onReceiveAd(Ad ad) {

			ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd
					.getNativeAds();
			// Only the first ad is used, which matches setAdsNumber(1). An empty list leaves any
			// earlier nativeAdDetails in place.
			if (nativeAdsList.size() > 0) {
				nativeAdDetails = nativeAdsList.get(0);
			}
			// Records an impression each time an ad is received and held, before the views are
			// updated.
			if (nativeAdDetails != null) {
				nativeAdDetails.sendImpression(Volume_Calculation_screen.this);

				// The views may be null if the current layout lacks them, so the update is skipped
				// in that case while the impression is still sent.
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

	@SuppressLint("NewApi")
	private void set_action_bar_background() {
		// Sets the framework action bar's background to a solid ColorDrawable parsed from the hex
		// string; the NewApi suppression silences the lint API-level check.
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#e02d32")));
	}

	/**
	 * Binds the tetrahedron layout's views into the shared fields; each GET_ method fills only the
	 * fields its own layout has and leaves the others untouched.
	 */
	private void GET_tetrahedron_ID() {
		back_btn = (Button) findViewById(R.id.back_btn);
		edge_edit_box = (EditText) findViewById(R.id.Edge_input_editbox);
		getvolume_btn = (Button) findViewById(R.id.Edge_get_volume_btn);
		result_txt = (TextView) findViewById(R.id.Edge_result_txt);
	}

	private void GET_sphere_ID() {
		back_btn = (Button) findViewById(R.id.back_btn);
		radius_edit_box = (EditText) findViewById(R.id.sphare_input_editbox);
		getvolume_btn = (Button) findViewById(R.id.sphare_get_volume_btn);
		result_txt = (TextView) findViewById(R.id.sphare_result_txt);
	}

	private void GET_square_pyramid_ID() {
		back_btn = (Button) findViewById(R.id.back_btn);
		length_editbox = (EditText) findViewById(R.id.squrPyrmid_length_input_editbox);
		height_edit_box = (EditText) findViewById(R.id.squrPyrmid_heigth_input_editbox);
		getvolume_btn = (Button) findViewById(R.id.squrPyrmid_get_volume_btn);
		result_txt = (TextView) findViewById(R.id.squrPyrmid_result_txt);
	}

	private void GET_cuboid_ID() {
		back_btn = (Button) findViewById(R.id.back_btn);
		length_editbox = (EditText) findViewById(R.id.cuboid_length_input_editbox);
		height_edit_box = (EditText) findViewById(R.id.cuboid_Height_input_editbox);
		width_editbox = (EditText) findViewById(R.id.cuboid_width_input_editbox);
		getvolume_btn = (Button) findViewById(R.id.cuboid_value_btn);
		result_txt = (TextView) findViewById(R.id.cuboid_result_txt);
	}

	private void GET_cone_ID() {
		back_btn = (Button) findViewById(R.id.back_btn);
		radius_edit_box = (EditText) findViewById(R.id.cone_radius_input_editbox);
		height_edit_box = (EditText) findViewById(R.id.cone_Height_input_editbox);
		getvolume_btn = (Button) findViewById(R.id.cone_get_volume_btn);
		result_txt = (TextView) findViewById(R.id.cone_result_txt);
	}

	private void GET_cube_ID() {
		back_btn = (Button) findViewById(R.id.back_btn);
		edge_edit_box = (EditText) findViewById(R.id.edge_input_editbox);
		getvolume_btn = (Button) findViewById(R.id.get_cube_volume_btn);
		result_txt = (TextView) findViewById(R.id.edge_result_txt);
	}

	private void GET_cylinder_ID() {
		back_btn = (Button) findViewById(R.id.back_btn);
		radius_edit_box = (EditText) findViewById(R.id.cylinder_radius_input_editbox);
		height_edit_box = (EditText) findViewById(R.id.cylinder_Height_input_editbox);
		getvolume_btn = (Button) findViewById(R.id.get_volume_btn);
		result_txt = (TextView) findViewById(R.id.cylinder_result_txt);
	}

	/**
	 * Each setup method follows the same order: content view, then the optional ad load, then view
	 * lookup, then listeners. findViewById needs the layout set first, and onClick needs the
	 * fields bound.
	 */
	private void set_Cylinder_setup(Bundle bundle) {
		setContentView(R.layout.vol_cylinder_sol);
		// Ads are requested only when a network is reported, so offline the ad containers stay
		// empty.
		if (Global.isNetworkAvailable()) {
			showFBNativeAd();
		}
		GET_cylinder_ID();
		getvolume_btn.setOnClickListener(this);
		back_btn.setOnClickListener(this);
	}

	private void set_cube_setup(Bundle bundle) {
		setContentView(R.layout.vol_cube_solution);
		if (Global.isNetworkAvailable()) {
			showFBNativeAd();
		}
		GET_cube_ID();
		getvolume_btn.setOnClickListener(this);
		back_btn.setOnClickListener(this);
	}

	private void set_cone_setup(Bundle bundle) {
		setContentView(R.layout.vol_cone_solution);
		if (Global.isNetworkAvailable()) {
			showFBNativeAd();
		}
		GET_cone_ID();
		getvolume_btn.setOnClickListener(this);
		back_btn.setOnClickListener(this);
	}

	private void set_cuboid_setup(Bundle bundle) {
		setContentView(R.layout.vol_cuboid_solution);
		if (Global.isNetworkAvailable()) {
			showFBNativeAd();
		}
		GET_cuboid_ID();
		getvolume_btn.setOnClickListener(this);
		back_btn.setOnClickListener(this);
	}

	private void set_square_pyramid_setup(Bundle bundle) {
		setContentView(R.layout.vol_square_pyramid);
		if (Global.isNetworkAvailable()) {
			showFBNativeAd();
		}
		GET_square_pyramid_ID();
		getvolume_btn.setOnClickListener(this);
		back_btn.setOnClickListener(this);
	}

	private void set_sphere_setup(Bundle bundle) {
		setContentView(R.layout.vol_sphare);
		if (Global.isNetworkAvailable()) {
			showFBNativeAd();
		}
		GET_sphere_ID();
		getvolume_btn.setOnClickListener(this);
		back_btn.setOnClickListener(this);
	}

	private void set_tetrahedron_setup(Bundle bundle) {
		setContentView(R.layout.vol_tetrahedrom);
		if (Global.isNetworkAvailable()) {
			showFBNativeAd();
		}
		GET_tetrahedron_ID();
		getvolume_btn.setOnClickListener(this);
		back_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only one layout is loaded per activity instance, so only the case for that layout's
		// button, plus the back button, can fire.
		int view_id = v.getId();

		switch (view_id) {
		case R.id.get_volume_btn:

			// radius_edit_box and height_edit_box are the fields bound by GET_cylinder_ID for this
			// button's layout.
			String str = radius_edit_box.getText().toString();
			String height = height_edit_box.getText().toString();

			// Any field that holds no number, empty or a lone ".", shows "0.0" and skips the
			// calculation. For example, a radius of 2 with an empty height gives "0.0", not a
			// partial result.
			if (!Global.isNumber(str) || !Global.isNumber(height)) {
				result_txt.setText("0.0");
			} else {
				double radious_len = Double.parseDouble(str);
				double height_len = Double.parseDouble(height);
				result_txt.setText(""
						+ solutions.GetCylinder(radious_len, height_len));
			}
			break;
		// edge_edit_box is bound by GET_cube_ID here; the tetrahedron case reuses the same field,
		// bound by GET_tetrahedron_ID.
		case R.id.get_cube_volume_btn:
			String Edge = edge_edit_box.getText().toString();
			if (!Global.isNumber(Edge)) {
				result_txt.setText("0.0");
			} else {

				double edge_len = Double.parseDouble(Edge);
				result_txt.setText(""
						+ solutions.GetCube(edge_len));
			}

			break;

		// Reuses the radius and height fields, which GET_cone_ID points at the cone layout's
		// inputs.
		case R.id.cone_get_volume_btn:

			String str_radious = radius_edit_box.getText().toString();
			String str_height = height_edit_box.getText().toString();

			if (!Global.isNumber(str_radious)
					|| !Global.isNumber(str_height)) {
				result_txt.setText("0.0");
			} else {
				double radious_len = Double.parseDouble(str_radious);
				double height_len = Double.parseDouble(str_height);
				result_txt.setText(""
						+ solutions.GetCone(radious_len, height_len));
			}

			break;

		// All three inputs must hold numbers; for example, a length of 2, a height of 3 and an
		// empty width gives "0.0", not a partial result.
		case R.id.cuboid_value_btn:

			String cuboid_length = length_editbox.getText().toString();
			String cuboid_height = height_edit_box.getText().toString();
			String cuboid_width = width_editbox.getText().toString();

			if (!Global.isNumber(cuboid_length)
					|| !Global.isNumber(cuboid_height)
					|| !Global.isNumber(cuboid_width)) {
				result_txt.setText("0.0");
			} else {
				double cuboidlen = Double.parseDouble(cuboid_length);
				double cuboiHEIGTH = Double.parseDouble(cuboid_height);
				double cuboidWIDTH = Double.parseDouble(cuboid_width);
				// Arguments are passed as length, height, width, the same order the three fields
				// are read in.
				result_txt.setText(""
						+ solutions.GetCuboid(cuboidlen, cuboiHEIGTH,
								cuboidWIDTH));
			}
			break;
		// length_editbox and height_edit_box here come from GET_square_pyramid_ID, the same fields
		// the cuboid screen uses.
		case R.id.squrPyrmid_get_volume_btn:

			String squrPyrmid_length = length_editbox.getText().toString();
			String squrPyrmid_height = height_edit_box.getText().toString();

			if (!Global.isNumber(squrPyrmid_length)
					|| !Global.isNumber(squrPyrmid_height)) {
				result_txt.setText("0.0");
			} else {

				double squrPyrmidlen = Double.parseDouble(squrPyrmid_length);
				double squrPyrmidHEIGTH = Double.parseDouble(squrPyrmid_height);

				result_txt.setText(""
						+ solutions.GetSquarePyramid(squrPyrmidlen,
								squrPyrmidHEIGTH));
			}

			break;

		case R.id.sphare_get_volume_btn:

			String sphare_radius = radius_edit_box.getText().toString();

			if (!Global.isNumber(sphare_radius)) {
				result_txt.setText("0.0");
			} else {
				double sphare_len = Double.parseDouble(sphare_radius);

				// Concatenating with the empty string turns the value returned by GetSphere into
				// its text form for display.
				result_txt.setText("" + solutions.GetSphere(sphare_len));
			}
			break;

		// Tetrahedron button; it reads the single edge field bound by GET_tetrahedron_ID.
		case R.id.Edge_get_volume_btn:

			String edgeString = edge_edit_box.getText().toString();

			if (!Global.isNumber(edgeString)) {
				result_txt.setText("0.0");
			} else {
				double edge_Volume_len = Double.parseDouble(edgeString);

				result_txt.setText(""
						+ solutions.GetTetrahedron(edge_Volume_len));
			}
			break;
		case R.id.back_btn:

			Volume_Calculation_screen.this.finish();
			// As in onBackPressed, the transition is applied straight after finish so the
			// slide-out animation takes effect.
			overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_right);
			break;
		}

	}
}
