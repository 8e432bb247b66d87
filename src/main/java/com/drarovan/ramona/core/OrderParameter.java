package com.drarovan.ramona.core;

/**
 * The position of one object among its siblings.
 */
public class OrderParameter extends BindingSpec
{
   public OrderParameter(Object owner, Property property)
   {
      super(owner, property);
   }
}
