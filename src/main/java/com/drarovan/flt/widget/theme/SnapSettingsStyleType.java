package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link SnapSettingsStyle}, the value type of the theme's "snap_settings_style" parameter.
 */
public final class SnapSettingsStyleType extends TypeDescriptor
{
   public static final SnapSettingsStyleType TYPE = new SnapSettingsStyleType();

   private SnapSettingsStyleType()
   {
      super("snap_settings_style", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new SnapSettingsStyle();
   }
}
