/*
 * Keeps sixteen independent boolean flags, each with a getter, a public setter, a protected update
 * step, an empty change hook and optional change listeners for each instance. A setter hands off
 * to its update method, which returns at once when the value is unchanged. Otherwise it stores the
 * new value, calls the hook with the old value, and then notifies this instance's listener set
 * with a freshly built BooleanEvent, the new value and the old value. Listener sets live in one
 * static HashMap per flag, shared by every instance and keyed by the instance itself, and dispose
 * removes this instance from all sixteen maps. Copying, cloning and the as-methods go through
 * CopyFactory or the shared FlagsDescriptor.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;
import java.util.HashMap;

/**
 * Abstract, so only subclasses are ever created. copy() casts this to ParameterCopy2, so a
 * concrete subclass must also be that type for copy, clone, asContext and asNode to return without
 * a ClassCastException.
 */
public abstract class ObservableFlags extends ChainContext implements Snapshotable
{
    // Listener sets per instance, created lazily when the first listener is added
    private static HashMap activeListeners;
    /**
     * Every flag starts true, including hidden, muted and readOnly alongside visible and enabled.
     * Nothing here ties one flag to another, so a fresh instance reports itself both visible and
     * hidden until a setter changes one of them.
     */
    protected boolean active = true;
    /**
     * The same layout repeats for each flag down to readOnly: a static listener map shared by all
     * instances, followed by this instance's own value.
     */
    private static HashMap visibleListeners;
    protected boolean visible = true;
    private static HashMap selectedListeners;
    protected boolean selected = true;
    private static HashMap lockedListeners;
    protected boolean locked = true;
    private static HashMap expandedListeners;
    protected boolean expanded = true;
    private static HashMap focusedListeners;
    protected boolean focused = true;
    private static HashMap recordingListeners;
    protected boolean recording = true;
    private static HashMap pinnedListeners;
    protected boolean pinned = true;
    private static HashMap hiddenListeners;
    protected boolean hidden = true;
    private static HashMap armedListeners;
    protected boolean armed = true;
    private static HashMap monitoredListeners;
    protected boolean monitored = true;
    private static HashMap bypassedListeners;
    protected boolean bypassed = true;
    private static HashMap enabledListeners;
    protected boolean enabled = true;
    private static HashMap soloedListeners;
    protected boolean soloed = true;
    private static HashMap mutedListeners;
    protected boolean muted = true;
    private static HashMap readOnlyListeners;
    protected boolean readOnly = true;

    /**
     * The body does nothing; the flag fields already hold their true defaults from their
     * initializers before this body runs.
     */
    protected ObservableFlags() {
    }
    
    /**
     * Final and empty, so a subclass cannot override it, and calling it changes neither the flags
     * nor the listener maps.
     */
    protected final void initialize() {
    }
    
    /**
     * Removes this instance's entry from each of the sixteen listener maps, then runs the base
     * class dispose. A map that was never created is skipped, and removing an absent key leaves a
     * HashMap unchanged, so an instance that never had listeners passes through every step without
     * effect.
     */
    @Override
    public void dispose() {
        // With assertions enabled, a second dispose fails here. With assertions off the expression
        // is not evaluated, so a second call repeats the removals and the base dispose.
        assert Preconditions.check(!this.isDisposed());
        // Removing the entry also drops the static map's strong reference to this instance, which
        // would otherwise last as long as its listener set did.
        if (ObservableFlags.activeListeners != null) {
            ObservableFlags.activeListeners.remove(this);
        }
        if (ObservableFlags.visibleListeners != null) {
            ObservableFlags.visibleListeners.remove(this);
        }
        if (ObservableFlags.selectedListeners != null) {
            ObservableFlags.selectedListeners.remove(this);
        }
        if (ObservableFlags.lockedListeners != null) {
            ObservableFlags.lockedListeners.remove(this);
        }
        if (ObservableFlags.expandedListeners != null) {
            ObservableFlags.expandedListeners.remove(this);
        }
        if (ObservableFlags.focusedListeners != null) {
            ObservableFlags.focusedListeners.remove(this);
        }
        if (ObservableFlags.recordingListeners != null) {
            ObservableFlags.recordingListeners.remove(this);
        }
        if (ObservableFlags.pinnedListeners != null) {
            ObservableFlags.pinnedListeners.remove(this);
        }
        if (ObservableFlags.hiddenListeners != null) {
            ObservableFlags.hiddenListeners.remove(this);
        }
        if (ObservableFlags.armedListeners != null) {
            ObservableFlags.armedListeners.remove(this);
        }
        if (ObservableFlags.monitoredListeners != null) {
            ObservableFlags.monitoredListeners.remove(this);
        }
        if (ObservableFlags.bypassedListeners != null) {
            ObservableFlags.bypassedListeners.remove(this);
        }
        if (ObservableFlags.enabledListeners != null) {
            ObservableFlags.enabledListeners.remove(this);
        }
        if (ObservableFlags.soloedListeners != null) {
            ObservableFlags.soloedListeners.remove(this);
        }
        if (ObservableFlags.mutedListeners != null) {
            ObservableFlags.mutedListeners.remove(this);
        }
        if (ObservableFlags.readOnlyListeners != null) {
            ObservableFlags.readOnlyListeners.remove(this);
        }
        // Runs only after all removals, so once the base class disposes the instance, no flag map
        // still lists it.
        super.dispose();
    }
    
