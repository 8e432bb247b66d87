package com.drarovan.ramona.core;

/**
 * The boolean property of one object, as listeners are told of its changes and as control-surface
 * values bind to it.
 */
public class BooleanProperty extends BindingSpec
{
   public BooleanProperty(Object owner, Property property)
   {
      super(owner, property);
   }
}
