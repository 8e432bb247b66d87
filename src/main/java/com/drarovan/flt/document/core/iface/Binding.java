package com.drarovan.flt.document.core.iface;

/** What a model object is bound to (a clip's owner), as the object hands it out. */
public interface Binding
{
}
