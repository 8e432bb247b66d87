package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.ramona.core.BindingSpec;

/**
 * A value an extension reads and sets. Bound to a property of a document object (its target), it
 * reads and writes that property; unbound, it holds its own value, starting at the one given.
 */
public abstract class SettableValueProxy extends ControlSurfaceObject
{
   private Object mValue;
   private BindingSpec mTarget;

   protected SettableValueProxy(ControlSurfaceObject parent, Object value)
   {
      super(parent, true);
      mValue = value;
   }

   public BindingSpec getTarget()
   {
      return mTarget;
   }

   public void setTarget(BindingSpec target)
   {
      mTarget = target;
   }

   /** Unbinds the value; it keeps the target's last value. */
   public void clearTarget()
   {
      if (mTarget != null)
         mValue = mTarget.getValue();
      mTarget = null;
   }

   protected Object getValue()
   {
      return mTarget != null ? mTarget.getValue() : mValue;
   }

   protected void setValue(Object value)
   {
      exec(() -> {
         if (mTarget != null)
            mTarget.setValue(value);
         else
            mValue = value;
      });
   }
}
