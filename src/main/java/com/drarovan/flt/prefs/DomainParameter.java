package com.drarovan.flt.prefs;

/**
 * The concrete parameter object of {@link Domain}.
 */
public class DomainParameter extends ParameterBase {
}
