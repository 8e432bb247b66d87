/*
 * Gives SettableValueProxy an int form: set boxes and queues the value, and get unboxes the
 * current one.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public class SettableIntegerValueProxy extends SettableValueProxy implements SettableIntegerValue
{
   public SettableIntegerValueProxy(ControlSurfaceObject parent, int value)
   {
      super(parent, value);
   }

   @Override
   public int get()
   {
      // A value that is not an Integer, such as one written by another proxy on the same target,
      // makes this cast throw.
      return (Integer) getValue();
   }

   @Override
   public void set(int value)
   {
      setValue(value);
   }
}
