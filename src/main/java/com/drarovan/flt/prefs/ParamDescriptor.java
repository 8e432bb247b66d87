package com.drarovan.flt.prefs;

/**
 * The descriptor of a preference container, as the container hands it out.
 */
public interface ParamDescriptor {
}
