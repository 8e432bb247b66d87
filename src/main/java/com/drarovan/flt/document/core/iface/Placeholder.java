package com.drarovan.flt.document.core.iface;

/** An object that only holds the place of one not there (yet). */
public interface Placeholder extends com.drarovan.ramona.core.ModelObject
{
}
