package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link DialogStyles}, the value type of the theme's "dialog_styles" parameter.
 */
public final class DialogStylesType extends TypeDescriptor
{
   public static final DialogStylesType TYPE = new DialogStylesType();

   private DialogStylesType()
   {
      super("dialog_styles", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new DialogStyles();
   }
}
