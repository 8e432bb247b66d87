/*
 * Holds a setting's target node, three setting values and six boolean flags, and notifies
 * observers when any of them changes. Each property follows the same path. A final public setter
 * calls a protected apply method, which calls a protected store method. The store method ignores
 * unchanged values, records the change, assigns the field, runs an overridable hook and then fires
 * that instance's listener set, if one exists. Listener sets live in static maps shared by all
 * instances, so dispose must run to drop an instance's entries. Property keys and several context
 * lookups come from the single SettingType.INSTANCE descriptor, and every copy-style method
 * delegates to createCopy.
 */
package unnamed;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;
import java.util.HashMap;

public abstract class AbstractObservableSetting extends BaseObject implements Setting  {
	// Listener sets are shared by all instances, keyed by instance and created on first use.
	protected Node target;
	private static HashMap targetListeners;
	/**
	 * Initial values come from field initialisers, so they never pass through the store methods:
	 * no change is recorded and no listener hears about them. enabled, visible and expanded start
	 * false; writable, readable and editable start true.
	 */
	protected boolean enabled = false;
	private static HashMap enabledListeners;
	protected boolean visible = false;
	private static HashMap visibleListeners;
	protected SettingValue primary;
	private static HashMap primaryListeners;
	protected SettingValue secondary;
	private static HashMap secondaryListeners;
	protected SettingValue tertiary;
	private static HashMap tertiaryListeners;
	protected boolean writable = true;
	private static HashMap writableListeners;
	protected boolean readable = true;
	private static HashMap readableListeners;
	protected boolean editable = true;
	private static HashMap editableListeners;
	protected boolean expanded = false;
	private static HashMap expandedListeners;
	
	protected AbstractObservableSetting() {
		super();
	};

	protected final void init() {
	}

	@Override
	public void dispose() {
		// The check sits inside an assert statement, so it is evaluated only when the JVM runs
		// with assertions enabled. The same holds for every checkFeature call in this class.
		assert FloatCoreModule.checkFeature( !this.isDisposed() );
		// Each static map holds this instance as a key, and a HashMap keeps strong references to
		// its keys. Without these removals a disposed setting and its listener sets would stay
		// reachable through the static fields. Maps that were never created are skipped.
		if (targetListeners != null) {
			targetListeners.remove(this);
		}
	
		if (enabledListeners != null) {
			enabledListeners.remove(this);
		}
	
		if (visibleListeners != null) {
			visibleListeners.remove(this);
		}
	
		if (primaryListeners != null) {
			primaryListeners.remove(this);
		}
	
		if (secondaryListeners != null) {
			secondaryListeners.remove(this);
		}
	
		if (tertiaryListeners != null) {
			tertiaryListeners.remove(this);
		}
	
		if (writableListeners != null) {
			writableListeners.remove(this);
		}
	
		if (readableListeners != null) {
			readableListeners.remove(this);
		}
	
		if (editableListeners != null) {
			editableListeners.remove(this);
		}
	
		if (expandedListeners != null) {
			expandedListeners.remove(this);
		}
	
		// The superclass teardown runs last, after this class's shared listener entries are gone.
		super.dispose();
	}
	
  /**
   * The cast requires the concrete subclass to implement CopyableSetting; otherwise it throws
   * ClassCastException. A fresh CopyFactory makes the copy on each call.
   */
  public CopyableSetting createCopy() {
      return new CopyFactory().copy((CopyableSetting)this);
    }
	  /**
	   * Every instance reports the same shared descriptor. All property keys used for change
	   * records and events are read from it, and so are the context lookups near the end of the
	   * class.
	   */
	  public SettingType getKind() {
        return SettingType.INSTANCE;
    }

    public Node getTarget() {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        return this.target;
    }
  
      /**
       * This entry point is final, so it cannot be overridden. A subclass that needs to adjust a
       * new target overrides applyTarget or storeTarget instead.
       */
      public final void setTarget(final Endpoint value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.applyTarget(value);
    }
  
