package com.drarovan.ramona.core;

/**
 * A data (byte array) property of one object.
 */
public class DataEvent extends BindingSpec
{
   public DataEvent(Object owner, Property property)
   {
      super(owner, property);
   }
}
