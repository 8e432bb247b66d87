package com.drarovan.ramona.core;

/**
 * A colour-valued property of one object.
 */
public class ColorValueEvent extends BindingSpec
{
   public ColorValueEvent(Object owner, Property property)
   {
      super(owner, property);
   }
}
