package com.drarovan.flt.library.metadata.master;

/**
 * The type of a metadata model, as its spec.
 */
public interface TypeSpec
{
}
