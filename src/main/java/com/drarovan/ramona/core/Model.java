package com.drarovan.ramona.core;

/**
 * A model object as a content holds it.
 */
public interface Model
{
}
