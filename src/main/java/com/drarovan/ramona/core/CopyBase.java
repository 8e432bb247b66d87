package com.drarovan.ramona.core;

/**
 * A model object, as owner views hand it out.
 */
public interface CopyBase
{
}
