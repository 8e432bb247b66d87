/*
 * Holds twelve observable clip properties on top of ChainContext: a name, a mode, a shape, three
 * MonitorPart references (start, end, loop), four boolean flags and two doubles clamped to 0 to
 * 99. Every property takes the same path: a public setter delegates to a protected apply method,
 * which returns early on an equal value and otherwise records the change, stores the value, runs
 * an overridable hook, then fires listeners. Listeners live in static maps shared by all clips and
 * keyed by clip instance. Each map is created on its first add, and dispose clears this clip's
 * entries. Every kind of copy goes through snapshot and CopyFactory.
 */
package unnamed;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.NameEvent;
import java.util.HashMap;

/**
 * Start, end and loop have no field default, so they stay null until initialize or their setters
 * assign them.
 */
public abstract class AbstractClip3 extends ChainContext implements Automatable3 {

  protected AbstractClip3() {
  }

  /**
   * Fills the fields by direct assignment. Unlike the setters, it records no change, runs no hook,
   * fires no listener and does not clamp amount or rate. It also never calls setOwner or
   * registerChild on the three MonitorPart arguments. Only those three arguments are asserted
   * non-null, and enabled, linked, snapEnabled and reversed keep their field defaults.
   */
  protected final void initialize(
    String name,
    ClipMode mode,
    ClipShape shape,
    MonitorPart start,
    MonitorPart end,
    MonitorPart loop,
    double amount,
    double rate
  ) {
    this.name = name;
    this.mode = mode;
    this.shape = shape;
    assert(WidgetTheme.isAvailable(start != null));
    this.start = start;
    assert(WidgetTheme.isAvailable(end != null));
    this.end = end;
    assert(WidgetTheme.isAvailable(loop != null));
    this.loop = loop;
    this.amount = amount;
    this.rate = rate;
  }

  /**
   * Asserts the clip is not yet disposed, then drops this clip's entry from each of the twelve
   * static listener maps before ChainContext.dispose runs. The maps are static and hold their keys
   * strongly, so without this step the clip and its listeners would stay reachable.
   */
  @Override
  public void dispose() {
    assert(WidgetTheme.isAvailable(!isDisposed()));
    // A map is still null if no listener of that kind was ever added to any clip, so every removal
    // is guarded.
    if(nameListeners != null) {
      nameListeners.remove(this);
    }
    if(modeListeners != null) {
      modeListeners.remove(this);
    }
    if(shapeListeners != null) {
      shapeListeners.remove(this);
    }
    if(startListeners != null) {
      startListeners.remove(this);
    }
    if(endListeners != null) {
      endListeners.remove(this);
    }
    if(loopListeners != null) {
      loopListeners.remove(this);
    }
    if(enabledListeners != null) {
      enabledListeners.remove(this);
    }
    if(linkedListeners != null) {
      linkedListeners.remove(this);
    }
    if(snapListeners != null) {
      snapListeners.remove(this);
    }
    if(reversedListeners != null) {
      reversedListeners.remove(this);
    }
    if(amountListeners != null) {
      amountListeners.remove(this);
    }
    if(rateListeners != null) {
      rateListeners.remove(this);
    }
    super.dispose();
  }

  /**
   * Copies through CopyFactory. The cast requires the concrete subclass to be a ClipDataModel.
   */
  public ClipDataModel
  snapshot() {
    return new CopyFactory().copy((ClipDataModel)this);
  }

  public ClipContext
  getType() {
    // Returns one shared singleton, so unless a subclass overrides getType, every clip reports the
    // same property descriptors through nameProperty, modeProperty and the rest.
    return ClipContext.INSTANCE;
  }

