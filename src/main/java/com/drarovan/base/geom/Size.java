package com.drarovan.base.geom;

/** A size in whole units. */
public record Size(long width, long height)
{
   public long getWidth()
   {
      return width;
   }

   public long getHeight()
   {
      return height;
   }
}
