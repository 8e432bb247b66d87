package com.drarovan.flt.library.metadata.master;

/**
 * The type of a metadata model, as the source of its values.
 */
public interface TypeValues
{
}
