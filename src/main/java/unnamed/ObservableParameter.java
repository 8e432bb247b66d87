/*
 * Holds six observable properties of a parameter object: locked, visible, display mode, kind,
 * armed and expanded. Each one follows the same chain. The final setter calls an overridable apply
 * step, which calls the change step. That step ignores equal values; otherwise it calls
 * notifyChange with the unit type's key, stores the value, runs an after-hook with the old value
 * and fires any registered listeners. Listeners sit in lazily created static maps, one per
 * property, keyed by instance, and dispose clears them. The copy and view accessors each return a
 * fresh CopyFactory copy.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import java.util.HashMap;

public abstract class ObservableParameter
  extends BaseObject
  implements ActionSource
{
  /**
   * Written through changeLocked; a subclass that assigns it directly skips notifyChange, the
   * after-hook and the listeners.
   */
  protected boolean locked = false;

  // Listener sets live in static maps keyed by the owning object.
  private static HashMap lockListeners;

  /**
   * Builds a new event on each call, pairing this instance with the lock key from getUnitType();
   * changeLocked builds one each time it fires listeners.
   */
  public BooleanEvent newLockParameter()
  {
    // Like the other property and listener methods here, it asserts that it runs on the owner
    // thread; the check only runs when assertions are enabled.
    assert FloatCoreModule.checkFeature(isOwnerThread());
    return new BooleanEvent(this, getUnitType().lockKey());
  }

  @Override
  public boolean isLocked()
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    return this.locked;
  }

  /**
   * Final, so a subclass that needs to intercept a change overrides applyLocked; changeLocked is
   * the step that compares, stores and notifies.
   */
  public final void setLocked(boolean value)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    applyLocked(value);
  }

  protected void applyLocked(boolean value)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    changeLocked(value);
  }

  protected void changeLocked(boolean value)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    // Equal values return here, so setting the current value again notifies nobody.
    if (value != this.locked)
    {
      // notifyChange runs before the field is written, so any code it reaches still sees the old
      // value through isLocked.
      notifyChange(getUnitType().lockKey(), this, value);
      boolean oldValue = this.locked;
      this.locked = value;
      // The hook gets the previous value after the field already holds the new one, and before the
      // map listeners fire.
      afterLockedChanged(oldValue);
      // The map stays null until the first addLockedListener call on any instance.
      if (lockListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)lockListeners.get(this);
        if (listenerSet != null)
        {
          // Listeners receive a fresh event, then the new value, then the old value.
          listenerSet.fireValueChanged(newLockParameter(), value, oldValue);
        }
      }
    }
  }

  protected void afterLockedChanged(boolean oldValue)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
  }

  public void addLockedListener(ValueListener listener)
  {
    assert FloatCoreModule.checkFeature(listener != null);
    assert FloatCoreModule.checkFeature(isOwnerThread());
    // Listeners may only be registered while isStarted() is false.
    assert FloatCoreModule.checkFeature(!isStarted());
    if (lockListeners == null)
    {
      // Static, so this one map holds the lock listeners of every instance of every subclass.
      lockListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)lockListeners.get(this);
    // The first listener for this instance creates its set; later listeners join that set.
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      lockListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void removeLockedListener(ValueListener listener)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    // With assertions off, a removal before any add falls through the null check and does nothing.
    assert FloatCoreModule.checkFeature(lockListeners != null);
    if (lockListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)lockListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        // Removing the emptied set stops the static map from holding this instance once its last
        // listener is gone.
        if (listenerSet.getListenerCount() == 0)
        {
          lockListeners.remove(this);
        }
      }
    }
  }

  /**
   * Starts true; the visible members follow the same chain, hook order and listener-map handling
   * as the locked ones.
   */
  protected boolean visible = true;

  private static HashMap visibleListeners;

  public BooleanEvent newVisibleParameter()
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    return new BooleanEvent(this, getUnitType().visibleKey());
  }

  @Override
  public boolean isVisible()
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    return this.visible;
  }

  public final void setVisible(boolean value)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    applyVisible(value);
  }

  protected void applyVisible(boolean value)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    changeVisible(value);
  }

  protected void changeVisible(boolean value)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    // Same early return for an unchanged value, and notifyChange again runs while the field still
    // holds the old value.
    if (value != this.visible)
    {
      notifyChange(getUnitType().visibleKey(), this, value);
      boolean oldValue = this.visible;
      this.visible = value;
      afterVisibleChanged(oldValue);
      if (visibleListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)visibleListeners.get(this);
        if (listenerSet != null)
        {
          listenerSet.fireValueChanged(newVisibleParameter(), value, oldValue);
        }
      }
    }
  }

  protected void afterVisibleChanged(boolean oldValue)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
  }

  public void addVisibleListener(ValueListener listener)
  {
    assert FloatCoreModule.checkFeature(listener != null);
    assert FloatCoreModule.checkFeature(isOwnerThread());
    assert FloatCoreModule.checkFeature(!isStarted());
    if (visibleListeners == null)
    {
      visibleListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)visibleListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      visibleListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void removeVisibleListener(ValueListener listener)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    assert FloatCoreModule.checkFeature(visibleListeners != null);
    if (visibleListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)visibleListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0)
        {
          // An emptied set is dropped here too, so the map keeps no entry for this instance.
          visibleListeners.remove(this);
        }
      }
    }
  }

  /**
   * Starts as DisplayMode.DISPLAY; changeDisplay asserts that any new value is non-null.
   */
  protected DisplayMode display = DisplayMode.DISPLAY;

  private static HashMap displayListeners;

  /**
   * Display events are ColorEvents, unlike the BooleanEvents used for the boolean properties.
   */
  public ColorEvent newDisplayParameter()
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    return new ColorEvent(this, getUnitType().displayKey());
  }

  @Override
  public DisplayMode getDisplay()
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    return this.display;
  }

  public final void setDisplay(DisplayMode value)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    applyDisplay(value);
  }

  protected void applyDisplay(DisplayMode value)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    changeDisplay(value);
  }

  protected void changeDisplay(DisplayMode value)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    assert FloatCoreModule.checkFeature(value != null);
    // Compared with equals rather than identity, so an equal but distinct DisplayMode fires
    // nothing; with assertions off, a null value throws NullPointerException here.
    if (!value.equals(this.display))
    {
      notifyChange(getUnitType().displayKey(), this, value);
      DisplayMode oldDisplay = this.display;
      this.display = value;
      afterDisplayChanged(oldDisplay);
      if (displayListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)displayListeners.get(this);
        if (listenerSet != null)
        {
          // Fires with the new mode and the mode it replaced.
          listenerSet.fireValueChanged(newDisplayParameter(), value, oldDisplay);
        }
      }
    }
  }

  protected void afterDisplayChanged(DisplayMode oldDisplay)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
  }

  public void addDisplayListener(ValueListener listener)
  {
    assert FloatCoreModule.checkFeature(listener != null);
    assert FloatCoreModule.checkFeature(isOwnerThread());
    assert FloatCoreModule.checkFeature(!isStarted());
    if (displayListeners == null)
    {
      displayListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)displayListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      displayListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void removeDisplayListener(ValueListener listener)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    assert FloatCoreModule.checkFeature(displayListeners != null);
    if (displayListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)displayListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0)
        {
          displayListeners.remove(this);
        }
      }
    }
  }

  /**
   * Starts as ModeType.DEFAULT; its members mirror the display ones, including the non-null
   * assertion and the equals comparison.
   */
  protected ModeType kind = ModeType.DEFAULT;

  private static HashMap kindListeners;

  @Override
  public ColorEvent newKindParameter()
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    return new ColorEvent(this, getUnitType().kindKey());
  }

  @Override
  public ModeType getKind()
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    return this.kind;
  }

  public final void setKind(ModeType mode)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    applyKind(mode);
  }

  protected void applyKind(ModeType mode)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    changeKind(mode);
  }

  protected void changeKind(ModeType kind)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    assert FloatCoreModule.checkFeature(kind != null);
    // The parameter shadows the field, so the comparison and the capture of the old value must
    // read this.kind.
    if (!kind.equals(this.kind))
    {
      notifyChange(getUnitType().kindKey(), this, kind);
      ModeType oldKind = this.kind;
      this.kind = kind;
      afterKindChanged(oldKind);
      if (kindListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)kindListeners.get(this);
        if (listenerSet != null)
        {
          // Listeners see the new kind first and the replaced kind second.
          listenerSet.fireValueChanged(newKindParameter(), kind, oldKind);
        }
      }
    }
  }

  protected void afterKindChanged(ModeType oldKind)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
  }

  public void addKindListener(ValueListener listener)
  {
    assert FloatCoreModule.checkFeature(listener != null);
    assert FloatCoreModule.checkFeature(isOwnerThread());
    assert FloatCoreModule.checkFeature(!isStarted());
    if (kindListeners == null)
    {
      kindListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)kindListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      kindListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void removeKindListener(ValueListener listener)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    assert FloatCoreModule.checkFeature(kindListeners != null);
    if (kindListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)kindListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0)
        {
          kindListeners.remove(this);
        }
      }
    }
  }

  /**
   * Starts true and follows the same boolean chain as locked, with its own static listener map.
   */
  protected boolean armed = true;

  private static HashMap armedListeners;

  public BooleanEvent newArmedParameter()
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    return new BooleanEvent(this, getUnitType().armedKey());
  }

  @Override
  public boolean isArmed()
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    return this.armed;
  }

  public final void setArmed(boolean value)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    applyArmed(value);
  }

  protected void applyArmed(boolean value)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    changeArmed(value);
  }

  protected void changeArmed(boolean value)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    // Unchanged values return before any notification or hook.
    if (value != this.armed)
    {
      notifyChange(getUnitType().armedKey(), this, value);
      boolean oldValue = this.armed;
      this.armed = value;
      afterArmedChanged(oldValue);
      if (armedListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)armedListeners.get(this);
        if (listenerSet != null)
        {
          listenerSet.fireValueChanged(newArmedParameter(), value, oldValue);
        }
      }
    }
  }

  protected void afterArmedChanged(boolean oldValue)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
  }

  public void addArmedListener(ValueListener listener)
  {
    assert FloatCoreModule.checkFeature(listener != null);
    assert FloatCoreModule.checkFeature(isOwnerThread());
    assert FloatCoreModule.checkFeature(!isStarted());
    if (armedListeners == null)
    {
      armedListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)armedListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      armedListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void removeArmedListener(ValueListener listener)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    assert FloatCoreModule.checkFeature(armedListeners != null);
    if (armedListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)armedListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0)
        {
          armedListeners.remove(this);
        }
      }
    }
  }

  /**
   * Starts true; the expanded members use the same chain as armed, with the expanded key and map.
   */
  protected boolean expanded = true;

  private static HashMap expandedListeners;

  public BooleanEvent newExpandedParameter()
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    return new BooleanEvent(this, getUnitType().expandedKey());
  }

  @Override
  public boolean isExpanded()
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    return this.expanded;
  }

  public final void setExpanded(boolean value)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    applyExpanded(value);
  }

  protected void applyExpanded(boolean value)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    changeExpanded(value);
  }

  protected void changeExpanded(boolean value)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    if (value != this.expanded)
    {
      notifyChange(getUnitType().expandedKey(), this, value);
      boolean oldValue = this.expanded;
      this.expanded = value;
      afterExpandedChanged(oldValue);
      if (expandedListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)expandedListeners.get(this);
        if (listenerSet != null)
        {
          listenerSet.fireValueChanged(newExpandedParameter(), value, oldValue);
        }
      }
    }
  }

  protected void afterExpandedChanged(boolean oldValue)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
  }

  public void addExpandedListener(ValueListener listener)
  {
    assert FloatCoreModule.checkFeature(listener != null);
    assert FloatCoreModule.checkFeature(isOwnerThread());
    assert FloatCoreModule.checkFeature(!isStarted());
    if (expandedListeners == null)
    {
      expandedListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)expandedListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      expandedListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void removeExpandedListener(ValueListener listener)
  {
    assert FloatCoreModule.checkFeature(isOwnerThread());
    assert FloatCoreModule.checkFeature(expandedListeners != null);
    if (expandedListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)expandedListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0)
        {
          // Removing the last listener drops this instance's entry from the map.
          expandedListeners.remove(this);
        }
      }
    }
  }

  @Override
  public void dispose()
  {
    // Asserts that the object is not started, the same state in which listeners may be added.
    assert FloatCoreModule.checkFeature(!isStarted());
    // Each static map keeps this instance reachable until its entry is removed, so all six maps
    // are cleared before the base dispose runs.
    if (lockListeners != null)
    {
      lockListeners.remove(this);
    }
    if (visibleListeners != null)
    {
      visibleListeners.remove(this);
    }
    if (displayListeners != null)
    {
      displayListeners.remove(this);
    }
    if (kindListeners != null)
    {
      kindListeners.remove(this);
    }
    if (armedListeners != null)
    {
      armedListeners.remove(this);
    }
    if (expandedListeners != null)
    {
      expandedListeners.remove(this);
    }
    super.dispose();
  }

  protected final void finishSetup() {}

  protected ObservableParameter() {}

  public ActionItem toActionItem()
  {
    // A new CopyFactory is made on each call to copy this object; the cast throws
    // ClassCastException if the runtime class is not an ActionItem.
    CopyFactory copyFactory = new CopyFactory();
    return copyFactory.copy((ActionItem)this);
  }

  public UnitType getUnitType()
  {
    // Supplies every property key used by notifyChange and by the event builders; a subclass
    // overrides it to get its own keys.
    return UnitType.DEFAULT;
  }

  @Override
  public Object clone()
  {
    // Returns a CopyFactory copy instead of using Object.clone, as do the four view accessors
    // below.
    return toActionItem();
  }

  @Override
  public BaseObject asBaseItem()
  {
    return toActionItem();
  }

  @Override
  public Copyable asMixerItem()
  {
    return toActionItem();
  }

  @Override
  public ChainContext asChainContext()
  {
    return toActionItem();
  }

  @Override
  public ChainCopyBase getActionView()
  {
    return toActionItem();
  }

  @Override
  public ContextRef getTypeInfo()
  {
    // This accessor and the three below all expose the result of getUnitType().
    return getUnitType();
  }

  @Override
  public Bindable2 getUnitTypeKey()
  {
    return getUnitType();
  }

  @Override
  public EditContext getUnitTypeView()
  {
    return getUnitType();
  }

  @Override
  public ChangeKindSource getChangeKindSource()
  {
    return getUnitType();
  }
}
