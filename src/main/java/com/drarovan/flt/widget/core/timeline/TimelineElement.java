/*
 * Holds the state of one timeline element (source, marker, data, time per DIP and per pixel, start
 * offset, zoom, enabled, lane, selected, muted and duration) and turns each write into a hook call
 * plus a change notification. Every property takes the same path: setX forwards to changeX, which
 * returns early when the value is unchanged, otherwise stores it, calls the protected onXChanged
 * hook, and then fires the listeners registered for this element. Listeners are kept in static
 * maps, one per property, shared by all instances and keyed by the element itself. Subclasses must
 * supply getHost and override getDescriptor, because the settings getters, host getters and
 * property event builders all route through those two methods.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

import unnamed.Check;
import unnamed.ClipSettings;
import unnamed.DoubleParameter;
import unnamed.DurationSettings;
import unnamed.ElementHost;
import unnamed.LaneHost;
import unnamed.ListenerList;
import unnamed.MarkerSettings;
import unnamed.Node;
import unnamed.ReferenceField;
import unnamed.ReferenceStrength;
import unnamed.SelectionSettings;
import unnamed.StateDescriptor;
import unnamed.Timeline;
import unnamed.TimelineLane;
import unnamed.TimelineMarker;
import unnamed.TimelineModel;
import unnamed.TimelineSource;
import unnamed.TrackSettings;
import unnamed.ValueChangeListener;

/**
 * The expected order is construct, call initialize once, read and write properties, then dispose;
 * most methods assert isValid, and those checks run only when assertions are enabled.
 */
public abstract class TimelineElement extends BaseElement implements TimelineModel
{
  protected TimelineElement()
  {
    super();
  }
  
  /**
   * Writes the fields directly instead of going through the change methods, so no hooks run and no
   * listeners fire. The initialized flag takes wantSourceAttached exactly as given. A null
   * definedBy leaves the marker as it was rather than clearing it.
   */
  protected final void initialize(boolean wantSourceAttached, TimelineSource source,
    TimelineMarker definedBy, Object data)
  {
    this.initialized = wantSourceAttached;
    this.source = source;
    if (definedBy != null)
    {
      this.marker = definedBy;
    }
    this.data = data;
  }
  
  @Override
  public void dispose()
  {
    assert Check.that(!isDisposed());
    // The lane is detached first, while this element's listener entries still exist, so lane
    // listeners are told about the change to null. For a strong lane field this also clears the
    // old lane's owner. If the lane is already null, nothing happens.
    setLane((TimelineLane)null);
    // Each static map loses only this element's key, so listeners on other elements stay
    // registered. A map that was never created is skipped.
    if (sourceListeners != null)
    {
      sourceListeners.remove(this);
    }
    if (markerListeners != null)
    {
      markerListeners.remove(this);
    }
    if (dataListeners != null)
    {
      dataListeners.remove(this);
    }
    if (timePerDipListeners != null)
    {
      timePerDipListeners.remove(this);
    }
    if (timePerPixelListeners != null)
    {
      timePerPixelListeners.remove(this);
    }
    if (startOffsetListeners != null)
    {
      startOffsetListeners.remove(this);
    }
    if (zoomListeners != null)
    {
      zoomListeners.remove(this);
    }
    if (enabledListeners != null)
    {
      enabledListeners.remove(this);
    }
    if (laneListeners != null)
    {
      laneListeners.remove(this);
    }
    if (selectedListeners != null)
    {
      selectedListeners.remove(this);
    }
    if (mutedListeners != null)
    {
      mutedListeners.remove(this);
    }
    if (durationListeners != null)
    {
      durationListeners.remove(this);
    }
    // The superclass is disposed last, after all of this element's listener entries are gone.
    super.dispose();
  }
  
  /**
   * Every host-style getter below returns this value, so it must never be null for those callers.
   */
  public abstract TimelineHost getHost();
  
  /**
   * Each settings getter returns the same descriptor object. This only compiles because
   * TimelineElementDescriptor is assignable to StateDescriptor, TimelineSettings, TrackSettings,
   * ClipSettings, DurationSettings, MarkerSettings and SelectionSettings.
   */
  @Override
  public StateDescriptor getState()
  {
    return getDescriptor();
  }
  
