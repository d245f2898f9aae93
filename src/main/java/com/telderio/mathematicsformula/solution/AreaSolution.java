/*
 * Computes areas of common plane shapes from their dimensions, most methods rounding to two
 * decimals by scaling by 100, applying Math.round and dividing back.
 */
package com.telderio.mathematicsformula.solution;

public class AreaSolution {
     /**
      * Circle, ellipse and sector results use this two-digit value, so a radius of 2 gives 12.56.
      */
     private double PI=3.14;

     public double getarea(double r){


        return (Math.round(PI*(r*r)*100.0))/100.0;

    }

    public double Get_Area_Of_Rect(double l, double w) {

        return Math.round((l * w) * 100.0) / 100.0;

    }

    public double Get_Area_Of_Ellipse(double r1,double r2){
         return (Math.round((PI*r1*r2)*100.0))/100.0;
    }
    public double Get_Area_Of_Triangle(double b, double h) {

        return (Math.round((b * h/2)*100.0))/100.0;

    }
    public double Get_Area_Of_Sector(double r,double a) {

        // Angle a is in degrees; a=90, r=2 gives 1.57*4/2 = 3.14.
        return (Math.round((PI*a/180.0*Math.pow(r,2.0))/2.0*100.0))/100.0;

    }

    public double Get_Area_Of_Parallelogram(double b, double h) {

        return Math.round((b *h )*100.0) / 100.0;

    }
    public double Get_Area_Of_Square(double l) {
        // Returned without the two-decimal rounding the other methods apply.
        return  Math.pow(l,2.0);
    }

    public double Get_Area_Of_Trapezoid(double t, double b, double h){
          return (Math.round((((t+b)*h)/2.0)*100.0))/100.0;

    }
}
