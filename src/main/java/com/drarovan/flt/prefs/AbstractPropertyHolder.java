/*
 * Holds sixteen observable settings for one ChainContext node: nine booleans, an int capacity, a
 * String label and five object-valued settings (mode, resolution, sensitivity, smoothing, curve).
 * Each has a getter, a public setter, a protected apply method, an empty change hook and
 * add/remove listener methods. Every apply method ignores a value equal to the current one.
 * Otherwise it passes the change to recordChange while the old value is still in the field, stores
 * the new value, calls the matching onXChanged hook, then notifies any listeners registered for
 * this instance. Listeners live in static HashMaps, one per setting, shared by all instances and
 * keyed by the holder itself, so dispose has to run to drop this instance's entries. Copies,
 * snapshots and clone all go through createCopy, and each factory accessor returns what
 * getModelFactory returns.
 */
package com.drarovan.flt.prefs;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.NameEvent;
import com.drarovan.ramona.core.Snapshot;
import unnamed.ValueListener;
import unnamed.ListenerSet;
import unnamed.ContextRef;
import unnamed.Bindable2;
import unnamed.PropertyContainer;

/**
 * Subclasses see the fields as protected. Code in a subclass that assigns a field directly skips
 * recordChange, the change hook and the listeners; calling the applyX method keeps all three in
 * step with the field.
 */
public abstract class AbstractPropertyHolder extends ChainContext implements PropertyContainer
{
    // Listener sets are kept per instance in lazily created static maps.
    protected boolean enabled;
    /**
     * Maps a holder instance to its ListenerSet for the enabled setting. It stays null until the
     * first addEnabledListener call, and once created it is never reset to null, only emptied
     * entry by entry. Each of the other fifteen listener maps below follows the same scheme for
     * its own setting.
     */
    private static HashMap enabledListeners;
    protected boolean locked;
    private static HashMap lockedListeners;
    /**
     * A plain int with no range enforced: the clamp in setCapacity spans the whole int range, so
     * any int can end up here.
     */
    protected int capacity;
    private static HashMap capacityListeners;
    /**
     * Compared with equals in applyMode, so it must stay non-null; the constructor starts it at
     * Mode.CURRENT.
     */
    protected Mode mode;
    private static HashMap modeListeners;
    protected boolean visible;
    private static HashMap visibleListeners;
    protected boolean active;
    private static HashMap activeListeners;
    /**
     * Kept non-null on the path through applyLabel: the constructor sets it to an empty string,
     * and applyLabel asserts a non-null value before comparing with equals.
     */
    protected String label;
    private static HashMap labelListeners;
    protected boolean selected;
    private static HashMap selectedListeners;
    protected boolean pinned;
    private static HashMap pinnedListeners;
    protected boolean recording;
    private static HashMap recordingListeners;
    protected boolean mapped;
    private static HashMap mappedListeners;
    protected boolean linked;
    private static HashMap linkedListeners;
    /**
     * Resolution, sensitivity, smoothing and curve follow the same object-valued pattern as mode:
     * each is compared with equals and asserted non-null when changed.
     */
    protected BitDepth resolution;
    private static HashMap resolutionListeners;
    protected Sensitivity sensitivity;
    private static HashMap sensitivityListeners;
    protected Smoothing smoothing;
    private static HashMap smoothingListeners;
    protected Curve curve;
    private static HashMap curveListeners;

    /**
     * Writes every starting value straight into the fields, so no change is recorded and no
     * listener is told. Example: a new holder reports getCapacity() as 24, isEnabled() and
     * isSelected() as true, every other boolean as false, and getResolution() as BitDepth.BIT16.
     */
    protected AbstractPropertyHolder()
    {
        enabled = true;
        locked = false;
        capacity = 24;
        mode = Mode.CURRENT;
        visible = false;
        active = false;
        label = "";
        selected = true;
        pinned = false;
        recording = false;
        mapped = false;
        linked = false;
        resolution = BitDepth.BIT16;
        sensitivity = Sensitivity.MEDIUM;
        smoothing = Smoothing.MEDIUM;
        curve = Curve.MEDIUM;
    }

    /**
     * Does nothing. Because it is final, subclasses cannot override it, so calling it leaves every
     * holder unchanged.
     */
    protected final void initialize()
    {
    }

