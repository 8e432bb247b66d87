package com.drarovan.flt.prefs;

/**
 * The node that holds a preference node, as its parent and as its owner.
 */
public interface PrefsContainer extends ParentNode, PrefsOwner
{
}
