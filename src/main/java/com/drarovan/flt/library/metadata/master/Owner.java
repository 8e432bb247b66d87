package com.drarovan.flt.library.metadata.master;

/**
 * The type of a metadata parameter, as the owner of its fields.
 */
public interface Owner
{
}