  /**
   * Each host-style getter returns getHost(). TimelineHost must therefore be assignable to
   * ChainCopyBase, BaseElement, ElementHost, Timeline, Node, LaneHost and ChainContext.
   */
  @Override
  public com.drarovan.ramona.core.ChainCopyBase getOwner()
  {
    return getHost();
  }
  
  @Override
  public TimelineSettings getSettings()
  {
    return getDescriptor();
  }
  
  @Override
  public BaseElement getElement()
  {
    return getHost();
  }
  
  @Override
  public TrackSettings getTrackSettings()
  {
    return getDescriptor();
  }
  
  @Override
  public ElementHost getElementHost()
  {
    return getHost();
  }
  
  @Override
  public ClipSettings getClipSettings()
  {
    return getDescriptor();
  }
  
  @Override
  public Timeline getTimeline()
  {
    return getHost();
  }
  
  @Override
  public DurationSettings getDurationSettings()
  {
    return getDescriptor();
  }
  
  @Override
  public Node getNode()
  {
    return getHost();
  }
  
  @Override
  public MarkerSettings getMarkerSettings()
  {
    return getDescriptor();
  }
  
  @Override
  public LaneHost getLaneHost()
  {
    return getHost();
  }
  
  @Override
  public com.drarovan.ramona.core.ChainContext getHostNode()
  {
    return getHost();
  }
  
  /**
   * The base version always throws IllegalStateException. The settings getters, every xProperty
   * method, changeMarker, changeLane and registerSymbols all call it, so a concrete subclass has
   * to override it before any of them run.
   */
  public TimelineElementDescriptor getDescriptor()
  {
    throw new IllegalStateException();
  }
  
  @Override
  public SelectionSettings getSelectionSettings()
  {
    return getDescriptor();
  }
  
  @Override
  public Object clone()
  {
    return getHost();
  }
  
  public boolean isInitialized()
  {
    return initialized;
  }
  
  /**
   * Only initialize writes this flag in this class. It starts false, so an element that was never
   * initialized reports false.
   */
  protected boolean initialized = false;
  
  /**
   * Builds a new event object on every call, pairing this element with the descriptor's source
   * field. changeSource passes it to listeners as the property that changed.
   */
  public com.drarovan.ramona.core.ObjectEvent sourceProperty()
  {
    assert Check.that(isValid());
    return new com.drarovan.ramona.core.ObjectEvent(this, getDescriptor().sourceField());
  }
  
  @Override
  public TimelineSource getSource()
  {
    assert Check.that(isValid());
    return source;
  }
  
  public void setSource(TimelineSource source)
  {
    assert (isValid());
    changeSource(source);
  }
  
  protected void changeSource(TimelineSource source)
  {
    assert (isValid());
    // The change test relies on equals. Null to null, or two equal sources, returns without a hook
    // or an event. Null to non-null, or the reverse, counts as a change.
    if ((((this.source == null) && (source != null)) || ((this.source != null) && !this.source
      .equals(source))))
    {
      final TimelineSource oldSource;
      oldSource = this.source;
      // The field is written before the hook runs. onSourceChanged therefore reads the new value
      // from the field and receives the old one as its argument, and listeners hear about the
      // change only after the hook returns.
      this.source = source;
      onSourceChanged(oldSource);
      // When no element ever registered a source listener, the map is null and no event object is
      // built at all.
      if (sourceListeners != null)
      {
        ListenerList listeners =
          (ListenerList)sourceListeners.get(this);
        if (listeners != null)
        {
          listeners.fireValueChanged(sourceProperty(),
            source, oldSource);
        }
      }
    }
  }
  
  /**
   * Empty hook for subclasses. It runs after the field update and before listeners are notified.
   */
  protected void onSourceChanged(TimelineSource oldSource)
  {
    assert Check.that(isValid());
    
  }
  
  public void addSourceListener(ValueChangeListener listener)
  {
    assert Check.that(listener != null);
    assert Check.that(isValid());
    assert Check.that(!isDisposed());
    // The static map is created on the first registration by any element. A ListenerList for this
    // element is then created on its own first listener.
    if (sourceListeners == null)
    {
      sourceListeners = new HashMap();
    }
    ListenerList listeners =
      (ListenerList)sourceListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      sourceListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  public void removeSourceListener(ValueChangeListener listener)
  {
    assert Check.that(isValid());
    // The assertion expects an earlier add. With assertions off, a missing map or entry is simply
    // skipped.
    assert Check.that(sourceListeners != null);
    if (sourceListeners != null)
    {
      ListenerList listeners =
        (ListenerList)sourceListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        // When the last listener is removed, this element's entry is dropped, so an emptied list
        // is not kept in the shared map.
        if (listeners.getListenerCount() == 0)
        {
          sourceListeners.remove(this);
        }
      }
    }
  }
  