    /**
     * Creates a new CopyFactory on every call. The result's static type lets asContext, asNode and
     * clone return it without further conversion.
     */
    public ParameterCopy2 copy() {
        return new CopyFactory().copy((ParameterCopy2)this);
    }
    
    /**
     * Returns the single shared FlagsDescriptor, not one per instance. Every parameter method
     * reads its attribute through this call, so a subclass that overrides it changes the attribute
     * carried by every event that subclass fires.
     */
    public FlagsDescriptor descriptor() {
        return FlagsDescriptor.INSTANCE;
    }
    
    /**
     * Builds a new BooleanEvent on each call, pairing this instance with the active attribute. Two
     * calls never return the same object, so code comparing events cannot rely on identity.
     */
    public BooleanEvent activeParameter() {
        assert Preconditions.check(isAccessible());
        return new BooleanEvent(this, this.descriptor().activeAttribute());
    }
    
    /**
     * Reads the field directly; it never looks at the listener map and never fires anything.
     */
    public boolean isActive() {
        assert Preconditions.check(isAccessible());
        return this.active;
    }
    
    /**
     * Only forwards to updateActive. Because updateActive is protected and overridable, a subclass
     * can intercept every change that comes through this setter.
     */
    public void setActive(final boolean value) {
        assert isAccessible();
        this.updateActive(value);
    }
    
    /**
     * Worked case: with active true, setActive(false) finds false != true, saves oldValue = true,
     * stores false and calls onActiveChanged(true). If listeners exist, it then fires
     * (activeParameter(), false, true). A second setActive(false) finds the values equal and
     * returns without calling the hook or any listener.
     */
    protected void updateActive(final boolean value) {
        assert isAccessible();
        if (value != this.active) {
            // The old value is captured before the assignment because the hook and the event both
            // need it after the field already holds the new value.
            final boolean oldValue = this.active;
            this.active = value;
            // The hook runs before any listener, so a subclass has reacted by the time outside
            // listeners hear of the change, and both see the new field value.
            this.onActiveChanged(oldValue);
            // Null means no instance has ever registered an active listener, so there is no one to
            // notify.
            if (ObservableFlags.activeListeners != null) {
                final ListenerSet listeners = (ListenerSet) ObservableFlags.activeListeners.get(this);
                // A missing set means this instance has no active listeners: either none were
                // added or the last one was removed.
                if (listeners != null) {
                    // Arguments are passed as event, new value, old value. The event is only built
                    // once a listener set exists, so a change with no listeners allocates no
                    // event.
                    listeners.fireValueChanged(this.activeParameter(), value, oldValue);
                }
            }
        }
    }
    
    /**
     * Empty by default. An override receives the value being replaced, can read the new one from
     * the field, and runs even when no listeners are registered.
     */
    protected void onActiveChanged(final boolean oldValue) {
        assert Preconditions.check(isAccessible());
    }
    
