package com.drarovan.flt.prefs;

import unnamed.ChangeContext;
import unnamed.PrimaryRamonaChild;

/**
 * A child held in a primary slot list or as the primary target; it knows its parent.
 */
public interface PrimaryChild extends PrimaryRamonaChild {
	Object getParent();

	void setParent(ChangeContext property, Object parent);
}
