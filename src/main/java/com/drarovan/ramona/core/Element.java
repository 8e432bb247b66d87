package com.drarovan.ramona.core;

/**
 * An object a property of another object holds.
 */
public interface Element
{
}
