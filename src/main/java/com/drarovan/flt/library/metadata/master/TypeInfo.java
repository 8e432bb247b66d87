package com.drarovan.flt.library.metadata.master;

/**
 * The type of a metadata model, as its type info.
 */
public interface TypeInfo
{
}
