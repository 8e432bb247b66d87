package com.drarovan.ramona.core;

/**
 * One value of an enum attribute.
 */
public interface EnumConstant
{
}
