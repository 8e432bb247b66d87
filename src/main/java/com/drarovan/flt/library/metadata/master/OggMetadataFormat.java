/*
 * Singleton format description for Ogg metadata: it registers only the common fields and creates
 * OggMetadata instances.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.List;

public class OggMetadataFormat extends MetadataFormat {

    public static final OggMetadataFormat INSTANCE = new OggMetadataFormat();

    private OggMetadataFormat() {
        super("ogg_metadata", 456);
    }

    @Override
    public void registerFields() {
        // Ogg adds no fields of its own beyond MetadataFormat.COMMON_FIELDS.
        addFields(MetadataFormat.COMMON_FIELDS);
    }

    @Override
    protected void addFields(List entries) {
        super.addFields(entries);
    }

    @Override
    public void finishRegistration() {
        super.finishRegistration();
    }

    @Override
    public Class getMetadataClass() {
        return OggMetadata.class;
    }

    protected OggMetadata createMetadata() {
        return new OggMetadata();
    }

    @Override
    public boolean isAbstract() {
        // Returning false lets the format create instances through newInstance.
        return false;
    }

    /**
     * Goes through createMetadata, so every new instance is a fresh OggMetadata.
     */
    @Override
    protected com.drarovan.ramona.core.DataObject newInstance() {
        return createMetadata();
    }
}
