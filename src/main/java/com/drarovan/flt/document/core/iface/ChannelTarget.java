package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ChainContext;

import unnamed.ChangeContext;

/**
 * What a device chain panel shows: a channel's device chain. A panel that owns it parents it.
 */
public interface ChannelTarget
{
   void setOwner(ChangeContext property, ChainContext owner);
}
