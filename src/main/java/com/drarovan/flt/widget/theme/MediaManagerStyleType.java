package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link MediaManagerStyle}, the value type of the theme's "media_manager_style" parameter.
 */
public final class MediaManagerStyleType extends TypeDescriptor
{
   public static final MediaManagerStyleType TYPE = new MediaManagerStyleType();

   private MediaManagerStyleType()
   {
      super("media_manager_style", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new MediaManagerStyle();
   }
}
