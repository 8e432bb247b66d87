package com.drarovan.flt.prefs;

import unnamed.CoreModule;

/** The float_preferences module's key. */
class yjk extends CoreModule
{
	yjk (String name)
	{
		super (name);
	}
}
