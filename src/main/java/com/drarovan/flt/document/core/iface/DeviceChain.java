package com.drarovan.flt.document.core.iface;

/**
 * A chain of devices in the document, as a control surface lists it: it may be active or not.
 */
public interface DeviceChain
{
   boolean isActive();
}
