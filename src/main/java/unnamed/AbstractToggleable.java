package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;
import java.util.HashMap;

/**
 * <p>Abstract base that holds seven boolean properties:
 *    {@link #enabled}, {@link #visible}, {@link #selected}, {@link #locked}, {@link #focused},
 *    {@link #muted} and {@link #armed}.
 * </p>
 * <p>Each property has a reference getter, a public setter, overridable apply/change steps,
 *    a change hook and listener registration. Listeners are kept in static maps keyed by instance,
 *    one map per property, created on first use.
 * </p>
 */
public abstract
class AbstractToggleable extends AbstractNode2 implements Parameterized3
{
	/**
	 * One listener map per property, shared by all instances, keyed by instance and created only
	 * on the first registration. A HashMap holds its keys strongly, so an instance with entries
	 * stays reachable until dispose() runs or its last listener for that property is removed.
	 */
	private static HashMap enabledListeners;
	protected boolean enabled;

	private static HashMap visibleListeners;
	protected boolean visible;

	private static HashMap selectedListeners;
	protected boolean selected;

	private static HashMap lockedListeners;
	protected boolean locked;

	private static HashMap focusedListeners;
	protected boolean focused;

	private static HashMap mutedListeners;
	protected boolean muted;

	private static HashMap armedListeners;
	protected boolean armed;

	/**
	 * Every property starts true except armed. Setters notify only on a real change, so setting a
	 * property to its default fires nothing.
	 */
	protected AbstractToggleable() {
		this.enabled = true;
		this.visible = true;
		this.selected = true;
		this.locked = true;
		this.focused = true;
		this.muted = true;
		// Armed is the only property that starts false.
		this.armed = false;
	}

	/**
	 * Final and empty, so subclasses cannot hook in here.
	 */
	protected final void init() {
	}

	/**
	 * <p>Drops all listeners registered on this instance for every property,
	 *    then disposes the base.
	 * </p>
	 */
	@Override
	public void dispose() {
		// The assert checks run only when assertions are enabled. Without them, dispose() also
		// runs for inline instances.
		assert FloatCoreModule.checkFeature(!this.isInline());
		// The static maps would otherwise keep this instance and its listeners alive after
		// disposal. Each map may still be null if no listener was ever registered for that
		// property.
		if(enabledListeners != null) enabledListeners.remove(this);
		if(visibleListeners != null) visibleListeners.remove(this);
		if(selectedListeners != null) selectedListeners.remove(this);
		if(lockedListeners != null) lockedListeners.remove(this);
		if(focusedListeners != null) focusedListeners.remove(this);
		if(mutedListeners != null) mutedListeners.remove(this);
		if(armedListeners != null) armedListeners.remove(this);
		// The base is disposed only after this instance is gone from every static map.
		super.dispose();
	}

	public ToggleCopy copy() {
		// This instance must also be a ToggleCopy, or the cast throws ClassCastException. Each
		// call builds a new copy.
		return new CopyFactory().create((ToggleCopy) this);
	}

	public ToggleKind getDescriptor() {
		// All property keys used for bubbling and events come from this one shared descriptor.
		return ToggleKind.INSTANCE;
	}

	/* ENABLED */

	public BooleanEvent enabledRef() {
		// A new BooleanEvent is built on every call, so two refs to the same property are separate
		// objects.
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		return new BooleanEvent(this, getDescriptor().enabledKey());
	}

	@Override
	public boolean isEnabled() {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		return this.enabled;
	}

