package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link FilePreviewPlayerStyle}, the value type of the theme's "file_preview_player_style" parameter.
 */
public final class FilePreviewPlayerStyleType extends TypeDescriptor
{
   public static final FilePreviewPlayerStyleType TYPE = new FilePreviewPlayerStyleType();

   private FilePreviewPlayerStyleType()
   {
      super("file_preview_player_style", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new FilePreviewPlayerStyle();
   }
}
