package com.drarovan.flt.prefs;

/**
 * A preference node's descriptor, as the node hands it out as its item type.
 */
public interface ItemType
{
}
