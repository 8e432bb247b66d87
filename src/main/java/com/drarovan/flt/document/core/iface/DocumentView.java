package com.drarovan.flt.document.core.iface;

/**
 * A view of a model object, as the object hands out its document view.
 */
public interface DocumentView
{
}