	/**
	 * <p>Sets the {@code enabled} property through {@link #applyEnabled(boolean)}.
	 * </p>
	 *
	 * @param enabled new value of the {@code enabled} property
	 */
	public final void setEnabled(boolean enabled) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		// The setter is final; subclasses intercept through applyEnabled or changeEnabled instead.
		applyEnabled(enabled);
	}

	protected void applyEnabled(boolean enabled) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		changeEnabled(enabled);
	}

	/**
	 * <p>Stores a new {@code enabled} value. If it differs from the current one,
	 *    the change is reported upward, {@link #onEnabledChanged(boolean)} is called
	 *    and then the registered listeners are notified.
	 * </p>
	 *
	 * @param enabled new value of the {@code enabled} property
	 */
	protected void changeEnabled(boolean enabled) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		// Setting the value it already has does nothing: no bubbling, no hook and no listener
		// calls.
		if(enabled != this.enabled) {
			// Bubbling happens before the field changes, so anything reading isEnabled() during
			// bubbling still sees the old value.
			this.bubbleUpdate(getDescriptor().enabledKey(), this, enabled);
			boolean oldValue = this.enabled;
			this.enabled = enabled;
			// The hook sees the new field value and gets the old one as its argument. If it
			// throws, the field stays updated and listeners are not notified.
			this.onEnabledChanged(oldValue);
			if(enabledListeners != null) {
				ListenerSet listeners = (ListenerSet) enabledListeners.get(this);
				// Arguments are passed new value first, then old. Listeners only hear of changes
				// while this instance has an entry in the map.
				if(listeners != null) listeners.fireValueChanged(this.enabledRef(), enabled, oldValue);
			}
		}
	}

	/**
	 * <p>Hook invoked from {@link #changeEnabled(boolean)} after the field was updated
	 *    and before listeners are notified.
	 * </p>
	 *
	 * @param oldValue the replaced previous value of the {@code enabled} property
	 */
	protected void onEnabledChanged(boolean oldValue) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
	}

	/**
	 * <p>Adds a listener notified on changes of the {@code enabled} property.
	 * </p>
	 *
	 * @param listener new notification receiver
	 */
	public void addEnabledListener(ValueListener listener) {
		// Null listeners, foreign threads and inline instances are rejected only when assertions
		// are on.
		assert FloatCoreModule.checkFeature(listener != null);
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		assert FloatCoreModule.checkFeature(!this.isInline());
		// The map is created on the first registration for this property by any instance.
		if(enabledListeners == null) {
			enabledListeners = new HashMap();
		}
		// One ListenerSet per instance, created on its first listener.
		ListenerSet listeners = (ListenerSet) enabledListeners.get(this);
		if(listeners == null) {
			listeners = new ListenerSet();
			enabledListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * <p>Removes a listener of the {@code enabled} property; the instance's entry
	 *    is dropped once no listeners remain.
	 * </p>
	 *
	 * @param listener notification receiver to remove
	 */
	public void removeEnabledListener(ValueListener listener) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		// With assertions on, removing before any registration fails. Without them, it is a no-op.
		assert FloatCoreModule.checkFeature(enabledListeners != null);
		if(enabledListeners != null) {
			ListenerSet listeners = (ListenerSet) enabledListeners.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				// The entry is dropped when the set empties, so the static map no longer holds
				// this instance.
				if(listeners.getListenerCount() == 0) {
					enabledListeners.remove(this);
				}
			}
		}
	}

	/* VISIBLE */

	public BooleanEvent visibleRef() {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		return new BooleanEvent(this, getDescriptor().visibleKey());
	}

	@Override
	public boolean isVisible() {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		return this.visible;
	}

	/**
	 * <p>Sets the {@code visible} property through {@link #applyVisible(boolean)}.
	 * </p>
	 *
	 * @param visible new value of the {@code visible} property
	 */
	public final void setVisible(boolean visible) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		applyVisible(visible);
	}

	protected void applyVisible(boolean visible) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		changeVisible(visible);
	}

	/**
	 * <p>Stores a new {@code visible} value. If it differs from the current one,
	 *    the change is reported upward, {@link #onVisibleChanged(boolean)} is called
	 *    and then the registered listeners are notified.
	 * </p>
	 *
	 * @param visible new value of the {@code visible} property
	 */
	protected void changeVisible(boolean visible) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		// Same order as changeEnabled: equality guard, bubble with the old field still in place,
		// store, hook, then listeners with (new, old).
		if(visible != this.visible) {
			this.bubbleUpdate(getDescriptor().visibleKey(), this, visible);
			boolean oldValue = this.visible;
			this.visible = visible;
			this.onVisibleChanged(oldValue);
			if(visibleListeners != null) {
				ListenerSet listeners = (ListenerSet) visibleListeners.get(this);
				// A fresh visibleRef is passed to each notification round.
				if(listeners != null) listeners.fireValueChanged(this.visibleRef(), visible, oldValue);
			}
		}
	}

	/**
	 * <p>Hook invoked from {@link #changeVisible(boolean)} after the field was updated
	 *    and before listeners are notified.
	 * </p>
	 *
	 * @param oldValue the replaced previous value of the {@code visible} property
	 */
	protected void onVisibleChanged(boolean oldValue) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
	}

	/**
	 * <p>Adds a listener notified on changes of the {@code visible} property.
	 * </p>
	 *
	 * @param listener new notification receiver
	 */
	public void addVisibleListener(ValueListener listener) {
		assert FloatCoreModule.checkFeature(listener != null);
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		assert FloatCoreModule.checkFeature(!this.isInline());
		// The map is created lazily, the same way as for enabled.
		if(visibleListeners == null) {
			visibleListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) visibleListeners.get(this);
		if(listeners == null) {
			listeners = new ListenerSet();
			visibleListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * <p>Removes a listener of the {@code visible} property; the instance's entry
	 *    is dropped once no listeners remain.
	 * </p>
	 *
	 * @param listener notification receiver to remove
	 */
	public void removeVisibleListener(ValueListener listener) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		// With assertions off, this is a no-op when no visible listener was ever registered.
		assert FloatCoreModule.checkFeature(visibleListeners != null);
		if(visibleListeners != null) {
			ListenerSet listeners = (ListenerSet) visibleListeners.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				if(listeners.getListenerCount() == 0) {
					visibleListeners.remove(this);
				}
			}
		}
	}

	/* SELECTED */

	public BooleanEvent selectedRef() {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		return new BooleanEvent(this, getDescriptor().selectedKey());
	}

	@Override
	public boolean isSelected() {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		return this.selected;
	}

	/**
	 * <p>Sets the {@code selected} property through {@link #applySelected(boolean)}.
	 * </p>
	 *
	 * @param selected new value of the {@code selected} property
	 */
	public final void setSelected(boolean selected) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		applySelected(selected);
	}

	protected void applySelected(boolean selected) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		changeSelected(selected);
	}

	/**
	 * <p>Stores a new {@code selected} value. If it differs from the current one,
	 *    the change is reported upward, {@link #onSelectedChanged(boolean)} is called
	 *    and then the registered listeners are notified.
	 * </p>
	 *
	 * @param selected new value of the {@code selected} property
	 */
	protected void changeSelected(boolean selected) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		// Same guard and order as the other properties. Repeated equal values produce no events.
		if(selected != this.selected) {
			// Bubbling sees selected still at its old value.
			this.bubbleUpdate(getDescriptor().selectedKey(), this, selected);
			boolean oldValue = this.selected;
			this.selected = selected;
			this.onSelectedChanged(oldValue);
			if(selectedListeners != null) {
				ListenerSet listeners = (ListenerSet) selectedListeners.get(this);
				if(listeners != null) listeners.fireValueChanged(this.selectedRef(), selected, oldValue);
			}
		}
	}

	/**
	 * <p>Hook invoked from {@link #changeSelected(boolean)} after the field was updated
	 *    and before listeners are notified.
	 * </p>
	 *
	 * @param oldValue the replaced previous value of the {@code selected} property
	 */
	protected void onSelectedChanged(boolean oldValue) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
	}

	/**
	 * <p>Adds a listener notified on changes of the {@code selected} property.
	 * </p>
	 *
	 * @param listener new notification receiver
	 */
	public void addSelectedListener(ValueListener listener) {
		assert FloatCoreModule.checkFeature(listener != null);
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		assert FloatCoreModule.checkFeature(!this.isInline());
		// The map is created lazily on the first registration.
		if(selectedListeners == null) {
			selectedListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) selectedListeners.get(this);
		if(listeners == null) {
			listeners = new ListenerSet();
			selectedListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * <p>Removes a listener of the {@code selected} property; the instance's entry
	 *    is dropped once no listeners remain.
	 * </p>
	 *
	 * @param listener notification receiver to remove
	 */
	public void removeSelectedListener(ValueListener listener) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		assert FloatCoreModule.checkFeature(selectedListeners != null);
		if(selectedListeners != null) {
			ListenerSet listeners = (ListenerSet) selectedListeners.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				// Removing the last listener drops this instance's entry.
				if(listeners.getListenerCount() == 0) {
					selectedListeners.remove(this);
				}
			}
		}
	}

	/* LOCKED */

	public BooleanEvent lockedRef() {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		return new BooleanEvent(this, getDescriptor().lockedKey());
	}

	@Override
	public boolean isLocked() {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		return this.locked;
	}

	/**
	 * <p>Sets the {@code locked} property through {@link #applyLocked(boolean)}.
	 * </p>
	 *
	 * @param locked new value of the {@code locked} property
	 */
	public final void setLocked(boolean locked) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		applyLocked(locked);
	}

	protected void applyLocked(boolean locked) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		changeLocked(locked);
	}

	/**
	 * <p>Stores a new {@code locked} value. If it differs from the current one,
	 *    the change is reported upward, {@link #onLockedChanged(boolean)} is called
	 *    and then the registered listeners are notified.
	 * </p>
	 *
	 * @param locked new value of the {@code locked} property
	 */
	protected void changeLocked(boolean locked) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		// Same guard and order as the other properties.
		if(locked != this.locked) {
			// Bubbling runs before the field is stored.
			this.bubbleUpdate(getDescriptor().lockedKey(), this, locked);
			boolean oldValue = this.locked;
			this.locked = locked;
			this.onLockedChanged(oldValue);
			if(lockedListeners != null) {
				ListenerSet listeners = (ListenerSet) lockedListeners.get(this);
				if(listeners != null) listeners.fireValueChanged(this.lockedRef(), locked, oldValue);
			}
		}
	}

	/**
	 * <p>Hook invoked from {@link #changeLocked(boolean)} after the field was updated
	 *    and before listeners are notified.
	 * </p>
	 *
	 * @param oldValue the replaced previous value of the {@code locked} property
	 */
	protected void onLockedChanged(boolean oldValue) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
	}

	/**
	 * <p>Adds a listener notified on changes of the {@code locked} property.
	 * </p>
	 *
	 * @param listener new notification receiver
	 */
	public void addLockedListener(ValueListener listener) {
		assert FloatCoreModule.checkFeature(listener != null);
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		assert FloatCoreModule.checkFeature(!this.isInline());
		// The map is created lazily on the first registration.
		if(lockedListeners == null) {
			lockedListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) lockedListeners.get(this);
		if(listeners == null) {
			listeners = new ListenerSet();
			lockedListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * <p>Removes a listener of the {@code locked} property; the instance's entry
	 *    is dropped once no listeners remain.
	 * </p>
	 *
	 * @param listener notification receiver to remove
	 */
	public void removeLockedListener(ValueListener listener) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		assert FloatCoreModule.checkFeature(lockedListeners != null);
		if(lockedListeners != null) {
			ListenerSet listeners = (ListenerSet) lockedListeners.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				// Removing the last listener drops this instance's entry.
				if(listeners.getListenerCount() == 0) {
					lockedListeners.remove(this);
				}
			}
		}
	}

	/* FOCUSED */

	public BooleanEvent focusedRef() {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		return new BooleanEvent(this, getDescriptor().focusedKey());
	}

	@Override
	public boolean isFocused() {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		return this.focused;
	}

	/**
	 * <p>Sets the {@code focused} property through {@link #applyFocused(boolean)}.
	 * </p>
	 *
	 * @param focused new value of the {@code focused} property
	 */
	public final void setFocused(boolean focused) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		applyFocused(focused);
	}

	protected void applyFocused(boolean focused) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		changeFocused(focused);
	}

	/**
	 * <p>Stores a new {@code focused} value. If it differs from the current one,
	 *    the change is reported upward, {@link #onFocusedChanged(boolean)} is called
	 *    and then the registered listeners are notified.
	 * </p>
	 *
	 * @param focused new value of the {@code focused} property
	 */
	protected void changeFocused(boolean focused) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		// Same guard and order as the other properties.
		if(focused != this.focused) {
			// Bubbling runs before the field is stored.
			this.bubbleUpdate(getDescriptor().focusedKey(), this, focused);
			boolean oldValue = this.focused;
			this.focused = focused;
			this.onFocusedChanged(oldValue);
			if(focusedListeners != null) {
				ListenerSet listeners = (ListenerSet) focusedListeners.get(this);
				if(listeners != null) listeners.fireValueChanged(this.focusedRef(), focused, oldValue);
			}
		}
	}

	/**
	 * <p>Hook invoked from {@link #changeFocused(boolean)} after the field was updated
	 *    and before listeners are notified.
	 * </p>
	 *
	 * @param oldValue the replaced previous value of the {@code focused} property
	 */
	protected void onFocusedChanged(boolean oldValue) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
	}

	/**
	 * <p>Adds a listener notified on changes of the {@code focused} property.
	 * </p>
	 *
	 * @param listener new notification receiver
	 */
	public void addFocusedListener(ValueListener listener) {
		assert FloatCoreModule.checkFeature(listener != null);
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		assert FloatCoreModule.checkFeature(!this.isInline());
		// The map is created lazily on the first registration.
		if(focusedListeners == null) {
			focusedListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) focusedListeners.get(this);
		if(listeners == null) {
			listeners = new ListenerSet();
			focusedListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * <p>Removes a listener of the {@code focused} property; the instance's entry
	 *    is dropped once no listeners remain.
	 * </p>
	 *
	 * @param listener notification receiver to remove
	 */
	public void removeFocusedListener(ValueListener listener) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		assert FloatCoreModule.checkFeature(focusedListeners != null);
		if(focusedListeners != null) {
			ListenerSet listeners = (ListenerSet) focusedListeners.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				// Removing the last listener drops this instance's entry.
				if(listeners.getListenerCount() == 0) {
					focusedListeners.remove(this);
				}
			}
		}
	}

	/* MUTED */

	public BooleanEvent mutedRef() {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		return new BooleanEvent(this, getDescriptor().mutedKey());
	}

	@Override
	public boolean isMuted() {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		return this.muted;
	}

	/**
	 * <p>Sets the {@code muted} property through {@link #applyMuted(boolean)}.
	 * </p>
	 *
	 * @param muted new value of the {@code muted} property
	 */
	public final void setMuted(boolean muted) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		applyMuted(muted);
	}

	protected void applyMuted(boolean muted) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		changeMuted(muted);
	}

	/**
	 * <p>Stores a new {@code muted} value. If it differs from the current one,
	 *    the change is reported upward, {@link #onMutedChanged(boolean)} is called
	 *    and then the registered listeners are notified.
	 * </p>
	 *
	 * @param muted new value of the {@code muted} property
	 */
	protected void changeMuted(boolean muted) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		// Same guard and order as the other properties.
		if(muted != this.muted) {
			// Bubbling runs before the field is stored.
			this.bubbleUpdate(getDescriptor().mutedKey(), this, muted);
			boolean oldValue = this.muted;
			this.muted = muted;
			this.onMutedChanged(oldValue);
			if(mutedListeners != null) {
				ListenerSet listeners = (ListenerSet) mutedListeners.get(this);
				if(listeners != null) listeners.fireValueChanged(this.mutedRef(), muted, oldValue);
			}
		}
	}

	/**
	 * <p>Hook invoked from {@link #changeMuted(boolean)} after the field was updated
	 *    and before listeners are notified.
	 * </p>
	 *
	 * @param oldValue the replaced previous value of the {@code muted} property
	 */
	protected void onMutedChanged(boolean oldValue) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
	}

	/**
	 * <p>Adds a listener notified on changes of the {@code muted} property.
	 * </p>
	 *
	 * @param listener new notification receiver
	 */
	public void addMutedListener(ValueListener listener) {
		assert FloatCoreModule.checkFeature(listener != null);
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		assert FloatCoreModule.checkFeature(!this.isInline());
		// The map is created lazily on the first registration.
		if(mutedListeners == null) {
			mutedListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) mutedListeners.get(this);
		if(listeners == null) {
			listeners = new ListenerSet();
			mutedListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * <p>Removes a listener of the {@code muted} property; the instance's entry
	 *    is dropped once no listeners remain.
	 * </p>
	 *
	 * @param listener notification receiver to remove
	 */
	public void removeMutedListener(ValueListener listener) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		assert FloatCoreModule.checkFeature(mutedListeners != null);
		if(mutedListeners != null) {
			ListenerSet listeners = (ListenerSet) mutedListeners.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				// Removing the last listener drops this instance's entry.
				if(listeners.getListenerCount() == 0) {
					mutedListeners.remove(this);
				}
			}
		}
	}

	/* ARMED */

	public BooleanEvent armedRef() {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		return new BooleanEvent(this, getDescriptor().armedKey());
	}

	@Override
	public boolean isArmed() {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		return this.armed;
	}

	/**
	 * <p>Sets the {@code armed} property through {@link #applyArmed(boolean)}.
	 * </p>
	 *
	 * @param armed new value of the {@code armed} property
	 */
	public final void setArmed(boolean armed) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		applyArmed(armed);
	}

	protected void applyArmed(boolean armed) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		changeArmed(armed);
	}

	/**
	 * <p>Stores a new {@code armed} value. If it differs from the current one,
	 *    the change is reported upward, {@link #onArmedChanged(boolean)} is called
	 *    and then the registered listeners are notified.
	 * </p>
	 *
	 * @param armed new value of the {@code armed} property
	 */
	protected void changeArmed(boolean armed) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		// Same guard and order as the other properties. Because armed starts false, the first
		// setArmed(true) does fire.
		if(armed != this.armed) {
			// Bubbling runs before the field is stored.
			this.bubbleUpdate(getDescriptor().armedKey(), this, armed);
			boolean oldValue = this.armed;
			this.armed = armed;
			this.onArmedChanged(oldValue);
			if(armedListeners != null) {
				ListenerSet listeners = (ListenerSet) armedListeners.get(this);
				if(listeners != null) listeners.fireValueChanged(this.armedRef(), armed, oldValue);
			}
		}
	}

	/**
	 * <p>Hook invoked from {@link #changeArmed(boolean)} after the field was updated
	 *    and before listeners are notified.
	 * </p>
	 *
	 * @param oldValue the replaced previous value of the {@code armed} property
	 */
	protected void onArmedChanged(boolean oldValue) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
	}

	/**
	 * <p>Adds a listener notified on changes of the {@code armed} property.
	 * </p>
	 *
	 * @param listener new notification receiver
	 */
	public void addArmedListener(ValueListener listener) {
		assert FloatCoreModule.checkFeature(listener != null);
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		assert FloatCoreModule.checkFeature(!this.isInline());
		// The map is created lazily on the first registration.
		if(armedListeners == null) {
			armedListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) armedListeners.get(this);
		if(listeners == null) {
			listeners = new ListenerSet();
			armedListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * <p>Removes a listener of the {@code armed} property; the instance's entry
	 *    is dropped once no listeners remain.
	 * </p>
	 *
	 * @param listener notification receiver to remove
	 */
	public void removeArmedListener(ValueListener listener) {
		assert FloatCoreModule.checkFeature(this.isOwnerThread());
		assert FloatCoreModule.checkFeature(armedListeners != null);
		if(armedListeners != null) {
			ListenerSet listeners = (ListenerSet) armedListeners.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				// Removing the last listener drops this instance's entry.
				if(listeners.getListenerCount() == 0) {
					armedListeners.remove(this);
				}
			}
		}
	}

	/**
	 * The descriptor-typed views all return the same shared descriptor.
	 */
	@Override
	public ContextRef asDescriptor() {
		return getDescriptor();
	}

	/**
	 * Each call returns a new copy, not this instance, so changes to the result do not reach this
	 * object.
	 */
	@Override
	public ChainCopyBase asCopy() {
		return copy();
	}

	@Override
	public ChangeKind asType() {
		return getDescriptor();
	}

	/**
	 * Each call returns a new copy as well.
	 */
	@Override
	public AbstractNode2 asBase() {
		return copy();
	}

	@Override
	public ChangeKindSource asMeta() {
		return getDescriptor();
	}

	/**
	 * Each call returns a new copy as well.
	 */
	@Override
	public Copyable asOwner() {
		return copy();
	}

	/**
	 * Each call returns a new copy as well.
	 */
	@Override
	public ChainContext asView() {
		return copy();
	}

	@Override
	public Bindable2 asKind() {
		return getDescriptor();
	}

	/**
	 * Delegates to copy() instead of Object.clone(), so no Cloneable check applies and the result
	 * is built by CopyFactory.
	 */
	@Override
	public Object clone() {
		return copy();
	}

}
