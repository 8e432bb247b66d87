package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link MainToolBarStyle}, the value type of the theme's "main_tool_bar_style" parameter.
 */
public final class MainToolBarStyleType extends TypeDescriptor
{
   public static final MainToolBarStyleType TYPE = new MainToolBarStyleType();

   private MainToolBarStyleType()
   {
      super("main_tool_bar_style", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new MainToolBarStyle();
   }
}
