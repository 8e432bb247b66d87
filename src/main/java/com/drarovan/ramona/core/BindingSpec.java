/*
 * Pairs an owner with a Property and routes reads, writes and listener calls to the property's
 * owner type by id.
 */
package com.drarovan.ramona.core;

import unnamed.ValueListener;

/**
 * One property of one object, as listeners are told of its changes.
 */
public class BindingSpec implements Binding
{
   /**
    * Held as Object but cast to ChainContext on each access, so a wrong owner fails only at the
    * first call.
    */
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

   /** Reads the property of the owner through the property's type. */
   public Object getValue()
   {
      return property.getOwnerType().getValue((ChainContext) owner, property.getId());
   }

   public void setValue(Object value)
   {
      property.getOwnerType().setValue((ChainContext) owner, property.getId(), value);
   }

   public void addListener(ValueListener listener)
   {
      property.getOwnerType().addListener((ChainContext) owner, property.getId(), listener);
   }

   public void removeListener(ValueListener listener)
   {
      property.getOwnerType().removeListener((ChainContext) owner, property.getId(), listener);
   }

   @Override
   public boolean equals(Object other)
   {
      // Identity on both parts: separate specs for the same owner and Property are equal.
      return other instanceof BindingSpec && ((BindingSpec) other).owner == owner
         && ((BindingSpec) other).property == property;
   }

   @Override
   public int hashCode()
   {
      // Matches equals, e.g. identity hashes 5 and 7 give 5*31+7 = 162.
      return System.identityHashCode(owner) * 31 + System.identityHashCode(property);
   }
}
