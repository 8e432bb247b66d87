package com.drarovan.ramona.core;

/**
 * A long property of one object.
 */
public class LongSpec extends BindingSpec
{
   public LongSpec(Object owner, Property property)
   {
      super(owner, property);
   }
}
