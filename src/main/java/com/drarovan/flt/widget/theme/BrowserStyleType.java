package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link BrowserStyle}, the value type of the theme's "browser_style" parameter.
 */
public final class BrowserStyleType extends TypeDescriptor
{
   public static final BrowserStyleType TYPE = new BrowserStyleType();

   private BrowserStyleType()
   {
      super("browser_style", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new BrowserStyle();
   }
}
