package com.drarovan.ramona.core;

/**
 * The order of a list property of one object.
 */
public class OrderParameter extends BindingSpec
{
   public OrderParameter(Object owner, Property property)
   {
      super(owner, property);
   }
}
