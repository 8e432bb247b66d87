package com.drarovan.ramona.core;

/**
 * A colour property of one object.
 */
public class ColorParameter extends BindingSpec
{
   public ColorParameter(Object owner, Property property)
   {
      super(owner, property);
   }
}
