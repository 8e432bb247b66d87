package com.drarovan.ramona.core;

/**
 * A boolean property of one object.
 */
public class BooleanEvent extends BindingSpec
{
   public BooleanEvent(Object owner, Property property)
   {
      super(owner, property);
   }
}
