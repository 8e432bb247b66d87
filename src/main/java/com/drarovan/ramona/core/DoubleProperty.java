package com.drarovan.ramona.core;

/**
 * The double property of one object, as listeners are told of its changes and as control-surface
 * values bind to it.
 */
public class DoubleProperty extends BindingSpec
{
   public DoubleProperty(Object owner, Property property)
   {
      super(owner, property);
   }
}
