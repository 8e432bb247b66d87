/*
 * Exposes a stored string preference, with its path, key and default value, as a ValueSource.
 * create runs init, then finishSetup, then asserts validity. Reads return the inherited value, and
 * refreshValue reloads it.
 */
package com.drarovan.flt.prefs;

import unnamed.Diagnostics;
import unnamed.ValueSource;

public class ValuePreference extends AbstractPreference implements ValueSource
{
    /**
     * init runs before finishSetup so the path, key and default are in place when setup completes.
     */
    public static ValuePreference
    create( String path, String key, String defaultValue )
    {
        ValuePreference preference = new ValuePreference();
        preference.init( path, key, defaultValue );
        preference.finishSetup();
        assert Diagnostics.checkValid( preference.isValid() );
        return preference;
    }


    protected
    ValuePreference()
    {
    }


    /**
     * Final, so subclasses cannot change how the path, key and default are applied.
     */
    protected final void
    init( String path, String key, String defaultValue )
    {
        super.setPathAndKey( path, key );
        setDefaultValue( defaultValue );
    }


    public void
    refreshValue()
    {
        refresh();
    }


    /**
     * Returns the inherited value field without refreshing it first.
     */
    @Override
    public Object
    getValue()
    {
        return value;
    }
}
