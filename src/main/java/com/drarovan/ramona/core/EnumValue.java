package com.drarovan.ramona.core;

/**
 * A value of an enumerated property: its id and name, and the code and name of its enum type.
 */
public interface EnumValue
{
   int getId();

   String getName();

   int getTypeCode();

   String getTypeName();
}
