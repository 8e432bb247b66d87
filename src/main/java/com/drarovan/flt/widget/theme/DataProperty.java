package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link ArrangerPanelStyle}, the value type of the theme's "arranger_panel_style" parameter.
 */
public final class DataProperty extends TypeDescriptor
{
   public static final DataProperty TYPE = new DataProperty();

   private DataProperty()
   {
      super("arranger_panel_style", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new ArrangerPanelStyle();
   }
}
