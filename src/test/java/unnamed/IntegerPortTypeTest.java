/*
 * Checks the IntegerPortType descriptor's single value-type property. The property is set and read
 * by its id, heard by the inherited listener as new and old value, undone and redone through the
 * inherited document, and rejected for an unknown id.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class IntegerPortTypeTest extends ChangeJobs {

  @Test
  void theValueTypeIsReadWrittenAndObservedByIdAndUnknownIdsGoToTheBase() {
    IntegerPortType type = IntegerPortType.INSTANCE;
    type.prepare();
    type.link();
    type.finish();
    int id = type.getValueType().getId();
    assertEquals(List.of(type.getValueType()), type.getProperties());

    IntegerPort port = (IntegerPort) type.createInstance(document);
    type.addListener(port, id, listener);
    Object kind = new Object();
    type.setValue(port, id, kind);
    assertSame(kind, type.getValue(port, id));
    assertArrayEquals(new Object[] { kind, null }, heard.get(0));
    assertTrue(document.canUndo());
    document.undo();
    assertNull(port.getValueType());
    // Undo reverses the set, so the listener hears null as the new value and kind as the old one.
    assertArrayEquals(new Object[] { null, kind }, heard.get(1));
    document.redo();
    assertSame(kind, port.getValueType());
    type.removeListener(port, id, listener);
    // With the listener removed this set goes unheard, leaving three entries: set, undo and redo.
    type.setValue(port, id, null);
    assertEquals(3, heard.size());

    assertThrows(IllegalArgumentException.class, () -> type.getValue(port, 9999));
    assertThrows(IllegalArgumentException.class, () -> type.setValue(port, 9999, kind));
  }
}
