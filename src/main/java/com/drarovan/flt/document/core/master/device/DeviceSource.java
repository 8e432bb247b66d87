package com.drarovan.flt.document.core.master.device;

import unnamed.ChainElement;
import unnamed.SourceElement;

/**
 * The device at the head of a device chain, the source of its signal.
 */
public interface DeviceSource extends SourceElement, ChainElement
{
}
