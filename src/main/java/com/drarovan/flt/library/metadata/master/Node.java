package com.drarovan.flt.library.metadata.master;

/**
 * A metadata parameter, as a node.
 */
public interface Node
{
}
