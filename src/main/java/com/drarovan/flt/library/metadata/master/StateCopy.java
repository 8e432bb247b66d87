package com.drarovan.flt.library.metadata.master;

/**
 * A metadata model, as a copy of its state.
 */
public interface StateCopy
{
}
