package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link MixerPanelStyle}, the value type of the theme's "mixer_panel_style" parameter.
 */
public final class MixerPanelStyleType extends TypeDescriptor
{
   public static final MixerPanelStyleType TYPE = new MixerPanelStyleType();

   private MixerPanelStyleType()
   {
      super("mixer_panel_style", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new MixerPanelStyle();
   }
}
