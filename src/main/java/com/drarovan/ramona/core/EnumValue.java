package com.drarovan.ramona.core;

import unnamed.EnumDescriptor;

/**
 * One value of an enumerated setting or enum property: its id and name, and the enum type it
 * belongs to. A value that names none of these is known by its position and constant name.
 */
public interface EnumValue
{
   default int getId()
   {
      return ((Enum<?>) this).ordinal();
   }

   default String getName()
   {
      return ((Enum<?>) this).name().toLowerCase();
   }

   default int getTypeCode()
   {
      return 0;
   }

   default String getTypeName()
   {
      return getClass().getName();
   }

   /** The enum type holding this value, once it has been handed the value; null before. */
   default EnumDescriptor getBacking()
   {
      return null;
   }
}
