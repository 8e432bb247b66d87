package com.drarovan.ramona.core;

/**
 * A string property of one object.
 */
public class NameEvent extends BindingSpec
{
   public NameEvent(Object owner, Property property)
   {
      super(owner, property);
   }
}
