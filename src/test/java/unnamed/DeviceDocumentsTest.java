/*
 * Tests the static DeviceDocuments helpers: an empty document counts as packaged while one from
 * DeviceDocument.create doesn't, and a document made from a content supplier has the
 * device-document package type and one item.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.master.device.DeviceDocument;
import com.drarovan.flt.document.core.master.device.DocumentChunk;
import com.drarovan.flt.packaging.core.PackageTypes;

class DeviceDocumentsTest {

    @Test
    void anEmptyDocumentIsPackagedAsADeviceDocument() throws Exception {
        DeviceDocument document = DeviceDocuments.createEmptyDocument();

        assertTrue(DeviceDocuments.isPackaged(document));
        assertEquals(0, document.getItemCount());
        assertFalse(DeviceDocuments.isPackaged(DeviceDocument.create("project")));
    }

    @Test
    void aDocumentCreatedFromASourceHoldsItsContent() {
        DeviceDocument document = DeviceDocuments.createDocument(() -> "device content");

        assertEquals(PackageTypes.DEVICE_DOCUMENT, document.getPackageInfo().getType());
        assertEquals(1, document.getItemCount());
        // The content sits in the root's first child chunk, wrapped as its first item.
        DocumentChunk devices = (DocumentChunk) document.getRootChunk().getChildren().get(0);
        assertEquals("device content", ((DocumentWrapper) devices.getItems().get(0)).getContent());
    }
}
