/*
 * Checks that initializing a metadata item a second time takes the later name and flag but keeps
 * the earlier holder when the later holder is null. It also checks that a snapshot is a new item
 * with the same values and type. The item is created by the default item type on the document of a
 * started application.
 */
package com.drarovan.flt.library.metadata.master;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;

class MetadataItemTest {

    /**
     * This is a minimal holder backed by a HashMap, and the test only checks it by identity.
     */
    private final MetadataHolder holder = new MetadataHolder() {
        private Map<String, String> metaData = new HashMap<>();

        public Map<String, String> getMetaData() {
            return metaData;
        }

        public void setMetaData(Map<String, String> metaData) {
            this.metaData = metaData;
        }
    };

    @Test
    void aNullHolderKeepsTheCurrentOneAndASnapshotCopiesTheItem() {
        new Application().start();
        MetadataItemSnapshot item = (MetadataItemSnapshot) MetadataItemType.DEFAULT
                .createInstance(Application.getInstance().getDocumentManager().getDocument());
        item.initialize("Genre", true, holder);
        // Because the holder argument is null here, the holder from the first call stays in place,
        // while the name and flag are replaced.
        item.initialize("Mood", false, null);
        assertEquals("Mood", item.getName());
        assertFalse(item.isEnabled());
        assertSame(holder, item.getHolder());

        MetadataItemSnapshot copy = item.snapshot();
        assertNotSame(item, copy);
        assertEquals("Mood", copy.getName());
        assertFalse(copy.isEnabled());
        assertSame(holder, copy.getHolder());
        assertSame(MetadataItemType.DEFAULT, copy.getType());
    }
}
