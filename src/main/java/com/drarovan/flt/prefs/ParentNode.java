package com.drarovan.flt.prefs;

/**
 * The parent of a preference node.
 */
public interface ParentNode
{
}
