package com.drarovan.ramona.core;

/**
 * A reference-valued property of one object.
 */
public class ReferenceEvent extends BindingSpec
{
   public ReferenceEvent(Object owner, Property property)
   {
      super(owner, property);
   }
}
