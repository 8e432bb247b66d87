package com.drarovan.ramona.core;

/**
 * A String[] property of one object.
 */
public class StringArrayRef extends BindingSpec
{
   public StringArrayRef(Object owner, Property property)
   {
      super(owner, property);
   }
}