    /**
     * Registers a listener for this instance's active flag only. With assertions enabled, a null
     * listener, an inaccessible instance or a disposed one fails the checks; with assertions off
     * none of these is tested and the listener is added anyway.
     */
    public void addActiveListener(final ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(!this.isDisposed());
        // The first active listener added on any instance creates the shared map; every later call
        // reuses it.
        if (ObservableFlags.activeListeners == null) {
            ObservableFlags.activeListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) ObservableFlags.activeListeners.get(this);
        // The first active listener for this instance gets a new ListenerSet, stored with this
        // instance as its key.
        if (listeners == null) {
            listeners = new ListenerSet();
            ObservableFlags.activeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Takes a listener out of this instance's active set and drops the set from the map once it is
     * empty, so the map stops referencing this instance.
     */
    public void removeActiveListener(final ValueListener listener) {
        assert Preconditions.check(isAccessible());
        // With assertions on, removing a listener before any active listener was ever added on any
        // instance fails here. With assertions off, the null check that follows turns the same
        // call into a no-op.
        assert Preconditions.check(ObservableFlags.activeListeners != null);
        if (ObservableFlags.activeListeners != null) {
            final ListenerSet listeners = (ListenerSet) ObservableFlags.activeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // An empty set is discarded rather than kept, and the next addActiveListener
                // builds a fresh one; the shared map itself is never reset to null.
                if (listeners.getListenerCount() == 0) {
                    ObservableFlags.activeListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Same shape as activeParameter but carries the visible attribute, again as a new event object
     * on every call.
     */
    public BooleanEvent visibleParameter() {
        assert Preconditions.check(isAccessible());
        return new BooleanEvent(this, this.descriptor().visibleAttribute());
    }
    
    public boolean isVisible() {
        assert Preconditions.check(isAccessible());
        return this.visible;
    }
    
    public void setVisible(final boolean value) {
        assert isAccessible();
        this.updateVisible(value);
    }
    
    /**
     * Example: setVisible(false) on a fresh instance, where visible is true, stores false, calls
     * onVisibleChanged(true) and notifies visible listeners with (visibleParameter(), false,
     * true). Listeners of other flags, such as active, hear nothing, because each update looks
     * only in its own map.
     */
    protected void updateVisible(final boolean value) {
        assert isAccessible();
        if (value != this.visible) {
            final boolean oldValue = this.visible;
            this.visible = value;
            this.onVisibleChanged(oldValue);
            if (ObservableFlags.visibleListeners != null) {
                final ListenerSet listeners = (ListenerSet) ObservableFlags.visibleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.visibleParameter(), value, oldValue);
                }
            }
        }
    }
    
    protected void onVisibleChanged(final boolean oldValue) {
        assert Preconditions.check(isAccessible());
    }
    
    /**
     * Each flag keeps its own map, so a listener added here hears only visible changes; to follow
     * several flags, it must be added through each flag's add method.
     */
    public void addVisibleListener(final ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(!this.isDisposed());
        if (ObservableFlags.visibleListeners == null) {
            ObservableFlags.visibleListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) ObservableFlags.visibleListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            ObservableFlags.visibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * If this instance has no visible set, nothing happens past the assertions, even when the map
     * exists because of other instances.
     */
    public void removeVisibleListener(final ValueListener listener) {
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(ObservableFlags.visibleListeners != null);
        if (ObservableFlags.visibleListeners != null) {
            final ListenerSet listeners = (ListenerSet) ObservableFlags.visibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ObservableFlags.visibleListeners.remove(this);
                }
            }
        }
    }
    
    public BooleanEvent selectedParameter() {
        assert Preconditions.check(isAccessible());
        return new BooleanEvent(this, this.descriptor().selectedAttribute());
    }
    
    public boolean isSelected() {
        assert Preconditions.check(isAccessible());
        return this.selected;
    }
    
    public void setSelected(final boolean value) {
        assert isAccessible();
        this.updateSelected(value);
    }
    
    /**
     * setSelected(true) on a fresh instance changes nothing, because selected already starts true;
     * the first event needs setSelected(false).
     */
    protected void updateSelected(final boolean value) {
        assert isAccessible();
        if (value != this.selected) {
            final boolean oldValue = this.selected;
            this.selected = value;
            this.onSelectedChanged(oldValue);
            if (ObservableFlags.selectedListeners != null) {
                final ListenerSet listeners = (ListenerSet) ObservableFlags.selectedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.selectedParameter(), value, oldValue);
                }
            }
        }
    }
    
    /**
     * Sees the field already holding the new selection state; its argument is the value that was
     * replaced.
     */
    protected void onSelectedChanged(final boolean oldValue) {
        assert Preconditions.check(isAccessible());
    }
    
