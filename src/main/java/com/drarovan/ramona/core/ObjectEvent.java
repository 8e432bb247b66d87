package com.drarovan.ramona.core;

/**
 * An object-valued property, set through an end point, of one object.
 */
public class ObjectEvent extends BindingSpec
{
   public ObjectEvent(Object owner, Property property)
   {
      super(owner, property);
   }
}
