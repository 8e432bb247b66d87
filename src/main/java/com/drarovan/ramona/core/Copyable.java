package com.drarovan.ramona.core;

/**
 * A model object that gives a copy of itself.
 */
public interface Copyable
{
   Copyable copyObject();
}
