package com.drarovan.ramona.core;

/**
 * A float property of one object.
 */
public class FloatSpec extends BindingSpec
{
   public FloatSpec(Object owner, Property property)
   {
      super(owner, property);
   }
}
