/*
 * Ties the device slots to their single shared descriptor, which creates instances of this class.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.CopyFactory;

import unnamed.NotifySource;

/**
 * The concrete device slots that {@link SlotsContext} creates.
 */
public class SecondaryAccess extends AbstractDeviceSlots implements NotifySource {

	@Override
	public SecondaryAccess createSecondaryAccess() {
		// A new CopyFactory copies this object on each call.
		return new CopyFactory().copy(this);
	}

	@Override
	public SlotsContext context() {
		return SlotsContext.INSTANCE;
	}
}
