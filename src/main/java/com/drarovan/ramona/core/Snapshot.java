package com.drarovan.ramona.core;

/**
 * A copy of a model object, as createSnapshot hands it out.
 */
public interface Snapshot
{
}
