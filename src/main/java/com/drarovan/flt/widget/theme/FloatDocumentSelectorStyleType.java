package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link FloatDocumentSelectorStyle}, the value type of the theme's "float_document_selector_style" parameter.
 */
public final class FloatDocumentSelectorStyleType extends TypeDescriptor
{
   public static final FloatDocumentSelectorStyleType TYPE = new FloatDocumentSelectorStyleType();

   private FloatDocumentSelectorStyleType()
   {
      super("float_document_selector_style", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new FloatDocumentSelectorStyle();
   }
}
