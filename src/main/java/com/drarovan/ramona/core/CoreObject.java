package com.drarovan.ramona.core;

/**
 * A model object, as the core copy views hand it out.
 */
public interface CoreObject
{
}
