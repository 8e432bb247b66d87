package com.drarovan.ramona.core;

/**
 * A model object as its copy accessors hand a copy out.
 */
public interface Duplicable
{
}
