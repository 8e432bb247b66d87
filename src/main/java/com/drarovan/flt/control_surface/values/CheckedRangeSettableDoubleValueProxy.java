/*
 * Rejects a double outside its range before storing it. With min 0 and max 1, set(1.0) is stored
 * and set(1.5) throws.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * A double value that takes only values in its range, both ends included.
 */
public class CheckedRangeSettableDoubleValueProxy extends SettableDoubleValueProxy
{
   private final double mMin;
   private final double mMax;

   public CheckedRangeSettableDoubleValueProxy(ControlSurfaceObject parent, double value, double min, double max)
   {
      super(parent, value);
      mMin = min;
      mMax = max;
   }

   @Override
   public void set(double value)
   {
      // A negated in-range test also rejects NaN, because NaN fails both comparisons.
      if (!(value >= mMin && value <= mMax))
         throw new IllegalArgumentException(value + " is outside " + mMin + " to " + mMax);
      super.set(value);
   }
}
