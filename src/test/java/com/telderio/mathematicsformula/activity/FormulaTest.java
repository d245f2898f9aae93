/*
 * Checks the formula list and the formula screens. Rows come from the list's adapter and are made
 * here through getView, so a row can be read and clicked without being laid out. NAMES holds the
 * labels in list order, spelled exactly as the list shows them, and each label is also the NAME
 * extra that FormulaScreen receives.
 */
package com.telderio.mathematicsformula.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telderio.mathematicsformula.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormulaTest {
    private static final List<String> NAMES = Arrays.asList("Circle", "Cone", "Cube", "Cuboid", "Cylinder",
            "Ellipse", "Ellipsoid", "Frustum", "Kite", "Parallelgrm", "Parallelepiped", "Regular Polygon",
            "Rectangle", "Rectangle Prism", "Rhombus", "Sector", "Sphere", "Square", "Torus", "Trapexoid",
            "Triangle");

    private static TextView row(ViewFormula list, int position) {
        ListView listView = (ListView) list.findViewById(R.id.view_formula_listview);
        // A null convertView makes the adapter build a fresh row on each call; clicking the row's
        // button relies on the adapter having attached its listener there.
        View row = listView.getAdapter().getView(position, null, listView);
        return (TextView) row.findViewById(R.id.row_btn);
    }

    private static Activity formula(String name) {
        return Screens.start(FormulaScreen.class, new Intent().putExtra("NAME", name));
    }

    @Test
    public void theListShowsTheShapesAndARowTapOpensItsFormula() {
        Screens.offline();
        ViewFormula list = Screens.start(ViewFormula.class, new Intent());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < NAMES.size(); i++) {
            shown.add(row(list, i).getText().toString());
        }
        assertEquals(NAMES, shown);

        // Position 11 of NAMES is Regular Polygon. Offline, the click starts FormulaScreen at
        // once, sliding in from the bottom.
        row(list, 11).performClick();
        Intent next = Screens.next(list);
        assertEquals(FormulaScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("Regular Polygon", next.getStringExtra("NAME"));
        assertEquals(R.anim.slide_in_bottom, shadowOf(list).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void onlineARowOpensItsFormulaOnceTheInterstitialFails() {
        ViewFormula list = Screens.start(ViewFormula.class, new Intent());
        // Online, the click first waits on the interstitial, so nothing has started until idling
        // runs its failed load; only then does the Cuboid row at position 3 open.
        row(list, 3).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        Screens.idle();
        assertEquals("Cuboid", Screens.next(list).getStringExtra("NAME"));
    }

    @Test
    public void nativeAdsAreShown() {
        Screens.assertAdsShown(ViewFormula.class, new Intent(), R.id.native_ad_container4, R.id.txtFreeApp4);
    }

    @Test
    public void everyShapeShowsItsOwnFormulas() {
        HashSet<String> formulas = new HashSet<>();
        for (String name : NAMES) {
            Activity screen = formula(name);
            // FormulaScreen's content is a single TextView, the first child of the content frame.
            View content = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            String text = ((TextView) content).getText().toString();
            assertTrue(name + ": " + text, text.contains(" = "));
            formulas.add(text);
        }
        // Every text went into a set, so equal sizes mean that no two shapes share a formula text.
        assertEquals(NAMES.size(), formulas.size());
    }

    @Test
    public void cuboidIsTitledAndBackSlidesOut() {
        Activity cuboid = formula("Cuboid");
        assertEquals("Cuboid", cuboid.getActionBar().getTitle());
        cuboid.onBackPressed();
        assertTrue(cuboid.isFinishing());
        // Back slides in and out at the top, while the list enters at the bottom.
        assertEquals(R.anim.slide_in_top, shadowOf(cuboid).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_top, shadowOf(cuboid).getPendingTransitionExitAnimationResourceId());
    }
}
