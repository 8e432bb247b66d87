package com.drarovan.ramona.core;

/**
 * One choice of an enum field.
 */
public interface EnumChoice
{
}
