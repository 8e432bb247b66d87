package com.drarovan.flt.document.core.iface;

/** An item of a document that a selection belongs to. */
public interface DocumentItem
{
}
