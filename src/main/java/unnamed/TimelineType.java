package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.Property;

import java.util.List;

/**
 * Base of the timeline descriptors, and, as INSTANCE, the abstract timeline type they build on.
 * A timeline type sets its super type in initializeType and collects its fields in collectFields;
 * its last step is finishType. Its properties are its fields, then its events list, which is read,
 * written and observed by id here. The plain timeline type has no events list and creates no
 * objects.
 */
public class TimelineType extends TypeDescriptor {

  public static final TimelineType INSTANCE = new TimelineType("timeline", 0);

  protected TimelineType(String name, int id) {
    super(name, id);
  }

  @Override
  protected final void initSuperType() {
    initializeType();
  }

  @Override
  protected final void collectProperties(List<Property> into) {
    collectFields(into);
    if (getEventsField() != null) {
      into.add(getEventsField());
    }
  }

  /**
   * Step 1 hook.
   */
  public void initializeType() {
    super.initSuperType();
  }

  /**
   * Step 2 hook: an override adds the fields of its super class first, then its own.
   */
  protected void collectFields(List params) {
    super.collectProperties(params);
  }

  public Class getInstanceClass() {
    return TimelineElement.class;
  }

  public String getElementName() {
    return getName();
  }

  /**
   * The list property holding the timeline's events; null for the plain timeline type.
   */
  public ListEvent getEventsField() {
    return null;
  }

  protected TimelineElement createTimelineElement() {
    throw new UnsupportedOperationException(getName() + " creates no objects");
  }

  protected Element createElement() {
    return (Element) createTimelineElement();
  }

  @Override
  protected ChainContext createChainContext() {
    return (ChainContext) createElement();
  }

  private boolean isEvents(int propertyId) {
    return getEventsField() != null && propertyId == getEventsField().getId();
  }

  @Override
  public Object getValue(ChainContext object, int propertyId) {
    if (isEvents(propertyId)) {
      return ((EventTimeline) object).getEvents();
    }
    return super.getValue(object, propertyId);
  }

  @Override
  public void insertChild(ChainContext object, int propertyId, int index, Object child) {
    if (isEvents(propertyId)) {
      ((EventTimeline) object).insertEvent(index, (ChainContext) child);
    } else {
      super.insertChild(object, propertyId, index, child);
    }
  }

  @Override
  public void removeChild(ChainContext object, int propertyId, int index) {
    if (isEvents(propertyId)) {
      ((EventTimeline) object).removeEvent(index);
    } else {
      super.removeChild(object, propertyId, index);
    }
  }

  @Override
  public void addListener(ChainContext object, int propertyId, Object listener) {
    if (isEvents(propertyId)) {
      ((EventTimeline) object).addEventsListener((ChildListener) listener);
    } else {
      super.addListener(object, propertyId, listener);
    }
  }

  @Override
  public void removeListener(ChainContext object, int propertyId, Object listener) {
    if (isEvents(propertyId)) {
      ((EventTimeline) object).removeEventsListener((ChildListener) listener);
    } else {
      super.removeListener(object, propertyId, listener);
    }
  }
}
