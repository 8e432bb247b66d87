package com.drarovan.flt.prefs;

/**
 * A type descriptor, as a preference model hands it out from getContextBase().
 */
public interface ContextBase {
}
