/*
 * Overrides ControlNode's three helper factories so that each creates its own new
 * ControlNodeHelper, which makes a node's host, store and router three separate objects.
 */
package com.drarovan.flt.prefs;

import unnamed.NodeHost;
import unnamed.NodeRouter;
import unnamed.NodeStore;

/**
 * The concrete control node that ControlNodeType creates.
 */
public class ControlNodeImpl
    extends ControlNode
{

    @Override
    protected NodeHost createHost()
    {
        return new ControlNodeHelper();
    }

    @Override
    protected NodeStore createStore()
    {
        return new ControlNodeHelper();
    }

    @Override
    protected NodeRouter createRouter()
    {
        return new ControlNodeHelper();
    }

}
