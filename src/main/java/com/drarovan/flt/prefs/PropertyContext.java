package com.drarovan.flt.prefs;

/**
 * A type descriptor, as a model object hands it out for its properties.
 */
public interface PropertyContext {
}
