/*
 * Shows the formula sheet for one shape. The launching intent carries a shape name under the
 * "NAME" extra, and onCreate compares it case-insensitively against a fixed list of names to pick
 * which layout to inflate. Going back plays a slide-to-top exit animation.
 */
package com.telderio.mathematicsformula.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.telderio.mathematicsformula.R;

public class FormulaScreen extends AppCompatActivity {
    private TextView for_txt;
    /**
     * Platform action bar fetched in onCreate; only the Cuboid branch uses it, to show the shape
     * name as the title.
     */
    private ActionBar bar;
    /**
     * Shape name from the intent; since it is compared with equalsIgnoreCase, "circle" and
     * "CIRCLE" both select the circle layout.
     */
    public String intent_nme;
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        bar = getActionBar();
        // Reads the shape key that the caller stored under "NAME"; every branch below depends on
        // it.
        intent_nme =  getIntent().getExtras().getString("NAME");
        // The first matching name wins, and names must match exactly apart from case, including
        // spaces and spellings such as "Regular Polygon", "Parallelgrm" and "Trapexoid".
        if( intent_nme.equalsIgnoreCase("Circle")) {
            setContentView(R.layout.circle_formula);
        }
        else if( intent_nme.equalsIgnoreCase("Cone")) {
            setContentView(R.layout.cone_formula);

        }
        else if( intent_nme.equalsIgnoreCase("Cube")) {

            setContentView(R.layout.cube_formula);
        }
        else if( intent_nme.equalsIgnoreCase("Cuboid")) {

            setContentView(R.layout.cuboid_formula);
            // Only this branch sets a title, and it uses the name exactly as it was received.
            bar.setTitle(intent_nme );
        }
        else if( intent_nme.equalsIgnoreCase("Cylinder")) {

            setContentView(R.layout.cylinder_formula);

        }
        else if( intent_nme.equalsIgnoreCase("Ellipse")) {

            setContentView(R.layout.ellipse_formula);
        }
        else if( intent_nme.equalsIgnoreCase("Ellipsoid")) {

            setContentView(R.layout.ellipsoid_formula);
        } else if( intent_nme.equalsIgnoreCase("Frustum")) {
            setContentView(R.layout.frustum_formula);
        }
        else if( intent_nme.equalsIgnoreCase("Kite")) {
            setContentView(R.layout.kite_formula);
        }
        else if( intent_nme.equalsIgnoreCase("Parallelgrm")) {
            setContentView(R.layout.parallelgram_formula);
        }
        else if( intent_nme.equalsIgnoreCase("Parallelepiped")) {
            setContentView(R.layout.parallelepiped_formula);
        }
        else if( intent_nme.equalsIgnoreCase("Regular Polygon")) {

            setContentView(R.layout.regular_polygon);
        }
        else if( intent_nme.equalsIgnoreCase("Rectangle")) {

            setContentView(R.layout.rectangle_formula);
        }
        else if( intent_nme.equalsIgnoreCase("Rectangle Prism")) {

            setContentView(R.layout.ractangle_prism);
        }
        else if( intent_nme.equalsIgnoreCase("Rhombus")) {

            setContentView(R.layout.rhombus);
        }
        else if( intent_nme.equalsIgnoreCase("Sector")) {

            setContentView(R.layout.sector);
        }
        else if( intent_nme.equalsIgnoreCase("Sphere")) {

            setContentView(R.layout.sphere);
        }
        else if( intent_nme.equalsIgnoreCase("Square")) {

            setContentView(R.layout.square_formula);
        }
        else if( intent_nme.equalsIgnoreCase("Torus")) {

            setContentView(R.layout.torus);
        }
        else if( intent_nme.equalsIgnoreCase("Trapexoid")) {

            setContentView(R.layout.trapexoid_formula);
        }
        else if( intent_nme.equalsIgnoreCase("Triangle")) {

            setContentView(R.layout.trangle_formula);
        }



    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, and overridePendingTransition is called after
        // that finish so the slide-to-top pair replaces the default exit transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
    }
    private void set_action_bar_background( ActionBar bar)
        {
                // Applies a fixed red background and the transparent drawable as the icon to the
                // bar passed in, not to the bar field.
                bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#e02d32")));
                bar.setIcon(R.drawable.transparent);
        }
}
