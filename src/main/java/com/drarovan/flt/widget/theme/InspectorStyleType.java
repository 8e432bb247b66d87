package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link InspectorStyle}, the value type of the theme's "inspector_style" parameter.
 */
public final class InspectorStyleType extends TypeDescriptor
{
   public static final InspectorStyleType TYPE = new InspectorStyleType();

   private InspectorStyleType()
   {
      super("inspector_style", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new InspectorStyle();
   }
}
