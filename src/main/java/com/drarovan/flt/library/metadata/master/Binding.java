package com.drarovan.flt.library.metadata.master;

/**
 * A metadata parameter, as a binding.
 */
public interface Binding
{
}
