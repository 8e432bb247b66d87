package com.drarovan.flt.library.metadata.master;

/**
 * The type of a metadata model, as a value.
 */
public interface TypeValue
{
}
