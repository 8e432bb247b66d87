package com.drarovan.flt.prefs;

import unnamed.ChildNode;

/**
 * An element held in a control node's items, entries or slots list.
 */
public interface ControlElement
    extends ChildNode
{
}
