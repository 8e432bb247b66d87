/*
 * Keeps a node's observable properties (strings, booleans, a byte array, a ParentMode value) and
 * an ordered list of ChildNode children, with every change recorded and reported to per-node
 * listeners. Each property follows the same path: a final public setter calls an overridable apply
 * step, which calls a change step. The change step skips equal values, calls recordValueChange,
 * stores the new value, runs an on...Changed hook with the old value, and last fires that node's
 * ListenerSet. The listener maps are static and shared by every instance, so a node's entries stay
 * in them until the last matching remove or dispose takes them out. Subclasses supply doRefresh,
 * doReset and doReport, and each as... accessor returns either the shared MetaFactory singleton or
 * a new copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Concrete subclasses must implement the three do... hooks. Every as... accessor that returns
 * copy() carries the same BasicNode cast as copy() itself.
 */
public abstract class AbstractNode extends ModelObject implements NodeProperties
{
  // Listener sets live in static maps keyed by the node and are created on first registration.
  protected String name = "";
  /**
   * Maps a node to its ListenerSet for name changes. It stays null until the first addNameListener
   * on any node, which is why each reader checks it for null first. Being static, one map serves
   * all instances of every subclass.
   */
  private static HashMap nameListeners;

  /**
   * Starts empty. The change step rejects null, so a description set through setDescription is
   * never null when assertions are on.
   */
  protected String description = "";
  private static HashMap descriptionListeners;

  /**
   * Starts null even though changeData asserts a non-null argument, so getData returns null until
   * the first setData or setDataRaw.
   */
  protected byte[] data = null;
  private static HashMap dataListeners;

  /**
   * Like the other boolean properties it starts false, so a first setEnabled(false) is a no-op
   * with no record and no event.
   */
  protected boolean enabled = false;
  private static HashMap enabledListeners;

  protected boolean active = false;
  private static HashMap activeListeners;

  protected String shortName = "";
  private static HashMap shortNameListeners;

  protected boolean visible = false;
  private static HashMap visibleListeners;

  /**
   * The only string property with a non-empty starting value, so a first setVendor with that same
   * text counts as no change and fires nothing.
   */
  protected String vendor = "Nitro";
  private static HashMap vendorListeners;

  protected String label = "";
  private static HashMap labelListeners;

  protected String suffix = "";
  private static HashMap suffixListeners;

  /**
   * Starts as ParentMode.PARENT, so setType(ParentMode.PARENT) on a fresh node records and fires
   * nothing.
   */
  protected ParentMode type = ParentMode.PARENT;
  private static HashMap typeListeners;

  /**
   * Null until the first insert, and set back to null by removeAllChildren. Readers treat null as
   * empty: getChildCount gives 0, getChildren the empty list, indexOfChild -1.
   */
  protected List children;
  /**
   * Unlike the other maps, this one holds ChildListenerSet values, which report insert and remove
   * ranges rather than old and new values.
   */
  private static HashMap childListeners;

  protected boolean locked = false;
  private static HashMap lockedListeners;

  protected boolean mutable = false;
  private static HashMap mutableListeners;

  protected boolean writable = false;
  private static HashMap writableListeners;

  protected boolean selectable = false;
  private static HashMap selectableListeners;

  /**
   * transient is a reserved word in Java, so the field cannot carry the bare name that isTransient
   * and setTransient use.
   */
  protected boolean transientFlag = false;
  private static HashMap transientListeners;

  /**
   * True when the JVM runs this class with assertions off. Every guard puts this flag first in an
   * &&, so with assertions off Preconditions2.check is not evaluated and none of those guards can
   * throw.
   */
  static final boolean assertionsDisabled = !AbstractNode.class.desiredAssertionStatus();

  /**
   * Does nothing; all starting state comes from the field initialisers above.
   */
  protected AbstractNode()
  {
  }

  /**
   * Stores the array as given, with no null check, no recordValueChange, no onDataChanged hook and
   * no listener event, unlike setData. It is final, so subclasses cannot intercept it.
   */
  protected final void setDataRaw(byte[] bytes)
  {
    data = bytes;
  }
  
  @Override
  public void dispose()
  {
    // With assertions on, a second dispose on the same node fails here.
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    // Removes this node's entry from each static map that exists, so listeners registered on it
    // can no longer be reached through them. The maps themselves stay allocated even when they end
    // up empty.
    if (nameListeners != null) {
      nameListeners.remove(this);
    }
    if (descriptionListeners != null) {
      descriptionListeners.remove(this);
    }
    if (dataListeners != null) {
      dataListeners.remove(this);
    }
    if (enabledListeners != null) {
      enabledListeners.remove(this);
    }
    if (activeListeners != null) {
      activeListeners.remove(this);
    }
    if (shortNameListeners != null) {
      shortNameListeners.remove(this);
    }
    if (visibleListeners != null) {
      visibleListeners.remove(this);
    }
    if (vendorListeners != null) {
      vendorListeners.remove(this);
    }
    if (labelListeners != null) {
      labelListeners.remove(this);
    }
    if (suffixListeners != null) {
      suffixListeners.remove(this);
    }
    if (typeListeners != null) {
      typeListeners.remove(this);
    }
    if (childListeners != null) {
      childListeners.remove(this);
    }
    if (lockedListeners != null) {
      lockedListeners.remove(this);
    }
    if (mutableListeners != null) {
      mutableListeners.remove(this);
    }
    if (writableListeners != null) {
      writableListeners.remove(this);
    }
    if (selectableListeners != null) {
      selectableListeners.remove(this);
    }
    if (transientListeners != null) {
      transientListeners.remove(this);
    }
    // The inherited teardown runs only after every map entry for this node is gone.
    super.dispose();
  }