      /**
       * Accepts the wider Endpoint type but stores only Node. A non-null value that is not a Node
       * fails the assertion when assertions are on, and throws ClassCastException at the cast
       * otherwise.
       */
      protected void applyTarget(final Endpoint value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( (value == null || value instanceof Node) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.storeTarget((Node) value);
    }
  
      protected void storeTarget(final Node value) {
        assert FloatCoreModule.checkFeature( (value == null || value instanceof Node) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        // A change exists when the target goes from null to non-null, or when the current node is
        // not equal to the new one. Under the Object contract equals(null) is false, so a move
        // from non-null to null counts too. For example, null to null and A to an equal A do
        // nothing, while A to null records and fires.
        if ((this.target == null && value != null) || (this.target != null && !this.target.equals(value))) {
            // Recording happens while the field still holds the old target; the new value is
            // passed explicitly.
            this.recordObjectChange(this.getKind().targetProperty(), this, value, false);
            // The old value must be captured before assignment, because both the hook and the
            // listeners receive it.
            final Node oldValue = this.target;
            this.target = value;
            // The subclass hook runs before listeners are notified, so listeners observe any state
            // the hook updates.
            this.onTargetChanged(oldValue);
            // If no map exists, no listener was ever added for any instance, so there is no one to
            // notify.
            if (targetListeners != null) {
                final ListenerSet listenerSet = (ListenerSet) targetListeners.get(this);
                if (listenerSet != null) {
                    // Object-valued properties describe the change with a new BindingSpec of this
                    // instance and the property key. The boolean properties use their
                    // create...Event methods instead. In both cases the new value is passed before
                    // the old one.
                    listenerSet.fireValueChanged(new BindingSpec(this, this.getKind().targetProperty()), value, oldValue);
                }
            }
        }
    }
  
      /**
       * Empty by default. An override receives the previous target and can read the new one from
       * the field, which is already assigned when this runs.
       */
      protected void onTargetChanged(final Node oldValue) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
    }
  
      /**
       * Requires a non-null listener and an instance that is not disposed, checked only under
       * assertions. The first add for any instance allocates the static map, and the first add for
       * each instance allocates that instance's set.
       */
      public void addTargetListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (listener != null) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( !this.isDisposed() );
        if (targetListeners == null) {
            targetListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) targetListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            targetListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }
  
