package com.drarovan.ramona.core;

/**
 * A model object as a document holds it: what a descriptor's element factory returns.
 */
public interface Element
{
}
