package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ModelObject;

/** A preference object as its descriptor reads and writes it by id. */
public interface PreferenceObject extends ModelObject
{
}
