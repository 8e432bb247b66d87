package com.drarovan.ramona.core;

/**
 * An object whose values a descriptor reads and writes by id, as it is stored.
 */
public interface SerialObject
{
}
