package com.drarovan.flt.document.core.iface;

/**
 * A document, as a control's document setter takes it and its reference view hands it out.
 */
public interface DocumentRef
{
}
