package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link DetailEditorStyle}, the value type of the theme's "detail_editor_style" parameter.
 */
public final class DetailEditorStyleType extends TypeDescriptor
{
   public static final DetailEditorStyleType TYPE = new DetailEditorStyleType();

   private DetailEditorStyleType()
   {
      super("detail_editor_style", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new DetailEditorStyle();
   }
}
