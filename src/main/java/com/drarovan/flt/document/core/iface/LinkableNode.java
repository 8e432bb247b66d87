package com.drarovan.flt.document.core.iface;

/**
 * A connection that can be linked to a node.
 */
public interface LinkableNode
{
}
