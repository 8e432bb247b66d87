package com.drarovan.ramona.core;

/**
 * A model object, as descriptors read and write it by property id.
 */
public interface ModelObject
{
}
