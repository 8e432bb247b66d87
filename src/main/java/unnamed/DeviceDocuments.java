/*
 * Static helpers that build device documents of the DEVICE_DOCUMENT package type. createDocument
 * starts from createEmptyDocument, wraps the source in a DocumentWrapper and adds it to the first
 * AbstractEntity child of the root chunk.
 */
package unnamed;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.document.core.master.device.DeviceDocument;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.packaging.core.PackageTypes;

import java.io.IOException;

/**
 * Helper to create device documents.
 */
public class DeviceDocuments {

  /** Returns whether the document has the device document package type. */
  public static boolean isPackaged(DeviceDocument document) {
    return document.getPackageInfo().getType().equals(PackageTypes.DEVICE_DOCUMENT);
  }

  /** Create an empty device document. */
  public static DeviceDocument createEmptyDocument() {
    try {
      DeviceDocument document = DeviceDocument.create(PackageTypes.DEVICE_DOCUMENT);
      assert Checks.check(document.getItemCount() == 0);
      assert Checks.checkState(isPackaged(document));
      return document;

    } catch (SerializationException | IOException | DeviceNotFoundException e) {
      // Serialization, IO and device lookup failures are rethrown unchecked, so callers never
      // handle these checked exceptions.
      throw new IllegalStateException(e);
    }
  }

  /** Create a device document containing an item for the given source. */
  public static DeviceDocument createDocument(DocumentSource source) {
    final DeviceDocument document = createEmptyDocument();

    final DocumentWrapper deviceItem = DocumentWrapper.create(source);
    final AbstractEntity deviceChunk = findDeviceChunk(document);
    // The wrapper is cast to DocumentItem, so DocumentWrapper.create must return an object of that
    // type.
    deviceChunk.add((DocumentItem) deviceItem);
    return document;
  }

  private static AbstractEntity findDeviceChunk(DeviceDocument document) {
    assert Checks.checkState(isPackaged(document));
    // Scans the root chunk's children in order and returns the first AbstractEntity, or null when
    // none exists.
    return (AbstractEntity) document.getRootChunk().getChildren()
                   .stream()
                   .filter(AbstractEntity.class::isInstance)
                   .findFirst()
                   .orElse(null);
  }
}
