package com.drarovan.flt.library.metadata.master;

/**
 * A metadata model, as a snapshot.
 */
public interface SnapshotBase
{
}
