/*
 * Checks that the Ogg format's new metadata and its field list both equal the common fields, and
 * that the shared common list is unchanged after the format has been used.
 */
package com.drarovan.flt.library.metadata.master;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class OggMetadataFormatTest {

    @Test
    void newMetadataCarriesTheCommonFieldsAndRegisteringLeavesThemAsTheyAre() {
        // The copy is taken before the format is touched, so any change to the shared list would
        // fail the third comparison.
        List<String> common = List.copyOf(MetadataFormat.COMMON_FIELDS);
        OggMetadata metadata = (OggMetadata) OggMetadataFormat.INSTANCE.newInstance();
        assertEquals(common, metadata.getFieldNames());
        assertEquals(common, OggMetadataFormat.INSTANCE.getFields());
        assertEquals(common, MetadataFormat.COMMON_FIELDS);
        assertInstanceOf(OggMetadata.class, OggMetadataFormat.INSTANCE.create());
    }
}