    /**
     * Drops this instance's listener sets from each of the sixteen static maps that has been
     * created, then hands off to ChainContext.dispose. Without this step the shared static maps
     * would keep strong references to the holder and its listeners. HashMap.remove of an absent
     * key does nothing, so holders that never registered a listener pass through the removals
     * unchanged.
     */
    @Override
    public void dispose()
    {
        assert AssertUtil.check(!isDisposed());
        // The null checks are needed because each map only exists after its first add*Listener
        // call, on any holder.
        if(enabledListeners != null)
            enabledListeners.remove(this);
        if(lockedListeners != null)
            lockedListeners.remove(this);
        if(capacityListeners != null)
            capacityListeners.remove(this);
        if(modeListeners != null)
            modeListeners.remove(this);
        if(visibleListeners != null)
            visibleListeners.remove(this);
        if(activeListeners != null)
            activeListeners.remove(this);
        if(labelListeners != null)
            labelListeners.remove(this);
        if(selectedListeners != null)
            selectedListeners.remove(this);
        if(pinnedListeners != null)
            pinnedListeners.remove(this);
        if(recordingListeners != null)
            recordingListeners.remove(this);
        if(mappedListeners != null)
            mappedListeners.remove(this);
        if(linkedListeners != null)
            linkedListeners.remove(this);
        if(resolutionListeners != null)
            resolutionListeners.remove(this);
        if(sensitivityListeners != null)
            sensitivityListeners.remove(this);
        if(smoothingListeners != null)
            smoothingListeners.remove(this);
        if(curveListeners != null)
            curveListeners.remove(this);
        // Runs last, so the parent's teardown happens only after this class has released its
        // entries in the shared maps.
        super.dispose();
    }

    /**
     * Builds the copy through a fresh CopyFactory. The cast requires the runtime object to also be
     * a PropertyHolder; otherwise a ClassCastException is thrown here. createBaseCopy,
     * createSnapshot and clone below all return this result.
     */
    public PropertyHolder createCopy()
    {
        return (new CopyFactory()).copy((PropertyHolder)this);
    }

    /**
     * Returns the shared singleton. The setting descriptors, getCoreFactory and getSettingsFactory
     * all come through this method, so an override changes all of them together.
     */
    public ModelFactory getModelFactory()
    {
        return ModelFactory.INSTANCE;
    }

    /**
     * Builds a new BooleanEvent on every call, pairing this holder with the enabled property
     * descriptor. applyEnabled passes it to listeners, so each notification carries its own
     * object.
     */
    public BooleanEvent getEnabledSetting()
    {
        assert AssertUtil.check(isAccessible());
        return new BooleanEvent(this, getModelFactory().enabledProperty());
    }

    /**
     * Reads the field directly; the value starts as true from the constructor.
     */
    public boolean isEnabled()
    {
        assert AssertUtil.check(isAccessible());
        return enabled;
    }

    /**
     * Public entry point. Change detection and notification live in applyEnabled, which subclasses
     * can override or call themselves.
     */
    public void setEnabled(boolean value)
    {
        assert isAccessible();
        applyEnabled(value);
    }

