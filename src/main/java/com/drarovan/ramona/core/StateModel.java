package com.drarovan.ramona.core;

/**
 * A layout's state model, as the layout creates it.
 */
public interface StateModel
{
}
