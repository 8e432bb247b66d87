package com.drarovan.ramona.core;

import unnamed.ChangeContext;
import unnamed.ReferenceStrength;
import unnamed.TypeDescriptor;

/**
 * One property of one type: its name, its id and the type that owns it. A reference property
 * has a strength; a list property holds children.
 */
public class Property implements ChangeContext
{
   private final String name;
   private final int id;
   private final TypeDescriptor ownerType;
   private final ReferenceStrength referenceKind;
   private final boolean list;

   public Property(String name, int id, TypeDescriptor ownerType)
   {
      this(name, id, ownerType, null, false);
   }

   public Property(String name, int id, TypeDescriptor ownerType, ReferenceStrength referenceKind, boolean list)
   {
      this.name = name;
      this.id = id;
      this.ownerType = ownerType;
      this.referenceKind = referenceKind;
      this.list = list;
   }

   public String getName()
   {
      return name;
   }

   public int getId()
   {
      return id;
   }

   public TypeDescriptor getOwnerType()
   {
      return ownerType;
   }

   /** The strength of a reference or list property; null for a plain value. */
   public ReferenceStrength getReferenceKind()
   {
      return referenceKind;
   }

   /** The spellings of {@link #getReferenceKind()} that the theme and timeline descriptors' users call. */
   public ReferenceStrength strength()
   {
      return referenceKind;
   }

   public ReferenceStrength referenceStrength()
   {
      return referenceKind;
   }

   public ReferenceStrength getReferenceStrength()
   {
      return referenceKind;
   }

   public ReferenceStrength getStrength()
   {
      return referenceKind;
   }

   public boolean isList()
   {
      return list;
   }

   @Override
   public String toString()
   {
      return ownerType.getName() + "." + name;
   }
}
