package com.drarovan.flt.document.core.master.device;

import unnamed.ChainElement;

/**
 * A device as a device chain holds it among its children.
 */
public interface DeviceChainElement extends ChainElement
{
}