      /**
       * If the instance never had a listener, removal does nothing at runtime, although the
       * assertion expects the map to exist.
       */
      public void removeTargetListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (listener != null) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( (targetListeners != null) );
        // The null test repeats the assertion so that the method still works when assertions are
        // off.
        if (targetListeners != null) {
            final ListenerSet listenerSet = (ListenerSet) targetListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                // Once the last listener leaves, the entry is dropped so the map does not keep
                // this instance reachable; a later add creates a fresh set. The map itself is kept
                // even when empty.
                if (listenerSet.getListenerCount() == 0) {
                    targetListeners.remove(this);
                }
            }
        }
    }
  
      /**
       * Builds a new event object on every call, pairing this instance with the enabled property
       * key from the shared descriptor. storeEnabled uses it as the source of each notification.
       */
      public BooleanEvent createEnabledEvent() {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        return new BooleanEvent(this, this.getKind().enabledProperty());
    }
  
      @Override
      public boolean isEnabled() {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        return this.enabled;
    }
  
      /**
       * Same final setter, apply and store chain as the target property, with no cast because the
       * value is a primitive.
       */
      public final void setEnabled(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.applyEnabled(value);
    }
  
      protected void applyEnabled(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.storeEnabled(value);
    }
  
      protected void storeEnabled(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        // Example: on a fresh instance enabled is false, so setEnabled(true) records the change,
        // calls onEnabledChanged(false) and fires (true, false). A second setEnabled(true) fails
        // this test and does nothing.
        if (value != this.enabled) {
            // Boolean changes go through recordBooleanChange with the property key, the owner and
            // the new value; the old value is not passed.
            this.recordBooleanChange(this.getKind().enabledProperty(), this, value);
            final boolean oldValue = this.enabled;
            this.enabled = value;
            this.onEnabledChanged(oldValue);
            if (enabledListeners != null) {
                final ListenerSet listenerSet = (ListenerSet) enabledListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.createEnabledEvent(), value, oldValue);
                }
            }
        }
    }
  
      /**
       * Receives the previous flag. The field already holds its negation here, because only real
       * changes reach this hook.
       */
      protected void onEnabledChanged(final boolean oldValue) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
    }
  
      public void addEnabledListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (listener != null) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( !this.isDisposed() );
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) enabledListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            enabledListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }
  
      /**
       * Mirrors removeTargetListener, including dropping the per-instance entry when its set
       * becomes empty.
       */
      public void removeEnabledListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( (enabledListeners != null) );
        if (enabledListeners != null) {
            final ListenerSet listenerSet = (ListenerSet) enabledListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }
  
      /**
       * Creates a fresh event per call, keyed by the visible property; storeVisible uses it when
       * notifying.
       */
      public BooleanEvent createVisibleEvent() {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        return new BooleanEvent(this, this.getKind().visibleProperty());
    }
  
      @Override
      public boolean isVisible() {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        return this.visible;
    }
  
      public final void setVisible(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.applyVisible(value);
    }
  
      protected void applyVisible(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.storeVisible(value);
    }
  
      protected void storeVisible(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        // visible starts false, so the first setVisible(true) fires with old value false, while
        // setVisible(false) on a fresh instance fires nothing.
        if (value != this.visible) {
            this.recordBooleanChange(this.getKind().visibleProperty(), this, value);
            final boolean oldValue = this.visible;
            this.visible = value;
            this.onVisibleChanged(oldValue);
            if (visibleListeners != null) {
                final ListenerSet listenerSet = (ListenerSet) visibleListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.createVisibleEvent(), value, oldValue);
                }
            }
        }
    }
  
      protected void onVisibleChanged(final boolean oldValue) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
    }
  
      /**
       * Same on-demand creation as addTargetListener, but against visibleListeners. Each property
       * keeps its own map, so a listener added here hears only visibility changes.
       */
      public void addVisibleListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (listener != null) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( !this.isDisposed() );
        if (visibleListeners == null) {
            visibleListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) visibleListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            visibleListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }
  
      public void removeVisibleListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( (visibleListeners != null) );
        if (visibleListeners != null) {
            final ListenerSet listenerSet = (ListenerSet) visibleListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    visibleListeners.remove(this);
                }
            }
        }
    }
  
      /**
       * Returns the stored value, which is null until setPrimary is given a non-null value.
       */
      public SettingValue getPrimary() {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        return this.primary;
    }
  
      /**
       * Takes the wider ValueListener2 type rather than the SettingValue the getter returns.
       * applyPrimary narrows it to SettingValue, so passing any other non-null implementation
       * fails there.
       */
      public final void setPrimary(final ValueListener2 value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.applyPrimary(value);
    }
  
      protected void applyPrimary(final ValueListener2 value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( (value == null || value instanceof SettingValue) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.storePrimary((SettingValue) value);
    }
  
      protected void storePrimary(final SettingValue value) {
        assert FloatCoreModule.checkFeature( (value == null || value instanceof SettingValue) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        // Equality, not identity, decides whether primary changed. Replacing the value with a
        // distinct but equal SettingValue records nothing and fires nothing.
        if ((this.primary == null && value != null) || (this.primary != null && !this.primary.equals(value))) {
            this.recordObjectChange(this.getKind().primaryProperty(), this, value, false);
            final SettingValue oldValue = this.primary;
            this.primary = value;
            this.onPrimaryChanged(oldValue);
            if (primaryListeners != null) {
                final ListenerSet listenerSet = (ListenerSet) primaryListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(new BindingSpec(this, this.getKind().primaryProperty()), value, oldValue);
                }
            }
        }
    }
  
      /**
       * Called with the replaced value, which is null the first time primary is set.
       */
      protected void onPrimaryChanged(final SettingValue oldValue) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
    }
  
      public void addPrimaryListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (listener != null) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( !this.isDisposed() );
        if (primaryListeners == null) {
            primaryListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) primaryListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            primaryListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }
  
      public void removePrimaryListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (listener != null) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( (primaryListeners != null) );
        if (primaryListeners != null) {
            final ListenerSet listenerSet = (ListenerSet) primaryListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    primaryListeners.remove(this);
                }
            }
        }
    }
  
      /**
       * Null until setSecondary is given a non-null value.
       */
      public SettingValue getSecondary() {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        return this.secondary;
    }
  
      /**
       * Secondary repeats the primary pattern, with its own static listener map and property key.
       */
      public final void setSecondary(final ValueListener2 value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.applySecondary(value);
    }
  
      protected void applySecondary(final ValueListener2 value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( (value == null || value instanceof SettingValue) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.storeSecondary((SettingValue) value);
    }
  
      protected void storeSecondary(final SettingValue value) {
        assert FloatCoreModule.checkFeature( (value == null || value instanceof SettingValue) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        // Same null-aware equality test as primary. A change from a value to null counts because
        // equals(null) is false.
        if ((this.secondary == null && value != null) || (this.secondary != null && !this.secondary.equals(value))) {
            this.recordObjectChange(this.getKind().secondaryProperty(), this, value, false);
            final SettingValue oldValue = this.secondary;
            this.secondary = value;
            this.onSecondaryChanged(oldValue);
            if (secondaryListeners != null) {
                final ListenerSet listenerSet = (ListenerSet) secondaryListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(new BindingSpec(this, this.getKind().secondaryProperty()), value, oldValue);
                }
            }
        }
    }
  
      protected void onSecondaryChanged(final SettingValue oldValue) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
    }
  
      public void addSecondaryListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (listener != null) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( !this.isDisposed() );
        if (secondaryListeners == null) {
            secondaryListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) secondaryListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            secondaryListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }
  
      public void removeSecondaryListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (listener != null) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( (secondaryListeners != null) );
        if (secondaryListeners != null) {
            final ListenerSet listenerSet = (ListenerSet) secondaryListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    secondaryListeners.remove(this);
                }
            }
        }
    }
  
      /**
       * Null until setTertiary is given a non-null value.
       */
      public SettingValue getTertiary() {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        return this.tertiary;
    }
  
      /**
       * Tertiary follows the same chain. Its listeners live in tertiaryListeners, separate from
       * those of the other two value properties.
       */
      public final void setTertiary(final ValueListener2 value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.applyTertiary(value);
    }
  
      protected void applyTertiary(final ValueListener2 value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( (value == null || value instanceof SettingValue) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.storeTertiary((SettingValue) value);
    }
  
      protected void storeTertiary(final SettingValue value) {
        assert FloatCoreModule.checkFeature( (value == null || value instanceof SettingValue) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        // Only a real change reaches the recorder, hook and listeners, so setting an equal value
        // again has no effect beyond the assertions.
        if ((this.tertiary == null && value != null) || (this.tertiary != null && !this.tertiary.equals(value))) {
            this.recordObjectChange(this.getKind().tertiaryProperty(), this, value, false);
            final SettingValue oldValue = this.tertiary;
            this.tertiary = value;
            this.onTertiaryChanged(oldValue);
            if (tertiaryListeners != null) {
                final ListenerSet listenerSet = (ListenerSet) tertiaryListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(new BindingSpec(this, this.getKind().tertiaryProperty()), value, oldValue);
                }
            }
        }
    }
  
      protected void onTertiaryChanged(final SettingValue oldValue) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
    }
  
      public void addTertiaryListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (listener != null) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( !this.isDisposed() );
        if (tertiaryListeners == null) {
            tertiaryListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) tertiaryListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            tertiaryListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }
  
      public void removeTertiaryListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (listener != null) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( (tertiaryListeners != null) );
        if (tertiaryListeners != null) {
            final ListenerSet listenerSet = (ListenerSet) tertiaryListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    tertiaryListeners.remove(this);
                }
            }
        }
    }
  
      /**
       * writable, readable and editable start true, so their first effective change is to false.
       * On a fresh instance, setWritable(false) fires (false, true).
       */
      @Override
      public BooleanEvent createWritableEvent() {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        return new BooleanEvent(this, this.getKind().writableProperty());
    }
  
      public boolean isWritable() {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        return this.writable;
    }
  
      public final void setWritable(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.applyWritable(value);
    }
  
      protected void applyWritable(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.storeWritable(value);
    }
  
      protected void storeWritable(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        // Primitives compared with != match exactly, so only a flip between true and false passes.
        if (value != this.writable) {
            this.recordBooleanChange(this.getKind().writableProperty(), this, value);
            final boolean oldValue = this.writable;
            this.writable = value;
            this.onWritableChanged(oldValue);
            if (writableListeners != null) {
                final ListenerSet listenerSet = (ListenerSet) writableListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.createWritableEvent(), value, oldValue);
                }
            }
        }
    }
  
      protected void onWritableChanged(final boolean oldValue) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
    }
  
      public void addWritableListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (listener != null) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( !this.isDisposed() );
        if (writableListeners == null) {
            writableListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) writableListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            writableListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }
  
      public void removeWritableListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( (writableListeners != null) );
        if (writableListeners != null) {
            final ListenerSet listenerSet = (ListenerSet) writableListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    writableListeners.remove(this);
                }
            }
        }
    }
  
      /**
       * Builds a new readable event on each call; storeReadable passes it as the notification
       * source.
       */
      @Override
      public BooleanEvent createReadableEvent() {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        return new BooleanEvent(this, this.getKind().readableProperty());
    }
  
      public boolean isReadable() {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        return this.readable;
    }
  
      public final void setReadable(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.applyReadable(value);
    }
  
      protected void applyReadable(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.storeReadable(value);
    }
  
      protected void storeReadable(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        // setReadable(true) on a fresh instance matches the initial true and fires nothing.
        if (value != this.readable) {
            this.recordBooleanChange(this.getKind().readableProperty(), this, value);
            final boolean oldValue = this.readable;
            this.readable = value;
            this.onReadableChanged(oldValue);
            if (readableListeners != null) {
                final ListenerSet listenerSet = (ListenerSet) readableListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.createReadableEvent(), value, oldValue);
                }
            }
        }
    }
  
      protected void onReadableChanged(final boolean oldValue) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
    }
  
      public void addReadableListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (listener != null) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( !this.isDisposed() );
        if (readableListeners == null) {
            readableListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) readableListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            readableListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }
  
      /**
       * As with the other flags, an emptied listener set is removed from the shared map.
       */
      public void removeReadableListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( (readableListeners != null) );
        if (readableListeners != null) {
            final ListenerSet listenerSet = (ListenerSet) readableListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    readableListeners.remove(this);
                }
            }
        }
    }
  
      /**
       * Event keyed by the editable property, with a new object for each notification.
       */
      @Override
      public BooleanEvent createEditableEvent() {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        return new BooleanEvent(this, this.getKind().editableProperty());
    }
  
      public boolean isEditable() {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        return this.editable;
    }
  
      public final void setEditable(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.applyEditable(value);
    }
  
      protected void applyEditable(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.storeEditable(value);
    }
  
      protected void storeEditable(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        // The order here is the same for every property: record, remember the old value, assign,
        // run the hook, notify. Assigning before the capture would hand the hook and listeners the
        // new value twice.
        if (value != this.editable) {
            this.recordBooleanChange(this.getKind().editableProperty(), this, value);
            final boolean oldValue = this.editable;
            this.editable = value;
            this.onEditableChanged(oldValue);
            if (editableListeners != null) {
                final ListenerSet listenerSet = (ListenerSet) editableListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.createEditableEvent(), value, oldValue);
                }
            }
        }
    }
  
      protected void onEditableChanged(final boolean oldValue) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
    }
  
      public void addEditableListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (listener != null) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( !this.isDisposed() );
        if (editableListeners == null) {
            editableListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) editableListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            editableListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }
  
      public void removeEditableListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( (editableListeners != null) );
        if (editableListeners != null) {
            final ListenerSet listenerSet = (ListenerSet) editableListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    editableListeners.remove(this);
                }
            }
        }
    }
  
      /**
       * Like enabled and visible, expanded starts false. storeExpanded creates this event only
       * when a listener set exists for the instance.
       */
      @Override
      public BooleanEvent createExpandedEvent() {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        return new BooleanEvent(this, this.getKind().expandedProperty());
    }
  
      public boolean isExpanded() {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        return this.expanded;
    }
  
      public final void setExpanded(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.applyExpanded(value);
    }
  
      protected void applyExpanded(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        this.storeExpanded(value);
    }
  
      protected void storeExpanded(final boolean value) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
        // Example: setExpanded(true) then setExpanded(false) yields two records and two
        // notifications, (true, false) then (false, true).
        if (value != this.expanded) {
            this.recordBooleanChange(this.getKind().expandedProperty(), this, value);
            final boolean oldValue = this.expanded;
            this.expanded = value;
            this.onExpandedChanged(oldValue);
            if (expandedListeners != null) {
                final ListenerSet listenerSet = (ListenerSet) expandedListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.createExpandedEvent(), value, oldValue);
                }
            }
        }
    }
  
      protected void onExpandedChanged(final boolean oldValue) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) );
    }
  
      /**
       * Listeners registered here are keyed by this instance and are dropped by dispose, or when
       * the last one is removed.
       */
      public void addExpandedListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (listener != null) ); assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( !this.isDisposed() );
        if (expandedListeners == null) {
            expandedListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) expandedListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            expandedListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }
  
      public void removeExpandedListener(final ValueListener listener) {
        assert FloatCoreModule.checkFeature( (this.hasAccess()) ); assert FloatCoreModule.checkFeature( (expandedListeners != null) );
        if (expandedListeners != null) {
            final ListenerSet listenerSet = (ListenerSet) expandedListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    expandedListeners.remove(this);
                }
            }
        }
    }
  
      /**
       * The descriptor returned by getKind also serves as the context reference; getEditContext,
       * getChangeKindSource and getBindable return the same object.
       */
      @Override
      public ContextRef getContextRef() {
        return this.getKind();
    }
  
      /**
       * Each copy-returning override below, including clone, delegates to createCopy, so all of
       * them produce a CopyableSetting built by CopyFactory.
       */
      @Override
      public ChainCopyBase createChainCopy() {
        return this.createCopy();
    }
  
      @Override
      public EditContext getEditContext() {
        return this.getKind();
    }
  
      @Override
      public BaseObject createBaseCopy() {
        return this.createCopy();
    }
  
      @Override
      public ChangeKindSource getChangeKindSource() {
        return this.getKind();
    }
  
      @Override
      public Copyable createCopyable() {
        return this.createCopy();
    }
  
      @Override
      public ChainContext createChainContext() {
        return this.createCopy();
    }
  
      @Override
      public Bindable2 getBindable() {
        return this.getKind();
    }
  
      /**
       * Does not call Object.clone, so no field-by-field shallow copy is made here; the result is
       * whatever CopyFactory returns.
       */
      @Override
      public Object clone() {
        return this.createCopy();
    }
  
      /**
       * These accessors expose the stored values through the wider interface types. Each reads its
       * field through the getter, so the access assertion applies here as well.
       */
      @Override
      public ValueListener2 tertiaryValue() {
        return this.getTertiary();
    }
  
      @Override
      public ValueListener2 secondaryValue() {
        return this.getSecondary();
    }
  
      @Override
      public ValueListener2 primaryValue() {
        return this.getPrimary();
    }
  
      /**
       * Returns the target as an Endpoint, or null when no target has been set.
       */
      @Override
      public Endpoint targetEndpoint() {
        return this.getTarget();
    }

}
