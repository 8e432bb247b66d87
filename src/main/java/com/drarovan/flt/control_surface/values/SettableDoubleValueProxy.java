/*
 * Gives SettableValueProxy a double form; set queues the boxed value through exec, so off the
 * document thread a later get still returns the old value.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableDoubleValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public class SettableDoubleValueProxy extends SettableValueProxy implements SettableDoubleValue
{
   public SettableDoubleValueProxy(ControlSurfaceObject parent, double value)
   {
      super(parent, value);
   }

   @Override
   public double get()
   {
      // Reads the target's property when bound, else the value held here.
      return (Double) getValue();
   }

   @Override
   public void set(double value)
   {
      setValue(value);
   }
}
