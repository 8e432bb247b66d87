package com.drarovan.ramona.core;

/**
 * A UUID property of one object.
 */
public class UuidEvent extends BindingSpec
{
   public UuidEvent(Object owner, Property property)
   {
      super(owner, property);
   }
}
