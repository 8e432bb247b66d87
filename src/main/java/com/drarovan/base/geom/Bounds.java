/*
 * Holds a rectangle's position and size and tests points against it.
 */
package com.drarovan.base.geom;

/** A rectangle in the coordinates of a component's parent. */
public record Bounds(double x, double y, double width, double height)
{
   public double getX()
   {
      return x;
   }

   public double getY()
   {
      return y;
   }

   public double getWidth()
   {
      return width;
   }

   public double getHeight()
   {
      return height;
   }

   public boolean contains(double px, double py)
   {
      // Half-open test: with x 0 and width 10, px 0 is inside but px 10 is outside.
      return px >= x && py >= y && px < x + width && py < y + height;
   }
}
