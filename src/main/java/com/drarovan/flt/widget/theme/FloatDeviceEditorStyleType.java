package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link FloatDeviceEditorStyle}, the value type of the theme's "float_device_editor_style" parameter.
 */
public final class FloatDeviceEditorStyleType extends TypeDescriptor
{
   public static final FloatDeviceEditorStyleType TYPE = new FloatDeviceEditorStyleType();

   private FloatDeviceEditorStyleType()
   {
      super("float_device_editor_style", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new FloatDeviceEditorStyle();
   }
}
