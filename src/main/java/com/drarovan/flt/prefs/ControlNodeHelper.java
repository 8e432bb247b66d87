package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChainContext;

import unnamed.NodeHost;
import unnamed.NodeRouter;
import unnamed.NodeStore;

/**
 * The host, store or router that ControlNodeImpl builds. Nothing asks more of a helper than to be
 * parented under the node, so one plain model object serves each of the three.
 */
final class ControlNodeHelper
    extends ChainContext
    implements NodeHost, NodeStore, NodeRouter
{
}
