package com.drarovan.ramona.core;

/**
 * The object property of one object, as listeners are told of its changes and as control-surface
 * values bind to it.
 */
public class ObjectProperty extends BindingSpec
{
   public ObjectProperty(Object owner, Property property)
   {
      super(owner, property);
   }
}
