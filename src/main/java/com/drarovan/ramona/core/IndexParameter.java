package com.drarovan.ramona.core;

/**
 * An int property of one object.
 */
public class IndexParameter extends BindingSpec
{
   public IndexParameter(Object owner, Property property)
   {
      super(owner, property);
   }
}
