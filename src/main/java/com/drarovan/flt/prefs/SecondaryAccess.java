package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.CopyFactory;

/**
 * The concrete device slots that {@link SlotsContext} creates.
 */
public class SecondaryAccess extends AbstractDeviceSlots {

	@Override
	public SecondaryAccess createSecondaryAccess() {
		return new CopyFactory().copy(this);
	}

	@Override
	public SlotsContext context() {
		return SlotsContext.INSTANCE;
	}
}
