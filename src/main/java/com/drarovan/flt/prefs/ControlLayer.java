package com.drarovan.flt.prefs;

import unnamed.LayerNode;

/**
 * A layer held in a control node's layers list.
 */
public interface ControlLayer
    extends LayerNode
{
}
