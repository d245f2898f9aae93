/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.telderio.mathematicsformula;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.mathsformula.calculatorwithformula.mathformula.phyformula.allformulas.permission.C2D_MESSAGE";
    }
}
