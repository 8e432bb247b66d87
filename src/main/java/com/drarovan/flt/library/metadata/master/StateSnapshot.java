package com.drarovan.flt.library.metadata.master;

/**
 * A metadata model, as a snapshot of its state.
 */
public interface StateSnapshot
{
}
