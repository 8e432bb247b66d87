package com.drarovan.ramona.core;

/**
 * What the copy accessors of a model object return.
 */
public interface ChainCopyBase
{
}
