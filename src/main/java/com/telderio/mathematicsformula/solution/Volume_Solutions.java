/*
 * Computes solid volumes from plain doubles and rounds each to two decimals by scaling by 100,
 * applying Math.round and dividing back. For example, a cone with r 3 and h 4 gives 3.14·9·4/3 =
 * 37.68.
 */
package com.telderio.mathematicsformula.solution;

public class Volume_Solutions {
     /**
      * Two-decimal approximation, as in AreaSolution.
      */
     private double PI=3.14;

     public double GetCylinder(double r, double h) {
          return (Math.round((PI*r*r*h)*100.0))/100.0;
     }

     public double GetCube(double a) {
          return (Math.round(Math.pow(a,3.0)*100.0))/100.0;
     }

     public double GetCone(double r, double h) {
          return (Math.round((PI*r*r*h/3.0)*100.0))/100.0;
     }

     public double GetCuboid(double l, double h, double w) {
          return (Math.round((l*w*h)*100.0))/100.0;
     }

     public double GetSquarePyramid(double a, double h) {
          return (Math.round((a*a*h/3.0)*100.0))/100.0;
     }

     public double GetSphere(double r) {
          return (Math.round((4.0/3.0*PI*Math.pow(r,3.0))*100.0))/100.0;
     }

     /**
      * Volume of the regular tetrahedron with edge a: a³/(6√2).
      */
     public double GetTetrahedron(double a) {
          // Edge 2 gives 8/8.485 ≈ 0.9428, and 94.28 rounds to 94, giving 0.94.
          return (Math.round((Math.pow(a,3.0)/(6.0*Math.sqrt(2.0)))*100.0))/100.0;
     }
}
