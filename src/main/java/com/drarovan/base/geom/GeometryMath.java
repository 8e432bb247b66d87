/*
 * A static helper that computes the straight-line distance between two points.
 */
package com.drarovan.base.geom;

/** Geometry helpers. */
public final class GeometryMath
{
   private GeometryMath()
   {
   }

   public static double distance(double x1, double y1, double x2, double y2)
   {
      return Math.hypot(x2 - x1, y2 - y1);
   }
}
