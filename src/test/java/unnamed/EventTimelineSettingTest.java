/*
 * Runs the EventTimelineSetting descriptor through prepare, link and finish, then inserts a child
 * event through its single events property by id. The test checks the child's parent link, undo
 * and redo. A ChildListener records each insertion as + and each removal as -, followed by the
 * index.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChainContext;

class EventTimelineSettingTest extends AppDocument {

  @Test
  void theEventsListIsReadWrittenAndObservedByIdAndUnknownIdsGoToTheBase() {
    EventTimelineSetting type = EventTimelineSetting.INSTANCE;
    type.prepare();
    type.link();
    type.finish();
    assertSame(TimelineType.INSTANCE, type.getSuperType());
    int id = type.getEventsField().getId();
    assertEquals(List.of(type.getEventsField()), type.getProperties());

    EventTimeline timeline = (EventTimeline) type.createInstance(document);
    List<String> heard = new ArrayList<>();
    ChildListener listener = new ChildListener() {
      public void childrenInserted(Object property, int index, int count) {
        heard.add("+" + index);
      }

      public void childrenRemoved(Object property, int index, int count) {
        heard.add("-" + index);
      }
    };
    type.addListener(timeline, id, listener);
    ChainContext event = new ChainContext() {
    };
    // Insert, undo and redo give +0, -0, +0: undo takes the child out and clears its parent, and
    // redo puts it back.
    type.insertChild(timeline, id, 0, event);
    assertEquals(List.of(event), type.getValue(timeline, id));
    assertSame(timeline, event.getParent());
    assertTrue(document.canUndo());
    document.undo();
    assertTrue(timeline.getEvents().isEmpty());
    assertNull(event.getParent());
    document.redo();
    assertEquals(List.of(event), timeline.getEvents());
    assertEquals(List.of("+0", "-0", "+0"), heard);
    type.removeListener(timeline, id, listener);
    // The listener is already removed, so this removal adds no fourth entry to heard.
    type.removeChild(timeline, id, 0);
    assertEquals(3, heard.size());

    // Id 9999 is none of this type's ids, so reading or inserting through it raises
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> type.getValue(timeline, 9999));
    assertThrows(IllegalArgumentException.class, () -> type.insertChild(timeline, 9999, 0, event));
  }
}
