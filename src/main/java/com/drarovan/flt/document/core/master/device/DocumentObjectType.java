package com.drarovan.flt.document.core.master.device;

/**
 * A descriptor, as the document-object view of a device hands it out.
 */
public interface DocumentObjectType
{
}
