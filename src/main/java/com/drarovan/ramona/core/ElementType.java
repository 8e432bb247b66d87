package com.drarovan.ramona.core;

/**
 * The registered type of a model element, by name.
 */
public interface ElementType
{
   String getName();
}
