package com.drarovan.flt.prefs;

/**
 * A preference node with the three flags of {@link BooleanSettingBase}.
 */
public class PrefsNode extends BooleanSettingBase
{
}
