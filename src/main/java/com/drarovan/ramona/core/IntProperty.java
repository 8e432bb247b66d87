package com.drarovan.ramona.core;

/**
 * The int property of one object, as listeners are told of its changes and as control-surface
 * values bind to it.
 */
public class IntProperty extends BindingSpec
{
   public IntProperty(Object owner, Property property)
   {
      super(owner, property);
   }
}
