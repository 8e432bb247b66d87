package com.drarovan.ramona.core;

/**
 * One property of one object, as listeners are told of its changes.
 */
public class BindingSpec
{
   private final Object owner;
   private final Property property;

   public BindingSpec(Object owner, Property property)
   {
      this.owner = owner;
      this.property = property;
   }

   public Object getOwner()
   {
      return owner;
   }

   public Property getProperty()
   {
      return property;
   }

   @Override
   public boolean equals(Object other)
   {
      return other instanceof BindingSpec && ((BindingSpec) other).owner == owner
         && ((BindingSpec) other).property == property;
   }

   @Override
   public int hashCode()
   {
      return System.identityHashCode(owner) * 31 + System.identityHashCode(property);
   }
}
