package com.drarovan.ramona.core;

import unnamed.TypeDescriptor;

/**
 * The registered types of model elements.
 */
public final class ElementTypes
{
   private ElementTypes()
   {
   }

   /** The type the element was created through, or null for an element no type created. */
   public static ElementType typeOf(ModelElement element)
   {
      TypeDescriptor type = ((ChainContext) element).getTypeDescriptor();
      return type == null ? null : type::getName;
   }
}