  /**
   * The cast requires the concrete subclass to be a BasicNode, or a ClassCastException
   * follows. A new CopyFactory is made for each call.
   */
  public BasicNode copy()
  {
    return new com.drarovan.ramona.core.CopyFactory()
      .copy((BasicNode)this);
  }

  /**
   * Every node returns the same MetaFactory.INSTANCE. Its methods such as name() or children()
   * supply the descriptors passed to recordValueChange, the event constructors and setParent.
   */
  public MetaFactory getMeta()
  {
    return MetaFactory.INSTANCE;
  }
  
  /**
   * Builds a new NameEvent on each call from this node and the name descriptor. changeName calls
   * it only when this node has a listener set.
   */
  @Override
  public com.drarovan.ramona.core.NameEvent nameProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.NameEvent(this, getMeta().name());
  }
  
  @Override
  public String getName()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return name;
  }
  
  /**
   * This is the final entry point. To customise behaviour, a subclass overrides applyName or
   * onNameChanged instead. The accessibility check repeats in each step of the chain.
   */
  @Override
  public final void setName(String value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    applyName(value);
  }

  /**
   * An override can adjust the value, or skip it, before calling super, because only changeName
   * stores anything.
   */
  protected void applyName(String value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    changeName(value);
  }

  /**
   * The parameter shadows the field, which is why the stored value is reached as this.name.
   */
  protected void changeName(String name)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(name != null))
    {
      throw new AssertionError();
    }
    // Equal text ends the call here: nothing is recorded and no listener hears of it. Example:
    // with name "a", setName("a") returns at this point, while setName("b") records, stores "b",
    // calls onNameChanged("a") and fires ("b", "a"). With assertions off, a null argument throws
    // NullPointerException on this equals call.
    if (!name.equals(this.name)) {
      // The change is recorded while the field still holds the old value.
      recordValueChange(getMeta().name(), this, name);
      String old = this.name;
      this.name = name;
      // The hook runs before the listeners, so anything it changes is already in place when they
      // are notified.
      onNameChanged(old);
      if (nameListeners != null) {
        ListenerSet set = (ListenerSet)nameListeners.get(this);
        if (set != null) {
          // Arguments go in the order property event, new value, old value.
          set.fireValueChanged(nameProperty(), name, old);
        }
      }
    }
  }

  /**
   * Apart from the access check this hook is empty. It receives the previous value, and the new
   * one is already in the field when it runs.
   */
  protected void onNameChanged(String old)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
  }
  
  /**
   * Works as get-or-create. The first registration on any node allocates the static map, and the
   * first on this node allocates its ListenerSet. Whether adding the same listener twice keeps two
   * entries depends on ListenerSet.
   */
  public void addNameListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (nameListeners == null) {
      nameListeners = new HashMap();
    }
    ListenerSet set = (ListenerSet)nameListeners.get(this);
    if (set == null) {
      set = new ListenerSet();
      nameListeners.put(this, set);
    }
    set.addListener(listener);
  }
  
  /**
   * Unlike the add method, this does not check the listener for null or for disposal.
   */
  public void removeNameListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    // Removing before any node has added a name listener trips this when assertions are on. With
    // assertions off, the null test below turns the call into a no-op.
    if (!assertionsDisabled && !Preconditions2.check(nameListeners != null))
    {
      throw new AssertionError();
    }
    if (nameListeners != null) {
      ListenerSet set = (ListenerSet)nameListeners.get(this);
      if (set != null) {
        set.removeListener(listener);
        // A set that drops to zero listeners is taken out of the map, so the map keeps only nodes
        // that still have listeners, and a later add builds a fresh set.
        if (set.getListenerCount() == 0) {
          nameListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Uses the same NameEvent type as the name property but with the description descriptor.
   * Listeners tell the two apart by that descriptor.
   */
  public com.drarovan.ramona.core.NameEvent descriptionProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.NameEvent(this, getMeta().description());
  }
  
  public String getDescription()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return description;
  }
  
  public final void setDescription(String value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    applyDescription(value);
  }

  protected void applyDescription(String value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    changeDescription(value);
  }

  /**
   * value1 holds the previous description. The steps follow the same order as changeName: record,
   * store, hook, fire.
   */
  protected void changeDescription(String value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(value != null))
    {
      throw new AssertionError();
    }
    // Example: a fresh node has description "", so setDescription("x") records, stores "x", calls
    // onDescriptionChanged("") and fires ("x", ""). setDescription("") on a fresh node does
    // nothing.
    if (!value.equals(description)) {
      recordValueChange(getMeta().description(), this, value);
      String value1 = description;
      description = value;
      onDescriptionChanged(value1);
      if (descriptionListeners != null) {
        ListenerSet set = (ListenerSet)descriptionListeners.get(this);
        if (set != null) {
          set.fireValueChanged(descriptionProperty(), value, value1);
        }
      }
    }
  }

  protected void onDescriptionChanged(String value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
  }
  
  public void addDescriptionListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (descriptionListeners == null) {
      descriptionListeners = new HashMap();
    }
    ListenerSet set = (ListenerSet)descriptionListeners.get(this);
    if (set == null) {
      set = new ListenerSet();
      descriptionListeners.put(this, set);
    }
    set.addListener(listener);
  }
  
  public void removeDescriptionListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(descriptionListeners != null))
    {
      throw new AssertionError();
    }
    if (descriptionListeners != null) {
      ListenerSet set = (ListenerSet)descriptionListeners.get(this);
      if (set != null) {
        set.removeListener(listener);
        if (set.getListenerCount() == 0) {
          descriptionListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Data changes are reported with a DataEvent rather than the NameEvent used by the string
   * properties.
   */
  public com.drarovan.ramona.core.DataEvent dataProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.DataEvent(this, getMeta().data());
  }
  
  /**
   * Returns the held array itself, or null before a first set. Edits made through this reference
   * change the node's data with no record and no event.
   */
  public byte[] getData()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return data;
  }
  
  public final void setData(byte[] bytes)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    applyData(bytes);
  }

  protected void applyData(byte[] bytes)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    changeData(bytes);
  }

  protected void changeData(byte[] bytes)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(bytes != null))
    {
      throw new AssertionError();
    }
    // For arrays, equals is identity. A new array with the same bytes therefore counts as a change
    // and is recorded and fired, while passing the array already held returns here even if its
    // contents were edited in place.
    if (!bytes.equals(data)) {
      recordValueChange(getMeta().data(), this, bytes);
      byte[] bytes1 = data;
      // The caller's array is kept as given, so the caller and the node share it afterwards.
      data = bytes;
      onDataChanged(bytes1);
      if (dataListeners != null) {
        ListenerSet set = (ListenerSet)dataListeners.get(this);
        if (set != null) {
          // Listeners receive the new and old array references, not copies.
          set.fireValueChanged(dataProperty(), bytes, bytes1);
        }
      }
    }
  }

  /**
   * bytes is the previous array, which is null on the first change of a fresh node.
   */
  protected void onDataChanged(byte[] bytes)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
  }
  
  public void addDataListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (dataListeners == null) {
      dataListeners = new HashMap();
    }
    ListenerSet set = (ListenerSet)dataListeners.get(this);
    if (set == null) {
      set = new ListenerSet();
      dataListeners.put(this, set);
    }
    set.addListener(listener);
  }
  
  /**
   * A data set that empties is removed from the map, as with the other value properties.
   */
  public void removeDataListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(dataListeners != null))
    {
      throw new AssertionError();
    }
    if (dataListeners != null) {
      ListenerSet set = (ListenerSet)dataListeners.get(this);
      if (set != null) {
        set.removeListener(listener);
        if (set.getListenerCount() == 0) {
          dataListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Boolean properties all report through BooleanEvent. The descriptor passed in (here enabled())
   * is what distinguishes them.
   */
  @Override
  public com.drarovan.ramona.core.BooleanEvent enabledProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.BooleanEvent(this, getMeta().enabled());
  }
  
  public boolean isEnabled()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return enabled;
  }
  
  public final void setEnabled(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    applyEnabled(value);
  }

  protected void applyEnabled(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    changeEnabled(value);
  }

  /**
   * The parameter shadows the field, so this.enabled is the stored flag and enabled is the new
   * one.
   */
  protected void changeEnabled(boolean enabled)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    // Only a real flip gets past this test. Example: with enabled false, setEnabled(true) records,
    // calls onEnabledChanged(false) and fires (true, false). A second setEnabled(true) stops here.
    if (enabled != this.enabled) {
      recordValueChange(getMeta().enabled(), this, enabled);
      boolean old = this.enabled;
      this.enabled = enabled;
      onEnabledChanged(old);
      if (enabledListeners != null) {
        ListenerSet set = (ListenerSet)enabledListeners.get(this);
        if (set != null) {
          set.fireValueChanged(enabledProperty(), enabled, old);
        }
      }
    }
  }

  /**
   * old is the value before the flip, which for a boolean is always the opposite of the current
   * field.
   */
  protected void onEnabledChanged(boolean old)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
  }

  /**
   * Each property has its own static map, so a listener added here hears only enabled changes, not
   * active or visible ones.
   */
  public void addEnabledListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (enabledListeners == null) {
      enabledListeners = new HashMap();
    }
    ListenerSet set = (ListenerSet)enabledListeners.get(this);
    if (set == null) {
      set = new ListenerSet();
      enabledListeners.put(this, set);
    }
    set.addListener(listener);
  }

  public void removeEnabledListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(enabledListeners != null))
    {
      throw new AssertionError();
    }
    if (enabledListeners != null) {
      ListenerSet set = (ListenerSet)enabledListeners.get(this);
      if (set != null) {
        set.removeListener(listener);
        if (set.getListenerCount() == 0) {
          enabledListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Each call allocates a new event carrying the active descriptor.
   */
  @Override
  public com.drarovan.ramona.core.BooleanEvent activeProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.BooleanEvent(this, getMeta().active());
  }
  
  public boolean isActive()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return active;
  }
  
  public final void setActive(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    applyActive(value);
  }

  protected void applyActive(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    changeActive(value);
  }

  /**
   * Example: active starts false; setActive(true) records with the active descriptor, stores true,
   * calls onActiveChanged(false) and fires (true, false).
   */
  protected void changeActive(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (value != active) {
      recordValueChange(getMeta().active(), this, value);
      boolean old = active;
      active = value;
      onActiveChanged(old);
      if (activeListeners != null) {
        ListenerSet set = (ListenerSet)activeListeners.get(this);
        if (set != null) {
          set.fireValueChanged(activeProperty(), value, old);
        }
      }
    }
  }

  protected void onActiveChanged(boolean old)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
  }

  public void addActiveListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (activeListeners == null) {
      activeListeners = new HashMap();
    }
    ListenerSet set = (ListenerSet)activeListeners.get(this);
    if (set == null) {
      set = new ListenerSet();
      activeListeners.put(this, set);
    }
    set.addListener(listener);
  }

  /**
   * The map entry is dropped once the node's active set is empty, so dispose later finds nothing
   * to remove for it.
   */
  public void removeActiveListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(activeListeners != null))
    {
      throw new AssertionError();
    }
    if (activeListeners != null) {
      ListenerSet set = (ListenerSet)activeListeners.get(this);
      if (set != null) {
        set.removeListener(listener);
        if (set.getListenerCount() == 0) {
          activeListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Short-name changes reuse NameEvent with the shortName descriptor.
   */
  public com.drarovan.ramona.core.NameEvent shortNameProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.NameEvent(this, getMeta().shortName());
  }
  
  public String getShortName()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return shortName;
  }
  
  public final void setShortName(String value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    applyShortName(value);
  }

  protected void applyShortName(String value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    changeShortName(value);
  }

  /**
   * As with name, the parameter shadows the field, and a null argument with assertions off fails
   * on the equals call below.
   */
  protected void changeShortName(String shortName)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(shortName != null))
    {
      throw new AssertionError();
    }
    // Example: shortName "" and setShortName("ab") fire ("ab", ""). Repeating "ab" fires nothing.
    if (!shortName.equals(this.shortName)) {
      recordValueChange(getMeta().shortName(), this, shortName);
      String old = this.shortName;
      this.shortName = shortName;
      onShortNameChanged(old);
      if (shortNameListeners != null) {
        ListenerSet set = (ListenerSet)shortNameListeners.get(this);
        if (set != null) {
          set.fireValueChanged(shortNameProperty(), shortName, old);
        }
      }
    }
  }

  protected void onShortNameChanged(String old)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
  }
  
  public void addShortNameListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (shortNameListeners == null) {
      shortNameListeners = new HashMap();
    }
    ListenerSet set = (ListenerSet)shortNameListeners.get(this);
    if (set == null) {
      set = new ListenerSet();
      shortNameListeners.put(this, set);
    }
    set.addListener(listener);
  }
  
  public void removeShortNameListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(shortNameListeners != null))
    {
      throw new AssertionError();
    }
    if (shortNameListeners != null) {
      ListenerSet set = (ListenerSet)shortNameListeners.get(this);
      if (set != null) {
        set.removeListener(listener);
        if (set.getListenerCount() == 0) {
          shortNameListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Each call allocates a new BooleanEvent carrying the visible descriptor.
   */
  @Override
  public com.drarovan.ramona.core.BooleanEvent visibleProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.BooleanEvent(this, getMeta().visible());
  }
  
  public boolean isVisible()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return visible;
  }
  
  public final void setVisible(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    applyVisible(value);
  }

  protected void applyVisible(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    changeVisible(value);
  }

  protected void changeVisible(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    // Visible starts false, so the first setVisible(true) records and fires (true, false).
    // setVisible(false) on a fresh node is a no-op.
    if (value != visible) {
      recordValueChange(getMeta().visible(), this, value);
      boolean old = visible;
      visible = value;
      onVisibleChanged(old);
      if (visibleListeners != null) {
        ListenerSet set = (ListenerSet)visibleListeners.get(this);
        if (set != null) {
          set.fireValueChanged(visibleProperty(), value, old);
        }
      }
    }
  }

  protected void onVisibleChanged(boolean old)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
  }
  
  public void addVisibleListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (visibleListeners == null) {
      visibleListeners = new HashMap();
    }
    ListenerSet set = (ListenerSet)visibleListeners.get(this);
    if (set == null) {
      set = new ListenerSet();
      visibleListeners.put(this, set);
    }
    set.addListener(listener);
  }
  
  public void removeVisibleListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(visibleListeners != null))
    {
      throw new AssertionError();
    }
    if (visibleListeners != null) {
      ListenerSet set = (ListenerSet)visibleListeners.get(this);
      if (set != null) {
        set.removeListener(listener);
        if (set.getListenerCount() == 0) {
          visibleListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Vendor changes also report through NameEvent, with the vendor descriptor.
   */
  @Override
  public com.drarovan.ramona.core.NameEvent vendorProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.NameEvent(this, getMeta().vendor());
  }
  
  @Override
  public String getVendor()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return vendor;
  }
  
  public final void setVendor(String value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    applyVendor(value);
  }

  protected void applyVendor(String value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    changeVendor(value);
  }

  protected void changeVendor(String value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(value != null))
    {
      throw new AssertionError();
    }
    // Because the field starts non-empty, the first change to any other text reports that starting
    // text as the old value. value1 below holds it.
    if (!value.equals(vendor)) {
      recordValueChange(getMeta().vendor(), this, value);
      String value1 = vendor;
      vendor = value;
      onVendorChanged(value1);
      if (vendorListeners != null) {
        ListenerSet set = (ListenerSet)vendorListeners.get(this);
        if (set != null) {
          set.fireValueChanged(vendorProperty(), value, value1);
        }
      }
    }
  }

  protected void onVendorChanged(String value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
  }
  
  public void addVendorListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (vendorListeners == null) {
      vendorListeners = new HashMap();
    }
    ListenerSet set = (ListenerSet)vendorListeners.get(this);
    if (set == null) {
      set = new ListenerSet();
      vendorListeners.put(this, set);
    }
    set.addListener(listener);
  }
  
  /**
   * The map entry goes once the last vendor listener of this node is removed.
   */
  public void removeVendorListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(vendorListeners != null))
    {
      throw new AssertionError();
    }
    if (vendorListeners != null) {
      ListenerSet set = (ListenerSet)vendorListeners.get(this);
      if (set != null) {
        set.removeListener(listener);
        if (set.getListenerCount() == 0) {
          vendorListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Label changes report through NameEvent with the label descriptor.
   */
  @Override
  public com.drarovan.ramona.core.NameEvent labelProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.NameEvent(this, getMeta().label());
  }
  
  public String getLabel()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return label;
  }
  
  public final void setLabel(String value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    applyLabel(value);
  }

  protected void applyLabel(String value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    changeLabel(value);
  }

  protected void changeLabel(String label)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(label != null))
    {
      throw new AssertionError();
    }
    // Example: label "" then setLabel("Main") records, stores it, calls onLabelChanged("") and
    // fires ("Main", ""). Setting "Main" again stops here.
    if (!label.equals(this.label)) {
      recordValueChange(getMeta().label(), this, label);
      String old = this.label;
      this.label = label;
      onLabelChanged(old);
      if (labelListeners != null) {
        ListenerSet set = (ListenerSet)labelListeners.get(this);
        if (set != null) {
          set.fireValueChanged(labelProperty(), label, old);
        }
      }
    }
  }

  protected void onLabelChanged(String old)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
  }
  
  public void addLabelListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (labelListeners == null) {
      labelListeners = new HashMap();
    }
    ListenerSet set = (ListenerSet)labelListeners.get(this);
    if (set == null) {
      set = new ListenerSet();
      labelListeners.put(this, set);
    }
    set.addListener(listener);
  }
  
  public void removeLabelListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(labelListeners != null))
    {
      throw new AssertionError();
    }
    if (labelListeners != null) {
      ListenerSet set = (ListenerSet)labelListeners.get(this);
      if (set != null) {
        set.removeListener(listener);
        if (set.getListenerCount() == 0) {
          labelListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Suffix changes report through NameEvent with the suffix descriptor.
   */
  public com.drarovan.ramona.core.NameEvent suffixProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.NameEvent(this, getMeta().suffix());
  }
  
  public String getSuffix()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return suffix;
  }
  
  public final void setSuffix(String value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    applySuffix(value);
  }

  protected void applySuffix(String value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    changeSuffix(value);
  }

  protected void changeSuffix(String suffix)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(suffix != null))
    {
      throw new AssertionError();
    }
    // The same no-op rule applies: setSuffix("") on a fresh node records and fires nothing.
    if (!suffix.equals(this.suffix)) {
      recordValueChange(getMeta().suffix(), this, suffix);
      String old = this.suffix;
      this.suffix = suffix;
      onSuffixChanged(old);
      if (suffixListeners != null) {
        ListenerSet set = (ListenerSet)suffixListeners.get(this);
        if (set != null) {
          set.fireValueChanged(suffixProperty(), suffix, old);
        }
      }
    }
  }

  protected void onSuffixChanged(String old)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
  }
  
  public void addSuffixListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (suffixListeners == null) {
      suffixListeners = new HashMap();
    }
    ListenerSet set = (ListenerSet)suffixListeners.get(this);
    if (set == null) {
      set = new ListenerSet();
      suffixListeners.put(this, set);
    }
    set.addListener(listener);
  }
  
  public void removeSuffixListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(suffixListeners != null))
    {
      throw new AssertionError();
    }
    if (suffixListeners != null) {
      ListenerSet set = (ListenerSet)suffixListeners.get(this);
      if (set != null) {
        set.removeListener(listener);
        if (set.getListenerCount() == 0) {
          suffixListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Type changes are reported as a ColorEvent built with the type descriptor, a different event
   * class from every other property here.
   */
  public com.drarovan.ramona.core.ColorEvent typeProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.ColorEvent(this, getMeta().type());
  }
  
  @Override
  public ParentMode getType()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return type;
  }
  
  public final void setType(ParentMode value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    applyType(value);
  }

  protected void applyType(ParentMode value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    changeType(value);
  }

  /**
   * The parameter shadows the field. With assertions off, a null type throws NullPointerException
   * on the equals call below.
   */
  protected void changeType(ParentMode type)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(type != null))
    {
      throw new AssertionError();
    }
    // The comparison uses ParentMode.equals. A new value that equals the current one is ignored.
    if (!type.equals(this.type)) {
      recordValueChange(getMeta().type(), this, type);
      ParentMode old = this.type;
      this.type = type;
      onTypeChanged(old);
      if (typeListeners != null) {
        ListenerSet set = (ListenerSet)typeListeners.get(this);
        if (set != null) {
          set.fireValueChanged(typeProperty(), type, old);
        }
      }
    }
  }

  protected void onTypeChanged(ParentMode old)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
  }
  
  public void addTypeListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (typeListeners == null) {
      typeListeners = new HashMap();
    }
    ListenerSet set = (ListenerSet)typeListeners.get(this);
    if (set == null) {
      set = new ListenerSet();
      typeListeners.put(this, set);
    }
    set.addListener(listener);
  }
  
  public void removeTypeListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(typeListeners != null))
    {
      throw new AssertionError();
    }
    if (typeListeners != null) {
      ListenerSet set = (ListenerSet)typeListeners.get(this);
      if (set != null) {
        set.removeListener(listener);
        if (set.getListenerCount() == 0) {
          typeListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Never returns null.
   */
  public List getChildren()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    // The unmodifiable wrapper is a live view: later inserts and removals show through it, but
    // callers cannot modify the list through it. Once removeAllChildren nulls the field, a view
    // taken earlier still shows the old list.
    return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
  }
  
  @Override
  public com.drarovan.ramona.core.ChildChangeEvent childrenProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.ChildChangeEvent(this, getMeta().children());
  }
  
  /**
   * A null list counts as zero children, so the append position for a fresh node is 0.
   */
  public int getChildCount()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return children == null ? 0 : children.size();
  }
  
  /**
   * With assertions off there is no range guard. A null list throws NullPointerException, and an
   * index outside 0..size-1 throws IndexOutOfBoundsException from List.get. The cast to ChildNode
   * holds for entries added through doInsertChild.
   */
  public ChildNode getChild(int i)
  {
    if (!assertionsDisabled && !Preconditions2.check(i >= 0))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(i < getChildCount()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return (ChildNode)children.get(i);
  }
  
  /**
   * Matching uses equals through List.indexOf. The parameter type is wider than ChildNode, and
   * only the assertion narrows it.
   */
  public int indexOfChild(NodeBase node)
  {
    if (!assertionsDisabled && !Preconditions2.check(node != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(node instanceof ChildNode))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return children == null ? -1 : children.indexOf(node);
  }
  
  /**
   * Can be overridden; the shared work is in doInsertChild.
   */
  public void insertChild(ChildNode child, int index)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    doInsertChild(child, index);
  }
  
  /**
   * Appends by inserting at the current count. Example: with 2 children the new one goes to index
   * 2. Since this calls the overridable insertChild, an override there also applies to appends.
   */
  public final void addChild(ChildNode child)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    insertChild(child, getChildCount());
  }
  
  /**
   * The position comes from indexOf before delegating. A null list throws NullPointerException
   * here. An absent child gives -1, which removeChildAt's range assertion rejects when assertions
   * are on. The boolean reaches recordChildRemove unchanged.
   */
  public void removeChild(ChildNode child, boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    removeChildAt(child, children.indexOf(child), value);
  }
  
  /**
   * A null child always throws IllegalArgumentException, whatever the assertion setting; the
   * remaining preconditions are assertions only. The child must not already be in this list and
   * must have no parent, and index may equal the count, which appends.
   */
  public void doInsertChild(ChildNode child, int index)
  {
    if (child == null) {
      throw new IllegalArgumentException();
    }
    if (!assertionsDisabled && !Preconditions2.check((children == null) || (!children.contains(child))))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(child.getParent() == null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check((index >= 0) && (index <= getChildCount())))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    // The list is allocated on the first insert, so childless nodes keep the field null.
    if (children == null) {
      children = new ArrayList();
    }
    // The insert is recorded before the list changes, so the recorder runs while the child is
    // still absent.
    recordChildInsert(getMeta().children(), this, child, index);
    
    // Example: children [A, B, C] and index 1 give [A, X, B, C]; index 3 gives [A, B, C, X].
    children.add(index, child);
    
    // The parent link is set once the child is in the list, using the children descriptor and this
    // node.
    child.setParent(getMeta().children(), this);
    
    childInserted(child);
    if (childListeners != null) {
      ChildListenerSet set = (ChildListenerSet)childListeners.get(this);
      if (set != null) {
        // Listeners get the insertion index and a count of 1, after both the list and the parent
        // link are updated.
        set.fireInserted(
          new com.drarovan.ramona.core.ChildChangeEvent(this, getMeta().children()), index, 1);
      }
    }
  }
  
  /**
   * The caller supplies the index, and the assertions check that it is in range and that the entry
   * there equals the child. The removal below goes by index, so a mismatch would detach one child
   * while removing another from the list.
   */
  protected void removeChildAt(ChildNode child, int index, boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(child != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(children != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(children.contains(child)))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(child.getParent() == this))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check((index >= 0) && (index < children.size())))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(((ChildNode)children.get(index)).equals(child)))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    // The removal is recorded while the child is still in the list.
    recordChildRemove(getMeta().children(), this, child, index, value);
    if (childListeners != null) {
      ChildListenerSet set = (ChildListenerSet)childListeners.get(this);
      if (set != null) {
        // Listeners are notified before the child leaves the list, so during the callback it still
        // sits at index and is still counted. Insertion does the reverse and fires afterwards.
        set.fireRemoved(
          new com.drarovan.ramona.core.ChildChangeEvent(this, getMeta().children()), index, 1);
      }
    }
    // Removing by index shifts later children down by one; [A, X, B] with index 1 becomes [A, B].
    children.remove(index);
    // The parent link is cleared last. The two casts pick which setParent overload receives the
    // nulls.
    child.setParent((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
  }
  
  /**
   * Not public, so only this class and its subclasses can clear the whole list.
   */
  protected void removeAllChildren()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    // A null or empty list records nothing and fires nothing.
    if ((children != null) && (!children.isEmpty()))
    {
      // One clear record stands for the whole list; no per-child remove records are made.
      recordChildrenClear(getMeta().children(), this);
      if (childListeners != null) {
        ChildListenerSet set = (ChildListenerSet)childListeners.get(this);
        if (set != null) {
          // A single event covers the whole range while the children are still present. Example: 4
          // children fire start 0 and count 4.
          set.fireRemoved(
            new com.drarovan.ramona.core.ChildChangeEvent(this, getMeta().children()), 0, children.size());
        }
      }
      // Each child's parent link is cleared, in list order.
      for (ChildNode child : (List<ChildNode>) children) {
        child.setParent((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
      // The list is set to null rather than emptied, so getChildCount returns 0 and the next
      // insert allocates a new ArrayList.
      children = null;
    }
  }
  
  /**
   * Uses the same get-or-create pattern as the value listeners, but on a ChildListenerSet, whose
   * addListener also takes a new childrenProperty() event.
   */
  public void addChildListener(ChildListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (childListeners == null) {
      childListeners = new HashMap();
    }
    ChildListenerSet set = (ChildListenerSet)childListeners.get(this);
    if (set == null) {
      set = new ChildListenerSet();
      childListeners.put(this, set);
    }
    set.addListener(childrenProperty(), listener);
  }
  
  /**
   * Unlike the value-listener removes, this one also asserts a non-null listener, and it drops the
   * map entry when the set reports isEmpty rather than a zero count.
   */
  public void removeChildListener(ChildListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(childListeners != null))
    {
      throw new AssertionError();
    }
    if (childListeners != null) {
      ChildListenerSet set = (ChildListenerSet)childListeners.get(this);
      if (set != null) {
        set.removeListener(childrenProperty(), listener);
        if (set.isEmpty()) {
          childListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Each call allocates a new BooleanEvent carrying the locked descriptor.
   */
  public com.drarovan.ramona.core.BooleanEvent lockedProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.BooleanEvent(this, getMeta().locked());
  }
  
  public boolean isLocked()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return locked;
  }
  
  public final void setLocked(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    applyLocked(value);
  }

  protected void applyLocked(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    changeLocked(value);
  }

  protected void changeLocked(boolean locked)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    // Example: locked false and setLocked(true) record, store true, call onLockedChanged(false)
    // and fire (true, false). Nothing in this class reads locked to block the other setters.
    if (locked != this.locked) {
      recordValueChange(getMeta().locked(), this, locked);
      boolean old = this.locked;
      this.locked = locked;
      onLockedChanged(old);
      if (lockedListeners != null) {
        ListenerSet set = (ListenerSet)lockedListeners.get(this);
        if (set != null) {
          set.fireValueChanged(lockedProperty(), locked, old);
        }
      }
    }
  }

  protected void onLockedChanged(boolean old)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
  }
  
  public void addLockedListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (lockedListeners == null) {
      lockedListeners = new HashMap();
    }
    ListenerSet set = (ListenerSet)lockedListeners.get(this);
    if (set == null) {
      set = new ListenerSet();
      lockedListeners.put(this, set);
    }
    set.addListener(listener);
  }
  
  public void removeLockedListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(lockedListeners != null))
    {
      throw new AssertionError();
    }
    if (lockedListeners != null) {
      ListenerSet set = (ListenerSet)lockedListeners.get(this);
      if (set != null) {
        set.removeListener(listener);
        if (set.getListenerCount() == 0) {
          lockedListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Each call allocates a new BooleanEvent carrying the mutable descriptor.
   */
  public com.drarovan.ramona.core.BooleanEvent mutableProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.BooleanEvent(this, getMeta().mutable());
  }
  
  public boolean isMutable()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return mutable;
  }
  
  public final void setMutable(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    applyMutable(value);
  }

  protected void applyMutable(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    changeMutable(value);
  }

  protected void changeMutable(boolean mutable)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    // Only a flip is recorded and fired. Like locked, the flag is stored here and not consulted by
    // any other method shown.
    if (mutable != this.mutable) {
      recordValueChange(getMeta().mutable(), this, mutable);
      boolean old = this.mutable;
      this.mutable = mutable;
      onMutableChanged(old);
      if (mutableListeners != null) {
        ListenerSet set = (ListenerSet)mutableListeners.get(this);
        if (set != null) {
          set.fireValueChanged(mutableProperty(), mutable, old);
        }
      }
    }
  }

  protected void onMutableChanged(boolean old)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
  }
  
  public void addMutableListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (mutableListeners == null) {
      mutableListeners = new HashMap();
    }
    ListenerSet set = (ListenerSet)mutableListeners.get(this);
    if (set == null) {
      set = new ListenerSet();
      mutableListeners.put(this, set);
    }
    set.addListener(listener);
  }
  
  public void removeMutableListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(mutableListeners != null))
    {
      throw new AssertionError();
    }
    if (mutableListeners != null) {
      ListenerSet set = (ListenerSet)mutableListeners.get(this);
      if (set != null) {
        set.removeListener(listener);
        if (set.getListenerCount() == 0) {
          mutableListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Each call allocates a new BooleanEvent carrying the writable descriptor.
   */
  public com.drarovan.ramona.core.BooleanEvent writableProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.BooleanEvent(this, getMeta().writable());
  }
  
  @Override
  public boolean isWritable()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return writable;
  }
  
  public final void setWritable(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    applyWritable(value);
  }

  protected void applyWritable(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    changeWritable(value);
  }

  protected void changeWritable(boolean writable)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    // The pattern is the same as the other boolean change steps: record, store,
    // onWritableChanged(old), then fire (new, old) if this node has listeners.
    if (writable != this.writable) {
      recordValueChange(getMeta().writable(), this, writable);
      boolean old = this.writable;
      this.writable = writable;
      onWritableChanged(old);
      if (writableListeners != null) {
        ListenerSet set = (ListenerSet)writableListeners.get(this);
        if (set != null) {
          set.fireValueChanged(writableProperty(), writable, old);
        }
      }
    }
  }

  protected void onWritableChanged(boolean old)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
  }
  
  public void addWritableListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (writableListeners == null) {
      writableListeners = new HashMap();
    }
    ListenerSet set = (ListenerSet)writableListeners.get(this);
    if (set == null) {
      set = new ListenerSet();
      writableListeners.put(this, set);
    }
    set.addListener(listener);
  }
  
  public void removeWritableListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(writableListeners != null))
    {
      throw new AssertionError();
    }
    if (writableListeners != null) {
      ListenerSet set = (ListenerSet)writableListeners.get(this);
      if (set != null) {
        set.removeListener(listener);
        if (set.getListenerCount() == 0) {
          writableListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Each call allocates a new BooleanEvent carrying the selectable descriptor.
   */
  @Override
  public com.drarovan.ramona.core.BooleanEvent selectableProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.BooleanEvent(this, getMeta().selectable());
  }
  
  public boolean isSelectable()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return selectable;
  }
  
  public final void setSelectable(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    applySelectable(value);
  }

  protected void applySelectable(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    changeSelectable(value);
  }

  protected void changeSelectable(boolean selectable)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    // A repeat of the current value returns without a record, a hook call or an event.
    if (selectable != this.selectable) {
      recordValueChange(getMeta().selectable(), this, selectable);
      boolean old = this.selectable;
      this.selectable = selectable;
      onSelectableChanged(old);
      if (selectableListeners != null) {
        ListenerSet set = (ListenerSet)selectableListeners.get(this);
        if (set != null) {
          set.fireValueChanged(selectableProperty(), selectable, old);
        }
      }
    }
  }

  protected void onSelectableChanged(boolean old)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
  }

  public void addSelectableListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (selectableListeners == null) {
      selectableListeners = new HashMap();
    }
    ListenerSet set = (ListenerSet)selectableListeners.get(this);
    if (set == null) {
      set = new ListenerSet();
      selectableListeners.put(this, set);
    }
    set.addListener(listener);
  }

  public void removeSelectableListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(selectableListeners != null))
    {
      throw new AssertionError();
    }
    if (selectableListeners != null) {
      ListenerSet set = (ListenerSet)selectableListeners.get(this);
      if (set != null) {
        set.removeListener(listener);
        if (set.getListenerCount() == 0) {
          selectableListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * The descriptor comes from getMeta().transientFlag(), matching the field name rather than the
   * method name.
   */
  @Override
  public com.drarovan.ramona.core.BooleanEvent transientProperty()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return new com.drarovan.ramona.core.BooleanEvent(this, getMeta().transientFlag());
  }
  
  public boolean isTransient()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    return transientFlag;
  }
  
  public final void setTransient(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    applyTransient(value);
  }

  protected void applyTransient(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    changeTransient(value);
  }

  protected void changeTransient(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    // value1 holds the previous flag, and value the new one.
    if (value != transientFlag) {
      recordValueChange(getMeta().transientFlag(), this, value);
      boolean value1 = transientFlag;
      transientFlag = value;
      onTransientChanged(value1);
      if (transientListeners != null) {
        ListenerSet set = (ListenerSet)transientListeners.get(this);
        if (set != null) {
          set.fireValueChanged(transientProperty(), value, value1);
        }
      }
    }
  }

  protected void onTransientChanged(boolean value)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
  }

  public void addTransientListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(listener != null))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(!isDisposed()))
    {
      throw new AssertionError();
    }
    if (transientListeners == null) {
      transientListeners = new HashMap();
    }
    ListenerSet set = (ListenerSet)transientListeners.get(this);
    if (set == null) {
      set = new ListenerSet();
      transientListeners.put(this, set);
    }
    set.addListener(listener);
  }

  public void removeTransientListener(ValueListener listener)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions2.check(transientListeners != null))
    {
      throw new AssertionError();
    }
    if (transientListeners != null) {
      ListenerSet set = (ListenerSet)transientListeners.get(this);
      if (set != null) {
        set.removeListener(listener);
        if (set.getListenerCount() == 0) {
          transientListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Being final, every refresh passes the access check before the subclass's doRefresh runs.
   */
  @Override
  public final void refresh()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    doRefresh();
  }

  protected abstract void doRefresh();
  
  /**
   * This follows the same template as refresh: the access check, then the subclass hook.
   */
  public final void reset()
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    doReset();
  }

  protected abstract void doReset();
  
  /**
   * flag and message pass to doReport unchanged.
   */
  public final void report(boolean flag, String message)
  {
    if (!assertionsDisabled && !Preconditions2.check(isAccessible()))
    {
      throw new AssertionError();
    }
    doReport(flag, message);
  }

  protected abstract void doReport(boolean flag, String message);
  
  /**
   * Returns the shared MetaFactory singleton, not this node, so every node yields the same object
   * here.
   */
  @Override
  public ContextRef asContextRef()
  {
    return getMeta();
  }
  
  /**
   * Returns a new copy from a new CopyFactory on each call, not this node.
   */
  @Override
  public com.drarovan.ramona.core.ChainCopyBase asChainCopyBase()
  {
    return copy();
  }
  
  /**
   * Returns the MetaFactory singleton, the same object asContextRef gives.
   */
  @Override
  public ModelObjectMeta asModelObjectMeta()
  {
    return getMeta();
  }
  
  /**
   * Returns a new copy rather than this node, so two calls return two different objects.
   */
  @Override
  public ModelObject asModelObject()
  {
    return copy();
  }
  
  /**
   * Returns the MetaFactory singleton.
   */
  @Override
  public ElementMeta asElementMeta()
  {
    return getMeta();
  }
  
  /**
   * Returns a new copy on each call.
   */
  @Override
  public Element asElement()
  {
    return copy();
  }
  
  /**
   * Returns the MetaFactory singleton, so the result is the same for every node.
   */
  @Override
  public Named asNamed()
  {
    return getMeta();
  }
  
  /**
   * Returns a new copy rather than this node.
   */
  @Override
  public Node asNode()
  {
    return copy();
  }
  
  /**
   * Returns the MetaFactory singleton.
   */
  @Override
  public Linkable asLinkable()
  {
    return getMeta();
  }
  
  /**
   * Returns a new copy on each call.
   */
  @Override
  public Item2 asItem()
  {
    return copy();
  }
  
  /**
   * Returns a new copy, not this node, even though setParent in doInsertChild links children to
   * this node itself.
   */
  @Override
  public com.drarovan.ramona.core.ChainContext asChainContext()
  {
    return copy();
  }
  
  /**
   * Returns the MetaFactory singleton.
   */
  @Override
  public Bindable2 asBindable()
  {
    return getMeta();
  }
  
  /**
   * Builds the result through copy(), so Object.clone is never called here, and each call returns
   * a new object from CopyFactory.
   */
  @Override
  public Object clone()
  {
    return copy();
  }
}
