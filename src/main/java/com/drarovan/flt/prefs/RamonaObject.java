package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.Property;

import unnamed.Bindable2;

/**
 * Base of the slot models: the core model object under the names they use. Each before-hook is
 * called before the state changes and records the change with the document.
 */
public abstract class RamonaObject extends ChainContext {

	public abstract PropertyContext propertyContext();

	public abstract Bindable2 bindableContext();

	public abstract ChainCopyBase chainCopy();

	public abstract RamonaObject objectCopy();

	public abstract ChainContext contextCopy();

	public boolean isBound() {
		return isDisposed();
	}

	/** The core's setParent already adopted the child into this document; nothing more to do. */
	protected void attachChild(Object child) {
	}

	protected void beforeReferenceChanged(Property property, ChainContext owner, Object newValue, boolean flag) {
		recordChange(property, owner, newValue);
	}

	protected void beforeValueChanged(Property property, ChainContext owner, Object newValue) {
		recordChange(property, owner, newValue);
	}

	protected void propagateEvent(Property property, ChainContext owner, Object event) {
		recordEvent(property, owner, event);
	}
}