  protected TimelineSource source = null;
  /**
   * One map is shared by every element. It maps each element, found through its equals and
   * hashCode, to that element's ListenerList.
   */
  private static HashMap sourceListeners;
  
  @Override
  public TimelineMarker getMarker()
  {
    assert Check.that(isValid());
    return marker;
  }
  
  public void setMarker(TimelineMarker marker)
  {
    assert Check.that(isValid());
    assert Check.that(((marker == null) || (marker instanceof TimelineMarker)));
    assert Check.that(isValid());
    changeMarker(marker);
  }
  
  protected void changeMarker(TimelineMarker marker)
  {
    assert ((marker == null) || (marker instanceof TimelineMarker));
    assert (isValid());
    // Same equals-based change test as the source: null to null, or equal markers, is a no-op.
    if ((((this.marker == null) && (marker != null)) || ((this.marker != null) && !this.marker
      .equals(marker))))
    {
      final TimelineMarker oldMarker;
      oldMarker = this.marker;
      this.marker = marker;
      onMarkerChanged(oldMarker);
      if (markerListeners != null)
      {
        ListenerList listeners =
          (ListenerList)markerListeners.get(this);
        if (listeners != null)
        {
          // The marker has no property method, so the binding object for the event is built inline
          // from the descriptor's marker field.
          listeners.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this,
            getDescriptor().markerField()), marker, oldMarker);
        }
      }
    }
  }
  
  protected void onMarkerChanged(TimelineMarker oldMarker)
  {
    assert Check.that(isValid());
    
  }
  
  /**
   * Registration follows the same lazy pattern as the source listeners: create the map if needed,
   * then this element's list if needed.
   */
  public void addMarkerListener(ValueChangeListener listener)
  {
    assert Check.that(listener != null);
    assert Check.that(isValid());
    assert Check.that(!isDisposed());
    if (markerListeners == null)
    {
      markerListeners = new HashMap();
    }
    ListenerList listeners =
      (ListenerList)markerListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      markerListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  public void removeMarkerListener(ValueChangeListener listener)
  {
    assert Check.that(listener != null);
    assert Check.that(isValid());
    // The listener must be non-null here too, which the other remove methods do not assert. A
    // missing map is tolerated when assertions are off.
    assert Check.that(markerListeners != null);
    if (markerListeners != null)
    {
      ListenerList listeners =
        (ListenerList)markerListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
        {
          markerListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Has no initializer, so it stays null unless initialize receives a non-null definedBy or
   * setMarker is called.
   */
  protected TimelineMarker marker;
  private static HashMap markerListeners;
  
  public com.drarovan.ramona.core.ObjectEvent dataProperty()
  {
    assert Check.that(isValid());
    // The event pairs this element with the descriptor's data field, the same way sourceProperty
    // does.
    return new com.drarovan.ramona.core.ObjectEvent(this, getDescriptor().dataField());
  }
  
  public Object getData()
  {
    assert Check.that(isValid());
    return data;
  }
  
  public void setData(Object data)
  {
    assert (isValid());
    changeData(data);
  }
  
  protected void changeData(Object data)
  {
    assert (isValid());
    // Data is compared with equals on the old value. An object that is equal but not identical
    // therefore counts as no change, and the stored reference stays the old one.
    if ((((this.data == null) && (data != null)) || ((this.data != null) && !this.data
      .equals(data))))
    {
      final Object oldData;
      oldData = this.data;
      this.data = data;
      // The hook runs before listeners, with the new value already stored in the field.
      onDataChanged(oldData);
      if (dataListeners != null)
      {
        ListenerList listeners =
          (ListenerList)dataListeners.get(this);
        if (listeners != null)
        {
          listeners.fireValueChanged(dataProperty(), data,
            oldData);
        }
      }
    }
  }
  
  protected void onDataChanged(Object oldData)
  {
    assert Check.that(isValid());
    
  }
  
  /**
   * Same lazy creation of the shared map and the per-element list as the other add methods.
   */
  public void addDataListener(ValueChangeListener listener)
  {
    assert Check.that(listener != null);
    assert Check.that(isValid());
    assert Check.that(!isDisposed());
    if (dataListeners == null)
    {
      dataListeners = new HashMap();
    }
    ListenerList listeners =
      (ListenerList)dataListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      dataListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  public void removeDataListener(ValueChangeListener listener)
  {
    assert Check.that(isValid());
    // With assertions off, removal before any add is skipped instead of failing.
    assert Check.that(dataListeners != null);
    if (dataListeners != null)
    {
      ListenerList listeners =
        (ListenerList)dataListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
        {
          dataListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Holds whatever object initialize or setData passed in, without a copy being made here.
   */
  protected Object data = null;
  private static HashMap dataListeners;
  
  public com.drarovan.ramona.core.DoubleEvent timePerDipProperty()
  {
    assert Check.that(isValid());
    // A new DoubleEvent is built for each notification and bound to the descriptor's timePerDip
    // field.
    return new com.drarovan.ramona.core.DoubleEvent(this, getDescriptor().timePerDipField());
  }
  
  @Override
  public double getTimePerDip()
  {
    assert Check.that(isValid());
    return timePerDip;
  }
  
  @Override
  public void setTimePerDip(double value)
  {
    assert (isValid());
    // A bound parameter takes the value instead of the field when present
    DoubleParameter setParameter = (DoubleParameter)findParameter("time_per_DIP");
    if (setParameter != null)
    {
      // If the parameter is not settable, the value is dropped. In both parameter cases this
      // method leaves the field untouched and fires nothing itself.
      if (setParameter.isSettable())
      {
        setParameter.setDoubleValue(value);
      }
    }
    else
    {
      changeTimePerDip(value);
    }
  }
  
  protected void changeTimePerDip(double value)
  {
    assert Check.that(isValid());
    // Plain != on doubles: a NaN compares unequal even to itself, so setting NaN counts as a
    // change every time, while 0.0 and -0.0 compare equal and do not.
    if (value != timePerDip)
    {
      final double oldValue;
      oldValue = timePerDip;
      timePerDip = value;
      onTimePerDipChanged(oldValue);
      if (timePerDipListeners != null)
      {
        ListenerList listeners =
          (ListenerList)timePerDipListeners.get(this);
        if (listeners != null)
        {
          // The double values are passed to fireValueChanged as the new and old values, so
          // listeners receive them in that order.
          listeners.fireValueChanged(timePerDipProperty(),
            value, oldValue);
        }
      }
    }
  }
  
  protected void onTimePerDipChanged(double oldValue)
  {
    assert Check.that(isValid());
    
  }
  
  public void addTimePerDipListener(ValueChangeListener listener)
  {
    assert Check.that(listener != null);
    assert Check.that(isValid());
    assert Check.that(!isDisposed());
    if (timePerDipListeners == null)
    {
      timePerDipListeners = new HashMap();
    }
    ListenerList listeners =
      (ListenerList)timePerDipListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      timePerDipListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  public void removeTimePerDipListener(ValueChangeListener listener)
  {
    assert Check.that(isValid());
    assert Check.that(timePerDipListeners != null);
    if (timePerDipListeners != null)
    {
      ListenerList listeners =
        (ListenerList)timePerDipListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
        {
          timePerDipListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Starts at 0.01 until a setter or a bound parameter changes it.
   */
  protected double timePerDip = 0.01;
  private static HashMap timePerDipListeners;
  
  public com.drarovan.ramona.core.DoubleEvent timePerPixelProperty()
  {
    assert Check.that(isValid());
    return new com.drarovan.ramona.core.DoubleEvent(this, getDescriptor().timePerPixelField());
  }
  
  @Override
  public double getTimePerPixel()
  {
    assert Check.that(isValid());
    return timePerPixel;
  }
  
  @Override
  public void setTimePerPixel(double value)
  {
    assert (isValid());
    // A bound parameter takes the value instead of the field when present
    DoubleParameter setParameter = (DoubleParameter)findParameter("time_per_pixel");
    if (setParameter != null)
    {
      if (setParameter.isSettable())
      {
        setParameter.setDoubleValue(value);
      }
    }
    else
    {
      changeTimePerPixel(value);
    }
  }
  
  protected void changeTimePerPixel(double value)
  {
    assert Check.that(isValid());
    // Same double comparison as the DIP path: NaN always counts as changed, and -0.0 equals 0.0.
    if (value != timePerPixel)
    {
      final double oldValue;
      oldValue = timePerPixel;
      timePerPixel = value;
      onTimePerPixelChanged(oldValue);
      if (timePerPixelListeners != null)
      {
        ListenerList listeners =
          (ListenerList)timePerPixelListeners.get(this);
        if (listeners != null)
        {
          listeners.fireValueChanged(timePerPixelProperty(),
            value, oldValue);
        }
      }
    }
  }
  
  protected void onTimePerPixelChanged(double oldValue)
  {
    assert Check.that(isValid());
    
  }
  
  public void addTimePerPixelListener(ValueChangeListener listener)
  {
    assert Check.that(listener != null);
    assert Check.that(isValid());
    assert Check.that(!isDisposed());
    if (timePerPixelListeners == null)
    {
      timePerPixelListeners = new HashMap();
    }
    ListenerList listeners =
      (ListenerList)timePerPixelListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      timePerPixelListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  public void removeTimePerPixelListener(ValueChangeListener listener)
  {
    assert Check.that(isValid());
    assert Check.that(timePerPixelListeners != null);
    if (timePerPixelListeners != null)
    {
      ListenerList listeners =
        (ListenerList)timePerPixelListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
        {
          timePerPixelListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Has the same 0.01 default as timePerDip but is stored and notified separately.
   */
  protected double timePerPixel = 0.01;
  private static HashMap timePerPixelListeners;
  
  public com.drarovan.ramona.core.DoubleEvent startOffsetProperty()
  {
    assert Check.that(isValid());
    return new com.drarovan.ramona.core.DoubleEvent(this, getDescriptor().startOffsetField());
  }
  
  @Override
  public double getStartOffset()
  {
    assert Check.that(isValid());
    return startOffset;
  }
  
  /**
   * Unlike the two time-scale setters, this one does no parameter lookup and always goes straight
   * to the field.
   */
  public void setStartOffset(double value)
  {
    assert (isValid());
    changeStartOffset(value);
  }
  
  protected void changeStartOffset(double value)
  {
    assert Check.that(isValid());
    // Nothing is clamped, so negative or very large offsets are stored as given.
    if (value != startOffset)
    {
      final double oldValue;
      oldValue = startOffset;
      startOffset = value;
      onStartOffsetChanged(oldValue);
      if (startOffsetListeners != null)
      {
        ListenerList listeners =
          (ListenerList)startOffsetListeners.get(this);
        if (listeners != null)
        {
          listeners.fireValueChanged(startOffsetProperty(), value,
            oldValue);
        }
      }
    }
  }
  
  protected void onStartOffsetChanged(double oldValue)
  {
    assert Check.that(isValid());
    
  }
  
  public void addStartOffsetListener(ValueChangeListener listener)
  {
    assert Check.that(listener != null);
    assert Check.that(isValid());
    assert Check.that(!isDisposed());
    if (startOffsetListeners == null)
    {
      startOffsetListeners = new HashMap();
    }
    ListenerList listeners =
      (ListenerList)startOffsetListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      startOffsetListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  public void removeStartOffsetListener(ValueChangeListener listener)
  {
    assert Check.that(isValid());
    assert Check.that(startOffsetListeners != null);
    if (startOffsetListeners != null)
    {
      ListenerList listeners =
        (ListenerList)startOffsetListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
        {
          startOffsetListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * The float literal widens to a double value of 0.0.
   */
  protected double startOffset = 0.00000f;
  private static HashMap startOffsetListeners;
  
  public com.drarovan.ramona.core.DoubleEvent zoomProperty()
  {
    assert Check.that(isValid());
    return new com.drarovan.ramona.core.DoubleEvent(this, getDescriptor().zoomField());
  }
  
  @Override
  public double getZoom()
  {
    assert Check.that(isValid());
    return zoom;
  }
  
  public void setZoom(double value)
  {
    assert (isValid());
    // Writes go straight to the field, with no parameter lookup and no range check.
    changeZoom(value);
  }
  
  protected void changeZoom(double value)
  {
    assert Check.that(isValid());
    // Any different double is accepted, including zero or negative values, so anything dividing by
    // zoom must handle zero itself.
    if (value != zoom)
    {
      final double oldValue;
      oldValue = zoom;
      zoom = value;
      onZoomChanged(oldValue);
      if (zoomListeners != null)
      {
        ListenerList listeners =
          (ListenerList)zoomListeners.get(this);
        if (listeners != null)
        {
          listeners.fireValueChanged(zoomProperty(), value, oldValue);
        }
      }
    }
  }
  
  protected void onZoomChanged(double oldValue)
  {
    assert Check.that(isValid());
    
  }
  
  public void addZoomListener(ValueChangeListener listener)
  {
    assert Check.that(listener != null);
    assert Check.that(isValid());
    assert Check.that(!isDisposed());
    if (zoomListeners == null)
    {
      zoomListeners = new HashMap();
    }
    ListenerList listeners =
      (ListenerList)zoomListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      zoomListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  public void removeZoomListener(ValueChangeListener listener)
  {
    assert Check.that(isValid());
    assert Check.that(zoomListeners != null);
    if (zoomListeners != null)
    {
      ListenerList listeners =
        (ListenerList)zoomListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
        {
          zoomListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * The float literal 16f widens exactly to 16.0.
   */
  protected double zoom = 16f;
  private static HashMap zoomListeners;
  
  public com.drarovan.ramona.core.BooleanEvent enabledProperty()
  {
    assert Check.that(isValid());
    // The event is bound to the descriptor's enabled field, and a new one is built for each
    // notification.
    return new com.drarovan.ramona.core.BooleanEvent(this, getDescriptor().enabledField());
  }
  
  @Override
  public boolean isEnabled()
  {
    assert Check.that(isValid());
    return enabled;
  }
  
  public void setEnabled(boolean value)
  {
    assert (isValid());
    changeEnabled(value);
  }
  
  protected void changeEnabled(boolean value)
  {
    assert (isValid());
    // For booleans a change means a flip, so a repeated call with the same value is a no-op.
    if (value != enabled)
    {
      final boolean oldValue;
      oldValue = enabled;
      enabled = value;
      onEnabledChanged(oldValue);
      if (enabledListeners != null)
      {
        ListenerList listeners =
          (ListenerList)enabledListeners.get(this);
        if (listeners != null)
        {
          listeners.fireValueChanged(enabledProperty(), value,
            oldValue);
        }
      }
    }
  }
  
  protected void onEnabledChanged(boolean oldValue)
  {
    assert Check.that(isValid());
    
  }
  
  public void addEnabledListener(ValueChangeListener listener)
  {
    assert Check.that(listener != null);
    assert Check.that(isValid());
    assert Check.that(!isDisposed());
    if (enabledListeners == null)
    {
      enabledListeners = new HashMap();
    }
    ListenerList listeners =
      (ListenerList)enabledListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      enabledListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  public void removeEnabledListener(ValueChangeListener listener)
  {
    assert Check.that(isValid());
    assert Check.that(enabledListeners != null);
    if (enabledListeners != null)
    {
      ListenerList listeners =
        (ListenerList)enabledListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
        {
          enabledListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Elements start disabled unless a setter enables them.
   */
  protected boolean enabled = false;
  private static HashMap enabledListeners;
  
  /**
   * Called only from changeLane, with the new lane, after it is stored and, for a strong field,
   * after it is owned and attached. It is never called with null.
   */
  protected void onLaneAttached(TimelineLane lane)
  {
    assert lane != null;
    
  }
  
  /**
   * Called only from changeLane, with the outgoing lane, while this.lane still refers to it. It is
   * never called with null.
   */
  protected void onLaneDetached(TimelineLane lane)
  {
    assert lane != null;
    
  }
  
  public TimelineLane getLane()
  {
    assert Check.that(isValid());
    return lane;
  }
  
  /**
   * A new binding is built for each call, including the one registered as an expression symbol in
   * registerSymbols.
   */
  public com.drarovan.ramona.core.BindingSpec laneProperty()
  {
    assert Check.that(isValid());
    return new com.drarovan.ramona.core.BindingSpec(this, getDescriptor().laneField());
  }
  
  public void setLane(TimelineLane lane)
  {
    assert Check.that(isValid());
    assert Check.that(((lane == null) || (lane instanceof TimelineLane)));
    assert Check.that(isValid());
    changeLane(lane);
  }
  
  protected void changeLane(TimelineLane lane)
  {
    assert ((lane == null) || (lane instanceof TimelineLane));
    assert (isValid());
    // The strength is read from the descriptor on every call, even when the lane turns out to be
    // unchanged.
    boolean strong =
      getDescriptor().laneField().getStrength() == ReferenceStrength.STRONG;
    // The equals-based change test means that setting the same lane again skips ownership, hooks
    // and events entirely.
    if ((((this.lane == null) && (lane != null)) || ((this.lane != null) && !this.lane
      .equals(lane))))
    {
      final TimelineLane oldValue;
      oldValue = this.lane;
      if (oldValue != null)
      {
        onLaneDetached(oldValue);
      }
      this.lane = lane;
      // Only a strong lane field makes this element the owner of the new lane and attaches it as a
      // child. With a weak field the reference is just stored.
      if ((lane != null) && strong)
      {
        lane.setOwner(getDescriptor().laneField(), this);
        attachChild((com.drarovan.ramona.core.ChainContext)lane);
      }
      if (lane != null)
      {
        onLaneAttached(lane);
      }
      // Example, moving from lane A to lane B with a strong field: onLaneDetached(A) runs, lane
      // becomes B, B is owned and attached, onLaneAttached(B) runs, onLaneChanged(A) runs,
      // listeners get (B, A), and finally A's owner is cleared.
      onLaneChanged(oldValue);
      if (laneListeners != null)
      {
        ListenerList listeners =
          (ListenerList)laneListeners.get(this);
        if (listeners != null)
        {
          // As with the marker, the binding for the event is built inline from the descriptor's
          // lane field.
          listeners.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this,
            getDescriptor().laneField()), lane, oldValue);
        }
      }
      // The old lane's owner is cleared last, after the hooks and listeners have run, so they
      // still see it owned by this element. With a weak field it is left alone.
      if ((oldValue != null) && strong)
      {
        oldValue.setOwner((ReferenceField)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onLaneChanged(TimelineLane oldValue)
  {
    assert Check.that(isValid());
    
  }
  
  public void addLaneListener(ValueChangeListener listener)
  {
    assert Check.that(listener != null);
    assert Check.that(isValid());
    assert Check.that(!isDisposed());
    if (laneListeners == null)
    {
      laneListeners = new HashMap();
    }
    ListenerList listeners =
      (ListenerList)laneListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      laneListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  public void removeLaneListener(ValueChangeListener listener)
  {
    assert Check.that(listener != null);
    assert Check.that(isValid());
    // The listener must be non-null and the map should exist. With assertions off, a missing map
    // or entry is skipped.
    assert Check.that(laneListeners != null);
    if (laneListeners != null)
    {
      ListenerList listeners =
        (ListenerList)laneListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
        {
          laneListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Starts null, so the first non-null setLane skips the detach step and runs only the attach
   * path.
   */
  protected TimelineLane lane;
  private static HashMap laneListeners;
  
  public com.drarovan.ramona.core.BooleanEvent selectedProperty()
  {
    assert Check.that(isValid());
    // The event is bound to the descriptor's selected field and rebuilt for each notification.
    return new com.drarovan.ramona.core.BooleanEvent(this, getDescriptor().selectedField());
  }
  
  public boolean isSelected()
  {
    assert Check.that(isValid());
    return selected;
  }
  
  public void setSelected(boolean value)
  {
    assert (isValid());
    changeSelected(value);
  }
  
  protected void changeSelected(boolean value)
  {
    assert (isValid());
    // The selection only changes on a real flip, so a repeated select does not notify listeners
    // again.
    if (value != selected)
    {
      final boolean oldValue;
      oldValue = selected;
      selected = value;
      onSelectedChanged(oldValue);
      if (selectedListeners != null)
      {
        ListenerList listeners =
          (ListenerList)selectedListeners.get(this);
        if (listeners != null)
        {
          listeners.fireValueChanged(selectedProperty(), value,
            oldValue);
        }
      }
    }
  }
  
  protected void onSelectedChanged(boolean oldValue)
  {
    assert Check.that(isValid());
    
  }
  
  /**
   * Uses the same lazy shared map as the other properties, with one list per element.
   */
  public void addSelectedListener(ValueChangeListener listener)
  {
    assert Check.that(listener != null);
    assert Check.that(isValid());
    assert Check.that(!isDisposed());
    if (selectedListeners == null)
    {
      selectedListeners = new HashMap();
    }
    ListenerList listeners =
      (ListenerList)selectedListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      selectedListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  public void removeSelectedListener(ValueChangeListener listener)
  {
    assert Check.that(isValid());
    assert Check.that(selectedListeners != null);
    if (selectedListeners != null)
    {
      ListenerList listeners =
        (ListenerList)selectedListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
        {
          selectedListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Elements start unselected.
   */
  protected boolean selected = false;
  private static HashMap selectedListeners;
  
  public com.drarovan.ramona.core.BooleanEvent mutedProperty()
  {
    assert Check.that(isValid());
    return new com.drarovan.ramona.core.BooleanEvent(this, getDescriptor().mutedField());
  }
  
  public boolean isMuted()
  {
    assert Check.that(isValid());
    return muted;
  }
  
  public void setMuted(boolean value)
  {
    assert (isValid());
    changeMuted(value);
  }
  
  protected void changeMuted(boolean value)
  {
    assert (isValid());
    // The mute flag changes and notifies only when the value actually flips.
    if (value != muted)
    {
      final boolean oldValue;
      oldValue = muted;
      muted = value;
      onMutedChanged(oldValue);
      if (mutedListeners != null)
      {
        ListenerList listeners =
          (ListenerList)mutedListeners.get(this);
        if (listeners != null)
        {
          listeners.fireValueChanged(mutedProperty(), value,
            oldValue);
        }
      }
    }
  }
  
  protected void onMutedChanged(boolean oldValue)
  {
    assert Check.that(isValid());
    
  }
  
  /**
   * Registration creates the shared map on first use, then this element's list.
   */
  public void addMutedListener(ValueChangeListener listener)
  {
    assert Check.that(listener != null);
    assert Check.that(isValid());
    assert Check.that(!isDisposed());
    if (mutedListeners == null)
    {
      mutedListeners = new HashMap();
    }
    ListenerList listeners =
      (ListenerList)mutedListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      mutedListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  public void removeMutedListener(ValueChangeListener listener)
  {
    assert Check.that(isValid());
    assert Check.that(mutedListeners != null);
    if (mutedListeners != null)
    {
      ListenerList listeners =
        (ListenerList)mutedListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
        {
          mutedListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Elements start unmuted.
   */
  protected boolean muted = false;
  private static HashMap mutedListeners;
  
  public com.drarovan.ramona.core.DoubleEvent durationProperty()
  {
    assert Check.that(isValid());
    // The event is bound to the descriptor's duration field.
    return new com.drarovan.ramona.core.DoubleEvent(this, getDescriptor().durationField());
  }
  
  public double getDuration()
  {
    assert Check.that(isValid());
    return duration;
  }
  
  public void setDuration(double value)
  {
    assert (isValid());
    changeDuration(value);
  }
  
  protected void changeDuration(double value)
  {
    assert Check.that(isValid());
    // Any double is stored, including negative values. The default -1.0 is replaced like any other
    // value.
    if (value != duration)
    {
      final double oldValue;
      oldValue = duration;
      duration = value;
      onDurationChanged(oldValue);
      if (durationListeners != null)
      {
        ListenerList listeners =
          (ListenerList)durationListeners.get(this);
        if (listeners != null)
        {
          listeners.fireValueChanged(durationProperty(), value,
            oldValue);
        }
      }
    }
  }
  
  protected void onDurationChanged(double oldValue)
  {
    assert Check.that(isValid());
    
  }
  
  public void addDurationListener(ValueChangeListener listener)
  {
    assert Check.that(listener != null);
    assert Check.that(isValid());
    assert Check.that(!isDisposed());
    if (durationListeners == null)
    {
      durationListeners = new HashMap();
    }
    ListenerList listeners =
      (ListenerList)durationListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      durationListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  public void removeDurationListener(ValueChangeListener listener)
  {
    assert Check.that(isValid());
    assert Check.that(durationListeners != null);
    if (durationListeners != null)
    {
      ListenerList listeners =
        (ListenerList)durationListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
        {
          durationListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * The float literal -1.00000f widens to -1.0.
   */
  protected double duration = -1.00000f;
  private static HashMap durationListeners;
  
  @Override
  protected void registerSymbols(com.drarovan.ramona.expression.eval.EvaluationScope interp)
  {
    super.registerSymbols(interp);
    // Adds one symbol on top of the superclass's symbols, bound to a new lane binding for this
    // element. This relies on getDescriptor being overridden.
    interp.define("cue_marker_timeline", laneProperty());
  }
  
  @Override
  public void checkInvariants() throws InvariantFailedException
  {
    // Adds no checks of its own beyond the superclass's.
    super.checkInvariants();
  }
}
