package com.drarovan.base.geom;

/** A rectangle that can be changed in place. */
public class DoubleRectangle
{
   private double x;
   private double y;
   private double width;
   private double height;

   public DoubleRectangle(double x, double y, double width, double height)
   {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   public double getHeight()
   {
      return height;
   }

   public void setHeight(double height)
   {
      this.height = height;
   }

   /** Widens it by the amount on each side. */
   public void growHorizontally(double amount)
   {
      x -= amount;
      width += 2 * amount;
   }

   public boolean intersects(DoubleRectangle other)
   {
      return x < other.x + other.width && other.x < x + width && y < other.y + other.height && other.y < y + height;
   }
}