    /**
     * Example: with enabled true, applyEnabled(true) returns at once, with nothing recorded and no
     * listener called. applyEnabled(false) records the change, stores false, calls
     * onEnabledChanged(true) and fires with new false and old true.
     */
    protected void applyEnabled(boolean value)
    {
        assert isAccessible();
        if(value != enabled)
        {
            // Called before the field is written, so at this point isEnabled() still returns the
            // old value.
            recordChange(getModelFactory().enabledProperty(), this, value);
            boolean oldValue = enabled;
            enabled = value;
            // The hook runs before listeners, so any state a subclass updates in onEnabledChanged
            // is already in place when listeners are told.
            onEnabledChanged(oldValue);
            // Both checks are needed: the map is absent until some holder adds an enabled
            // listener, and this holder may have no entry even when others do.
            if(enabledListeners != null)
            {
                ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getEnabledSetting(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook for subclasses. It receives only the old value, because the new one is already in
     * the field.
     */
    protected void onEnabledChanged(boolean oldValue)
    {
        assert AssertUtil.check(isAccessible());
    }

    /**
     * Creates the shared map and this holder's ListenerSet on first use, then adds the listener.
     * The assertions reject a null listener and a disposed holder; an entry added after dispose
     * would not be removed by it.
     */
    public void addEnabledListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(!isDisposed());
        if(enabledListeners == null)
            enabledListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerSet();
            enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes one listener. When the set becomes empty, it drops this holder's entry so the static
     * map no longer references the holder. If this holder has no set for the setting, nothing
     * happens; the assertion only checks that the map itself exists.
     */
    public void removeEnabledListener(ValueListener listener)
    {
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(enabledListeners != null);
        if(enabledListeners != null)
        {
            ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                // Example: with two listeners, removing one leaves a count of 1 and the entry
                // stays. Removing the second gives 0 and the entry is removed, so a later add
                // starts a fresh ListenerSet.
                if(listeners.getListenerCount() == 0)
                    enabledListeners.remove(this);
            }
        }
    }

    /**
     * Same construction as getEnabledSetting, using the locked property descriptor. The new object
     * is handed to locked listeners as the source of each change.
     */
    public BooleanEvent getLockedSetting()
    {
        assert AssertUtil.check(isAccessible());
        return new BooleanEvent(this, getModelFactory().lockedProperty());
    }

    /**
     * The value starts as false from the constructor.
     */
    public boolean isLocked()
    {
        assert AssertUtil.check(isAccessible());
        return locked;
    }

    /**
     * Delegates to applyLocked, so overriding that method changes what this setter does.
     */
    public void setLocked(boolean value)
    {
        assert isAccessible();
        applyLocked(value);
    }

    /**
     * Mirrors applyEnabled: equal values are ignored, so setLocked(false) on a new holder records
     * nothing and notifies nobody.
     */
    protected void applyLocked(boolean value)
    {
        assert isAccessible();
        if(value != locked)
        {
            // The order of the steps matters. If the write came before recordChange, the field
            // would already hold the new value when recordChange runs, and the hook would no
            // longer run before the listeners.
            recordChange(getModelFactory().lockedProperty(), this, value);
            boolean oldValue = locked;
            locked = value;
            onLockedChanged(oldValue);
            if(lockedListeners != null)
            {
                ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getLockedSetting(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook; called only when locked actually flips, and it gets the previous value.
     */
    protected void onLockedChanged(boolean oldValue)
    {
        assert AssertUtil.check(isAccessible());
    }

    /**
     * Uses its own static map, so locked listeners are kept apart from those of the other fifteen
     * settings.
     */
    public void addLockedListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(!isDisposed());
        if(lockedListeners == null)
            lockedListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerSet();
            lockedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Counterpart of addLockedListener; this holder's entry is dropped only when its listener
     * count reaches zero.
     */
    public void removeLockedListener(ValueListener listener)
    {
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(lockedListeners != null);
        if(lockedListeners != null)
        {
            ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    lockedListeners.remove(this);
            }
        }
    }

    /**
     * Uses IndexParameter rather than BooleanEvent; capacity is the only int-valued setting here.
     */
    public IndexParameter getCapacitySetting()
    {
        assert AssertUtil.check(isAccessible());
        return new IndexParameter(this, getModelFactory().capacityProperty());
    }

    /**
     * The value starts as 24 from the constructor.
     */
    public int getCapacity()
    {
        assert AssertUtil.check(isAccessible());
        return capacity;
    }

    /**
     * Clamps between Integer.MIN_VALUE and Integer.MAX_VALUE, bounds that every int already lies
     * within, so the value reaches applyCapacity unchanged. Example: setCapacity(-5) gives max(-5,
     * MIN_VALUE) = -5, then min(-5, MAX_VALUE) = -5, and capacity becomes -5.
     */
    public void setCapacity(int value)
    {
        assert isAccessible();
        applyCapacity(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * The two range assertions hold for every int. Change detection uses !=, as the boolean
     * settings do.
     */
    protected void applyCapacity(int value)
    {
        assert AssertUtil.check(value >= Integer.MIN_VALUE);
        assert AssertUtil.check(value <= Integer.MAX_VALUE);
        assert AssertUtil.check(isAccessible());
        if(value != capacity)
        {
            // recordChange gets the new int. For a change from 24 to 30, it sees 30 while capacity
            // still reads 24.
            recordChange(getModelFactory().capacityProperty(), this, value);
            int oldValue = capacity;
            capacity = value;
            // Continuing the example, onCapacityChanged(24) returns first, then listeners get new
            // 30 and old 24, in that order.
            onCapacityChanged(oldValue);
            if(capacityListeners != null)
            {
                ListenerSet listeners = (ListenerSet)capacityListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getCapacitySetting(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook that receives the previous capacity; getCapacity() already returns the new one
     * here.
     */
    protected void onCapacityChanged(int oldValue)
    {
        assert AssertUtil.check(isAccessible());
    }

    /**
     * Lazily builds capacityListeners and this holder's set, as the other add methods do for their
     * maps.
     */
    public void addCapacityListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(!isDisposed());
        if(capacityListeners == null)
            capacityListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)capacityListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerSet();
            capacityListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a capacity listener and drops this holder's entry once no capacity listeners remain.
     */
    public void removeCapacityListener(ValueListener listener)
    {
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(capacityListeners != null);
        if(capacityListeners != null)
        {
            ListenerSet listeners = (ListenerSet)capacityListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    capacityListeners.remove(this);
            }
        }
    }

    /**
     * The mode descriptor is wrapped in a ColorEvent, the same event type used for resolution,
     * sensitivity, smoothing and curve.
     */
    public ColorEvent getModeSetting()
    {
        assert AssertUtil.check(isAccessible());
        return new ColorEvent(this, getModelFactory().modeProperty());
    }

    /**
     * The value starts as Mode.CURRENT from the constructor.
     */
    public Mode getMode()
    {
        assert AssertUtil.check(isAccessible());
        return mode;
    }

    /**
     * Passes the value through unchecked; the non-null requirement is enforced in applyMode.
     */
    public void setMode(Mode value)
    {
        assert isAccessible();
        applyMode(value);
    }

    /**
     * Compares with equals instead of ==, so a distinct but equal Mode object counts as no change.
     * A null newMode fails the assertion when assertions are on. When they are off, it throws
     * NullPointerException at the equals call, before anything is recorded.
     */
    protected void applyMode(Mode newMode)
    {
        assert isAccessible();
        assert newMode != null;
        if(!newMode.equals(mode))
        {
            // The Mode object itself is passed on, so recordChange and the listeners hold the same
            // reference that is stored in the field.
            recordChange(getModelFactory().modeProperty(), this, newMode);
            Mode oldMode = mode;
            mode = newMode;
            onModeChanged(oldMode);
            if(modeListeners != null)
            {
                ListenerSet listeners = (ListenerSet)modeListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getModeSetting(), newMode, oldMode);
            }
        }
    }

    /**
     * Empty hook that receives the previous Mode; the field already holds the new one.
     */
    protected void onModeChanged(Mode oldMode)
    {
        assert AssertUtil.check(isAccessible());
    }

    /**
     * The first call on any holder creates modeListeners; later calls reuse it and only add this
     * holder's set if it is missing.
     */
    public void addModeListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(!isDisposed());
        if(modeListeners == null)
            modeListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)modeListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerSet();
            modeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Counterpart of addModeListener; it leaves modeListeners in place even after its last entry
     * is removed.
     */
    public void removeModeListener(ValueListener listener)
    {
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(modeListeners != null);
        if(modeListeners != null)
        {
            ListenerSet listeners = (ListenerSet)modeListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    modeListeners.remove(this);
            }
        }
    }

    /**
     * Builds a fresh BooleanEvent for the visible descriptor each time it is called.
     */
    public BooleanEvent getVisibleSetting()
    {
        assert AssertUtil.check(isAccessible());
        return new BooleanEvent(this, getModelFactory().visibleProperty());
    }

    /**
     * The value starts as false from the constructor.
     */
    public boolean isVisible()
    {
        assert AssertUtil.check(isAccessible());
        return visible;
    }

    /**
     * Delegates to applyVisible.
     */
    public void setVisible(boolean value)
    {
        assert isAccessible();
        applyVisible(value);
    }

    /**
     * Example: setVisible(true) on a new holder moves visible from false to true, calls
     * onVisibleChanged(false) and then fires new true, old false to this holder's visible
     * listeners.
     */
    protected void applyVisible(boolean value)
    {
        assert isAccessible();
        if(value != visible)
        {
            recordChange(getModelFactory().visibleProperty(), this, value);
            boolean oldValue = visible;
            visible = value;
            onVisibleChanged(oldValue);
            if(visibleListeners != null)
            {
                ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getVisibleSetting(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook called once per real change of visible.
     */
    protected void onVisibleChanged(boolean oldValue)
    {
        assert AssertUtil.check(isAccessible());
    }

    /**
     * Registers on visibleListeners under this holder's key.
     */
    public void addVisibleListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(!isDisposed());
        if(visibleListeners == null)
            visibleListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerSet();
            visibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Empties and removes this holder's visibleListeners entry when its last listener goes.
     */
    public void removeVisibleListener(ValueListener listener)
    {
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(visibleListeners != null);
        if(visibleListeners != null)
        {
            ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    visibleListeners.remove(this);
            }
        }
    }

    /**
     * Builds a fresh BooleanEvent for the active descriptor on each call.
     */
    public BooleanEvent getActiveSetting()
    {
        assert AssertUtil.check(isAccessible());
        return new BooleanEvent(this, getModelFactory().activeProperty());
    }

    /**
     * The value starts as false from the constructor.
     */
    public boolean isActive()
    {
        assert AssertUtil.check(isAccessible());
        return active;
    }

    public void setActive(boolean value)
    {
        assert isAccessible();
        applyActive(value);
    }

    /**
     * Same sequence as the other boolean apply methods. Calling setActive(true) twice records and
     * notifies only once, because the second call finds the field already true.
     */
    protected void applyActive(boolean value)
    {
        assert isAccessible();
        if(value != active)
        {
            recordChange(getModelFactory().activeProperty(), this, value);
            boolean oldValue = active;
            active = value;
            onActiveChanged(oldValue);
            if(activeListeners != null)
            {
                ListenerSet listeners = (ListenerSet)activeListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getActiveSetting(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook; subclasses get the previous active value.
     */
    protected void onActiveChanged(boolean oldValue)
    {
        assert AssertUtil.check(isAccessible());
    }

    /**
     * Adds to this holder's set in activeListeners, creating the map and set when missing.
     */
    public void addActiveListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(!isDisposed());
        if(activeListeners == null)
            activeListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)activeListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerSet();
            activeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * The assertion on activeListeners only fires if no holder ever added an active listener.
     */
    public void removeActiveListener(ValueListener listener)
    {
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(activeListeners != null);
        if(activeListeners != null)
        {
            ListenerSet listeners = (ListenerSet)activeListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    activeListeners.remove(this);
            }
        }
    }

    /**
     * Label changes are described by a NameEvent built around the label descriptor.
     */
    public NameEvent getLabelSetting()
    {
        assert AssertUtil.check(isAccessible());
        return new NameEvent(this, getModelFactory().labelProperty());
    }

    /**
     * Returns the stored String itself.
     */
    public String getLabel()
    {
        assert AssertUtil.check(isAccessible());
        return label;
    }

    /**
     * Delegates to applyLabel, which rejects null.
     */
    public void setLabel(String value)
    {
        assert isAccessible();
        applyLabel(value);
    }

    /**
     * Uses text equality via equals, so setting an equal string built elsewhere changes nothing. A
     * null value fails the assertion or, with assertions off, throws NullPointerException at
     * value.equals before any state changes.
     */
    protected void applyLabel(String value)
    {
        assert isAccessible();
        assert value != null;
        if(!value.equals(label))
        {
            // For a change from the starting empty label to "a", recordChange sees "a" while
            // getLabel() still returns the empty string.
            recordChange(getModelFactory().labelProperty(), this, value);
            String oldValue = label;
            label = value;
            onLabelChanged(oldValue);
            if(labelListeners != null)
            {
                ListenerSet listeners = (ListenerSet)labelListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getLabelSetting(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook that receives the previous label string.
     */
    protected void onLabelChanged(String oldValue)
    {
        assert AssertUtil.check(isAccessible());
    }

    /**
     * Lazily creates labelListeners and this holder's ListenerSet.
     */
    public void addLabelListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(!isDisposed());
        if(labelListeners == null)
            labelListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)labelListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerSet();
            labelListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops this holder's labelListeners entry once its count reaches zero.
     */
    public void removeLabelListener(ValueListener listener)
    {
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(labelListeners != null);
        if(labelListeners != null)
        {
            ListenerSet listeners = (ListenerSet)labelListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    labelListeners.remove(this);
            }
        }
    }

    /**
     * Builds a fresh BooleanEvent for the selected descriptor.
     */
    public BooleanEvent getSelectedSetting()
    {
        assert AssertUtil.check(isAccessible());
        return new BooleanEvent(this, getModelFactory().selectedProperty());
    }

    /**
     * The value starts as true, one of only two boolean settings (with enabled) that start true.
     */
    public boolean isSelected()
    {
        assert AssertUtil.check(isAccessible());
        return selected;
    }

    public void setSelected(boolean value)
    {
        assert isAccessible();
        applySelected(value);
    }

    /**
     * Because the default is true, the first real change on a new holder is setSelected(false),
     * which fires new false, old true.
     */
    protected void applySelected(boolean value)
    {
        assert isAccessible();
        if(value != selected)
        {
            recordChange(getModelFactory().selectedProperty(), this, value);
            boolean oldValue = selected;
            selected = value;
            onSelectedChanged(oldValue);
            if(selectedListeners != null)
            {
                ListenerSet listeners = (ListenerSet)selectedListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getSelectedSetting(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook for changes of selected.
     */
    protected void onSelectedChanged(boolean oldValue)
    {
        assert AssertUtil.check(isAccessible());
    }

    /**
     * Creates selectedListeners on first use by any holder.
     */
    public void addSelectedListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(!isDisposed());
        if(selectedListeners == null)
            selectedListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)selectedListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerSet();
            selectedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a selected listener and drops the emptied entry.
     */
    public void removeSelectedListener(ValueListener listener)
    {
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(selectedListeners != null);
        if(selectedListeners != null)
        {
            ListenerSet listeners = (ListenerSet)selectedListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    selectedListeners.remove(this);
            }
        }
    }

    /**
     * Builds a fresh BooleanEvent for the pinned descriptor.
     */
    public BooleanEvent getPinnedSetting()
    {
        assert AssertUtil.check(isAccessible());
        return new BooleanEvent(this, getModelFactory().pinnedProperty());
    }

    /**
     * The value starts as false from the constructor.
     */
    public boolean isPinned()
    {
        assert AssertUtil.check(isAccessible());
        return pinned;
    }

    public void setPinned(boolean value)
    {
        assert isAccessible();
        applyPinned(value);
    }

    /**
     * Same sequence: compare, record, store, hook, notify. An equal value leaves everything
     * untouched.
     */
    protected void applyPinned(boolean value)
    {
        assert isAccessible();
        if(value != pinned)
        {
            recordChange(getModelFactory().pinnedProperty(), this, value);
            boolean oldValue = pinned;
            pinned = value;
            onPinnedChanged(oldValue);
            if(pinnedListeners != null)
            {
                ListenerSet listeners = (ListenerSet)pinnedListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getPinnedSetting(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook for changes of pinned.
     */
    protected void onPinnedChanged(boolean oldValue)
    {
        assert AssertUtil.check(isAccessible());
    }

    /**
     * Registers a pinned listener under this holder's key.
     */
    public void addPinnedListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(!isDisposed());
        if(pinnedListeners == null)
            pinnedListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)pinnedListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerSet();
            pinnedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops this holder's pinnedListeners entry when no pinned listeners remain.
     */
    public void removePinnedListener(ValueListener listener)
    {
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(pinnedListeners != null);
        if(pinnedListeners != null)
        {
            ListenerSet listeners = (ListenerSet)pinnedListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    pinnedListeners.remove(this);
            }
        }
    }

    /**
     * Builds a fresh BooleanEvent for the recording descriptor.
     */
    public BooleanEvent getRecordingSetting()
    {
        assert AssertUtil.check(isAccessible());
        return new BooleanEvent(this, getModelFactory().recordingProperty());
    }

    /**
     * The value starts as false from the constructor.
     */
    public boolean isRecording()
    {
        assert AssertUtil.check(isAccessible());
        return recording;
    }

    public void setRecording(boolean value)
    {
        assert isAccessible();
        applyRecording(value);
    }

    /**
     * The listener is reached only if recordingListeners exists and holds a set for this holder;
     * otherwise the change is recorded and the hook runs with no notification.
     */
    protected void applyRecording(boolean value)
    {
        assert isAccessible();
        if(value != recording)
        {
            recordChange(getModelFactory().recordingProperty(), this, value);
            boolean oldValue = recording;
            recording = value;
            onRecordingChanged(oldValue);
            if(recordingListeners != null)
            {
                ListenerSet listeners = (ListenerSet)recordingListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getRecordingSetting(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook for changes of recording.
     */
    protected void onRecordingChanged(boolean oldValue)
    {
        assert AssertUtil.check(isAccessible());
    }

    /**
     * Lazily creates recordingListeners and this holder's set.
     */
    public void addRecordingListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(!isDisposed());
        if(recordingListeners == null)
            recordingListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)recordingListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerSet();
            recordingListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops the emptied recordingListeners entry for this holder.
     */
    public void removeRecordingListener(ValueListener listener)
    {
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(recordingListeners != null);
        if(recordingListeners != null)
        {
            ListenerSet listeners = (ListenerSet)recordingListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    recordingListeners.remove(this);
            }
        }
    }

    /**
     * Builds a fresh BooleanEvent for the mapped descriptor.
     */
    public BooleanEvent getMappedSetting()
    {
        assert AssertUtil.check(isAccessible());
        return new BooleanEvent(this, getModelFactory().mappedProperty());
    }

    /**
     * The value starts as false from the constructor.
     */
    public boolean isMapped()
    {
        assert AssertUtil.check(isAccessible());
        return mapped;
    }

    public void setMapped(boolean value)
    {
        assert isAccessible();
        applyMapped(value);
    }

    /**
     * Same flow as the other boolean settings; listeners see the new value first and the old value
     * second.
     */
    protected void applyMapped(boolean value)
    {
        assert isAccessible();
        if(value != mapped)
        {
            recordChange(getModelFactory().mappedProperty(), this, value);
            boolean oldValue = mapped;
            mapped = value;
            onMappedChanged(oldValue);
            if(mappedListeners != null)
            {
                ListenerSet listeners = (ListenerSet)mappedListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getMappedSetting(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook for changes of mapped.
     */
    protected void onMappedChanged(boolean oldValue)
    {
        assert AssertUtil.check(isAccessible());
    }

    /**
     * Adds to this holder's set in mappedListeners.
     */
    public void addMappedListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(!isDisposed());
        if(mappedListeners == null)
            mappedListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)mappedListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerSet();
            mappedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops this holder's mappedListeners entry once it is empty.
     */
    public void removeMappedListener(ValueListener listener)
    {
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(mappedListeners != null);
        if(mappedListeners != null)
        {
            ListenerSet listeners = (ListenerSet)mappedListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    mappedListeners.remove(this);
            }
        }
    }

    /**
     * Builds a fresh BooleanEvent for the linked descriptor.
     */
    public BooleanEvent getLinkedSetting()
    {
        assert AssertUtil.check(isAccessible());
        return new BooleanEvent(this, getModelFactory().linkedProperty());
    }

    /**
     * The value starts as false from the constructor.
     */
    public boolean isLinked()
    {
        assert AssertUtil.check(isAccessible());
        return linked;
    }

    public void setLinked(boolean value)
    {
        assert isAccessible();
        applyLinked(value);
    }

    /**
     * Same flow as the other boolean settings; nothing is recorded or fired when the value is
     * unchanged.
     */
    protected void applyLinked(boolean value)
    {
        assert isAccessible();
        if(value != linked)
        {
            recordChange(getModelFactory().linkedProperty(), this, value);
            boolean oldValue = linked;
            linked = value;
            onLinkedChanged(oldValue);
            if(linkedListeners != null)
            {
                ListenerSet listeners = (ListenerSet)linkedListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getLinkedSetting(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook for changes of linked.
     */
    protected void onLinkedChanged(boolean oldValue)
    {
        assert AssertUtil.check(isAccessible());
    }

    /**
     * Registers a linked listener, creating linkedListeners when missing.
     */
    public void addLinkedListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(!isDisposed());
        if(linkedListeners == null)
            linkedListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)linkedListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerSet();
            linkedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops the emptied linkedListeners entry for this holder.
     */
    public void removeLinkedListener(ValueListener listener)
    {
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(linkedListeners != null);
        if(linkedListeners != null)
        {
            ListenerSet listeners = (ListenerSet)linkedListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    linkedListeners.remove(this);
            }
        }
    }

    /**
     * Wraps the resolution descriptor in a ColorEvent, as for mode.
     */
    public ColorEvent getResolutionSetting()
    {
        assert AssertUtil.check(isAccessible());
        return new ColorEvent(this, getModelFactory().resolutionProperty());
    }

    /**
     * The value starts as BitDepth.BIT16 from the constructor.
     */
    public BitDepth getResolution()
    {
        assert AssertUtil.check(isAccessible());
        return resolution;
    }

    public void setResolution(BitDepth value)
    {
        assert isAccessible();
        applyResolution(value);
    }

    /**
     * Object comparison with equals, as in applyMode. Passing BitDepth.BIT16 to a new holder is a
     * no-op, while any other non-null value is recorded, stored and announced.
     */
    protected void applyResolution(BitDepth newResolution)
    {
        assert isAccessible();
        assert newResolution != null;
        if(!newResolution.equals(resolution))
        {
            recordChange(getModelFactory().resolutionProperty(), this, newResolution);
            BitDepth oldResolution = resolution;
            resolution = newResolution;
            onResolutionChanged(oldResolution);
            if(resolutionListeners != null)
            {
                ListenerSet listeners = (ListenerSet)resolutionListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getResolutionSetting(), newResolution, oldResolution);
            }
        }
    }

    /**
     * Empty hook that receives the previous BitDepth.
     */
    protected void onResolutionChanged(BitDepth oldResolution)
    {
        assert AssertUtil.check(isAccessible());
    }

    /**
     * Lazily creates resolutionListeners and this holder's set.
     */
    public void addResolutionListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(!isDisposed());
        if(resolutionListeners == null)
            resolutionListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)resolutionListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerSet();
            resolutionListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops this holder's resolutionListeners entry when the last listener goes.
     */
    public void removeResolutionListener(ValueListener listener)
    {
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(resolutionListeners != null);
        if(resolutionListeners != null)
        {
            ListenerSet listeners = (ListenerSet)resolutionListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    resolutionListeners.remove(this);
            }
        }
    }

    /**
     * Wraps the sensitivity descriptor in a ColorEvent.
     */
    public ColorEvent getSensitivitySetting()
    {
        assert AssertUtil.check(isAccessible());
        return new ColorEvent(this, getModelFactory().sensitivityProperty());
    }

    /**
     * The value starts as Sensitivity.MEDIUM from the constructor.
     */
    public Sensitivity getSensitivity()
    {
        assert AssertUtil.check(isAccessible());
        return sensitivity;
    }

    public void setSensitivity(Sensitivity value)
    {
        assert isAccessible();
        applySensitivity(value);
    }

    /**
     * Null is rejected by assertion or, with assertions off, by a NullPointerException from
     * equals; an equal Sensitivity changes nothing.
     */
    protected void applySensitivity(Sensitivity newSensitivity)
    {
        assert isAccessible();
        assert newSensitivity != null;
        if(!newSensitivity.equals(sensitivity))
        {
            recordChange(getModelFactory().sensitivityProperty(), this, newSensitivity);
            Sensitivity oldSensitivity = sensitivity;
            sensitivity = newSensitivity;
            onSensitivityChanged(oldSensitivity);
            if(sensitivityListeners != null)
            {
                ListenerSet listeners = (ListenerSet)sensitivityListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getSensitivitySetting(), newSensitivity, oldSensitivity);
            }
        }
    }

    /**
     * Empty hook that receives the previous Sensitivity.
     */
    protected void onSensitivityChanged(Sensitivity oldSensitivity)
    {
        assert AssertUtil.check(isAccessible());
    }

    /**
     * Registers a sensitivity listener under this holder's key.
     */
    public void addSensitivityListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(!isDisposed());
        if(sensitivityListeners == null)
            sensitivityListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)sensitivityListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerSet();
            sensitivityListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops the emptied sensitivityListeners entry for this holder.
     */
    public void removeSensitivityListener(ValueListener listener)
    {
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(sensitivityListeners != null);
        if(sensitivityListeners != null)
        {
            ListenerSet listeners = (ListenerSet)sensitivityListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    sensitivityListeners.remove(this);
            }
        }
    }

    /**
     * Wraps the smoothing descriptor in a ColorEvent.
     */
    public ColorEvent getSmoothingSetting()
    {
        assert AssertUtil.check(isAccessible());
        return new ColorEvent(this, getModelFactory().smoothingProperty());
    }

    /**
     * The value starts as Smoothing.MEDIUM from the constructor.
     */
    public Smoothing getSmoothing()
    {
        assert AssertUtil.check(isAccessible());
        return smoothing;
    }

    public void setSmoothing(Smoothing value)
    {
        assert isAccessible();
        applySmoothing(value);
    }

    /**
     * Same object-valued flow as applySensitivity, using the smoothing descriptor, field, hook and
     * map.
     */
    protected void applySmoothing(Smoothing newSmoothing)
    {
        assert isAccessible();
        assert newSmoothing != null;
        if(!newSmoothing.equals(smoothing))
        {
            recordChange(getModelFactory().smoothingProperty(), this, newSmoothing);
            Smoothing oldSmoothing = smoothing;
            smoothing = newSmoothing;
            onSmoothingChanged(oldSmoothing);
            if(smoothingListeners != null)
            {
                ListenerSet listeners = (ListenerSet)smoothingListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getSmoothingSetting(), newSmoothing, oldSmoothing);
            }
        }
    }

    /**
     * Empty hook that receives the previous Smoothing.
     */
    protected void onSmoothingChanged(Smoothing oldSmoothing)
    {
        assert AssertUtil.check(isAccessible());
    }

    /**
     * Lazily creates smoothingListeners and this holder's set.
     */
    public void addSmoothingListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(!isDisposed());
        if(smoothingListeners == null)
            smoothingListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)smoothingListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerSet();
            smoothingListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops this holder's smoothingListeners entry once it is empty.
     */
    public void removeSmoothingListener(ValueListener listener)
    {
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(smoothingListeners != null);
        if(smoothingListeners != null)
        {
            ListenerSet listeners = (ListenerSet)smoothingListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    smoothingListeners.remove(this);
            }
        }
    }

    /**
     * Wraps the curve descriptor in a ColorEvent.
     */
    public ColorEvent getCurveSetting()
    {
        assert AssertUtil.check(isAccessible());
        return new ColorEvent(this, getModelFactory().curveProperty());
    }

    /**
     * The value starts as Curve.MEDIUM from the constructor.
     */
    public Curve getCurve()
    {
        assert AssertUtil.check(isAccessible());
        return curve;
    }

    public void setCurve(Curve value)
    {
        assert isAccessible();
        applyCurve(value);
    }

    /**
     * The last of the sixteen apply methods, with the same order of steps. For a change away from
     * Curve.MEDIUM, listeners get the new curve and Curve.MEDIUM as the old one.
     */
    protected void applyCurve(Curve newCurve)
    {
        assert isAccessible();
        assert newCurve != null;
        if(!newCurve.equals(curve))
        {
            recordChange(getModelFactory().curveProperty(), this, newCurve);
            Curve oldCurve = curve;
            curve = newCurve;
            onCurveChanged(oldCurve);
            if(curveListeners != null)
            {
                ListenerSet listeners = (ListenerSet)curveListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getCurveSetting(), newCurve, oldCurve);
            }
        }
    }

    /**
     * Empty hook that receives the previous Curve.
     */
    protected void onCurveChanged(Curve oldCurve)
    {
        assert AssertUtil.check(isAccessible());
    }

    /**
     * Registers a curve listener, creating curveListeners when missing.
     */
    public void addCurveListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(!isDisposed());
        if(curveListeners == null)
            curveListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)curveListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerSet();
            curveListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops the emptied curveListeners entry for this holder.
     */
    public void removeCurveListener(ValueListener listener)
    {
        assert AssertUtil.check(isAccessible());
        assert AssertUtil.check(curveListeners != null);
        if(curveListeners != null)
        {
            ListenerSet listeners = (ListenerSet)curveListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    curveListeners.remove(this);
            }
        }
    }

    /**
     * Satisfies ChainContext by returning the createCopy result.
     */
    @Override
    public ChainContext createBaseCopy()
    {
        return createCopy();
    }

    /**
     * Returns the same factory as getModelFactory, so both accessors change together if that
     * method is overridden.
     */
    @Override
    public ContextRef getCoreFactory()
    {
        return getModelFactory();
    }

    /**
     * Snapshots are produced by the same copy path as createBaseCopy and clone.
     */
    @Override
    public Snapshot createSnapshot()
    {
        return createCopy();
    }

    /**
     * Also returns getModelFactory(), the same object getCoreFactory hands out.
     */
    @Override
    public Bindable2 getSettingsFactory()
    {
        return getModelFactory();
    }

    /**
     * Returns the createCopy result instead of calling Object.clone, so no
     * CloneNotSupportedException can arise here.
     */
    @Override
    public Object clone()
    {
        return (Object)createCopy();
    }

}
