package com.drarovan.ramona.core;

/**
 * One value of an enumerated setting.
 */
public interface EnumValue
{
}