  /**
   * Builds a new NameEvent on each call, pairing this clip with the name descriptor; applyName
   * passes it to listeners as the source of the change.
   */
  public NameEvent
  getNameParameter() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return new NameEvent(this, getType().nameProperty());
  }

  public String
  getName() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return name;
  }

  /**
   * Delegates to the protected applyName, which a subclass may override to intercept every name
   * change made through this setter.
   */
  public void
  setName(String value) {
    assert(isAccessible());
    applyName(value);
  }

  /**
   * A name equal by equals to the current one does nothing: no record, no hook, no event.
   * Otherwise the steps run as record, assign, hook, notify. For example, with name "A",
   * setName("A") returns at once, while setName("B") records "B", stores it, calls
   * checkNameChange("A") and fires ("B", "A").
   */
  protected void
  applyName(String value) {
    assert(isAccessible());
    // With assertions off, a null value is not caught here and throws NullPointerException at the
    // equals call below, so the field is never set to null through this method.
    assert(value != null);
    if(!value.equals(name)) {
      // recordChange is called while the field still holds the old value, before any hook or
      // listener can react.
      recordChange(getType().nameProperty(), this, value);
      String oldValue = name;
      name = value;
      checkNameChange(oldValue);
      // Because the map is shared by all clips, it is looked up by this instance; a clip with no
      // name listeners has no entry and fires nothing.
      if(nameListeners != null) {
        final ListenerSet listenerSet = nameListeners.get(this);
        if(listenerSet != null) {
          listenerSet.fireValueChanged(getNameParameter(), value, oldValue);
        }
      }
    }
  }

  /**
   * Empty apart from its assert. It runs after the new name is stored and before listeners are
   * told, so an override sees the final field value and can react first.
   */
  protected void checkNameChange(String oldValue) {
    assert(WidgetTheme.isAvailable(isAccessible()));
  }

  /**
   * Creates the shared static map on the first name listener added to any clip, then this clip's
   * ListenerSet on its own first listener. Adding after dispose is asserted against, since dispose
   * only clears entries that exist at that moment.
   */
  public void
  addNameListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(listener != null));
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(!isDisposed()));
    if(nameListeners == null) {
      nameListeners = new HashMap<AbstractClip3, ListenerSet>();
    }
    ListenerSet listenerSet = nameListeners.get(this);
    if(listenerSet == null) {
      listenerSet = new ListenerSet();
      nameListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  /**
   * Asserts that the map exists but still guards against null when assertions are off. Once this
   * clip's set reports zero listeners, its entry is removed, so the next add starts a fresh
   * ListenerSet.
   */
  public void
  removeNameListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(nameListeners != null));
    if(nameListeners != null) {
      ListenerSet listenerSet = nameListeners.get(this);
      if(listenerSet != null) {
        listenerSet.removeListener(listener);
        if(listenerSet.getListenerCount() == 0) {
          nameListeners.remove(this);
        }
      }
    }
  }

  /**
   * Mode and shape events use ColorEvent, unlike the NameEvent, BooleanEvent and DoubleEvent used
   * by the other value properties.
   */
  public ColorEvent
  getModeParameter() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return new ColorEvent(this, getType().modeProperty());
  }

  public ClipMode
  getMode() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return mode;
  }

  public void
  setMode(ClipMode value) {
    assert(isAccessible());
    applyMode(value);
  }

  /**
   * Same record, assign, hook, notify order as applyName; ClipMode is compared with equals, so
   * reassigning the current mode is a no-op.
   */
  protected void
  applyMode(ClipMode value) {
    assert(isAccessible());
    assert(value != null);
    if(!value.equals(mode)) {
      recordChange(getType().modeProperty(), this, value);
      ClipMode oldValue = mode;
      mode = value;
      onModeChanged(oldValue);
      if(modeListeners != null) {
        final ListenerSet listenerSet = modeListeners.get(this);
        if(listenerSet != null) {
          listenerSet.fireValueChanged(getModeParameter(), value, oldValue);
        }
      }
    }
  }

  /**
   * Receives the previous mode after the field already holds the new one and before mode listeners
   * are notified.
   */
  protected void onModeChanged(ClipMode oldValue) {
    assert(WidgetTheme.isAvailable(isAccessible()));
  }

  public void
  addModeListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(listener != null));
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(!isDisposed()));
    if(modeListeners == null) {
      modeListeners = new HashMap<AbstractClip3, ListenerSet>();
    }
    ListenerSet listenerSet = modeListeners.get(this);
    if(listenerSet == null) {
      listenerSet = new ListenerSet();
      modeListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void
  removeModeListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(modeListeners != null));
    if(modeListeners != null) {
      ListenerSet listenerSet = modeListeners.get(this);
      if(listenerSet != null) {
        listenerSet.removeListener(listener);
        if(listenerSet.getListenerCount() == 0) {
          modeListeners.remove(this);
        }
      }
    }
  }

  public ColorEvent
  getShapeParameter() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return new ColorEvent(this, getType().shapeProperty());
  }

  public ClipShape
  getShape() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return shape;
  }

  public void
  setShape(ClipShape value) {
    assert(isAccessible());
    applyShape(value);
  }

  /**
   * Follows applyMode step for step and fires a ColorEvent for the shape property; a null shape
   * fails the assert or throws at equals.
   */
  protected void
  applyShape(ClipShape value) {
    assert(isAccessible());
    assert(value != null);
    if(!value.equals(shape)) {
      recordChange(getType().shapeProperty(), this, value);
      ClipShape oldValue = shape;
      shape = value;
      onShapeChanged(oldValue);
      if(shapeListeners != null) {
        final ListenerSet listenerSet = shapeListeners.get(this);
        if(listenerSet != null) {
          listenerSet.fireValueChanged(getShapeParameter(), value, oldValue);
        }
      }
    }
  }

  protected void onShapeChanged(ClipShape oldValue) {
    assert(WidgetTheme.isAvailable(isAccessible()));
  }

  public void
  addShapeListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(listener != null));
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(!isDisposed()));
    if(shapeListeners == null) {
      shapeListeners = new HashMap<AbstractClip3, ListenerSet>();
    }
    ListenerSet listenerSet = shapeListeners.get(this);
    if(listenerSet == null) {
      listenerSet = new ListenerSet();
      shapeListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void
  removeShapeListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(shapeListeners != null));
    if(shapeListeners != null) {
      ListenerSet listenerSet = shapeListeners.get(this);
      if(listenerSet != null) {
        listenerSet.removeListener(listener);
        if(listenerSet.getListenerCount() == 0) {
          shapeListeners.remove(this);
        }
      }
    }
  }

  /**
   * May return null until initialize or setStart has assigned a part.
   */
  public MonitorPart
  getStart() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return start;
  }

  /**
   * Takes the wider Settable type and casts it. With assertions off, a value that is not a
   * MonitorPart throws ClassCastException at the cast.
   */
  public void
  setStart(Settable value) {
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(value instanceof MonitorPart));
    assert(WidgetTheme.isAvailable(isAccessible()));
    applyStart((MonitorPart)value);
  }

  /**
   * Reference form of the apply pattern. When the start descriptor is STRONG, the new part gets
   * this clip as owner and is registered as a child before the hook and listeners run. The old
   * part loses its owner only after the listeners, so a listener still sees it attached to this
   * clip. With any other strength, no ownership calls are made.
   */
  protected void
  applyStart(MonitorPart value) {
    assert(value != null);
    assert(value instanceof MonitorPart);
    assert(isAccessible());
    // Strength is read from the descriptor on every call, not cached.
    boolean strong = getType().startProperty().getReferenceStrength() == ReferenceStrength.STRONG;
    if(!value.equals(start)) {
      // Like the value properties, the change is recorded before the field is overwritten.
      recordReferenceChange(getType().startProperty(), this, value, false);
      MonitorPart oldValue = start;
      start = value;
      if(value != null && strong) {
        value.setOwner(getType().startProperty(), this);
        registerChild(value);
      }
      onStartChanged(oldValue);
      if(startListeners != null) {
        final ListenerSet listenerSet = startListeners.get(this);
        if(listenerSet != null) {
          // There is no getStartParameter, so a BindingSpec for this clip and the start descriptor
          // is built inline as the event source.
          listenerSet.fireValueChanged(new BindingSpec(this, getType().startProperty()), value, oldValue);
        }
      }
      // Last step, and only for STRONG references. Because the equals check returned early for an
      // unchanged value, the part just stored is never the one detached here.
      if(oldValue != null && strong) {
        oldValue.setOwner((ChangeContext)null, (ChainContext)null);
      }
    }
  }

  protected void onStartChanged(MonitorPart oldValue) {
    assert(WidgetTheme.isAvailable(isAccessible()));
  }

  public void
  addStartListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(listener != null));
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(!isDisposed()));
    if(startListeners == null) {
      startListeners = new HashMap<AbstractClip3, ListenerSet>();
    }
    ListenerSet listenerSet = startListeners.get(this);
    if(listenerSet == null) {
      listenerSet = new ListenerSet();
      startListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void
  removeStartListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(listener != null));
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(startListeners != null));
    if(startListeners != null) {
      ListenerSet listenerSet = startListeners.get(this);
      if(listenerSet != null) {
        listenerSet.removeListener(listener);
        if(listenerSet.getListenerCount() == 0) {
          startListeners.remove(this);
        }
      }
    }
  }

  public MonitorPart
  getEnd() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return end;
  }

  /**
   * Same cast rule as setStart, applied to the end reference.
   */
  public void
  setEnd(Settable value) {
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(value instanceof MonitorPart));
    assert(WidgetTheme.isAvailable(isAccessible()));
    applyEnd((MonitorPart)value);
  }

  /**
   * Mirrors applyStart for end: ownership is taken and the child registered before onEndChanged,
   * and the old part is released after listeners, both only when endProperty is STRONG.
   */
  protected void
  applyEnd(MonitorPart value) {
    assert(value != null);
    assert(value instanceof MonitorPart);
    assert(isAccessible());
    boolean strong = getType().endProperty().getReferenceStrength() == ReferenceStrength.STRONG;
    if(!value.equals(end)) {
      recordReferenceChange(getType().endProperty(), this, value, false);
      MonitorPart oldValue = end;
      end = value;
      if(value != null && strong) {
        value.setOwner(getType().endProperty(), this);
        registerChild(value);
      }
      onEndChanged(oldValue);
      if(endListeners != null) {
        final ListenerSet listenerSet = endListeners.get(this);
        if(listenerSet != null) {
          listenerSet.fireValueChanged(new BindingSpec(this, getType().endProperty()), value, oldValue);
        }
      }
      if(oldValue != null && strong) {
        oldValue.setOwner((ChangeContext)null, (ChainContext)null);
      }
    }
  }

  /**
   * When this runs, the old part passed in has not yet been released, because release happens
   * after listeners.
   */
  protected void onEndChanged(MonitorPart oldValue) {
    assert(WidgetTheme.isAvailable(isAccessible()));
  }

  public void
  addEndListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(listener != null));
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(!isDisposed()));
    if(endListeners == null) {
      endListeners = new HashMap<AbstractClip3, ListenerSet>();
    }
    ListenerSet listenerSet = endListeners.get(this);
    if(listenerSet == null) {
      listenerSet = new ListenerSet();
      endListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void
  removeEndListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(listener != null));
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(endListeners != null));
    if(endListeners != null) {
      ListenerSet listenerSet = endListeners.get(this);
      if(listenerSet != null) {
        listenerSet.removeListener(listener);
        if(listenerSet.getListenerCount() == 0) {
          endListeners.remove(this);
        }
      }
    }
  }

  public MonitorPart
  getLoop() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return loop;
  }

  /**
   * Same cast rule as setStart, applied to the loop reference.
   */
  public void
  setLoop(Settable value) {
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(value instanceof MonitorPart));
    assert(WidgetTheme.isAvailable(isAccessible()));
    applyLoop((MonitorPart)value);
  }

  /**
   * Mirrors applyStart for loop, including taking ownership before the hook and releasing the old
   * part after listeners when loopProperty is STRONG.
   */
  protected void
  applyLoop(MonitorPart value) {
    assert(value != null);
    assert(value instanceof MonitorPart);
    assert(isAccessible());
    boolean strong = getType().loopProperty().getReferenceStrength() == ReferenceStrength.STRONG;
    if(!value.equals(loop)) {
      recordReferenceChange(getType().loopProperty(), this, value, false);
      MonitorPart oldValue = loop;
      loop = value;
      if(value != null && strong) {
        value.setOwner(getType().loopProperty(), this);
        registerChild(value);
      }
      onLoopChanged(oldValue);
      if(loopListeners != null) {
        final ListenerSet listenerSet = loopListeners.get(this);
        if(listenerSet != null) {
          listenerSet.fireValueChanged(new BindingSpec(this, getType().loopProperty()), value, oldValue);
        }
      }
      if(oldValue != null && strong) {
        oldValue.setOwner((ChangeContext)null, (ChainContext)null);
      }
    }
  }

  protected void onLoopChanged(MonitorPart oldValue) {
    assert(WidgetTheme.isAvailable(isAccessible()));
  }

  public void
  addLoopListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(listener != null));
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(!isDisposed()));
    if(loopListeners == null) {
      loopListeners = new HashMap<AbstractClip3, ListenerSet>();
    }
    ListenerSet listenerSet = loopListeners.get(this);
    if(listenerSet == null) {
      listenerSet = new ListenerSet();
      loopListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void
  removeLoopListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(listener != null));
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(loopListeners != null));
    if(loopListeners != null) {
      ListenerSet listenerSet = loopListeners.get(this);
      if(listenerSet != null) {
        listenerSet.removeListener(listener);
        if(listenerSet.getListenerCount() == 0) {
          loopListeners.remove(this);
        }
      }
    }
  }

  public BooleanEvent
  getEnabledParameter() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return new BooleanEvent(this, getType().enabledProperty());
  }

  public boolean
  isEnabled() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return enabled;
  }

  public void
  setEnabled(boolean value) {
    assert(isAccessible());
    applyEnabled(value);
  }

  /**
   * Boolean properties compare with != and otherwise follow record, assign, hook, notify. The
   * field starts true, so setEnabled(true) on a fresh clip is a no-op.
   */
  protected void
  applyEnabled(boolean value) {
    assert(isAccessible());
    if(value != enabled) {
      recordChange(getType().enabledProperty(), this, value);
      boolean oldValue = enabled;
      enabled = value;
      onEnabledChanged(oldValue);
      if(enabledListeners != null) {
        final ListenerSet listenerSet = enabledListeners.get(this);
        if(listenerSet != null) {
          listenerSet.fireValueChanged(getEnabledParameter(), value, oldValue);
        }
      }
    }
  }

  protected void onEnabledChanged(boolean oldValue) {
    assert(WidgetTheme.isAvailable(isAccessible()));
  }

  public void
  addEnabledListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(listener != null));
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(!isDisposed()));
    if(enabledListeners == null) {
      enabledListeners = new HashMap<AbstractClip3, ListenerSet>();
    }
    ListenerSet listenerSet = enabledListeners.get(this);
    if(listenerSet == null) {
      listenerSet = new ListenerSet();
      enabledListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void
  removeEnabledListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(enabledListeners != null));
    if(enabledListeners != null) {
      ListenerSet listenerSet = enabledListeners.get(this);
      if(listenerSet != null) {
        listenerSet.removeListener(listener);
        if(listenerSet.getListenerCount() == 0) {
          enabledListeners.remove(this);
        }
      }
    }
  }

  public BooleanEvent
  getLinkedParameter() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return new BooleanEvent(this, getType().linkedProperty());
  }

  public boolean
  isLinked() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return linked;
  }

  public void
  setLinked(boolean value) {
    assert(isAccessible());
    applyLinked(value);
  }

  /**
   * Same steps as applyEnabled for the linked flag, which also starts true.
   */
  protected void
  applyLinked(boolean value) {
    assert(isAccessible());
    if(value != linked) {
      recordChange(getType().linkedProperty(), this, value);
      boolean oldValue = linked;
      linked = value;
      onLinkedChanged(oldValue);
      if(linkedListeners != null) {
        final ListenerSet listenerSet = linkedListeners.get(this);
        if(listenerSet != null) {
          listenerSet.fireValueChanged(getLinkedParameter(), value, oldValue);
        }
      }
    }
  }

  protected void onLinkedChanged(boolean oldValue) {
    assert(WidgetTheme.isAvailable(isAccessible()));
  }

  public void
  addLinkedListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(listener != null));
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(!isDisposed()));
    if(linkedListeners == null) {
      linkedListeners = new HashMap<AbstractClip3, ListenerSet>();
    }
    ListenerSet listenerSet = linkedListeners.get(this);
    if(listenerSet == null) {
      listenerSet = new ListenerSet();
      linkedListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void
  removeLinkedListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(linkedListeners != null));
    if(linkedListeners != null) {
      ListenerSet listenerSet = linkedListeners.get(this);
      if(listenerSet != null) {
        listenerSet.removeListener(listener);
        if(listenerSet.getListenerCount() == 0) {
          linkedListeners.remove(this);
        }
      }
    }
  }

  public BooleanEvent
  getSnapParameter() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return new BooleanEvent(this, getType().snapProperty());
  }

  public boolean
  isSnapEnabled() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return snapEnabled;
  }

  public void
  setSnapEnabled(boolean value) {
    assert(isAccessible());
    applySnapEnabled(value);
  }

  /**
   * Uses snapProperty, onSnapChanged and snapListeners for the snapEnabled field, so searching for
   * one name will not find the others.
   */
  protected void
  applySnapEnabled(boolean value) {
    assert(isAccessible());
    if(value != snapEnabled) {
      recordChange(getType().snapProperty(), this, value);
      boolean oldValue = snapEnabled;
      snapEnabled = value;
      onSnapChanged(oldValue);
      if(snapListeners != null) {
        final ListenerSet listenerSet = snapListeners.get(this);
        if(listenerSet != null) {
          listenerSet.fireValueChanged(getSnapParameter(), value, oldValue);
        }
      }
    }
  }

  protected void onSnapChanged(boolean oldValue) {
    assert(WidgetTheme.isAvailable(isAccessible()));
  }

  public void
  addSnapListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(listener != null));
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(!isDisposed()));
    if(snapListeners == null) {
      snapListeners = new HashMap<AbstractClip3, ListenerSet>();
    }
    ListenerSet listenerSet = snapListeners.get(this);
    if(listenerSet == null) {
      listenerSet = new ListenerSet();
      snapListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void
  removeSnapListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(snapListeners != null));
    if(snapListeners != null) {
      ListenerSet listenerSet = snapListeners.get(this);
      if(listenerSet != null) {
        listenerSet.removeListener(listener);
        if(listenerSet.getListenerCount() == 0) {
          snapListeners.remove(this);
        }
      }
    }
  }

  public BooleanEvent
  getReversedParameter() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return new BooleanEvent(this, getType().reversedProperty());
  }

  public boolean
  isReversed() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return reversed;
  }

  public void
  setReversed(boolean value) {
    assert(isAccessible());
    applyReversed(value);
  }

  /**
   * Starts true like the other three flags, so on a fresh clip only setReversed(false) records and
   * fires anything.
   */
  protected void
  applyReversed(boolean value) {
    assert(isAccessible());
    if(value != reversed) {
      recordChange(getType().reversedProperty(), this, value);
      boolean oldValue = reversed;
      reversed = value;
      onReversedChanged(oldValue);
      if(reversedListeners != null) {
        final ListenerSet listenerSet = reversedListeners.get(this);
        if(listenerSet != null) {
          listenerSet.fireValueChanged(getReversedParameter(), value, oldValue);
        }
      }
    }
  }

  protected void onReversedChanged(boolean oldValue) {
    assert(WidgetTheme.isAvailable(isAccessible()));
  }

  public void
  addReversedListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(listener != null));
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(!isDisposed()));
    if(reversedListeners == null) {
      reversedListeners = new HashMap<AbstractClip3, ListenerSet>();
    }
    ListenerSet listenerSet = reversedListeners.get(this);
    if(listenerSet == null) {
      listenerSet = new ListenerSet();
      reversedListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void
  removeReversedListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(reversedListeners != null));
    if(reversedListeners != null) {
      ListenerSet listenerSet = reversedListeners.get(this);
      if(listenerSet != null) {
        listenerSet.removeListener(listener);
        if(listenerSet.getListenerCount() == 0) {
          reversedListeners.remove(this);
        }
      }
    }
  }

  public DoubleEvent
  getAmountParameter() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return new DoubleEvent(this, getType().amountProperty());
  }

  public double
  getAmount() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return amount;
  }

  /**
   * Clamps into the closed range 0 to 99 before applying: 150 becomes 99, -3 becomes 0, and 42.5
   * passes unchanged. A subclass calling applyAmount directly skips the clamp and meets only the
   * asserts.
   */
  public void
  setAmount(double value) {
    assert(isAccessible());
    applyAmount(Math.min(Math.max(value, 0d), 99d));
  }

  protected void
  applyAmount(double value) {
    assert(WidgetTheme.isAvailable(value >= 0d));
    assert(WidgetTheme.isAvailable(value <= 99d));
    assert(WidgetTheme.isAvailable(isAccessible()));
    // Compares after clamping, so with amount already 99, setAmount(500) clamps to 99 and records
    // and fires nothing.
    if(value != amount) {
      recordChange(getType().amountProperty(), this, value);
      double oldValue = amount;
      amount = value;
      onAmountChanged(oldValue);
      if(amountListeners != null) {
        final ListenerSet listenerSet = amountListeners.get(this);
        if(listenerSet != null) {
          listenerSet.fireValueChanged(getAmountParameter(), value, oldValue);
        }
      }
    }
  }

  /**
   * Receives the previous amount, which was already within 0 to 99 if every earlier change came
   * through setAmount.
   */
  protected void onAmountChanged(double oldValue) {
    assert(WidgetTheme.isAvailable(isAccessible()));
  }

  public void
  addAmountListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(listener != null));
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(!isDisposed()));
    if(amountListeners == null) {
      amountListeners = new HashMap<AbstractClip3, ListenerSet>();
    }
    ListenerSet listenerSet = amountListeners.get(this);
    if(listenerSet == null) {
      listenerSet = new ListenerSet();
      amountListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void
  removeAmountListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(amountListeners != null));
    if(amountListeners != null) {
      ListenerSet listenerSet = amountListeners.get(this);
      if(listenerSet != null) {
        listenerSet.removeListener(listener);
        if(listenerSet.getListenerCount() == 0) {
          amountListeners.remove(this);
        }
      }
    }
  }

  public DoubleEvent
  getRateParameter() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return new DoubleEvent(this, getType().rateProperty());
  }

  public double
  getRate() {
    assert(WidgetTheme.isAvailable(isAccessible()));
    return rate;
  }

  /**
   * Same clamp as setAmount; setRate(-0.5) applies 0, which on a fresh clip equals the current
   * rate, so nothing is recorded or fired.
   */
  public void
  setRate(double value) {
    assert(isAccessible());
    applyRate(Math.min(Math.max(value, 0d), 99d));
  }

  protected void
  applyRate(double value) {
    assert(WidgetTheme.isAvailable(value >= 0d));
    assert(WidgetTheme.isAvailable(value <= 99d));
    assert(WidgetTheme.isAvailable(isAccessible()));
    // Exact double comparison: any clamped value that differs from the stored rate, however
    // slightly, counts as a change.
    if(value != rate) {
      recordChange(getType().rateProperty(), this, value);
      double oldValue = rate;
      rate = value;
      onRateChanged(oldValue);
      if(rateListeners != null) {
        final ListenerSet listenerSet = rateListeners.get(this);
        if(listenerSet != null) {
          listenerSet.fireValueChanged(getRateParameter(), value, oldValue);
        }
      }
    }
  }

  protected void onRateChanged(double oldValue) {
    assert(WidgetTheme.isAvailable(isAccessible()));
  }

  public void
  addRateListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(listener != null));
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(!isDisposed()));
    if(rateListeners == null) {
      rateListeners = new HashMap<AbstractClip3, ListenerSet>();
    }
    ListenerSet listenerSet = rateListeners.get(this);
    if(listenerSet == null) {
      listenerSet = new ListenerSet();
      rateListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }

  public void
  removeRateListener(ValueListener listener) {
    assert(WidgetTheme.isAvailable(isAccessible()));
    assert(WidgetTheme.isAvailable(rateListeners != null));
    if(rateListeners != null) {
      ListenerSet listenerSet = rateListeners.get(this);
      if(listenerSet != null) {
        listenerSet.removeListener(listener);
        if(listenerSet.getListenerCount() == 0) {
          rateListeners.remove(this);
        }
      }
    }
  }

  /**
   * createCopy, createCopyBase and clone all return snapshot, so each builds a new copy through
   * CopyFactory.
   */
  @Override
  public ChainContext
  createCopy() {
    return snapshot();
  }

  /**
   * getContextRef and getObjectType both return the ClipContext singleton that getType returns.
   */
  @Override
  public ContextRef
  getContextRef() {
    return getType();
  }

  @Override
  public ChainCopyBase
  createCopyBase() {
    return snapshot();
  }

  @Override
  public ObjectType
  getObjectType() {
    return getType();
  }

  /**
   * Public override of Object.clone that declares no CloneNotSupportedException and delegates to
   * snapshot.
   */
  @Override
  public Object
  clone() {
    return snapshot();
  }


  /**
   * Field defaults apply before initialize runs; the name starts as the empty string.
   */
  protected String name = "";
  /**
   * Static, so there is one map for all clips, keyed by clip and holding that clip's ListenerSet.
   * Each of the twelve listener maps stays null until the first listener of its kind is added to
   * any clip.
   */
  private static HashMap<AbstractClip3, ListenerSet> nameListeners;
  protected ClipMode mode = ClipMode.FLAT;
  private static HashMap<AbstractClip3, ListenerSet> modeListeners;
  protected ClipShape shape = ClipShape.RECTANGULAR;
  private static HashMap<AbstractClip3, ListenerSet> shapeListeners;
  /**
   * When its descriptor is STRONG, this clip becomes the owner of the part assigned through the
   * setter.
   */
  protected MonitorPart start;
  private static HashMap<AbstractClip3, ListenerSet> startListeners;
  protected MonitorPart end;
  private static HashMap<AbstractClip3, ListenerSet> endListeners;
  protected MonitorPart loop;
  private static HashMap<AbstractClip3, ListenerSet> loopListeners;
  /**
   * All four flags start true.
   */
  protected boolean enabled = true;
  private static HashMap<AbstractClip3, ListenerSet> enabledListeners;
  protected boolean linked = true;
  private static HashMap<AbstractClip3, ListenerSet> linkedListeners;
  protected boolean snapEnabled = true;
  private static HashMap<AbstractClip3, ListenerSet> snapListeners;
  protected boolean reversed = true;
  private static HashMap<AbstractClip3, ListenerSet> reversedListeners;
  /**
   * Both doubles start at 0, inside the 0 to 99 range the setters enforce.
   */
  protected double amount = 0d;
  private static HashMap<AbstractClip3, ListenerSet> amountListeners;
  protected double rate = 0d;
  private static HashMap<AbstractClip3, ListenerSet> rateListeners;

}
