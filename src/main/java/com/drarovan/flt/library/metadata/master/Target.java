package com.drarovan.flt.library.metadata.master;

/**
 * The type of a metadata parameter, as a target.
 */
public interface Target
{
}
