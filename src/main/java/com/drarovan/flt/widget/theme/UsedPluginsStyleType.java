package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link UsedPluginsStyle}, the value type of the theme's "used_plugins_style" parameter.
 */
public final class UsedPluginsStyleType extends TypeDescriptor
{
   public static final UsedPluginsStyleType TYPE = new UsedPluginsStyleType();

   private UsedPluginsStyleType()
   {
      super("used_plugins_style", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new UsedPluginsStyle();
   }
}
