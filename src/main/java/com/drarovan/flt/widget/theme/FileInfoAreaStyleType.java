package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link FileInfoAreaStyle}, the value type of the theme's "file_info_area_style" parameter.
 */
public final class FileInfoAreaStyleType extends TypeDescriptor
{
   public static final FileInfoAreaStyleType TYPE = new FileInfoAreaStyleType();

   private FileInfoAreaStyleType()
   {
      super("file_info_area_style", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new FileInfoAreaStyle();
   }
}
