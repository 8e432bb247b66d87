package com.drarovan.ramona.core;

/**
 * A model element, as the core copy views hand it out.
 */
public interface CoreElement
{
}
