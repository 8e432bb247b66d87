/*
 * Stores a device parameter's name and nineteen double values, and gives each one a getter, a
 * public setter, a protected apply step, an overridable change hook and listener registration. A
 * setter hands its value to the apply method. The apply method compares it with the stored value,
 * writes the field and calls the onXChanged hook with the old value. Then, if listeners are
 * registered for this instance, it builds an event from the shared descriptor and fires it with
 * the new and old values. Listener sets are found through static maps keyed by the instance, and
 * dispose removes this instance's entry from all twenty maps before calling the superclass. Every
 * precondition check runs only when assertions are enabled for the class.
 */
package unnamed;

import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.NameEvent;

import java.util.HashMap;

/**
 * Abstract base extending BaseObject4 and implementing ValueSource. The values are protected
 * fields, so subclasses can read them directly. Writing a field directly skips the change hook and
 * listener notification that the apply methods perform.
 */
public abstract class AbstractDeviceParameter extends BaseObject4
    implements ValueSource
{
  /**
   * Empty constructor, so a new instance starts with the declared field values: name is "", scale,
   * gain, drive and weight are 1.0, and every other value is 0.0.
   */
  protected AbstractDeviceParameter()
  {
  }

  /**
   * Declared final, so subclasses cannot override it. Its body is empty, so calling it changes no
   * state.
   */
  protected final void finishInit()
  {
  }

  /**
   * Removes this instance's entry from each of the twenty static listener maps that exists, so its
   * listener sets can no longer be reached through them. A map that is still null was never used
   * by any instance and is skipped. The superclass dispose runs last, after every entry is gone.
   */
  @Override
  public void dispose()
  {
    // Disposing a locked object is refused only when assertions are enabled. With assertions
    // disabled, disposal goes ahead whatever isLocked returns.
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (nameListeners != null)
      nameListeners.remove(this);
    if (positionListeners != null)
      positionListeners.remove(this);
    if (levelListeners != null)
      levelListeners.remove(this);
    if (depthListeners != null)
      depthListeners.remove(this);
    if (rateListeners != null)
      rateListeners.remove(this);
    if (scaleListeners != null)
      scaleListeners.remove(this);
    if (gainListeners != null)
      gainListeners.remove(this);
    if (offsetListeners != null)
      offsetListeners.remove(this);
    if (widthListeners != null)
      widthListeners.remove(this);
    if (phaseListeners != null)
      phaseListeners.remove(this);
    if (mixListeners != null)
      mixListeners.remove(this);
    if (feedbackListeners != null)
      feedbackListeners.remove(this);
    if (thresholdListeners != null)
      thresholdListeners.remove(this);
    if (attackListeners != null)
      attackListeners.remove(this);
    if (releaseListeners != null)
      releaseListeners.remove(this);
    if (pitchListeners != null)
      pitchListeners.remove(this);
    if (toneListeners != null)
      toneListeners.remove(this);
    if (driveListeners != null)
      driveListeners.remove(this);
    if (weightListeners != null)
      weightListeners.remove(this);
    if (amountListeners != null)
      amountListeners.remove(this);
    // Reached only after every map has dropped this instance's key, so no listener set from this
    // class stays registered under it.
    super.dispose();
  }

  /**
   * Creates a new CopyFactory on each call and passes this object to its create method. The cast
   * needs this object to also be a CoreBinding and throws ClassCastException if it is not.
   * getChainCopyBase, getBaseObject4, getBoolParameterView, getCellState, getBaseObject7,
   * getChainContext and clone all return the result of this method.
   */
  public CoreBinding asCoreBinding()
  {
    return new CopyFactory().create((CoreBinding)this);
  }

  /**
   * Returns the static INSTANCE, not state held by the object, so every instance reads event
   * values and labels from the same descriptor unless a subclass overrides this method. Every
   * create*Event method and five accessor overrides go through this call.
   */
  public DisplayPointPanelItem getDescriptor()
  {
    return DisplayPointPanelItem.INSTANCE;
  }

  /**
   * Takes the parent from the superclass's getParentContext and casts it, which throws
   * ClassCastException if the parent is another type. A null parent passes the cast and comes back
   * as null. It calls super rather than the unqualified method because this class's
   * getParentContext calls back here, and an unqualified call would recurse without end.
   */
  public DeviceChain getDeviceChain()
  {
    return (DeviceChain)super.getParentContext();
  }

  /**
   * The event wraps this object together with the descriptor's label, not this object's name.
   * applyName builds a fresh event each time it fires.
   */
  public NameEvent createNameEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new NameEvent(this, getDescriptor().getLabel());
  }

  /**
   * With assertions disabled the field is returned even when isAccessible is false.
   */
  public String getName()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.name;
  }

  /**
   * Leaves all change detection and notification to applyName, which is protected and may be
   * overridden. This check calls isAccessible directly, not through Invariants.check.
   */
  public void setName(String newName)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyName(newName);
  }

  /**
   * Null is refused by an assertion. With assertions disabled, a null newName reaches equals and
   * throws NullPointerException before any state changes.
   */
  protected void applyName(String newName)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    if (!$assertionsDisabled && newName == null)
      throw new AssertionError();
    // Compares by content, so passing an equal but different String object does nothing. For
    // example, with name "Out", setName(new String("Out")) fires no event. On a new instance,
    // setName("") is a no-op as well.
    if (!newName.equals(this.name))
    {
      // The old value is captured before the write so that both the hook and the listeners receive
      // it.
      String oldName = this.name;
      this.name = newName;
      // The hook runs after the field holds the new name and before any listener is told. An
      // override that reads getName therefore sees the new value, and it gets the previous one as
      // its argument. If the hook throws, the new name stays stored and no listener is notified.
      onNameChanged(oldName);
      // The map stays null until the first addNameListener on any instance. Until then a change
      // skips event creation entirely.
      if (nameListeners != null)
      {
        // Looks up only this instance's set, so listeners another instance registered in the same
        // static map are not notified.
        ListenerSet listeners = (ListenerSet)nameListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createNameEvent(), newName, oldName);
      }
    }
  }

  /**
   * Hook for subclasses, called once for each real change with the previous name. The base body
   * only checks accessibility.
   */
  protected void onNameChanged(String oldName)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  /**
   * Requires a non-null listener, an accessible object and an unlocked object, checked only under
   * assertions. The first add on any instance allocates the static map, and the first add for each
   * instance allocates its ListenerSet.
   */
  public void addNameListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    // Lazy creation means an instance that never registers a listener adds no key to the map.
    if (nameListeners == null)
      nameListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)nameListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      nameListeners.put(this, listeners);
    }
    // Whether a listener added twice is kept twice depends on ListenerSet.addListener.
    listeners.addListener(listener);
  }

  /**
   * Unlike adding, removal does not check isLocked. The assertion expects the map to exist. With
   * assertions off, a null map or a missing entry makes the call do nothing.
   */
  public void removeNameListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(nameListeners != null))
      throw new AssertionError();
    // This guard repeats the asserted condition so the method still returns quietly when
    // assertions are disabled.
    if (nameListeners != null)
    {
      ListenerSet listeners = (ListenerSet)nameListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        // When the last listener leaves, the instance's entry is dropped, so the map no longer
        // refers to this object and the next add starts a fresh set.
        if (listeners.getListenerCount() == 0)
          nameListeners.remove(this);
      }
    }
  }

  /**
   * Position events carry the descriptor's getValueX. Each property's create method fixes which
   * descriptor value its events carry, and the pairing does not follow the property names.
   */
  public DoubleEvent createPositionEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getValueX());
  }

  /**
   * Returns the stored field with no recomputation. Only the apply path or a subclass writing the
   * field changes it.
   */
  public double getPosition()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.position;
  }

  /**
   * Like setName, this checks isAccessible directly, then passes the value to applyPosition
   * unchanged. No range is enforced anywhere in this class.
   */
  public void setPosition(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyPosition(value);
  }

  /**
   * Change detection uses primitive !=. So 0.0 and -0.0 count as equal and switching between them
   * fires nothing. NaN never equals itself, so setPosition(Double.NaN) fires again every time,
   * even when the stored value is already NaN.
   */
  protected void applyPosition(double value)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (value != this.position)
    {
      // Example: from the initial 0.0, setPosition(0.25) stores 0.25, calls onPositionChanged(0.0)
      // and fires with new 0.25 and old 0.0. A second setPosition(0.25) stops at the comparison.
      double oldValue = this.position;
      this.position = value;
      onPositionChanged(oldValue);
      // Events are built only when a set exists, so the descriptor is read only when someone is
      // listening.
      if (positionListeners != null)
      {
        ListenerSet listeners = (ListenerSet)positionListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createPositionEvent(), value, oldValue);
      }
    }
  }

  /**
   * Called after the field holds the new value. If an override calls setPosition again, the inner
   * call runs its own hook and fires its listeners first. The outer call then fires with its own
   * new and old values, so listeners see the inner change before the outer one.
   */
  protected void onPositionChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  /**
   * Each property has its own static map, so a listener registered here hears only position
   * changes.
   */
  public void addPositionListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    // Allocated on first use and never reset to null here, so once created the map lasts for the
    // life of the class.
    if (positionListeners == null)
      positionListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)positionListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      positionListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Whether removing a listener that was never added changes anything is up to
   * ListenerSet.removeListener. The count check below still runs either way.
   */
  public void removePositionListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(positionListeners != null))
      throw new AssertionError();
    if (positionListeners != null)
    {
      ListenerSet listeners = (ListenerSet)positionListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        // A set left empty by a removal is dropped, so an instance with no position listeners
        // again skips event building.
        if (listeners.getListenerCount() == 0)
          positionListeners.remove(this);
      }
    }
  }

  /**
   * Level events take the descriptor's getValueY.
   */
  public DoubleEvent createLevelEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getValueY());
  }

  /**
   * Starts at 0.0, so the first setLevel to any value other than 0.0 or -0.0 counts as a change.
   */
  public double getLevel()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.level;
  }

  /**
   * Passes the value to applyLevel unchanged. Any hook or notification comes from there.
   */
  public void setLevel(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyLevel(value);
  }

  /**
   * The parameter has the same name as the field, so this.level is the stored value and level is
   * the incoming one. Dropping the this qualifier would compare the value with itself and nothing
   * would ever fire.
   */
  protected void applyLevel(double level)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (level != this.level)
    {
      // Example: from 0.0, setLevel(-6.0) stores -6.0, calls onLevelChanged(0.0), then fires with
      // new -6.0 and old 0.0 if level listeners exist for this instance.
      double oldValue = this.level;
      this.level = level;
      onLevelChanged(oldValue);
      if (levelListeners != null)
      {
        ListenerSet listeners = (ListenerSet)levelListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createLevelEvent(), level, oldValue);
      }
    }
  }

  /**
   * Base hook that only checks accessibility. Overrides receive the previous level while the field
   * already holds the new one.
   */
  protected void onLevelChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  /**
   * Registration is refused on a locked object only when assertions are enabled.
   */
  public void addLevelListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (levelListeners == null)
      levelListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)levelListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      levelListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Removal keeps working on a locked object, since only add checks isLocked.
   */
  public void removeLevelListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(levelListeners != null))
      throw new AssertionError();
    if (levelListeners != null)
    {
      ListenerSet listeners = (ListenerSet)levelListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          levelListeners.remove(this);
      }
    }
  }

  /**
   * Depth events carry the descriptor's getOffsetX.
   */
  public DoubleEvent createDepthEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getOffsetX());
  }

  public double getDepth()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.depth;
  }

  public void setDepth(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyDepth(value);
  }

  /**
   * Follows the same compare, store, hook, notify order as the other apply methods. Equal values,
   * including 0.0 against -0.0, leave the hook and listeners untouched.
   */
  protected void applyDepth(double depth)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (depth != this.depth)
    {
      // The old depth is kept in a local because the field is overwritten on the next line.
      double oldValue = this.depth;
      this.depth = depth;
      onDepthChanged(oldValue);
      if (depthListeners != null)
      {
        ListenerSet listeners = (ListenerSet)depthListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createDepthEvent(), depth, oldValue);
      }
    }
  }

  /**
   * Runs even when no listeners are registered, because it is called before the map lookup.
   */
  protected void onDepthChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  /**
   * A null listener is caught only by the assertion. With assertions off it is passed on to
   * ListenerSet.addListener.
   */
  public void addDepthListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (depthListeners == null)
      depthListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)depthListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      depthListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * If removing this listener leaves the set empty, the instance's key is removed from
   * depthListeners.
   */
  public void removeDepthListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(depthListeners != null))
      throw new AssertionError();
    if (depthListeners != null)
    {
      ListenerSet listeners = (ListenerSet)depthListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          depthListeners.remove(this);
      }
    }
  }

  /**
   * Rate events take the descriptor's getOffsetY.
   */
  public DoubleEvent createRateEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getOffsetY());
  }

  public double getRate()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.rate;
  }

  public void setRate(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyRate(value);
  }

  /**
   * Example: from the initial 0.0, setRate(2.0) calls onRateChanged(0.0) and notifies with 2.0 and
   * 0.0. A following setRate(2.0) does nothing.
   */
  protected void applyRate(double rate)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (rate != this.rate)
    {
      // Captured before the write so the hook and the event get the value that was replaced.
      double oldValue = this.rate;
      this.rate = rate;
      onRateChanged(oldValue);
      if (rateListeners != null)
      {
        ListenerSet listeners = (ListenerSet)rateListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createRateEvent(), rate, oldValue);
      }
    }
  }

  /**
   * Overridable hook, called only when rate really changes and before rate listeners are notified.
   */
  protected void onRateChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  public void addRateListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (rateListeners == null)
      rateListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)rateListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      rateListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Tolerates an absent map when assertions are disabled, because the null guard below repeats the
   * asserted condition.
   */
  public void removeRateListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(rateListeners != null))
      throw new AssertionError();
    if (rateListeners != null)
    {
      ListenerSet listeners = (ListenerSet)rateListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          rateListeners.remove(this);
      }
    }
  }

  /**
   * Scale events carry the descriptor's getGainX.
   */
  public DoubleEvent createScaleEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getGainX());
  }

  public double getScale()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.scale;
  }

  public void setScale(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyScale(value);
  }

  /**
   * Scale starts at 1.0, not 0.0, so setScale(1.0) on a new object fires nothing, while
   * setScale(0.0) fires with old value 1.0.
   */
  protected void applyScale(double scale)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (scale != this.scale)
    {
      // The old scale passed on is the default 1.0 the first time scale is changed.
      double oldValue = this.scale;
      this.scale = scale;
      onScaleChanged(oldValue);
      if (scaleListeners != null)
      {
        ListenerSet listeners = (ListenerSet)scaleListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createScaleEvent(), scale, oldValue);
      }
    }
  }

  protected void onScaleChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  /**
   * The first scale listener for any instance allocates the shared static map.
   */
  public void addScaleListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (scaleListeners == null)
      scaleListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)scaleListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      scaleListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  public void removeScaleListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(scaleListeners != null))
      throw new AssertionError();
    if (scaleListeners != null)
    {
      ListenerSet listeners = (ListenerSet)scaleListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          scaleListeners.remove(this);
      }
    }
  }

  /**
   * Gain events take the descriptor's getGainY.
   */
  public DoubleEvent createGainEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getGainY());
  }

  public double getGain()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.gain;
  }

  public void setGain(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyGain(value);
  }

  /**
   * Example: a new object holds gain 1.0. setGain(0.5) stores 0.5, calls onGainChanged(1.0) and
   * fires new 0.5, old 1.0. setGain(1.0) afterwards fires again with the values reversed.
   */
  protected void applyGain(double gain)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (gain != this.gain)
    {
      // The previous gain goes to the hook, and to listeners if there are any.
      double oldValue = this.gain;
      this.gain = gain;
      onGainChanged(oldValue);
      if (gainListeners != null)
      {
        ListenerSet listeners = (ListenerSet)gainListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createGainEvent(), gain, oldValue);
      }
    }
  }

  /**
   * If this hook throws, gain already holds the new value and gain listeners are skipped.
   */
  protected void onGainChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  public void addGainListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (gainListeners == null)
      gainListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)gainListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      gainListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * An instance's entry is dropped when its last gain listener is removed, and dispose removes it
   * regardless.
   */
  public void removeGainListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(gainListeners != null))
      throw new AssertionError();
    if (gainListeners != null)
    {
      ListenerSet listeners = (ListenerSet)gainListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          gainListeners.remove(this);
      }
    }
  }

  /**
   * Offset events carry the descriptor's getMinX.
   */
  public DoubleEvent createOffsetEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getMinX());
  }

  public double getOffset()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.offset;
  }

  public void setOffset(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyOffset(value);
  }

  /**
   * The parameter hides the field, so the comparison must use this.offset to reach the stored
   * value.
   */
  protected void applyOffset(double offset)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (offset != this.offset)
    {
      double oldValue = this.offset;
      this.offset = offset;
      onOffsetChanged(oldValue);
      if (offsetListeners != null)
      {
        ListenerSet listeners = (ListenerSet)offsetListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createOffsetEvent(), offset, oldValue);
      }
    }
  }

  /**
   * Hook for subclasses. The base body performs only the assertion-gated accessibility check.
   */
  protected void onOffsetChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  public void addOffsetListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (offsetListeners == null)
      offsetListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)offsetListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      offsetListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * With assertions enabled, calling this before any offset listener was ever added fails on the
   * null-map assertion.
   */
  public void removeOffsetListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(offsetListeners != null))
      throw new AssertionError();
    if (offsetListeners != null)
    {
      ListenerSet listeners = (ListenerSet)offsetListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          offsetListeners.remove(this);
      }
    }
  }

  /**
   * Width events take the descriptor's getMaxX.
   */
  public DoubleEvent createWidthEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getMaxX());
  }

  public double getWidth()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.width;
  }

  public void setWidth(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyWidth(value);
  }

  /**
   * Starts from 0.0. Example: setWidth(3.0) gives the hook 0.0 and fires new 3.0, old 0.0.
   */
  protected void applyWidth(double width)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (width != this.width)
    {
      double oldValue = this.width;
      this.width = width;
      onWidthChanged(oldValue);
      if (widthListeners != null)
      {
        ListenerSet listeners = (ListenerSet)widthListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createWidthEvent(), width, oldValue);
      }
    }
  }

  protected void onWidthChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  /**
   * The ListenerSet for this instance is created on the first width registration and reused by
   * later ones.
   */
  public void addWidthListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (widthListeners == null)
      widthListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)widthListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      widthListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  public void removeWidthListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(widthListeners != null))
      throw new AssertionError();
    if (widthListeners != null)
    {
      ListenerSet listeners = (ListenerSet)widthListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          widthListeners.remove(this);
      }
    }
  }

  /**
   * Phase events carry the descriptor's getMinY.
   */
  public DoubleEvent createPhaseEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getMinY());
  }

  public double getPhase()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.phase;
  }

  public void setPhase(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyPhase(value);
  }

  /**
   * NaN never compares equal, so repeated setPhase(Double.NaN) calls each run the hook and notify
   * listeners.
   */
  protected void applyPhase(double phase)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (phase != this.phase)
    {
      double oldValue = this.phase;
      this.phase = phase;
      onPhaseChanged(oldValue);
      if (phaseListeners != null)
      {
        ListenerSet listeners = (ListenerSet)phaseListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createPhaseEvent(), phase, oldValue);
      }
    }
  }

  /**
   * Called with the previous phase after the field has been updated.
   */
  protected void onPhaseChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  public void addPhaseListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (phaseListeners == null)
      phaseListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)phaseListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      phaseListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  public void removePhaseListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(phaseListeners != null))
      throw new AssertionError();
    if (phaseListeners != null)
    {
      ListenerSet listeners = (ListenerSet)phaseListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          phaseListeners.remove(this);
      }
    }
  }

  /**
   * Mix events take the descriptor's getMaxY.
   */
  public DoubleEvent createMixEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getMaxY());
  }

  public double getMix()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.mix;
  }

  public void setMix(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyMix(value);
  }

  /**
   * Example: from 0.0, setMix(0.5) fires new 0.5, old 0.0. Then setMix(0.5) fires nothing, and
   * setMix(-0.0) from 0.0 would also fire nothing.
   */
  protected void applyMix(double mix)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (mix != this.mix)
    {
      double oldValue = this.mix;
      this.mix = mix;
      onMixChanged(oldValue);
      if (mixListeners != null)
      {
        ListenerSet listeners = (ListenerSet)mixListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createMixEvent(), mix, oldValue);
      }
    }
  }

  protected void onMixChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  /**
   * Shares the precondition set of every add method: a non-null listener, an accessible object and
   * an unlocked object.
   */
  public void addMixListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (mixListeners == null)
      mixListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)mixListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      mixListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  public void removeMixListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(mixListeners != null))
      throw new AssertionError();
    if (mixListeners != null)
    {
      ListenerSet listeners = (ListenerSet)mixListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          mixListeners.remove(this);
      }
    }
  }

  /**
   * Feedback events carry the descriptor's getDefaultX.
   */
  public DoubleEvent createFeedbackEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getDefaultX());
  }

  public double getFeedback()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.feedback;
  }

  public void setFeedback(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyFeedback(value);
  }

  /**
   * Same order as the other setters: the stored value changes first, then onFeedbackChanged runs,
   * then listeners hear about it.
   */
  protected void applyFeedback(double feedback)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (feedback != this.feedback)
    {
      double oldValue = this.feedback;
      this.feedback = feedback;
      onFeedbackChanged(oldValue);
      if (feedbackListeners != null)
      {
        ListenerSet listeners = (ListenerSet)feedbackListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createFeedbackEvent(), feedback, oldValue);
      }
    }
  }

  /**
   * Overrides see the new feedback through the field and the old one as the argument.
   */
  protected void onFeedbackChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  public void addFeedbackListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (feedbackListeners == null)
      feedbackListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)feedbackListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      feedbackListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  public void removeFeedbackListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(feedbackListeners != null))
      throw new AssertionError();
    if (feedbackListeners != null)
    {
      ListenerSet listeners = (ListenerSet)feedbackListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          feedbackListeners.remove(this);
      }
    }
  }

  /**
   * Threshold events take the descriptor's getDefaultY.
   */
  public DoubleEvent createThresholdEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getDefaultY());
  }

  public double getThreshold()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.threshold;
  }

  public void setThreshold(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyThreshold(value);
  }

  /**
   * Example: from 0.0, setThreshold(-20.0) calls onThresholdChanged(0.0) and fires new -20.0, old
   * 0.0.
   */
  protected void applyThreshold(double threshold)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (threshold != this.threshold)
    {
      double oldValue = this.threshold;
      this.threshold = threshold;
      onThresholdChanged(oldValue);
      if (thresholdListeners != null)
      {
        ListenerSet listeners = (ListenerSet)thresholdListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createThresholdEvent(), threshold, oldValue);
      }
    }
  }

  protected void onThresholdChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  /**
   * Each call adds to the same per-instance set once it exists. The set is never replaced while it
   * holds listeners.
   */
  public void addThresholdListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (thresholdListeners == null)
      thresholdListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)thresholdListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      thresholdListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  public void removeThresholdListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(thresholdListeners != null))
      throw new AssertionError();
    if (thresholdListeners != null)
    {
      ListenerSet listeners = (ListenerSet)thresholdListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          thresholdListeners.remove(this);
      }
    }
  }

  /**
   * Attack events carry the descriptor's getModulatedX.
   */
  public DoubleEvent createAttackEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getModulatedX());
  }

  public double getAttack()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.attack;
  }

  public void setAttack(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyAttack(value);
  }

  /**
   * The parameter name matches the field. this.attack is the stored value and attack is the
   * incoming one throughout.
   */
  protected void applyAttack(double attack)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (attack != this.attack)
    {
      double oldValue = this.attack;
      this.attack = attack;
      onAttackChanged(oldValue);
      if (attackListeners != null)
      {
        ListenerSet listeners = (ListenerSet)attackListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createAttackEvent(), attack, oldValue);
      }
    }
  }

  protected void onAttackChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  public void addAttackListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (attackListeners == null)
      attackListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)attackListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      attackListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * When the count reaches zero the attack entry is removed, and the next addAttackListener
   * creates a new set.
   */
  public void removeAttackListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(attackListeners != null))
      throw new AssertionError();
    if (attackListeners != null)
    {
      ListenerSet listeners = (ListenerSet)attackListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          attackListeners.remove(this);
      }
    }
  }

  /**
   * Release events take the descriptor's getModulatedY.
   */
  public DoubleEvent createReleaseEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getModulatedY());
  }

  public double getRelease()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.release;
  }

  public void setRelease(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyRelease(value);
  }

  /**
   * Skips everything when the value equals the stored release, so listeners never receive an event
   * whose old and new values are equal.
   */
  protected void applyRelease(double release)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (release != this.release)
    {
      double oldValue = this.release;
      this.release = release;
      onReleaseChanged(oldValue);
      if (releaseListeners != null)
      {
        ListenerSet listeners = (ListenerSet)releaseListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createReleaseEvent(), release, oldValue);
      }
    }
  }

  protected void onReleaseChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  /**
   * A listener added here is notified only through applyRelease, that is, through setRelease or a
   * subclass calling applyRelease.
   */
  public void addReleaseListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (releaseListeners == null)
      releaseListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)releaseListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      releaseListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  public void removeReleaseListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(releaseListeners != null))
      throw new AssertionError();
    if (releaseListeners != null)
    {
      ListenerSet listeners = (ListenerSet)releaseListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          releaseListeners.remove(this);
      }
    }
  }

  /**
   * Pitch events carry the descriptor's getModulatedOffsetX.
   */
  public DoubleEvent createPitchEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getModulatedOffsetX());
  }

  public double getPitch()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.pitch;
  }

  public void setPitch(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyPitch(value);
  }

  /**
   * Example: from 0.0, setPitch(12.0) stores 12.0, calls onPitchChanged(0.0) and fires new 12.0,
   * old 0.0.
   */
  protected void applyPitch(double pitch)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (pitch != this.pitch)
    {
      double oldValue = this.pitch;
      this.pitch = pitch;
      onPitchChanged(oldValue);
      if (pitchListeners != null)
      {
        ListenerSet listeners = (ListenerSet)pitchListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createPitchEvent(), pitch, oldValue);
      }
    }
  }

  protected void onPitchChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  /**
   * The pitch map is static, so the first registration on any instance creates it for all
   * instances.
   */
  public void addPitchListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (pitchListeners == null)
      pitchListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)pitchListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      pitchListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  public void removePitchListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(pitchListeners != null))
      throw new AssertionError();
    if (pitchListeners != null)
    {
      ListenerSet listeners = (ListenerSet)pitchListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          pitchListeners.remove(this);
      }
    }
  }

  /**
   * Tone events take the descriptor's getModulatedOffsetY.
   */
  public DoubleEvent createToneEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getModulatedOffsetY());
  }

  public double getTone()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.tone;
  }

  public void setTone(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyTone(value);
  }

  /**
   * If no instance has ever registered a tone listener, toneListeners is null and only the hook
   * runs.
   */
  protected void applyTone(double tone)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (tone != this.tone)
    {
      double oldValue = this.tone;
      this.tone = tone;
      onToneChanged(oldValue);
      if (toneListeners != null)
      {
        ListenerSet listeners = (ListenerSet)toneListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createToneEvent(), tone, oldValue);
      }
    }
  }

  protected void onToneChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  public void addToneListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (toneListeners == null)
      toneListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)toneListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      toneListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Removing the last tone listener drops the instance's key, so later tone changes skip event
   * creation.
   */
  public void removeToneListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(toneListeners != null))
      throw new AssertionError();
    if (toneListeners != null)
    {
      ListenerSet listeners = (ListenerSet)toneListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          toneListeners.remove(this);
      }
    }
  }

  /**
   * Drive events carry the descriptor's getModulatedGainX.
   */
  public DoubleEvent createDriveEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getModulatedGainX());
  }

  public double getDrive()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.drive;
  }

  public void setDrive(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyDrive(value);
  }

  /**
   * Drive starts at 1.0, so setDrive(1.0) on a new instance fires nothing. setDrive(2.0) gives the
   * hook 1.0 and fires new 2.0, old 1.0.
   */
  protected void applyDrive(double drive)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (drive != this.drive)
    {
      // The previous drive is 1.0 the first time drive is changed.
      double oldValue = this.drive;
      this.drive = drive;
      onDriveChanged(oldValue);
      if (driveListeners != null)
      {
        ListenerSet listeners = (ListenerSet)driveListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createDriveEvent(), drive, oldValue);
      }
    }
  }

  protected void onDriveChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  public void addDriveListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (driveListeners == null)
      driveListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)driveListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      driveListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  public void removeDriveListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(driveListeners != null))
      throw new AssertionError();
    if (driveListeners != null)
    {
      ListenerSet listeners = (ListenerSet)driveListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          driveListeners.remove(this);
      }
    }
  }

  /**
   * Weight events take the descriptor's getModulatedGainY.
   */
  public DoubleEvent createWeightEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getModulatedGainY());
  }

  public double getWeight()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.weight;
  }

  public void setWeight(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyWeight(value);
  }

  /**
   * Weight also starts at 1.0. Example: setWeight(0.0) calls onWeightChanged(1.0) and fires new
   * 0.0, old 1.0.
   */
  protected void applyWeight(double weight)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (weight != this.weight)
    {
      double oldValue = this.weight;
      this.weight = weight;
      onWeightChanged(oldValue);
      if (weightListeners != null)
      {
        ListenerSet listeners = (ListenerSet)weightListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createWeightEvent(), weight, oldValue);
      }
    }
  }

  protected void onWeightChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  public void addWeightListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (weightListeners == null)
      weightListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)weightListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      weightListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Like the other remove methods, this checks accessibility but not isLocked.
   */
  public void removeWeightListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(weightListeners != null))
      throw new AssertionError();
    if (weightListeners != null)
    {
      ListenerSet listeners = (ListenerSet)weightListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          weightListeners.remove(this);
      }
    }
  }

  /**
   * Amount events carry the descriptor's getInterpolationParameter.
   */
  public DoubleEvent createAmountEvent()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return new DoubleEvent(this, getDescriptor().getInterpolationParameter());
  }

  public double getAmount()
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    return this.amount;
  }

  public void setAmount(double value)
  {
    if (!$assertionsDisabled && !isAccessible())
      throw new AssertionError();
    applyAmount(value);
  }

  /**
   * Example: from 0.0, setAmount(0.75) calls onAmountChanged(0.0) and fires new 0.75, old 0.0. A
   * repeat of 0.75 is ignored.
   */
  protected void applyAmount(double amount)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (amount != this.amount)
    {
      double oldValue = this.amount;
      this.amount = amount;
      onAmountChanged(oldValue);
      if (amountListeners != null)
      {
        ListenerSet listeners = (ListenerSet)amountListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(createAmountEvent(), amount, oldValue);
      }
    }
  }

  protected void onAmountChanged(double oldValue)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
  }

  public void addAmountListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(listener != null))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(!isLocked()))
      throw new AssertionError();
    if (amountListeners == null)
      amountListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)amountListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      amountListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * The amount entry is removed once its set is empty, and dispose removes it regardless.
   */
  public void removeAmountListener(ValueListener listener)
  {
    if (!$assertionsDisabled && !Invariants.check(isAccessible()))
      throw new AssertionError();
    if (!$assertionsDisabled && !Invariants.check(amountListeners != null))
      throw new AssertionError();
    if (amountListeners != null)
    {
      ListenerSet listeners = (ListenerSet)amountListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          amountListeners.remove(this);
      }
    }
  }

  /**
   * Adds no checks of its own. All validation, and any InvariantFailedException, comes from the
   * superclass.
   */
  @Override
  public void validate()
    throws InvariantFailedException
  {
    super.validate();
  }

  /**
   * Returns the shared descriptor. getIntParameterView, getLongParameterView, getDeviceWidget,
   * getClipController and getBindable2 return the same object.
   */
  @Override
  public ContextRef getContextRef()
  {
    return getDescriptor();
  }

  /**
   * Goes through getDeviceChain, so the parent comes back already cast to DeviceChain, and a
   * parent of another type throws ClassCastException.
   */
  @Override
  public ParentContext getParentContext()
  {
    return getDeviceChain();
  }

  /**
   * Goes through asCoreBinding, which builds a new CopyFactory on every call, so repeated calls
   * share no factory.
   */
  @Override
  public ChainCopyBase getChainCopyBase()
  {
    return asCoreBinding();
  }

  /**
   * The same descriptor object serves as the int parameter view for every instance.
   */
  @Override
  public IntParameterView getIntParameterView()
  {
    return getDescriptor();
  }

  /**
   * Another view produced by asCoreBinding. Callers should not assume two calls return the same
   * object.
   */
  @Override
  public BaseObject4 getBaseObject4()
  {
    return asCoreBinding();
  }

  @Override
  public LongParameterView getLongParameterView()
  {
    return getDescriptor();
  }

  /**
   * The boolean view comes from asCoreBinding, while the int and long views come from the
   * descriptor.
   */
  @Override
  public BoolParameterView getBoolParameterView()
  {
    return asCoreBinding();
  }

  @Override
  public AbstractDeviceWidget getDeviceWidget()
  {
    return getDescriptor();
  }

  /**
   * Produced by asCoreBinding, so the same cast to CoreBinding applies.
   */
  @Override
  public CellStateBase getCellState()
  {
    return asCoreBinding();
  }

  @Override
  public ClipController getClipController()
  {
    return getDescriptor();
  }

  @Override
  public BaseObject7 getBaseObject7()
  {
    return asCoreBinding();
  }

  /**
   * Goes through asCoreBinding, so a fresh CopyFactory handles each call.
   */
  @Override
  public ChainContext getChainContext()
  {
    return asCoreBinding();
  }

  @Override
  public Bindable2 getBindable2()
  {
    return getDescriptor();
  }

  /**
   * Does not call Object.clone, so no field-by-field copy is made here. The result is whatever
   * asCoreBinding produces.
   */
  @Override
  public Object clone()
  {
    return asCoreBinding();
  }

  // Listener sets live in shared static maps keyed by instance and are created on first registration.
  private static HashMap nameListeners = null;
  /**
   * applyName never stores null. Starting empty means a first setName("") changes nothing and
   * fires no event.
   */
  protected String name = "";
  private static HashMap positionListeners = null;
  /**
   * Holds the current position. Only applyPosition updates it together with the hook and
   * notification.
   */
  protected double position = 0.0D;
  private static HashMap levelListeners = null;
  protected double level = 0.0D;
  private static HashMap depthListeners = null;
  protected double depth = 0.0D;
  private static HashMap rateListeners = null;
  protected double rate = 0.0D;
  private static HashMap scaleListeners = null;
  /**
   * Scale is one of four values, with gain, drive and weight, that start at 1.0 instead of 0.0.
   */
  protected double scale = 1.0D;
  private static HashMap gainListeners = null;
  /**
   * Starts at 1.0, which sets the old value for the first gain change.
   */
  protected double gain = 1.0D;
  private static HashMap offsetListeners = null;
  protected double offset = 0.0D;
  private static HashMap widthListeners = null;
  protected double width = 0.0D;
  private static HashMap phaseListeners = null;
  protected double phase = 0.0D;
  private static HashMap mixListeners = null;
  protected double mix = 0.0D;
  private static HashMap feedbackListeners = null;
  protected double feedback = 0.0D;
  private static HashMap thresholdListeners = null;
  protected double threshold = 0.0D;
  private static HashMap attackListeners = null;
  protected double attack = 0.0D;
  private static HashMap releaseListeners = null;
  protected double release = 0.0D;
  private static HashMap pitchListeners = null;
  protected double pitch = 0.0D;
  private static HashMap toneListeners = null;
  protected double tone = 0.0D;
  private static HashMap driveListeners = null;
  /**
   * Starts at 1.0, matching weight below.
   */
  protected double drive = 1.0D;
  private static HashMap weightListeners = null;
  /**
   * Starts at 1.0, so the first change event for weight reports 1.0 as the old value.
   */
  protected double weight = 1.0D;
  private static HashMap amountListeners = null;
  /**
   * Starts at 0.0 like most of the other values.
   */
  protected double amount = 0.0D;

  /**
   * Set once when the class initializes, from the assertion status requested for this class. When
   * it is true, every precondition check here is skipped, including the Invariants.check call
   * inside it, because the && short-circuits before reaching it.
   */
  static final boolean $assertionsDisabled = !AbstractDeviceParameter.class.desiredAssertionStatus();
}
