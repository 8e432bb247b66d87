package com.drarovan.ramona.core;

/**
 * A model object as a descriptor makes it.
 */
public interface ManagedObject extends ModelObject
{
}
