package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.DataObject;

/**
 * The metadata of an Ogg file: the fields of its format.
 */
public class OggMetadata extends DataObject
{
    public OggMetadata() {
        super(OggMetadataFormat.INSTANCE.getFields());
    }
}
