/*
 * Holds six observable properties: enabled, armed, bend mode, mode, visible and locked. Each goes
 * the same way: the final setter calls an overridable apply step, which calls commit. Commit
 * ignores an unchanged value; otherwise it records the change against the property's descriptor
 * from the shared Context2 instance, stores the new value, runs the change hook with the old
 * value, then fires this object's listeners for that property. Listener sets live in static maps
 * keyed by the object, so dispose has to remove the object from each map. Copy-style accessors
 * return a new Snapshot2, and context-style ones return Context2.instance.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import java.util.HashMap;

public abstract class ObservableParameter2 extends BaseObject implements Bindable3 {
   // Listener sets are kept per instance in lazily created static maps.
   private static HashMap enabledListeners;
   protected boolean enabled = false;
   private static HashMap armedListeners;
   protected boolean armed = false;
   private static HashMap bendModeListeners;
   protected BendMode bendMode;
   private static HashMap modeListeners;
   protected ModeType mode;
   private static HashMap visibleListeners;
   protected boolean visible;
   private static HashMap lockedListeners;
   protected boolean locked;

   /**
    * Defaults are bend mode BEND, mode DEFAULT, visible true and locked false; enabled and armed
    * start false from their initializers.
    */
   protected ObservableParameter2() {
      this.bendMode = BendMode.BEND;
      this.mode = ModeType.DEFAULT;
      this.visible = true;
      this.locked = false;
   }

   protected final void init() {
   }

   @Override
   public void dispose() {
      // Disposal is asserted to happen only on an object that is not frozen; like every assert
      // here, the check runs only when assertions are enabled.
      assert FloatCoreModule.checkFeature(!this.isFrozen());

      // Without these removals the static maps would keep this object and its listeners reachable
      // after disposal; a map that was never created holds nothing to remove.
      if (enabledListeners != null) {
         enabledListeners.remove(this);
      }

      if (armedListeners != null) {
         armedListeners.remove(this);
      }

      if (bendModeListeners != null) {
         bendModeListeners.remove(this);
      }

      if (modeListeners != null) {
         modeListeners.remove(this);
      }

      if (visibleListeners != null) {
         visibleListeners.remove(this);
      }

      if (lockedListeners != null) {
         lockedListeners.remove(this);
      }

      // Listener entries are dropped before the superclass disposal runs.
      super.dispose();
   }

   /**
    * The cast throws ClassCastException unless the concrete object is a Snapshot2; each call makes
    * a new copy through CopyFactory.
    */
   public Snapshot2 createSnapshot() {
      return new CopyFactory().copy((Snapshot2)this);
   }

   /**
    * Shared by all instances; it supplies every property descriptor used for change records and
    * events.
    */
   public Context2 getContext() {
      return Context2.instance;
   }

   @Override
   public BooleanEvent bindEnabled() {
      // Builds a new event on every call, pairing this object with the enabled descriptor;
      // commitEnabled uses it as the source handed to listeners.
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      return new BooleanEvent(this, this.getContext().enabledProperty());
   }

   public boolean isEnabled() {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      return this.enabled;
   }

   /**
    * Final, so subclasses change behaviour through applyEnabled or onEnabledChanged rather than
    * through the public entry point.
    */
   public final void setEnabled(boolean value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      this.applyEnabled(value);
   }

   /**
    * Override point between setter and commit: a subclass can adjust the value before passing it
    * on, or not call commitEnabled at all, in which case nothing is stored or fired.
    */
   protected void applyEnabled(boolean value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      this.commitEnabled(value);
   }

   /**
    * Example: with enabled false, commitEnabled(true) records the change, stores true, calls
    * onEnabledChanged(false) and notifies listeners with new true and old false; a second
    * commitEnabled(true) does nothing.
    */
   protected void commitEnabled(boolean value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      if (value != this.enabled) {
         // recordChange runs while the field still holds the old value, and before the hook or any
         // listener sees the change.
         this.recordChange(this.getContext().enabledProperty(), this, value);
         boolean oldValue = this.enabled;
         this.enabled = value;
         // The hook runs before listeners, so a subclass's reaction is already in place when
         // outside observers are notified.
         this.onEnabledChanged(oldValue);
         // Both null checks are needed: the map exists only once some instance has added an
         // enabled listener, and this instance may have none.
         if (enabledListeners != null) {
            ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.bindEnabled(), value, oldValue);
            }
         }
      }

   }

   /**
    * Empty by default; it receives the previous value while the field already holds the new one.
    */
   protected void onEnabledChanged(boolean oldValue) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

   }

   /**
    * The listener must be non-null, the caller must be on the owner thread and the object must not
    * be frozen; the map and this object's set are then created on demand.
    */
   public void addEnabledListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      assert FloatCoreModule.checkFeature(!this.isFrozen());

      if (enabledListeners == null) {
         enabledListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         enabledListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeEnabledListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      // The existence of the map is only asserted, so the null guard below still keeps removal a
      // no-op when assertions are off.
      assert FloatCoreModule.checkFeature(enabledListeners != null);

      if (enabledListeners != null) {
         ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // An emptied set is dropped so the map no longer holds this object as a key.
            if (listeners.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }

      }
   }

   /**
    * Armed follows the same chain as enabled: final setter, apply, commit, hook, then notification
    * through its own static map.
    */
   @Override
   public BooleanEvent bindArmed() {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      return new BooleanEvent(this, this.getContext().armedProperty());
   }

   public boolean isArmed() {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      return this.armed;
   }

   public final void setArmed(boolean value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      this.applyArmed(value);
   }

   protected void applyArmed(boolean value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      this.commitArmed(value);
   }

   protected void commitArmed(boolean value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      // A repeated value returns early with no record, no hook call and no events.
      if (value != this.armed) {
         this.recordChange(this.getContext().armedProperty(), this, value);
         boolean oldValue = this.armed;
         this.armed = value;
         this.onArmedChanged(oldValue);
         if (armedListeners != null) {
            ListenerSet listeners = (ListenerSet)armedListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.bindArmed(), value, oldValue);
            }
         }
      }

   }

   protected void onArmedChanged(boolean oldValue) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

   }

   public void addArmedListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      assert FloatCoreModule.checkFeature(!this.isFrozen());

      if (armedListeners == null) {
         armedListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)armedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         armedListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeArmedListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      assert FloatCoreModule.checkFeature(armedListeners != null);

      if (armedListeners != null) {
         ListenerSet listeners = (ListenerSet)armedListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               // Removing the last armed listener removes this object's entry from the map.
               armedListeners.remove(this);
            }
         }

      }
   }

   /**
    * Wraps the bend-mode descriptor in a ColorEvent, the same event type that bindMode uses.
    */
   public ColorEvent bindBendMode() {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      return new ColorEvent(this, this.getContext().bendModeProperty());
   }

   @Override
   public BendMode getBendMode() {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      return this.bendMode;
   }

   public final void setBendMode(BendMode value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      this.applyBendMode(value);
   }

   protected void applyBendMode(BendMode value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      this.commitBendMode(value);
   }

   protected void commitBendMode(BendMode value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      // Null is rejected only by this assertion; with assertions off, the equals call below throws
      // NullPointerException on null.
      assert FloatCoreModule.checkFeature(value != null);

      // Comparison uses equals, so a distinct but equal value counts as unchanged and fires
      // nothing.
      if (!value.equals(this.bendMode)) {
         this.recordChange(this.getContext().bendModeProperty(), this, value);
         BendMode oldValue = this.bendMode;
         this.bendMode = value;
         this.onBendModeChanged(oldValue);
         if (bendModeListeners != null) {
            ListenerSet listeners = (ListenerSet)bendModeListeners.get(this);
            if (listeners != null) {
               // Listeners get the new value first and the old one second, the same order as for
               // every other property.
               listeners.fireValueChanged(this.bindBendMode(), value, oldValue);
            }
         }
      }

   }

   protected void onBendModeChanged(BendMode oldValue) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

   }

   public void addBendModeListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      assert FloatCoreModule.checkFeature(!this.isFrozen());

      // Created lazily on the first bend-mode registration, like the other listener maps.
      if (bendModeListeners == null) {
         bendModeListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)bendModeListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         bendModeListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeBendModeListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      assert FloatCoreModule.checkFeature(bendModeListeners != null);

      if (bendModeListeners != null) {
         ListenerSet listeners = (ListenerSet)bendModeListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               // Emptied sets are dropped here too, so a disposed or silent object is not kept as
               // a key.
               bendModeListeners.remove(this);
            }
         }

      }
   }

   @Override
   public ColorEvent bindMode() {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      return new ColorEvent(this, this.getContext().modeProperty());
   }

   public ModeType getMode() {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      return this.mode;
   }

   public final void setMode(ModeType value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      this.applyMode(value);
   }

   protected void applyMode(ModeType value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      this.commitMode(value);
   }

   /**
    * Same null assertion and equals comparison as bend mode; for example,
    * setMode(ModeType.DEFAULT) on a new object changes nothing, because the constructor already
    * set DEFAULT.
    */
   protected void commitMode(ModeType value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      assert FloatCoreModule.checkFeature(value != null);

      if (!value.equals(this.mode)) {
         this.recordChange(this.getContext().modeProperty(), this, value);
         ModeType oldValue = this.mode;
         this.mode = value;
         this.onModeChanged(oldValue);
         if (modeListeners != null) {
            ListenerSet listeners = (ListenerSet)modeListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.bindMode(), value, oldValue);
            }
         }
      }

   }

   protected void onModeChanged(ModeType oldValue) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

   }

   public void addModeListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      assert FloatCoreModule.checkFeature(!this.isFrozen());

      if (modeListeners == null) {
         modeListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)modeListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         modeListeners.put(this, listeners);
      }

      // Adding goes through ListenerSet, so how a listener added twice is treated depends on that
      // class.
      listeners.addListener(listener);
   }

   public void removeModeListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      assert FloatCoreModule.checkFeature(modeListeners != null);

      if (modeListeners != null) {
         ListenerSet listeners = (ListenerSet)modeListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               modeListeners.remove(this);
            }
         }

      }
   }

   /**
    * Visible starts true, so on a new object setVisible(true) is a no-op and only
    * setVisible(false) records and notifies.
    */
   public BooleanEvent bindVisible() {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      return new BooleanEvent(this, this.getContext().visibleProperty());
   }

   @Override
   public boolean isVisible() {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      return this.visible;
   }

   public final void setVisible(boolean value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      this.applyVisible(value);
   }

   protected void applyVisible(boolean value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      this.commitVisible(value);
   }

   protected void commitVisible(boolean value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      // Primitive comparison, so only a real flip of the flag counts as a change.
      if (value != this.visible) {
         this.recordChange(this.getContext().visibleProperty(), this, value);
         boolean oldValue = this.visible;
         this.visible = value;
         this.onVisibleChanged(oldValue);
         if (visibleListeners != null) {
            ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.bindVisible(), value, oldValue);
            }
         }
      }

   }

   protected void onVisibleChanged(boolean oldValue) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

   }

   public void addVisibleListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      assert FloatCoreModule.checkFeature(!this.isFrozen());

      if (visibleListeners == null) {
         visibleListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         visibleListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeVisibleListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      assert FloatCoreModule.checkFeature(visibleListeners != null);

      if (visibleListeners != null) {
         ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               // As with the others, the key goes once its last listener is removed.
               visibleListeners.remove(this);
            }
         }

      }
   }

   @Override
   public BooleanEvent bindLocked() {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      return new BooleanEvent(this, this.getContext().lockedProperty());
   }

   public boolean isLocked() {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      return this.locked;
   }

   public final void setLocked(boolean value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      this.applyLocked(value);
   }

   protected void applyLocked(boolean value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      this.commitLocked(value);
   }

   /**
    * Locked starts false; the first setLocked(true) records the change, calls
    * onLockedChanged(false) and fires listeners with new true and old false.
    */
   protected void commitLocked(boolean value) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      if (value != this.locked) {
         this.recordChange(this.getContext().lockedProperty(), this, value);
         boolean oldValue = this.locked;
         this.locked = value;
         this.onLockedChanged(oldValue);
         if (lockedListeners != null) {
            ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.bindLocked(), value, oldValue);
            }
         }
      }

   }

   protected void onLockedChanged(boolean oldValue) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

   }

   /**
    * Locked registration matches the other properties: asserted preconditions, then creation of
    * the map and set on demand.
    */
   public void addLockedListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      assert FloatCoreModule.checkFeature(!this.isFrozen());

      if (lockedListeners == null) {
         lockedListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         lockedListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeLockedListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isOwnerThread());

      assert FloatCoreModule.checkFeature(lockedListeners != null);

      if (lockedListeners != null) {
         ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               lockedListeners.remove(this);
            }
         }

      }
   }

   /**
    * Context-style accessors all return the shared Context2 instance; copy-style accessors each
    * return a new snapshot.
    */
   @Override
   public ContextRef asContext() {
      return this.getContext();
   }

   @Override
   public ChainCopyBase asSnapshot() {
      return this.createSnapshot();
   }

   @Override
   public EditContext asEditContext() {
      return this.getContext();
   }

   @Override
   public BaseObject asBase() {
      return this.createSnapshot();
   }

   @Override
   public ChangeKindSource asTarget() {
      return this.getContext();
   }

   @Override
   public Copyable asSnapshotView() {
      return this.createSnapshot();
   }

   /**
    * Unlike the other view-named accessors here, this returns a new snapshot rather than the
    * context.
    */
   @Override
   public ChainContext asMruView() {
      return this.createSnapshot();
   }

   @Override
   public Bindable2 asContextView() {
      return this.getContext();
   }

   /**
    * Goes through createSnapshot instead of Object.clone, and since no checked exception is
    * declared, CloneNotSupportedException cannot arise.
    */
   @Override
   public Object clone() {
      return this.createSnapshot();
   }
}
