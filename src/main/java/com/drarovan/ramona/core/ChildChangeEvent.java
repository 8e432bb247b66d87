package com.drarovan.ramona.core;

/**
 * A child-list property of one object.
 */
public class ChildChangeEvent extends BindingSpec
{
   public ChildChangeEvent(Object owner, Property property)
   {
      super(owner, property);
   }
}
