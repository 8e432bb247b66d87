package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableEnumValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.ramona.core.EnumValue;

/**
 * An enum value an extension reads and sets by the string id of each of its enum's values.
 */
public class SettableEnumAttributeProxy extends SettableValueProxy implements SettableEnumValue
{
   public SettableEnumAttributeProxy(ControlSurfaceObject parent, EnumValue value)
   {
      super(parent, value);
   }

   /** The id of a value; by default its name. */
   protected String getEnumValueId(EnumValue value)
   {
      return value.getName();
   }

   @Override
   public String get()
   {
      return getEnumValueId((EnumValue) getValue());
   }

   @Override
   public void set(String id)
   {
      for (Object value : ((Enum<?>) getValue()).getDeclaringClass().getEnumConstants())
         if (getEnumValueId((EnumValue) value).equals(id))
         {
            setValue(value);
            return;
         }
      throw new IllegalArgumentException("no value with id " + id);
   }
}
