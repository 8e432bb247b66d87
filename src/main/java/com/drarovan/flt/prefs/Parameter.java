package com.drarovan.flt.prefs;

/**
 * The concrete parameter that {@link ParameterDescriptor} creates; all its behaviour is in
 * {@link AbstractParameter}.
 */
public class Parameter extends AbstractParameter {
}
