/*
 * Implements an abstract parameter node in a ChainContext tree with nineteen observable
 * properties: eight strings, two doubles, eight booleans and one Target child. bind attaches an
 * owner and three child nodes. Every property change runs the same path: setter, update method,
 * equality guard, field write, protected change hook, then the listeners registered for this
 * instance. Listener sets live in static maps shared by all instances, keyed by the instance.
 * Event descriptors pair this object with field keys from the ServiceHub singleton, and dispose
 * drops this instance from every map before the superclass disposes it.
 */
package unnamed;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.NameEvent;
import java.util.HashMap;

/**
 * copy() casts this to ParameterCopy, so a concrete subclass must implement that type for copy,
 * clone, copyAsMru and copyAsEntity to work.
 */
public abstract class AbstractParameter11 extends ChainContext
  implements ParameterHost
{
  /**
   * Assigned only by bind; null until then, and returned unchanged by getOwner and asOwner.
   */
  protected ParameterOwner2 owner;

  // Listener sets are kept per instance in static maps and created on first registration.
  private static HashMap titleListeners = null;
  /**
   * Starts as "" rather than null so the equals guard in updateTitle works before any set; setting
   * "" on a fresh instance returns early and notifies nobody.
   */
  protected String title = "";
  private static HashMap targetListeners = null;
  /**
   * Null until set; it is the only property whose value is a child node, so updateTarget also
   * maintains its parent link.
   */
  protected Target target;
  private static HashMap descriptionListeners = null;
  protected String description = "";
  private static HashMap suffixListeners = null;
  protected String suffix = "";
  private static HashMap displayNameListeners = null;
  protected String displayName = "";
  private static HashMap scaleListeners = null;
  /**
   * Starts at 1.0, so setScale(1.0) on a fresh instance hits the equality guard and fires no
   * event; multiplier below behaves the same.
   */
  protected double scale = 1.0D;
  private static HashMap multiplierListeners = null;
  protected double multiplier = 1.0D;
  private static HashMap activeListeners = null;
  /**
   * Like every boolean property here, it starts false, so the first setActive(false) does nothing.
   */
  protected boolean active = false;
  /**
   * Set by bind, which also makes this object its parent under services().inputPortField().
   */
  protected PortNode inputPort;
  private static HashMap armedListeners = null;
  protected boolean armed = false;
  /**
   * Set by bind, with its parent link set under services().controllerField().
   */
  protected Controller controller;
  private static HashMap visibleListeners = null;
  protected boolean visible = false;
  private static HashMap lockedListeners = null;
  protected boolean locked = false;
  private static HashMap captionListeners = null;
  protected String caption = "";
  private static HashMap selectedListeners = null;
  protected boolean selected = false;
  /**
   * Set by bind, with its parent link set under services().outputPortField().
   */
  protected PortNode outputPort;
  private static HashMap bypassedListeners = null;

  protected boolean bypassed = false;
  private static HashMap commentListeners = null;
  protected String comment = "";
  private static HashMap expandedListeners = null;
  protected boolean expanded = false;
  private static HashMap pathListeners = null;
  protected String path = "";
  private static HashMap recordingListeners = null;
  protected boolean recording = false;
  private static HashMap aliasListeners = null;
  protected String alias = "";

  /**
   * Leaves owner and all three child nodes null; bind must run before getInputPort, getController,
   * getOutputPort or their as... views return anything but null.
   */
  protected AbstractParameter11()
  {
  }

  /**
   * Final, so subclasses cannot change how children are wired. Each field is assigned before its
   * setParent call, so by the time a child learns its parent, this object already holds that
   * child. The null checks are assertions and run only when the JVM has assertions enabled.
   * Without them, a null port or controller throws NullPointerException at its setParent call, and
   * a null owner is stored as is.
   */
  protected final void bind(ParameterOwner2 owner, PortNode inputPort, Controller controller, PortNode outputPort)
  {
    assert (FloatLibrary.isCompatible(owner != null));
    this.owner = owner;
    assert (FloatLibrary.isCompatible(inputPort != null));
    this.inputPort = inputPort;
    // Passing the field key with the parent tells the child which slot of this object it occupies.
    this.inputPort.setParent(services().inputPortField(), this);
    assert (FloatLibrary.isCompatible(controller != null));
    this.controller = controller;
    this.controller.setParent(services().controllerField(), this);
    assert (FloatLibrary.isCompatible(outputPort != null));
    this.outputPort = outputPort;
    this.outputPort.setParent(services().outputPortField(), this);
  }

  @Override
  public void dispose()
  {
    // With assertions enabled, a second dispose trips this check. Without them, the removals below
    // are repeated harmlessly, because HashMap.remove of an absent key changes nothing.
    assert (FloatLibrary.isCompatible(!isDisposed()));
    // The maps are static and hold this instance as a key, so skipping these removals would keep a
    // disposed instance and its listener sets reachable for as long as the class is loaded.
    if (titleListeners != null)
      titleListeners.remove(this);
    if (targetListeners != null)
      targetListeners.remove(this);
    if (descriptionListeners != null)
      descriptionListeners.remove(this);
    if (suffixListeners != null)
      suffixListeners.remove(this);
    if (displayNameListeners != null)
      displayNameListeners.remove(this);
    if (scaleListeners != null)
      scaleListeners.remove(this);
    if (multiplierListeners != null)
      multiplierListeners.remove(this);
    if (activeListeners != null)
      activeListeners.remove(this);
    if (armedListeners != null)
      armedListeners.remove(this);
    if (visibleListeners != null)
      visibleListeners.remove(this);
    if (lockedListeners != null)
      lockedListeners.remove(this);
    if (captionListeners != null)
      captionListeners.remove(this);
    if (selectedListeners != null)
      selectedListeners.remove(this);
    if (bypassedListeners != null)
      bypassedListeners.remove(this);
    if (commentListeners != null)
      commentListeners.remove(this);
    if (expandedListeners != null)
      expandedListeners.remove(this);
    if (pathListeners != null)
      pathListeners.remove(this);
    if (recordingListeners != null)
      recordingListeners.remove(this);
    if (aliasListeners != null)
      aliasListeners.remove(this);
    // Runs last, after this class has released its own per-instance entries.
    super.dispose();
  }

  public ParameterCopy copy()
  {
    // A new CopyFactory is built on every call. The cast throws ClassCastException if the runtime
    // class does not implement ParameterCopy.
    return new CopyFactory().copyOf((ParameterCopy)this);
  }

  /**
   * Returns the same singleton for every instance; every field key used by bind and by the binding
   * methods comes from it.
   */
  public ServiceHub services()
  {
    return ServiceHub.INSTANCE;
  }

  public ParameterOwner2 getOwner()
  {
    return this.owner;
  }

  @Override
  public NameEvent titleBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    // A new descriptor is built on every call; updateTitle passes it to listeners so they can tell
    // which property of which object changed.
    return new NameEvent(this, services().titleField());
  }

  public String getTitle()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.title;
  }

  /**
   * Adds only the access assertion; all change detection and notification happens in updateTitle.
   */
  protected void setTitle(String title)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    updateTitle(title);
  }

  /**
   * Example: with title "" and argument "Gain", old becomes "", the field becomes "Gain",
   * onTitleChanged("") runs, and listeners receive (titleBinding(), "Gain", ""). Calling again
   * with "Gain" stops at the equals check.
   */
  protected void updateTitle(String title)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(title != null));
    // equals is called on the argument, so when assertions are off a null title throws
    // NullPointerException here rather than being stored.
    if (title.equals(this.title))
      return;
    String old = this.title;
    this.title = title;
    // The hook runs after the field is written and before listeners fire, so an override sees the
    // new value through getTitle and the previous one through its parameter.
    onTitleChanged(old);
    // The map is null if no instance has ever registered a title listener, and the set is null if
    // this instance has none. Either way nothing is fired.
    if (titleListeners != null) {
      ListenerSet listeners = (ListenerSet)titleListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(titleBinding(), title, old);
    }
  }

  /**
   * Empty by default; subclasses override it to react to a change before external listeners hear
   * of it.
   */
  protected void onTitleChanged(String old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * The map is created on the first registration by any instance. The set is created on the first
   * registration for this instance.
   */
  public void addTitleListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    // dispose removes this instance's entry, so a registration after dispose would create a new
    // entry that nothing ever removes.
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (titleListeners == null)
      titleListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)titleListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      titleListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * When the map or the set is missing, the call returns quietly once assertions are off.
   */
  public void removeTitleListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    // With assertions enabled, calling remove before any instance has added a title listener fails
    // here.
    assert (FloatLibrary.isCompatible(titleListeners != null));
    if (titleListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)titleListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    // Dropping the empty set keeps the static map from holding this instance when it has no
    // listeners; the next add creates a fresh set.
    if (listeners.getListenerCount() == 0)
      titleListeners.remove(this);
  }

  public Target getTarget()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    // May be null, both before any target is set and after setTarget(null).
    return this.target;
  }

  @Override
  public BindingSpec targetBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    return new BindingSpec(this, services().targetField());
  }

  /**
   * Accepts the broader TargetBase, but the cast below throws ClassCastException for any non-null
   * value that is not a Target; null passes the cast and clears the property.
   */
  protected void setTarget(TargetBase target)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible((target == null) || ((target instanceof Target))));
    assert (FloatLibrary.isCompatible(canAccess()));
    updateTarget((Target)target);
  }

  protected void updateTarget(Target target)
  {
    assert (FloatLibrary.isCompatible((target == null) || ((target instanceof Target))));
    assert (FloatLibrary.isCompatible(canAccess()));
    // Cases: null to null is no change; null to X is a change; X to Y is a change only when
    // X.equals(Y) is false; X to null is a change under the usual equals contract, which returns
    // false for null. An equal but distinct Target is ignored, so the stored instance stays.
    if (((this.target == null) && (target != null)) || ((this.target != null) && (!(this.target.equals(target)))))
    {
      Target old = this.target;
      this.target = target;
      // Only a non-null target is given a parent link and attached as a child; a null target only
      // clears the field.
      if (target != null) {
        target.setParent(services().targetField(), this);
        attachChild(target);
      }
      onTargetChanged(old);
      if (targetListeners != null) {
        ListenerSet listeners = (ListenerSet)targetListeners.get(this);
        // The descriptor is built directly rather than through targetBinding(), with the same
        // object and field key.
        if (listeners != null)
          listeners.fireValueChanged(new BindingSpec(this, services().targetField()), target, old);
      }
      // The old target is detached last, so the hook and listeners still see it with its parent
      // link in place.
      if (old != null)
        old.setParent((PropertyKey)null, (ChainContext)null);
    }
  }

  protected void onTargetChanged(Target old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * Follows the same lazy map and per-instance set creation as addTitleListener.
   */
  public void addTargetListener(ValueListener valueListener) {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (targetListeners == null)
      targetListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)targetListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      targetListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  public void removeTargetListener(ValueListener valueListener)
  {
    // Unlike most remove methods here, it also asserts a non-null listener.
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(targetListeners != null));
    if (targetListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)targetListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    // An empty set is dropped so this instance stops being a key in the static map.
    if (listeners.getListenerCount() == 0)
      targetListeners.remove(this);
  }

  @Override
  public NameEvent descriptionBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    // Built fresh on each call, pairing this object with the description field key.
    return new NameEvent(this, services().descriptionField());
  }

  public String getDescription()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.description;
  }

  /**
   * Adds only the access check before delegating.
   */
  protected void setDescription(String description)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    updateDescription(description);
  }

  /**
   * Same guard, write, hook and notify order as updateTitle; a null argument throws
   * NullPointerException at the equals call when assertions are off.
   */
  protected void updateDescription(String description)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(description != null));
    if (description.equals(this.description))
      return;
    String old = this.description;
    this.description = description;
    onDescriptionChanged(old);
    if (descriptionListeners != null) {
      ListenerSet listeners = (ListenerSet)descriptionListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(descriptionBinding(), description, old);
    }
  }

  /**
   * Empty default hook, called with the previous description.
   */
  protected void onDescriptionChanged(String old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * Creates the shared map and this instance's set on first use, then adds the listener.
   */
  public void addDescriptionListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (descriptionListeners == null)
      descriptionListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)descriptionListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      descriptionListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * Returns quietly when nothing was registered; otherwise removes the listener and drops an
   * emptied set.
   */
  public void removeDescriptionListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(descriptionListeners != null));
    if (descriptionListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)descriptionListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      descriptionListeners.remove(this);
  }

  @Override
  public NameEvent suffixBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    // Pairs this object with the suffix field key for suffix change events.
    return new NameEvent(this, services().suffixField());
  }

  public String getSuffix()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.suffix;
  }

  protected void setSuffix(String suffix)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    updateSuffix(suffix);
  }

  /**
   * Example: suffix "" to "dB" runs onSuffixChanged("") and then fires ("dB", ""); a second "dB"
   * returns at the equals check.
   */
  protected void updateSuffix(String suffix)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(suffix != null));
    if (suffix.equals(this.suffix))
      return;
    String old = this.suffix;
    this.suffix = suffix;
    onSuffixChanged(old);
    if (suffixListeners != null) {
      ListenerSet listeners = (ListenerSet)suffixListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(suffixBinding(), suffix, old);
    }
  }

  protected void onSuffixChanged(String old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * Registration follows the same lazy creation as the other add methods.
   */
  public void addSuffixListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (suffixListeners == null)
      suffixListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)suffixListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      suffixListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * An empty set is removed so the shared map does not keep this instance.
   */
  public void removeSuffixListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(suffixListeners != null));
    if (suffixListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)suffixListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      suffixListeners.remove(this);
  }

  @Override
  public NameEvent displayNameBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    // Pairs this object with the displayName field key.
    return new NameEvent(this, services().displayNameField());
  }

  public String getDisplayName()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.displayName;
  }

  protected void setDisplayName(String displayName)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    updateDisplayName(displayName);
  }

  /**
   * The equality guard compares text with equals, so an equal string held in a different object
   * fires nothing.
   */
  protected void updateDisplayName(String displayName)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(displayName != null));
    if (displayName.equals(this.displayName))
      return;
    String old = this.displayName;
    this.displayName = displayName;
    onDisplayNameChanged(old);
    if (displayNameListeners != null) {
      ListenerSet listeners = (ListenerSet)displayNameListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(displayNameBinding(), displayName, old);
    }
  }

  protected void onDisplayNameChanged(String old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * The first registration from any instance allocates the shared displayName map.
   */
  public void addDisplayNameListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (displayNameListeners == null)
      displayNameListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)displayNameListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      displayNameListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * Quietly ignores a listener that was never added, once assertions are off.
   */
  public void removeDisplayNameListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(displayNameListeners != null));
    if (displayNameListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)displayNameListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      displayNameListeners.remove(this);
  }

  public DoubleEvent scaleBinding()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    // Descriptor for scale events; a DoubleEvent rather than a NameEvent because the value is a
    // double.
    return new DoubleEvent(this, services().scaleField());
  }

  public double getScale()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.scale;
  }

  protected void setScale(double scale)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(canAccess()));
    updateScale(scale);
  }

  /**
   * Changes are detected with ==, so the guard behaves differently from equals.
   */
  protected void updateScale(double scale)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    // NaN never equals itself, so setting NaN when scale is already NaN still fires an event each
    // time. Because 0.0 == -0.0, switching between the two zeros fires nothing and the stored sign
    // stays unchanged.
    if (scale == this.scale)
      return;
    double old = this.scale;
    this.scale = scale;
    // The hook receives the old double; for example 1.0 to 2.5 calls onScaleChanged(1.0), then
    // fires (2.5, 1.0).
    onScaleChanged(old);
    if (scaleListeners != null) {
      ListenerSet listeners = (ListenerSet)scaleListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(scaleBinding(), scale, old);
    }
  }

  protected void onScaleChanged(double old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * Registration follows the same lazy per-instance set creation as the other properties.
   */
  public void addScaleListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (scaleListeners == null)
      scaleListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)scaleListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      scaleListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * Removing the last scale listener removes this instance's key from the map.
   */
  public void removeScaleListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(scaleListeners != null));
    if (scaleListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)scaleListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      scaleListeners.remove(this);
  }

  @Override
  public DoubleEvent multiplierBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    // Descriptor for multiplier events, built fresh on each call.
    return new DoubleEvent(this, services().multiplierField());
  }

  public double getMultiplier()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.multiplier;
  }

  protected void setMultiplier(double multiplier)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(canAccess()));
    updateMultiplier(multiplier);
  }

  /**
   * Uses the same == guard as updateScale, with the same NaN and signed-zero behaviour; for
   * example 1.0 to 0.5 fires (0.5, 1.0).
   */
  protected void updateMultiplier(double multiplier)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    if (multiplier == this.multiplier)
      return;
    double old = this.multiplier;
    this.multiplier = multiplier;
    onMultiplierChanged(old);
    if (multiplierListeners != null) {
      ListenerSet listeners = (ListenerSet)multiplierListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(multiplierBinding(), multiplier, old);
    }
  }

  protected void onMultiplierChanged(double old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * First registration allocates the map and this instance's set.
   */
  public void addMultiplierListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (multiplierListeners == null)
      multiplierListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)multiplierListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      multiplierListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * Returns early when no multiplier listener was ever registered.
   */
  public void removeMultiplierListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(multiplierListeners != null));
    if (multiplierListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)multiplierListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      multiplierListeners.remove(this);
  }

  @Override
  public BooleanEvent activeBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    // Descriptor for active events, typed as a BooleanEvent.
    return new BooleanEvent(this, services().activeField());
  }

  public boolean isActive()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.active;
  }

  protected void setActive(boolean active)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    updateActive(active);
  }

  /**
   * Only a real flip passes the guard; for example false to true calls onActiveChanged(false),
   * then fires (true, false).
   */
  protected void updateActive(boolean active)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    if (active == this.active)
      return;
    boolean old = this.active;
    this.active = active;
    onActiveChanged(old);
    if (activeListeners != null) {
      ListenerSet listeners = (ListenerSet)activeListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(activeBinding(), active, old);
    }
  }

  protected void onActiveChanged(boolean old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * Same registration pattern: shared map, per-instance set, not allowed after dispose.
   */
  public void addActiveListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (activeListeners == null)
      activeListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)activeListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      activeListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * Drops the per-instance set once its last listener is removed.
   */
  public void removeActiveListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(activeListeners != null));
    if (activeListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)activeListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      activeListeners.remove(this);
  }

  /**
   * No access assertion here; returns null before bind.
   */
  public PortNode getInputPort() {
    return this.inputPort;
  }

  @Override
  public BooleanEvent pathBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    return new BooleanEvent(this, services().armedField());
  }

  public boolean isArmed()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.armed;
  }

  protected void setArmed(boolean armed)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    updateArmed(armed);
  }

  /**
   * A false to true flip calls onArmedChanged(false) before the listeners run.
   */
  protected void updateArmed(boolean armed)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    if (armed == this.armed)
      return;
    boolean old = this.armed;
    this.armed = armed;
    onArmedChanged(old);
    if (armedListeners != null) {
      ListenerSet listeners = (ListenerSet)armedListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(pathBinding(), armed, old);
    }
  }

  protected void onArmedChanged(boolean old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * Armed listeners are stored in their own static map, separate from every other property.
   */
  public void addArmedListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (armedListeners == null)
      armedListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)armedListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      armedListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * An empty set is removed so the instance key does not linger.
   */
  public void removeArmedListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(armedListeners != null));
    if (armedListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)armedListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      armedListeners.remove(this);
  }

  /**
   * Returns the controller from bind, or null before it.
   */
  public Controller getController() {
    return this.controller;
  }

  @Override
  public BooleanEvent selectedBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    return new BooleanEvent(this, services().visibleField());
  }

  public boolean isVisible()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.visible;
  }

  protected void setVisible(boolean visible)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    updateVisible(visible);
  }

  /**
   * Repeating the current visibility returns at the guard with no hook call and no event.
   */
  protected void updateVisible(boolean visible)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    if (visible == this.visible)
      return;
    boolean old = this.visible;
    this.visible = visible;
    onVisibleChanged(old);
    if (visibleListeners != null) {
      ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(selectedBinding(), visible, old);
    }
  }

  protected void onVisibleChanged(boolean old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * Registration creates the visible map lazily on first use.
   */
  public void addVisibleListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (visibleListeners == null)
      visibleListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      visibleListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * Removing the last visible listener removes this instance's entry.
   */
  public void removeVisibleListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(visibleListeners != null));
    if (visibleListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      visibleListeners.remove(this);
  }

  @Override
  public BooleanEvent commentBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    return new BooleanEvent(this, services().lockedField());
  }

  public boolean isLocked()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.locked;
  }

  /**
   * Public, unlike the other setters here, so code outside the hierarchy can change the lock
   * state; it still goes through updateLocked and its guard.
   */
  public void setLocked(boolean locked)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    updateLocked(locked);
  }

  /**
   * A false to true flip calls onLockedChanged(false), then notifies locked listeners.
   */
  protected void updateLocked(boolean locked)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    if (locked == this.locked)
      return;
    boolean old = this.locked;
    this.locked = locked;
    onLockedChanged(old);
    if (lockedListeners != null) {
      ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(commentBinding(), locked, old);
    }
  }

  protected void onLockedChanged(boolean old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * Same lazy registration as the other boolean properties.
   */
  public void addLockedListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (lockedListeners == null)
      lockedListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      lockedListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * Quiet return when the map or this instance's set is absent.
   */
  public void removeLockedListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(lockedListeners != null));
    if (lockedListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      lockedListeners.remove(this);
  }

  @Override
  public NameEvent expandedBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    return new NameEvent(this, services().captionField());
  }

  public String getCaption()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.caption;
  }

  protected void setCaption(String caption)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    updateCaption(caption);
  }

  /**
   * Uses the same equals guard as the other string properties, so null fails at the equals call
   * when assertions are off.
   */
  protected void updateCaption(String caption)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(caption != null));
    if (caption.equals(this.caption))
      return;
    String old = this.caption;
    this.caption = caption;
    onCaptionChanged(old);
    if (captionListeners != null) {
      ListenerSet listeners = (ListenerSet)captionListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(expandedBinding(), caption, old);
    }
  }

  protected void onCaptionChanged(String old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * The first caption listener from any instance allocates the shared map.
   */
  public void addCaptionListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (captionListeners == null)
      captionListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)captionListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      captionListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * Removes the listener and drops an emptied set.
   */
  public void removeCaptionListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(captionListeners != null));
    if (captionListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)captionListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      captionListeners.remove(this);
  }

  @Override
  public BooleanEvent captionBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    return new BooleanEvent(this, services().selectedField());
  }

  public boolean isSelected()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.selected;
  }

  protected void setSelected(boolean selected)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    updateSelected(selected);
  }

  /**
   * Only a flip of selected passes the guard; the hook sees the value it replaced.
   */
  protected void updateSelected(boolean selected)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    if (selected == this.selected)
      return;
    boolean old = this.selected;
    this.selected = selected;
    onSelectedChanged(old);
    if (selectedListeners != null) {
      ListenerSet listeners = (ListenerSet)selectedListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(captionBinding(), selected, old);
    }
  }

  protected void onSelectedChanged(boolean old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * Selected listeners are registered per instance in their own map.
   */
  public void addSelectedListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (selectedListeners == null)
      selectedListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)selectedListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      selectedListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * Drops the set after its last listener leaves.
   */
  public void removeSelectedListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(selectedListeners != null));
    if (selectedListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)selectedListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      selectedListeners.remove(this);
  }

  /**
   * Returns the output port from bind, or null before it.
   */
  public PortNode getOutputPort() {
    return this.outputPort;
  }

  @Override
  public BooleanEvent aliasBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    return new BooleanEvent(this, services().bypassedField());
  }

  public boolean isBypassed()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.bypassed;
  }

  protected void setBypassed(boolean bypassed)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    updateBypassed(bypassed);
  }

  /**
   * A true to false flip calls onBypassedChanged(true) before the listeners run.
   */
  protected void updateBypassed(boolean bypassed)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    if (bypassed == this.bypassed)
      return;
    boolean old = this.bypassed;
    this.bypassed = bypassed;
    onBypassedChanged(old);
    if (bypassedListeners != null) {
      ListenerSet listeners = (ListenerSet)bypassedListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(aliasBinding(), bypassed, old);
    }
  }

  protected void onBypassedChanged(boolean old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * Shared map and per-instance set are created on demand.
   */
  public void addBypassedListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (bypassedListeners == null)
      bypassedListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)bypassedListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      bypassedListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * Leaves the map without an entry for this instance once no bypassed listener remains.
   */
  public void removeBypassedListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(bypassedListeners != null));
    if (bypassedListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)bypassedListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      bypassedListeners.remove(this);
  }

  @Override
  public NameEvent lockedBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    return new NameEvent(this, services().commentField());
  }

  public String getComment()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.comment;
  }

  protected void setComment(String comment)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    updateComment(comment);
  }

  protected void updateComment(String comment)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(comment != null));
    if (comment.equals(this.comment))
      return;
    String old = this.comment;
    this.comment = comment;
    onCommentChanged(old);
    if (commentListeners != null) {
      ListenerSet listeners = (ListenerSet)commentListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(lockedBinding(), comment, old);
    }
  }

  protected void onCommentChanged(String old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * Registration is refused, through the assertion, after dispose.
   */
  public void addCommentListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (commentListeners == null)
      commentListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)commentListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      commentListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * Drops an emptied set so the instance is no longer a key.
   */
  public void removeCommentListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(commentListeners != null));
    if (commentListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)commentListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      commentListeners.remove(this);
  }

  public BooleanEvent recordingBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    return new BooleanEvent(this, services().expandedField());
  }

  public boolean isExpanded()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.expanded;
  }

  protected void setExpanded(boolean expanded)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    updateExpanded(expanded);
  }

  /**
   * Repeating the current expanded value returns with no hook call and no event.
   */
  protected void updateExpanded(boolean expanded)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    if (expanded == this.expanded)
      return;
    boolean old = this.expanded;
    this.expanded = expanded;
    onExpandedChanged(old);
    if (expandedListeners != null) {
      ListenerSet listeners = (ListenerSet)expandedListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(recordingBinding(), expanded, old);
    }
  }

  protected void onExpandedChanged(boolean old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * Expanded listeners are held in their own static map.
   */
  public void addExpandedListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (expandedListeners == null)
      expandedListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)expandedListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      expandedListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * Returns early when no expanded listener map exists yet.
   */
  public void removeExpandedListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(expandedListeners != null));
    if (expandedListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)expandedListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      expandedListeners.remove(this);
  }

  @Override
  public NameEvent visibleBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    return new NameEvent(this, services().pathField());
  }

  public String getPath()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.path;
  }

  protected void setPath(String path)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    updatePath(path);
  }

  /**
   * The path is compared with equals; a null path fails at that call when assertions are off.
   */
  protected void updatePath(String path)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(path != null));
    if (path.equals(this.path))
      return;
    String old = this.path;
    this.path = path;
    onPathChanged(old);
    if (pathListeners != null) {
      ListenerSet listeners = (ListenerSet)pathListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(visibleBinding(), path, old);
    }
  }

  protected void onPathChanged(String old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * The path map is allocated on the first registration from any instance.
   */
  public void addPathListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (pathListeners == null)
      pathListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)pathListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      pathListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * Removes the listener and clears the instance entry once the set is empty.
   */
  public void removePathListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(pathListeners != null));
    if (pathListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)pathListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      pathListeners.remove(this);
  }

  public BooleanEvent bypassedBinding()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return new BooleanEvent(this, services().recordingField());
  }

  public boolean isRecording()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.recording;
  }

  protected void setRecording(boolean recording)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    updateRecording(recording);
  }

  /**
   * Only a flip of recording passes the guard; for example false to true fires (true, false).
   */
  protected void updateRecording(boolean recording)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    if (recording == this.recording)
      return;
    boolean old = this.recording;
    this.recording = recording;
    onRecordingChanged(old);
    if (recordingListeners != null) {
      ListenerSet listeners = (ListenerSet)recordingListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(bypassedBinding(), recording, old);
    }
  }

  protected void onRecordingChanged(boolean old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * Recording listeners are registered per instance, lazily.
   */
  public void addRecordingListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (recordingListeners == null)
      recordingListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)recordingListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      recordingListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * Quiet return when nothing was registered for recording.
   */
  public void removeRecordingListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(recordingListeners != null));
    if (recordingListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)recordingListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      recordingListeners.remove(this);
  }

  public NameEvent armedBinding() {
    assert (FloatLibrary.isCompatible(canAccess()));
    return new NameEvent(this, services().aliasField());
  }

  public String getAlias()
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    return this.alias;
  }

  protected void setAlias(String alias)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    updateAlias(alias);
  }

  /**
   * Example: alias "" to "Out" calls onAliasChanged("") and then fires ("Out", "").
   */
  protected void updateAlias(String alias)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(alias != null));
    if (alias.equals(this.alias))
      return;
    String old = this.alias;
    this.alias = alias;
    onAliasChanged(old);
    if (aliasListeners != null) {
      ListenerSet listeners = (ListenerSet)aliasListeners.get(this);
      if (listeners != null)
        listeners.fireValueChanged(armedBinding(), alias, old);
    }
  }

  protected void onAliasChanged(String old) {
    assert (FloatLibrary.isCompatible(canAccess()));
  }

  /**
   * The alias map is created on the first registration from any instance.
   */
  public void addAliasListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(valueListener != null));
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(!isDisposed()));
    if (aliasListeners == null)
      aliasListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)aliasListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      aliasListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * The last removal drops this instance's alias entry.
   */
  public void removeAliasListener(ValueListener valueListener)
  {
    assert (FloatLibrary.isCompatible(canAccess()));
    assert (FloatLibrary.isCompatible(aliasListeners != null));
    if (aliasListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)aliasListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(valueListener);
    if (listeners.getListenerCount() == 0)
      aliasListeners.remove(this);
  }

  @Override
  public ChainContext copyAsMru()
  {
    // Delegates to copy(), so each call yields a new copy through CopyFactory.
    return copy();
  }

  @Override
  public ContextRef asModel() {
    // Returns the ServiceHub singleton rather than per-instance state.
    return services();
  }

  @Override
  public ChainCopyBase copyAsEntity() {
    // Same delegation as copyAsMru; the result is a new copy each time.
    return copy();
  }

  @Override
  public Bindable2 asServiceHub() {
    // Exposes the same singleton that services() returns.
    return services();
  }

  @Override
  public Object clone() {
    // Never calls Object.clone; the result comes from copy(), so it needs the ParameterCopy cast
    // to succeed.
    return copy();
  }

  @Override
  public PortBase asOutputPort() {
    // Views the bound output port through its base type; null before bind.
    return getOutputPort();
  }

  @Override
  public ControllerBase asControllerRef() {
    // Views the bound controller through its base type; null before bind.
    return getController();
  }

  @Override
  public PortBase asInputPort() {
    // Views the bound input port through its base type; null before bind.
    return getInputPort();
  }

  @Override
  public Owner5 asOwner() {
    // Returns the owner stored by bind, typed as Owner5.
    return getOwner();
  }
}
