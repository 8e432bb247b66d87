package com.drarovan.flt.document.core.iface;

/**
 * What an automatable parameter's target is set through; only a target object is taken.
 */
public interface Target
{
}