    public void addSelectedListener(final ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(!this.isDisposed());
        if (ObservableFlags.selectedListeners == null) {
            ObservableFlags.selectedListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) ObservableFlags.selectedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            ObservableFlags.selectedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * After this instance's last selected listener is removed, updateSelected still runs the hook
     * but skips notification, because get then returns null.
     */
    public void removeSelectedListener(final ValueListener listener) {
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(ObservableFlags.selectedListeners != null);
        if (ObservableFlags.selectedListeners != null) {
            final ListenerSet listeners = (ListenerSet) ObservableFlags.selectedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ObservableFlags.selectedListeners.remove(this);
                }
            }
        }
    }
    
    public BooleanEvent lockedParameter() {
        assert Preconditions.check(isAccessible());
        return new BooleanEvent(this, this.descriptor().lockedAttribute());
    }
    
    public boolean isLocked() {
        assert Preconditions.check(isAccessible());
        return this.locked;
    }
    
    public void setLocked(final boolean value) {
        assert isAccessible();
        this.updateLocked(value);
    }
    
    /**
     * A locked value of true does not stop this setter or any other; the flag is stored and
     * reported, but no update method in this class reads it before changing a value.
     */
    protected void updateLocked(final boolean value) {
        assert isAccessible();
        if (value != this.locked) {
            final boolean oldValue = this.locked;
            this.locked = value;
            this.onLockedChanged(oldValue);
            if (ObservableFlags.lockedListeners != null) {
                final ListenerSet listeners = (ListenerSet) ObservableFlags.lockedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.lockedParameter(), value, oldValue);
                }
            }
        }
    }
    
    protected void onLockedChanged(final boolean oldValue) {
        assert Preconditions.check(isAccessible());
    }
    
    /**
     * The lazily created map is shared, so only the first call from any instance allocates it;
     * later calls from every instance find it already there.
     */
    public void addLockedListener(final ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(!this.isDisposed());
        if (ObservableFlags.lockedListeners == null) {
            ObservableFlags.lockedListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) ObservableFlags.lockedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            ObservableFlags.lockedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeLockedListener(final ValueListener listener) {
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(ObservableFlags.lockedListeners != null);
        if (ObservableFlags.lockedListeners != null) {
            final ListenerSet listeners = (ListenerSet) ObservableFlags.lockedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ObservableFlags.lockedListeners.remove(this);
                }
            }
        }
    }
    
    public BooleanEvent expandedParameter() {
        assert Preconditions.check(isAccessible());
        return new BooleanEvent(this, this.descriptor().expandedAttribute());
    }
    
    public boolean isExpanded() {
        assert Preconditions.check(isAccessible());
        return this.expanded;
    }
    
    public void setExpanded(final boolean value) {
        assert isAccessible();
        this.updateExpanded(value);
    }
    
    /**
     * Toggle trace: expanded starts true. setExpanded(false) fires with old value true,
     * setExpanded(true) then fires with old value false, and a repeated setExpanded(true) fires
     * nothing, giving two events for three calls.
     */
    protected void updateExpanded(final boolean value) {
        assert isAccessible();
        if (value != this.expanded) {
            final boolean oldValue = this.expanded;
            this.expanded = value;
            this.onExpandedChanged(oldValue);
            if (ObservableFlags.expandedListeners != null) {
                final ListenerSet listeners = (ListenerSet) ObservableFlags.expandedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.expandedParameter(), value, oldValue);
                }
            }
        }
    }
    
    protected void onExpandedChanged(final boolean oldValue) {
        assert Preconditions.check(isAccessible());
    }
    
    /**
     * The disposed check matters because dispose clears only the entries present when it runs; a
     * set added afterwards would stay in the static map and keep this instance referenced.
     */
    public void addExpandedListener(final ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(!this.isDisposed());
        if (ObservableFlags.expandedListeners == null) {
            ObservableFlags.expandedListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) ObservableFlags.expandedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            ObservableFlags.expandedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Same removal path as the other flags: the set is looked up by this instance, shrunk, and
     * dropped from the map once empty.
     */
    public void removeExpandedListener(final ValueListener listener) {
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(ObservableFlags.expandedListeners != null);
        if (ObservableFlags.expandedListeners != null) {
            final ListenerSet listeners = (ListenerSet) ObservableFlags.expandedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ObservableFlags.expandedListeners.remove(this);
                }
            }
        }
    }
    
    public BooleanEvent focusedParameter() {
        assert Preconditions.check(isAccessible());
        return new BooleanEvent(this, this.descriptor().focusedAttribute());
    }
    
    public boolean isFocused() {
        assert Preconditions.check(isAccessible());
        return this.focused;
    }
    
    public void setFocused(final boolean value) {
        assert isAccessible();
        this.updateFocused(value);
    }
    
    /**
     * Focus is tracked per instance with no coordination between instances; setting focused on one
     * instance leaves every other instance's focused field as it was.
     */
    protected void updateFocused(final boolean value) {
        assert isAccessible();
        if (value != this.focused) {
            final boolean oldValue = this.focused;
            this.focused = value;
            this.onFocusedChanged(oldValue);
            if (ObservableFlags.focusedListeners != null) {
                final ListenerSet listeners = (ListenerSet) ObservableFlags.focusedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.focusedParameter(), value, oldValue);
                }
            }
        }
    }
    
    /**
     * Runs for each real change of focused, whether or not any focused listener exists.
     */
    protected void onFocusedChanged(final boolean oldValue) {
        assert Preconditions.check(isAccessible());
    }
    
    public void addFocusedListener(final ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(!this.isDisposed());
        if (ObservableFlags.focusedListeners == null) {
            ObservableFlags.focusedListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) ObservableFlags.focusedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            ObservableFlags.focusedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Lookup is keyed by this instance, so this call cannot remove a listener registered on a
     * different instance, even when it is the same listener object.
     */
    public void removeFocusedListener(final ValueListener listener) {
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(ObservableFlags.focusedListeners != null);
        if (ObservableFlags.focusedListeners != null) {
            final ListenerSet listeners = (ListenerSet) ObservableFlags.focusedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ObservableFlags.focusedListeners.remove(this);
                }
            }
        }
    }
    
    public BooleanEvent recordingParameter() {
        assert Preconditions.check(isAccessible());
        return new BooleanEvent(this, this.descriptor().recordingAttribute());
    }
    
    public boolean isRecording() {
        assert Preconditions.check(isAccessible());
        return this.recording;
    }
    
    public void setRecording(final boolean value) {
        assert isAccessible();
        this.updateRecording(value);
    }
    
    /**
     * Listeners get both values as arguments and need not call isRecording; if one does, it reads
     * the already updated field.
     */
    protected void updateRecording(final boolean value) {
        assert isAccessible();
        if (value != this.recording) {
            final boolean oldValue = this.recording;
            this.recording = value;
            this.onRecordingChanged(oldValue);
            if (ObservableFlags.recordingListeners != null) {
                final ListenerSet listeners = (ListenerSet) ObservableFlags.recordingListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.recordingParameter(), value, oldValue);
                }
            }
        }
    }
    
    protected void onRecordingChanged(final boolean oldValue) {
        assert Preconditions.check(isAccessible());
    }
    
    /**
     * The listener is kept in a set owned by this instance's entry in the shared recording map,
     * separate from the sets of every other flag.
     */
    public void addRecordingListener(final ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(!this.isDisposed());
        if (ObservableFlags.recordingListeners == null) {
            ObservableFlags.recordingListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) ObservableFlags.recordingListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            ObservableFlags.recordingListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Once the recording set is empty its entry is removed, so a later updateRecording finds no
     * set and fires nothing.
     */
    public void removeRecordingListener(final ValueListener listener) {
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(ObservableFlags.recordingListeners != null);
        if (ObservableFlags.recordingListeners != null) {
            final ListenerSet listeners = (ListenerSet) ObservableFlags.recordingListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ObservableFlags.recordingListeners.remove(this);
                }
            }
        }
    }
    
    public BooleanEvent pinnedParameter() {
        assert Preconditions.check(isAccessible());
        return new BooleanEvent(this, this.descriptor().pinnedAttribute());
    }
    
    public boolean isPinned() {
        assert Preconditions.check(isAccessible());
        return this.pinned;
    }
    
    public void setPinned(final boolean value) {
        assert isAccessible();
        this.updatePinned(value);
    }
    
    /**
     * Example: setPinned(false) then setPinned(false) again gives one call to
     * onPinnedChanged(true) and at most one notification; the second call stops at the equality
     * check.
     */
    protected void updatePinned(final boolean value) {
        assert isAccessible();
        if (value != this.pinned) {
            final boolean oldValue = this.pinned;
            this.pinned = value;
            this.onPinnedChanged(oldValue);
            if (ObservableFlags.pinnedListeners != null) {
                final ListenerSet listeners = (ListenerSet) ObservableFlags.pinnedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.pinnedParameter(), value, oldValue);
                }
            }
        }
    }
    
    protected void onPinnedChanged(final boolean oldValue) {
        assert Preconditions.check(isAccessible());
    }
    
    /**
     * Adding the same listener object here and on another instance creates two separate
     * registrations, one in each instance's set.
     */
    public void addPinnedListener(final ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(!this.isDisposed());
        if (ObservableFlags.pinnedListeners == null) {
            ObservableFlags.pinnedListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) ObservableFlags.pinnedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            ObservableFlags.pinnedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removePinnedListener(final ValueListener listener) {
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(ObservableFlags.pinnedListeners != null);
        if (ObservableFlags.pinnedListeners != null) {
            final ListenerSet listeners = (ListenerSet) ObservableFlags.pinnedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ObservableFlags.pinnedListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Carries the hidden attribute from the shared descriptor; a new event object is built each
     * time a change is reported.
     */
    public BooleanEvent hiddenParameter() {
        assert Preconditions.check(isAccessible());
        return new BooleanEvent(this, this.descriptor().hiddenAttribute());
    }
    
    public boolean isHidden() {
        assert Preconditions.check(isAccessible());
        return this.hidden;
    }
    
    public void setHidden(final boolean value) {
        assert isAccessible();
        this.updateHidden(value);
    }
    
    /**
     * Hidden and visible are stored separately: setHidden(false) leaves visible untouched, and
     * each change fires only its own flag's listeners.
     */
    protected void updateHidden(final boolean value) {
        assert isAccessible();
        if (value != this.hidden) {
            final boolean oldValue = this.hidden;
            this.hidden = value;
            this.onHiddenChanged(oldValue);
            if (ObservableFlags.hiddenListeners != null) {
                final ListenerSet listeners = (ListenerSet) ObservableFlags.hiddenListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.hiddenParameter(), value, oldValue);
                }
            }
        }
    }
    
    protected void onHiddenChanged(final boolean oldValue) {
        assert Preconditions.check(isAccessible());
    }
    
    public void addHiddenListener(final ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(!this.isDisposed());
        if (ObservableFlags.hiddenListeners == null) {
            ObservableFlags.hiddenListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) ObservableFlags.hiddenListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            ObservableFlags.hiddenListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * With assertions off, calling this before any hidden listener was ever added on any instance
     * returns quietly, because the map is still null.
     */
    public void removeHiddenListener(final ValueListener listener) {
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(ObservableFlags.hiddenListeners != null);
        if (ObservableFlags.hiddenListeners != null) {
            final ListenerSet listeners = (ListenerSet) ObservableFlags.hiddenListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ObservableFlags.hiddenListeners.remove(this);
                }
            }
        }
    }
    
    public BooleanEvent armedParameter() {
        assert Preconditions.check(isAccessible());
        return new BooleanEvent(this, this.descriptor().armedAttribute());
    }
    
    public boolean isArmed() {
        assert Preconditions.check(isAccessible());
        return this.armed;
    }
    
    public void setArmed(final boolean value) {
        assert isAccessible();
        this.updateArmed(value);
    }
    
    /**
     * Example: with armed true, setArmed(false) stores false before onArmedChanged(true) runs, so
     * an override that calls isArmed sees false.
     */
    protected void updateArmed(final boolean value) {
        assert isAccessible();
        if (value != this.armed) {
            final boolean oldValue = this.armed;
            this.armed = value;
            this.onArmedChanged(oldValue);
            if (ObservableFlags.armedListeners != null) {
                final ListenerSet listeners = (ListenerSet) ObservableFlags.armedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.armedParameter(), value, oldValue);
                }
            }
        }
    }
    
    protected void onArmedChanged(final boolean oldValue) {
        assert Preconditions.check(isAccessible());
    }
    
    /**
     * Before the first call on any instance, armedListeners is null, and only this method ever
     * assigns it a map.
     */
    public void addArmedListener(final ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(!this.isDisposed());
        if (ObservableFlags.armedListeners == null) {
            ObservableFlags.armedListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) ObservableFlags.armedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            ObservableFlags.armedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeArmedListener(final ValueListener listener) {
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(ObservableFlags.armedListeners != null);
        if (ObservableFlags.armedListeners != null) {
            final ListenerSet listeners = (ListenerSet) ObservableFlags.armedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ObservableFlags.armedListeners.remove(this);
                }
            }
        }
    }
    
    public BooleanEvent monitoredParameter() {
        assert Preconditions.check(isAccessible());
        return new BooleanEvent(this, this.descriptor().monitoredAttribute());
    }
    
    public boolean isMonitored() {
        assert Preconditions.check(isAccessible());
        return this.monitored;
    }
    
    public void setMonitored(final boolean value) {
        assert isAccessible();
        this.updateMonitored(value);
    }
    
    /**
     * Same guard as every other flag: setting monitored to its current value runs neither the hook
     * nor any listener.
     */
    protected void updateMonitored(final boolean value) {
        assert isAccessible();
        if (value != this.monitored) {
            final boolean oldValue = this.monitored;
            this.monitored = value;
            this.onMonitoredChanged(oldValue);
            if (ObservableFlags.monitoredListeners != null) {
                final ListenerSet listeners = (ListenerSet) ObservableFlags.monitoredListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.monitoredParameter(), value, oldValue);
                }
            }
        }
    }
    
    protected void onMonitoredChanged(final boolean oldValue) {
        assert Preconditions.check(isAccessible());
    }
    
    public void addMonitoredListener(final ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(!this.isDisposed());
        if (ObservableFlags.monitoredListeners == null) {
            ObservableFlags.monitoredListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) ObservableFlags.monitoredListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            ObservableFlags.monitoredListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * A listener not found in the set leaves the set size as it was; the entry is only dropped
     * when the count reaches zero.
     */
    public void removeMonitoredListener(final ValueListener listener) {
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(ObservableFlags.monitoredListeners != null);
        if (ObservableFlags.monitoredListeners != null) {
            final ListenerSet listeners = (ListenerSet) ObservableFlags.monitoredListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ObservableFlags.monitoredListeners.remove(this);
                }
            }
        }
    }
    
    public BooleanEvent bypassedParameter() {
        assert Preconditions.check(isAccessible());
        return new BooleanEvent(this, this.descriptor().bypassedAttribute());
    }
    
    public boolean isBypassed() {
        assert Preconditions.check(isAccessible());
        return this.bypassed;
    }
    
    public void setBypassed(final boolean value) {
        assert isAccessible();
        this.updateBypassed(value);
    }
    
    /**
     * Bypassed changes are reported only to bypassed listeners; enabled, muted and the other flags
     * keep their values and fire nothing.
     */
    protected void updateBypassed(final boolean value) {
        assert isAccessible();
        if (value != this.bypassed) {
            final boolean oldValue = this.bypassed;
            this.bypassed = value;
            this.onBypassedChanged(oldValue);
            if (ObservableFlags.bypassedListeners != null) {
                final ListenerSet listeners = (ListenerSet) ObservableFlags.bypassedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.bypassedParameter(), value, oldValue);
                }
            }
        }
    }
    
    protected void onBypassedChanged(final boolean oldValue) {
        assert Preconditions.check(isAccessible());
    }
    
    public void addBypassedListener(final ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(!this.isDisposed());
        if (ObservableFlags.bypassedListeners == null) {
            ObservableFlags.bypassedListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) ObservableFlags.bypassedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            ObservableFlags.bypassedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removal leaves the static bypassed map in place even when it becomes empty of entries, so
     * later adds skip the creation step.
     */
    public void removeBypassedListener(final ValueListener listener) {
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(ObservableFlags.bypassedListeners != null);
        if (ObservableFlags.bypassedListeners != null) {
            final ListenerSet listeners = (ListenerSet) ObservableFlags.bypassedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ObservableFlags.bypassedListeners.remove(this);
                }
            }
        }
    }
    
    public BooleanEvent enabledParameter() {
        assert Preconditions.check(isAccessible());
        return new BooleanEvent(this, this.descriptor().enabledAttribute());
    }
    
    public boolean isEnabled() {
        assert Preconditions.check(isAccessible());
        return this.enabled;
    }
    
    public void setEnabled(final boolean value) {
        assert isAccessible();
        this.updateEnabled(value);
    }
    
    /**
     * Disabling an instance with setEnabled(false) leaves every other setter working, because no
     * update method in this class reads enabled before storing a value.
     */
    protected void updateEnabled(final boolean value) {
        assert isAccessible();
        if (value != this.enabled) {
            final boolean oldValue = this.enabled;
            this.enabled = value;
            this.onEnabledChanged(oldValue);
            if (ObservableFlags.enabledListeners != null) {
                final ListenerSet listeners = (ListenerSet) ObservableFlags.enabledListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.enabledParameter(), value, oldValue);
                }
            }
        }
    }
    
    protected void onEnabledChanged(final boolean oldValue) {
        assert Preconditions.check(isAccessible());
    }
    
    /**
     * The new listener is added to this instance's enabled set, which is created on first use and
     * kept until its last listener is removed or dispose runs.
     */
    public void addEnabledListener(final ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(!this.isDisposed());
        if (ObservableFlags.enabledListeners == null) {
            ObservableFlags.enabledListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) ObservableFlags.enabledListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            ObservableFlags.enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeEnabledListener(final ValueListener listener) {
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(ObservableFlags.enabledListeners != null);
        if (ObservableFlags.enabledListeners != null) {
            final ListenerSet listeners = (ListenerSet) ObservableFlags.enabledListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ObservableFlags.enabledListeners.remove(this);
                }
            }
        }
    }
    
    public BooleanEvent soloedParameter() {
        assert Preconditions.check(isAccessible());
        return new BooleanEvent(this, this.descriptor().soloedAttribute());
    }
    
    public boolean isSoloed() {
        assert Preconditions.check(isAccessible());
        return this.soloed;
    }
    
    public void setSoloed(final boolean value) {
        assert isAccessible();
        this.updateSoloed(value);
    }
    
    /**
     * Soloing one instance does not touch soloed or muted on any other instance; each update reads
     * and writes only this instance's field and map entry.
     */
    protected void updateSoloed(final boolean value) {
        assert isAccessible();
        if (value != this.soloed) {
            final boolean oldValue = this.soloed;
            this.soloed = value;
            this.onSoloedChanged(oldValue);
            if (ObservableFlags.soloedListeners != null) {
                final ListenerSet listeners = (ListenerSet) ObservableFlags.soloedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.soloedParameter(), value, oldValue);
                }
            }
        }
    }
    
    protected void onSoloedChanged(final boolean oldValue) {
        assert Preconditions.check(isAccessible());
    }
    
    public void addSoloedListener(final ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(!this.isDisposed());
        if (ObservableFlags.soloedListeners == null) {
            ObservableFlags.soloedListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) ObservableFlags.soloedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            ObservableFlags.soloedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeSoloedListener(final ValueListener listener) {
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(ObservableFlags.soloedListeners != null);
        if (ObservableFlags.soloedListeners != null) {
            final ListenerSet listeners = (ListenerSet) ObservableFlags.soloedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ObservableFlags.soloedListeners.remove(this);
                }
            }
        }
    }
    
    public BooleanEvent mutedParameter() {
        assert Preconditions.check(isAccessible());
        return new BooleanEvent(this, this.descriptor().mutedAttribute());
    }
    
    public boolean isMuted() {
        assert Preconditions.check(isAccessible());
        return this.muted;
    }
    
    public void setMuted(final boolean value) {
        assert isAccessible();
        this.updateMuted(value);
    }
    
    /**
     * Example: muted starts true, so setMuted(false) fires (mutedParameter(), false, true), and
     * setMuted(true) afterwards fires (mutedParameter(), true, false).
     */
    protected void updateMuted(final boolean value) {
        assert isAccessible();
        if (value != this.muted) {
            final boolean oldValue = this.muted;
            this.muted = value;
            this.onMutedChanged(oldValue);
            if (ObservableFlags.mutedListeners != null) {
                final ListenerSet listeners = (ListenerSet) ObservableFlags.mutedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.mutedParameter(), value, oldValue);
                }
            }
        }
    }
    
    protected void onMutedChanged(final boolean oldValue) {
        assert Preconditions.check(isAccessible());
    }
    
    /**
     * Like every add method, the disposed check only runs with assertions enabled; without them, a
     * disposed instance can register again and re-enter the static map.
     */
    public void addMutedListener(final ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(!this.isDisposed());
        if (ObservableFlags.mutedListeners == null) {
            ObservableFlags.mutedListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) ObservableFlags.mutedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            ObservableFlags.mutedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeMutedListener(final ValueListener listener) {
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(ObservableFlags.mutedListeners != null);
        if (ObservableFlags.mutedListeners != null) {
            final ListenerSet listeners = (ListenerSet) ObservableFlags.mutedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ObservableFlags.mutedListeners.remove(this);
                }
            }
        }
    }
    
    public BooleanEvent readOnlyParameter() {
        assert Preconditions.check(isAccessible());
        return new BooleanEvent(this, this.descriptor().readOnlyAttribute());
    }
    
    public boolean isReadOnly() {
        assert Preconditions.check(isAccessible());
        return this.readOnly;
    }
    
    public void setReadOnly(final boolean value) {
        assert isAccessible();
        this.updateReadOnly(value);
    }
    
    /**
     * A readOnly value of true does not block this setter or any other; no method in this class
     * consults readOnly before changing a flag.
     */
    protected void updateReadOnly(final boolean value) {
        assert isAccessible();
        if (value != this.readOnly) {
            final boolean oldValue = this.readOnly;
            this.readOnly = value;
            this.onReadOnlyChanged(oldValue);
            if (ObservableFlags.readOnlyListeners != null) {
                final ListenerSet listeners = (ListenerSet) ObservableFlags.readOnlyListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.readOnlyParameter(), value, oldValue);
                }
            }
        }
    }
    
    protected void onReadOnlyChanged(final boolean oldValue) {
        assert Preconditions.check(isAccessible());
    }
    
    /**
     * readOnly is the last of the sixteen flags. Its map is also cleared by dispose, like each of
     * the others.
     */
    public void addReadOnlyListener(final ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(!this.isDisposed());
        if (ObservableFlags.readOnlyListeners == null) {
            ObservableFlags.readOnlyListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) ObservableFlags.readOnlyListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            ObservableFlags.readOnlyListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * The readOnly entry is dropped once empty, leaving this instance out of the map until a new
     * readOnly listener is added.
     */
    public void removeReadOnlyListener(final ValueListener listener) {
        assert Preconditions.check(isAccessible());
        assert Preconditions.check(ObservableFlags.readOnlyListeners != null);
        if (ObservableFlags.readOnlyListeners != null) {
            final ListenerSet listeners = (ListenerSet) ObservableFlags.readOnlyListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ObservableFlags.readOnlyListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns whatever copy() produces through CopyFactory rather than this instance; asNode and
     * clone take the same path.
     */
    @Override
    public ChainContext asContext() {
        return this.copy();
    }
    
    /**
     * Exposes the shared FlagsDescriptor, so every instance returns the same descriptor object
     * unless a subclass overrides descriptor().
     */
    @Override
    public ContextRef asDescriptor() {
        return this.descriptor();
    }
    
    /**
     * Same result path as asContext; each call runs its own CopyFactory copy.
     */
    @Override
    public ChainCopyBase asNode() {
        return this.copy();
    }
    
    /**
     * Returns the same descriptor as asDescriptor, seen through a different static type.
     */
    @Override
    public Bindable2 asSpec() {
        return this.descriptor();
    }
    
    /**
     * Overrides Object.clone without calling super.clone, so neither the Cloneable check nor a
     * field-by-field copy takes place; the result is whatever CopyFactory returns for this
     * instance.
     */
    @Override
    public Object clone() {
        return this.copy();
    }
}
