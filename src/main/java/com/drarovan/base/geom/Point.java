package com.drarovan.base.geom;

/** A point in whole units. */
public record Point(long x, long y)
{
   public long getX()
   {
      return x;
   }

   public long getY()
   {
      return y;
   }
}
