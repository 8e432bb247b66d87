package com.drarovan.flt.document.core.master.device;

import unnamed.Routable;

/**
 * What a device takes its input from or sends its output to.
 */
public interface RoutingTarget extends Routable
{
}
