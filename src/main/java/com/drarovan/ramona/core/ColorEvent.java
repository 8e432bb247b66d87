package com.drarovan.ramona.core;

/**
 * An object-valued property of one object.
 */
public class ColorEvent extends BindingSpec
{
   public ColorEvent(Object owner, Property property)
   {
      super(owner, property);
   }
}
