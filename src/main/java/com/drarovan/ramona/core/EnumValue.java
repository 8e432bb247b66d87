package com.drarovan.ramona.core;

import unnamed.EnumDescriptor;

/**
 * One value of an enum property: its id and name, and the enum type it belongs to.
 */
public interface EnumValue
{
   int getId();

   String getName();

   int getTypeCode();

   String getTypeName();

   /** The enum type holding this value, once it has been handed the value. */
   EnumDescriptor getBacking();
}
