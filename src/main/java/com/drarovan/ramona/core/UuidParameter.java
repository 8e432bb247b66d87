package com.drarovan.ramona.core;

/**
 * A UUID property of one object.
 */
public class UuidParameter extends BindingSpec
{
   public UuidParameter(Object owner, Property property)
   {
      super(owner, property);
   }
}
