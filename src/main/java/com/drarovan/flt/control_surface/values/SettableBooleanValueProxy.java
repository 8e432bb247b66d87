/*
 * Gives SettableValueProxy a boolean form: set boxes the value and queues it through setValue, and
 * get unboxes what getValue returns.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public class SettableBooleanValueProxy extends SettableValueProxy implements SettableBooleanValue
{
   public SettableBooleanValueProxy(ControlSurfaceObject parent, boolean value)
   {
      super(parent, value);
   }

   @Override
   public boolean get()
   {
      // A null from the bound target makes this unboxing throw.
      return (Boolean) getValue();
   }

   @Override
   public void set(boolean value)
   {
      setValue(value);
   }
}
