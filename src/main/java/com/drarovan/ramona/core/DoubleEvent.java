package com.drarovan.ramona.core;

/**
 * A double property of one object.
 */
public class DoubleEvent extends BindingSpec
{
   public DoubleEvent(Object owner, Property property)
   {
      super(owner, property);
   }
}
