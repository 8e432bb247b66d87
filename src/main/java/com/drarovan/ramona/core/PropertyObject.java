package com.drarovan.ramona.core;

/**
 * An object with int and boolean properties, as the panel contents' calls take it.
 */
public interface PropertyObject
{
}
