/*
 * Drives the area and volume screens the way a user reaches them: start a chooser with
 * Robolectric, tap a row, check the extra on the intent it started, start that screen from the
 * same intent, then type into its fields and click. Most tests first clear the active network so
 * the screens run offline. Expected results are in Java's double form, with a trailing .0 and E
 * notation once a value reaches 10^7.
 */
package com.telderio.mathematicsformula.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.telderio.mathematicsformula.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The area and volume screens, each reached from its chooser as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class CalculationTest {

    /** Taps the chooser's row and starts the calculation screen that it asks for. */
    private static Activity pick(Class<? extends CalculateArea> chooser, int position, String key) throws Exception {
        // The chooser builds its ListView in code with no id, so the test finds it as the first
        // child of the content frame.
        CalculateArea list = Screens.start(chooser, new Intent());
        ListView listView = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        // The view argument is unused by CalculateArea.onItemClick, so null is enough; position
        // picks both the key and the label.
        listView.performItemClick(null, position, position);
        Intent next = Screens.next(list);
        // The chooser puts the key as both the name and the value of the extra, so reading the
        // extra by its name must give the name back; a different spelling here would give null.
        assertEquals(key, next.getStringExtra(key));
        return Screens.startNext(next);
    }

    /**
     * Picks the shape, presses its button with the fields empty (0.0), then types the values into
     * the given fields and presses it again.
     */
    private static void assertComputes(Class<? extends CalculateArea> chooser, int position, String key,
                                       int[] fields, String[] values, int button, int result, String expected) throws Exception {
        Activity screen = pick(chooser, position, key);
        // The first click, with every field still empty, must already show 0.0, so text that does
        // not parse is tried before any value is typed.
        screen.findViewById(button).performClick();
        assertEquals(key + " empty", "0.0", Screens.text(screen, result));
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        screen.findViewById(button).performClick();
        assertEquals(key, expected, Screens.text(screen, result));
    }

    @Test
    public void eachAreaScreenComputesItsArea() throws Exception {
        Screens.offline();
        Class<CalculateArea> c = CalculateArea.class;
        // Circle with r 2: 3.14·2·2 = 12.56.
        assertComputes(c, 0, "Circle", new int[]{R.id.radius_input_editbox}, new String[]{"2"},
                R.id.get_area_value_btn, R.id.area_result_txt, "12.56");
        assertComputes(c, 1, "Rectangle", new int[]{R.id.length_input_editbox, R.id.width_input_editbox},
                new String[]{"3", "4"}, R.id.get_Rect_value_btn, R.id.Rect_result_txt, "12.0");
        // Ellipse with 2 and 3: 3.14·2·3 = 18.84.
        assertComputes(c, 2, "Ellipse", new int[]{R.id.Ellipse_Axis_Height_input_editbox, R.id.ellips_width_input_editbox},
                new String[]{"2", "3"}, R.id.get_Ellipse_value_btn, R.id.Ellipse_result_txt, "18.84");
        // Position 3 carries the key Tringle while the list shows Triangle; base 3 and height 4
        // give 3·4/2 = 6.0.
        assertComputes(c, 3, "Tringle", new int[]{R.id.trangle_base_input_editbox, R.id.trangle_Height_input_editbox},
                new String[]{"3", "4"}, R.id.trangle_value_btn, R.id.trangle_result_txt, "6.0");
        // Sector with r 2 and 90 degrees: 3.14·4·90/360 = 3.14.
        assertComputes(c, 4, "Sector", new int[]{R.id.Radius_input_editbox, R.id.Angle_input_editbox},
                new String[]{"2", "90"}, R.id.Angle_value_btn, R.id.sector_area_result_txt, "3.14");
        assertComputes(c, 5, "Square", new int[]{R.id.squre_input_editbox}, new String[]{"3"},
                R.id.get_Square_value_btn, R.id.squre_result_txt, "9.0");
        assertComputes(c, 6, "Pallelogram", new int[]{R.id.parllelogram_base_input_editbox, R.id.parllelogram_Height_input_editbox},
                new String[]{"3", "4"}, R.id.parllelogram_value_btn, R.id.parllelogram_result_txt, "12.0");
        // Trapezoid with sides 2 and 4 and height 3: (2+4)/2·3 = 9.0.
        assertComputes(c, 7, "Trapezoid", new int[]{R.id.trapezoid_bottom_length_input_editbox,
                        R.id.trapezoid_top_length_input_editbox, R.id.trapzoid_Height_input_editbox},
                new String[]{"2", "4", "3"}, R.id.trapezoid_value_btn, R.id.trapezoid_result_txt, "9.0");
    }

    @Test
    public void eachVolumeScreenComputesItsVolume() throws Exception {
        Screens.offline();
        Class<CalculateVolume> c = CalculateVolume.class;
        // Cylinder with r 2 and h 3: 3.14·4·3 = 37.68.
        assertComputes(c, 0, "Cylinder", new int[]{R.id.cylinder_radius_input_editbox, R.id.cylinder_Height_input_editbox},
                new String[]{"2", "3"}, R.id.get_volume_btn, R.id.cylinder_result_txt, "37.68");
        assertComputes(c, 1, "Cube", new int[]{R.id.edge_input_editbox}, new String[]{"3"},
                R.id.get_cube_volume_btn, R.id.edge_result_txt, "27.0");
        assertComputes(c, 2, "Cone", new int[]{R.id.cone_radius_input_editbox, R.id.cone_Height_input_editbox},
                new String[]{"3", "4"}, R.id.cone_get_volume_btn, R.id.cone_result_txt, "37.68");
        assertComputes(c, 3, "Cuboid", new int[]{R.id.cuboid_length_input_editbox, R.id.cuboid_Height_input_editbox,
                        R.id.cuboid_width_input_editbox},
                new String[]{"2", "3", "4"}, R.id.cuboid_value_btn, R.id.cuboid_result_txt, "24.0");
        // Square pyramid with side 3 and height 4: 9·4/3 = 12.0.
        assertComputes(c, 4, "SquarePyramid", new int[]{R.id.squrPyrmid_length_input_editbox, R.id.squrPyrmid_heigth_input_editbox},
                new String[]{"3", "4"}, R.id.squrPyrmid_get_volume_btn, R.id.squrPyrmid_result_txt, "12.0");
        // Position 5 carries the key Sphare; r 3 gives 4/3·3.14·27 = 113.04.
        assertComputes(c, 5, "Sphare", new int[]{R.id.sphare_input_editbox}, new String[]{"3"},
                R.id.sphare_get_volume_btn, R.id.sphare_result_txt, "113.04");
        // Tetrahedron with edge 2: 8/(6√2) ≈ 0.9428, rounded to 0.94.
        assertComputes(c, 6, "Tetrahedron", new int[]{R.id.Edge_input_editbox}, new String[]{"2"},
                R.id.Edge_get_volume_btn, R.id.Edge_result_txt, "0.94");
    }

    @Test
    public void aFieldWithNoNumberGivesZero() throws Exception {
        Screens.offline();
        // Only the radius is filled, so the empty height alone must turn the result into 0.0. The
        // height then gets ".", which parses to no number and must also give 0.0.
        Activity cone = pick(CalculateVolume.class, 2, "Cone");
        ((EditText) cone.findViewById(R.id.cone_radius_input_editbox)).setText("3");
        cone.findViewById(R.id.cone_get_volume_btn).performClick();
        assertEquals("0.0", Screens.text(cone, R.id.cone_result_txt));
        ((EditText) cone.findViewById(R.id.cone_Height_input_editbox)).setText(".");
        cone.findViewById(R.id.cone_get_volume_btn).performClick();
        assertEquals("0.0", Screens.text(cone, R.id.cone_result_txt));

        Activity circle = pick(CalculateArea.class, 0, "Circle");
        ((EditText) circle.findViewById(R.id.radius_input_editbox)).setText(".");
        circle.findViewById(R.id.get_area_value_btn).performClick();
        assertEquals("0.0", Screens.text(circle, R.id.area_result_txt));
    }

    @Test
    public void largeResultsKeepTheirSize() throws Exception {
        Screens.offline();
        // 3.14·3000² = 28,260,000, which must appear in full as 2.826E7 rather than being cut
        // short; the rectangle and the cube reach 2.5E7 and 2.7E7 the same way.
        assertComputes(CalculateArea.class, 0, "Circle", new int[]{R.id.radius_input_editbox}, new String[]{"3000"},
                R.id.get_area_value_btn, R.id.area_result_txt, "2.826E7");
        assertComputes(CalculateArea.class, 1, "Rectangle", new int[]{R.id.length_input_editbox, R.id.width_input_editbox},
                new String[]{"5000", "5000"}, R.id.get_Rect_value_btn, R.id.Rect_result_txt, "2.5E7");
        assertComputes(CalculateVolume.class, 1, "Cube", new int[]{R.id.edge_input_editbox}, new String[]{"300"},
                R.id.get_cube_volume_btn, R.id.edge_result_txt, "2.7E7");
    }

    @Test
    public void backClosesEitherScreen() throws Exception {
        Screens.offline();
        for (Activity screen : new Activity[]{pick(CalculateArea.class, 0, "Circle"), pick(CalculateVolume.class, 1, "Cube")}) {
            // Each calculation screen's own back button must finish it with the same left and
            // right slides that the chooser uses going back.
            screen.findViewById(R.id.back_btn).performClick();
            assertTrue(screen.isFinishing());
            assertEquals(R.anim.slide_in_left, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.slide_out_right, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
        }
    }

    @Test
    public void aTapOnTheFreeAppBeforeAnyAdArrivesDoesNothing() {
        // Started directly and online, with no ad put in for the next load, the free-app text
        // still shows the loading message after idling. The test passes as long as both clicks
        // return without throwing.
        Activity square = Screens.start(Area_Calculation.class, new Intent().putExtra("Square", "Square"));
        Screens.idle();
        assertEquals("Loading Native Ad...", Screens.text(square, R.id.txtFreeApp10));
        square.findViewById(R.id.imgFreeApp10).performClick();
        square.findViewById(R.id.txtFreeApp10).performClick();
    }

    @Test
    public void nativeAdsAreShown() {
        // The area and volume layouts use their own container and text ids, numbered 10 and 11.
        Screens.assertAdsShown(Area_Calculation.class, new Intent().putExtra("Square", "Square"),
                R.id.native_ad_container10, R.id.txtFreeApp10);
        Screens.assertAdsShown(Volume_Calculation_screen.class, new Intent().putExtra("Cube", "Cube"),
                R.id.native_ad_container11, R.id.txtFreeApp11);
    }
}
