/*
 * Keeps an ordered list of child events. Each insert or removal records the change, updates the
 * list, sets or clears the event's parent, and then tells the child listeners the index and a
 * count of one. The listener set is created on the first add and dropped on dispose.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChildChangeEvent;
import com.drarovan.ramona.core.Element;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A timeline of events. It owns its events (a strong list): an event inserted here gets the
 * timeline as its parent, and a removed one is detached.
 */
public class EventTimeline extends ChainContext implements TimelineElement, Element {

  private final List<ChainContext> events = new ArrayList<>();
  private ChildListenerSet eventsListeners;

  /**
   * A read-only view; events change only through insertEvent and removeEvent.
   */
  public List<ChainContext> getEvents() {
    return Collections.unmodifiableList(events);
  }

  public void insertEvent(int index, ChainContext event) {
    assert Asserts.check(isEditable());
    assert Asserts.check(event != null && index >= 0 && index <= events.size());
    ListEvent field = EventTimelineSetting.INSTANCE.getEventsField();
    // The change is recorded first and listeners are told last, so a listener sees the event
    // already in the list and parented under this timeline.
    recordInsert(field, this, event, index);
    events.add(index, event);
    event.setParent(field, this);
    if (eventsListeners != null) {
      eventsListeners.fireChildrenAdded(new ChildChangeEvent(this, field), index, 1);
    }
  }

  public void removeEvent(int index) {
    assert Asserts.check(isEditable());
    assert Asserts.check(index >= 0 && index < events.size());
    ListEvent field = EventTimelineSetting.INSTANCE.getEventsField();
    // The event is fetched before removal so it can still be recorded and detached afterwards.
    ChainContext event = events.get(index);
    recordRemove(field, this, event, index);
    events.remove(index);
    event.setParent(null, null);
    if (eventsListeners != null) {
      eventsListeners.fireChildrenRemoved(new ChildChangeEvent(this, field), index, 1);
    }
  }

  public void addEventsListener(ChildListener listener) {
    assert Asserts.check(listener != null && !isDisposed());
    if (eventsListeners == null) {
      eventsListeners = new ChildListenerSet();
    }
    eventsListeners.addListener(listener);
  }

  public void removeEventsListener(ChildListener listener) {
    if (eventsListeners != null) {
      eventsListeners.removeListener(listener);
    }
  }

  @Override
  public void dispose() {
    // Clearing the set stops further child notifications; adding a listener after dispose fails
    // its assertion.
    eventsListeners = null;
    super.dispose();
  }
}
