package com.drarovan.ramona.core;

/**
 * A model object, as the element views of a node hand it out.
 */
public interface ModelElement
{
}
