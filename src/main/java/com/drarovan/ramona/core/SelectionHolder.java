package com.drarovan.ramona.core;

/** A model object that holds a selection of elements. */
public interface SelectionHolder
{
}
