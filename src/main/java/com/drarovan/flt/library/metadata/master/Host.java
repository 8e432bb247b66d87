package com.drarovan.flt.library.metadata.master;

/**
 * The type of a metadata parameter, as its host.
 */
public interface Host
{
}
