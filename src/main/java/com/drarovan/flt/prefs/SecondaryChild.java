package com.drarovan.flt.prefs;

import unnamed.ChangeContext;
import unnamed.SecondaryRamonaChild;

/**
 * A child held in a secondary slot list or as the secondary target; it knows its parent.
 */
public interface SecondaryChild extends SecondaryRamonaChild {
	Object getParent();

	void setParent(ChangeContext property, Object parent);
}
