package com.telderio.mathematicsformula.activity;

/**
 * Lists the solids whose volume can be calculated; a tap opens Volume_Calculation_screen.
 */
public class CalculateVolume extends CalculateArea {
    {
        keys = new String[]{"Cylinder", "Cube", "Cone", "Cuboid", "SquarePyramid", "Sphare", "Tetrahedron"};
        labels = new String[]{"Cylinder", "Cube", "Cone", "Cuboid", "Square Pyramid", "Sphere", "Tetrahedron"};
        next = Volume_Calculation_screen.class;
    }
}
