/*
 * Singleton subtype of TimelineType whose instances are EventTimeline elements written under the
 * element name timeline. Both element factories produce a new EventTimeline.
 */
package unnamed;

import com.drarovan.ramona.core.Element;
import java.util.List;

public class EventTimelineSetting extends TimelineType {
  public static final EventTimelineSetting INSTANCE = new EventTimelineSetting();

  private EventTimelineSetting() {
    super("tempo_automation_event_timeline", 905);

  }

  @Override
  public void initializeType() {
    setSuperType(TimelineType.INSTANCE);
  }

  @Override
  protected void collectFields(final List params) {
    super.collectFields(params);
  }

  @Override
  public void finishType() {
    super.finishType();
  }

  @Override
  public Class getInstanceClass() {
    return EventTimeline.class;
  }

  protected EventTimeline createEvent() {
    return new EventTimeline();
  }

  @Override
  public String getElementName() {
    return "timeline";
  }

  @Override
  public ListEvent getEventsField() {
    // Created once and cached in a static field: a list field named events with id 543, default
    // container kind, strong reference strength and the item name event; the other arguments are
    // passed as given.
    if (eventsType == null) {

      eventsType = new ListEvent("events", 543, INSTANCE, ContainerKind.DEFAULT, ReferenceStrength.STRONG, "event", 0, null, 408);
    }


    assert FloatCoreModule.checkFeature(eventsType != null);

    return eventsType;
  }

  @Override
  protected TimelineElement createTimelineElement() {
    return createEvent();
  }

  @Override
  protected Element createElement() {
    return createEvent();
  }


  private static ListEvent eventsType = null;
}
