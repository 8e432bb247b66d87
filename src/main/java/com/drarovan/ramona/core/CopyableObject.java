package com.drarovan.ramona.core;

/**
 * A model object, as its copy accessor returns it.
 */
public interface CopyableObject
{
}
