/*
 * Holds eleven typed setting values for one settings component and notifies registered listeners
 * when any of them changes. Every value takes the same path. A final setter calls an overridable
 * update step, which calls a commit step. The commit step ignores a value equal to the current
 * one; otherwise it passes the change to recordChange, stores it, runs an empty hook with the
 * previous value and fires this instance's listener set. Listener sets live in one static HashMap
 * per value, shared by all instances, keyed by the instance and created only on the first
 * registration for that value; dispose drops this instance's entry from all eleven maps before
 * handing on to the superclass.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.DoubleProperty;
import com.drarovan.ramona.core.IntProperty;
import com.drarovan.ramona.core.ObjectProperty;

/**
 * Base for settings components whose values are read and written under isAccessAllowed assertions.
 * To customise a change, subclasses override the update, commit or on...Changed methods, because
 * the setters are final and always enter through the update step.
 */
public abstract class AbstractParameter
extends SettingsComponent
implements Observable
{

    
    /**
     * Does nothing beyond the superclass constructor; the fields below take their defaults from
     * their initialisers.
     */
    protected AbstractParameter ()
    {
        super();
    }

    /**
     * Final and empty, so subclasses cannot hook in here; any setup they need belongs in their own
     * constructors.
     */
    protected final void initialize ()
    {
    }
    /**
     * Releases this instance's listener registrations. Each map is static and keyed by the
     * instance, so an entry left behind would keep the disposed object and its listeners reachable
     * for as long as the class is loaded.
     */
    @Override()
    public void dispose ()
    {
        // Disposing twice is a precondition failure when assertions are enabled; with assertions
        // off, the removals below find nothing and run harmlessly.
        assert DebugCheck.validate(!isDisposed());
        // Each map stays null until some instance registers a listener for that value, so every
        // removal is guarded; removing an absent key from a HashMap is a no-op.
        if (activeListeners != null)
        {
            activeListeners.remove(this);
        }
        if (soloedListeners != null)
        {
            soloedListeners.remove(this);
        }
        if (modeListeners != null)
        {
            modeListeners.remove(this);
        }
        if (priorityListeners != null)
        {
            priorityListeners.remove(this);
        }
        if (visibleListeners != null)
        {
            visibleListeners.remove(this);
        }
        if (ratioListeners != null)
        {
            ratioListeners.remove(this);
        }
        if (thresholdListeners != null)
        {
            thresholdListeners.remove(this);
        }
        if (enabledListeners != null)
        {
            enabledListeners.remove(this);
        }
        if (linkedListeners != null)
        {
            linkedListeners.remove(this);
        }
        if (offsetListeners != null)
        {
            offsetListeners.remove(this);
        }
        if (invertedListeners != null)
        {
            invertedListeners.remove(this);
        }
        // Runs last, after every static entry for this instance is gone, so no listener is reached
        // during or after the superclass teardown.
        super.dispose();
    }

    /**
     * Builds the editable form by handing this object, cast to Editable, to a fresh Copier and
     * returning its copy.
     */
    @Override()
    public Editable createEditable ()
    {
        return new Copier().copy((Editable)this);
    }

    /**
     * Every field descriptor passed to recordChange and to the property objects comes from this
     * one shared SettingsKind instance.
     */
    @Override()
    public SettingsKind getSettings ()
    {
        return SettingsKind.INSTANCE;
    }

    /**
     * Does not use Object.clone: the copy comes from createEditable, so cloning and editing
     * produce the same kind of result.
     */
    @Override()
    public Object clone ()
    {
        return createEditable();
    }


    /**
     * Starts false; commitActive changes it only when the new value differs.
     */
    protected boolean active = false;
    // listener sets of all instances, keyed by instance; created on first registration
    private static HashMap activeListeners;
    /**
     * Getters only assert access, so reading never records or fires anything.
     */
    public boolean getActive ()
    {
        assert DebugCheck.validate(isAccessAllowed());
        return active;
    }
    /**
     * Final entry point: all writes pass through updateActive, so a subclass overriding the update
     * step sees every set.
     */
    public final void setActive (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        updateActive(value);
    }
    /**
     * Passes the value through unchanged; this is the layer a subclass overrides to adjust or
     * reject a value before commitActive.
     */
    protected void updateActive (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        commitActive(value);
    }
    /**
     * The only place the field is written. It keeps a fixed order: record, store, hook, notify.
     */
    protected void commitActive (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        // An equal value returns at once, so setting true twice records once and fires once.
        if (value != active)
        {
            // Called while the field still holds the old value, with the new value as argument.
            recordChange(getSettings().activeField(),
                    this,
                    value);

            // Captured before the assignment so that the hook and the listeners both receive the
            // value being replaced.
            boolean prevValue = active;

            active = value;

            // The hook runs before any listener, so subclass state derived from active is already
            // current when listeners read it.
            onActiveChanged(prevValue);

            // Null until the first addActiveListener on any instance; in that case nobody can be
            // listening and the event is skipped.
            if (activeListeners != null)
            {
                ListenerSet listenerSet;

                // Only this instance's set is looked up; sets registered on other instances in the
                // same static map are not touched.
                listenerSet = (ListenerSet)activeListeners.get(this);
                if (listenerSet != null)
                {
                    // The event carries a newly built property object plus the new and previous
                    // values, e.g. (property, true, false) when switching on.
                    listenerSet.fireValueChanged(activeProperty(),
                            value,
                            prevValue);
                }
            }
        }
    }

    /**
     * Empty hook that subclasses override; it receives the previous value and can read the new one
     * from the field.
     */
    protected void onActiveChanged (boolean prevValue)
    {
        assert DebugCheck.validate(isAccessAllowed());
    }

    /**
     * Registers a listener for changes on this instance only.
     */
    public void addActiveListener (ValueListener listener)
    {			

        // With assertions off, neither a null listener nor a disposed instance is rejected here.
        assert DebugCheck.validate(listener != null);
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(!isDisposed());
        // The map is shared by all instances, so only the first registration on any instance
        // creates it.
        if (activeListeners == null)
        {
            activeListeners = new HashMap();
        }

        ListenerSet listenerSet;

        // The HashMap finds this instance's entry through the instance's equals and hashCode.
        listenerSet = (ListenerSet)activeListeners.get(this);
        // One ListenerSet per instance, created on the first listener and reused for later ones.
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            activeListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Unregisters a listener previously added to this instance.
     */
    public void removeActiveListener (ValueListener listener)
    {
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(activeListeners != null); // Initialization check failed for field

        // With assertions off, calling this before any add for this value finds a null map and
        // returns quietly.
        if (activeListeners != null)
        {
            ListenerSet listenerSet;

            listenerSet = (ListenerSet)activeListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                // An emptied set is removed so the static map stops holding this instance as a
                // key.
                if (listenerSet.getListenerCount() == 0)
                {
                    activeListeners.remove(this);
                }
            }
        }
    }



    /**
     * Builds a new BooleanProperty bound to this object and the active descriptor on every call;
     * commitActive calls it again for each event it fires.
     */
    @Override()
    public BooleanProperty activeProperty ()
    {
        assert DebugCheck.validate(isAccessAllowed());

        return new BooleanProperty(this, getSettings().activeField());
    }
    /**
     * Starts false; it follows the same record, store, hook, notify path as active.
     */
    protected boolean soloed = false;
    /**
     * One listener map for soloed shared by all instances, keyed by instance and created on first
     * registration.
     */
    private static HashMap soloedListeners;
    public boolean getSoloed ()
    {
        assert DebugCheck.validate(isAccessAllowed());
        return soloed;
    }
    public final void setSoloed (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        updateSoloed(value);
    }
    /**
     * Passes the value straight on; subclasses override this step to change what reaches
     * commitSoloed.
     */
    protected void updateSoloed (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        commitSoloed(value);
    }
    /**
     * Returns without effect when the value is unchanged; otherwise it records, stores, runs
     * onSoloedChanged with the old value, then notifies.
     */
    protected void commitSoloed (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        if (value != soloed)
        {
            recordChange(getSettings().soloedField(),
                    this,
                    value);

            boolean prevValue = soloed;

            soloed = value;

            onSoloedChanged(prevValue);

            if (soloedListeners != null)
            {
                ListenerSet listenerSet;

                listenerSet = (ListenerSet)soloedListeners.get(this);
                if (listenerSet != null)
                {
                    // Listeners get the new value first and the previous value second, as for
                    // every other value here.
                    listenerSet.fireValueChanged(soloedProperty(),
                            value,
                            prevValue);
                }
            }
        }
    }

    protected void onSoloedChanged (boolean prevValue)
    {
        assert DebugCheck.validate(isAccessAllowed());
    }

    /**
     * Lazily creates the static map and this instance's set, then adds the listener to that set.
     */
    public void addSoloedListener (ValueListener listener)
    {			

        assert DebugCheck.validate(listener != null);
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(!isDisposed());
        if (soloedListeners == null)
        {
            soloedListeners = new HashMap();
        }

        ListenerSet listenerSet;

        listenerSet = (ListenerSet)soloedListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            soloedListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and drops this instance's entry once its set is empty, so dispose then
     * finds nothing left for soloed.
     */
    public void removeSoloedListener (ValueListener listener)
    {
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(soloedListeners != null); // Initialization check failed for field

        if (soloedListeners != null)
        {
            ListenerSet listenerSet;

            listenerSet = (ListenerSet)soloedListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    soloedListeners.remove(this);
                }
            }
        }
    }



    /**
     * Returns a new BooleanProperty each call rather than a cached one.
     */
    @Override()
    public BooleanProperty soloedProperty ()
    {
        assert DebugCheck.validate(isAccessAllowed());

        return new BooleanProperty(this, getSettings().soloedField());
    }
    /**
     * Starts as ArpeggiatorMode.UP, so the field is non-null from construction onward.
     */
    protected  ArpeggiatorMode mode = ArpeggiatorMode.UP;
    private static HashMap modeListeners;
    public  ArpeggiatorMode getMode ()
    {
        assert DebugCheck.validate(isAccessAllowed());
        return mode;
    }
    public final void setMode ( ArpeggiatorMode value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        updateMode(value);
    }
    /**
     * Passes the value on unchanged; this is the override point for subclasses.
     */
    protected void updateMode ( ArpeggiatorMode value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        commitMode(value);
    }
    protected void commitMode (ArpeggiatorMode value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        // Null is a precondition failure only when assertions are enabled.
        assert DebugCheck.validate(value != null);
        // Compares with equals and calls it on the incoming value, so a null passed with
        // assertions off throws NullPointerException here, before anything is recorded or stored.
        if (!value.equals(mode))
        {
            recordChange(getSettings().modeField(),
                    this,
                    value);

            // The old mode is kept so that onModeChanged and the listeners can see what was
            // replaced, e.g. UP when switching away from it.
            ArpeggiatorMode prevValue = mode;

            mode = value;

            onModeChanged(prevValue);

            if (modeListeners != null)
            {
                ListenerSet listenerSet;

                listenerSet = (ListenerSet)modeListeners.get(this);
                if (listenerSet != null)
                {
                    // A new ObjectProperty is built for each event, with the new mode and the old
                    // one.
                    listenerSet.fireValueChanged(modeProperty(),
                            value,
                            prevValue);
                }
            }
        }
    }

    protected void onModeChanged (ArpeggiatorMode prevValue)
    {
        assert DebugCheck.validate(isAccessAllowed());
    }

    /**
     * Same lazy, per-instance registration as for the boolean values, using the mode map.
     */
    public void addModeListener (ValueListener listener)
    {			

        assert DebugCheck.validate(listener != null);
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(!isDisposed());
        if (modeListeners == null)
        {
            modeListeners = new HashMap();
        }

        ListenerSet listenerSet;

        listenerSet = (ListenerSet)modeListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            modeListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and drops this instance's mode entry once its set is empty.
     */
    public void removeModeListener (ValueListener listener)
    {
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(modeListeners != null); // Initialization check failed for field

        if (modeListeners != null)
        {
            ListenerSet listenerSet;

            listenerSet = (ListenerSet)modeListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    modeListeners.remove(this);
                }
            }
        }
    }



    /**
     * The property is an ObjectProperty, unlike the boolean, int and double wrappers used for the
     * other values.
     */
    @Override()
    public ObjectProperty modeProperty ()
    {
        assert DebugCheck.validate(isAccessAllowed());

        return new ObjectProperty(this, getSettings().modeField());
    }
    /**
     * Starts at 1.
     */
    protected int priority = 1;
    private static HashMap priorityListeners;
    public int getPriority ()
    {
        assert DebugCheck.validate(isAccessAllowed());
        return priority;
    }
    public final void setPriority (int value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        updatePriority(value);
    }
    /**
     * The clamp bounds are the full int range, so every int passes through unchanged; for example,
     * -5 stays -5 and Integer.MAX_VALUE stays Integer.MAX_VALUE.
     */
    protected void updatePriority (int value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(isAccessAllowed());
        // Math.max with Integer.MIN_VALUE and Math.min with Integer.MAX_VALUE cannot move an int,
        // which is why commitPriority's range asserts always hold on this path.
        commitPriority(Math.min(Math.max(
                value,
                Integer.MIN_VALUE),
                Integer.MAX_VALUE));
    }
    protected void commitPriority (int value)
    {
        // These bounds match the clamp in updatePriority; a direct subclass call to commitPriority
        // also satisfies them for any int.
        assert DebugCheck.validate(value >= Integer.MIN_VALUE);
        assert DebugCheck.validate(value <= Integer.MAX_VALUE);
        assert DebugCheck.validate(isAccessAllowed());
        // Integer comparison: setting 1 on the default priority of 1 does nothing.
        if (value != priority)
        {
            recordChange(getSettings().priorityField(),
                    this,
                    value);

            int prevValue = priority;

            priority = value;

            // Runs before the listeners, with the replaced priority as its argument.
            onPriorityChanged(prevValue);

            if (priorityListeners != null)
            {
                ListenerSet listenerSet;

                listenerSet = (ListenerSet)priorityListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(priorityProperty(),
                            value,
                            prevValue);
                }
            }
        }
    }

    protected void onPriorityChanged (int prevValue)
    {
        assert DebugCheck.validate(isAccessAllowed());
    }

    /**
     * Lazily creates the priority map and this instance's set before adding the listener.
     */
    public void addPriorityListener (ValueListener listener)
    {			

        assert DebugCheck.validate(listener != null);
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(!isDisposed());
        if (priorityListeners == null)
        {
            priorityListeners = new HashMap();
        }

        ListenerSet listenerSet;

        listenerSet = (ListenerSet)priorityListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            priorityListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and deletes this instance's priority entry once the set is empty.
     */
    public void removePriorityListener (ValueListener listener)
    {
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(priorityListeners != null); // Initialization check failed for field

        if (priorityListeners != null)
        {
            ListenerSet listenerSet;

            listenerSet = (ListenerSet)priorityListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    priorityListeners.remove(this);
                }
            }
        }
    }



    /**
     * Returns a new IntProperty bound to the priority descriptor on each call.
     */
    @Override()
    public IntProperty priorityProperty ()
    {
        assert DebugCheck.validate(isAccessAllowed());

        return new IntProperty(this, getSettings().priorityField());
    }
    /**
     * Starts true, so the first effective setVisible is setVisible(false).
     */
    protected boolean visible = true;
    private static HashMap visibleListeners;
    public boolean getVisible ()
    {
        assert DebugCheck.validate(isAccessAllowed());
        return visible;
    }
    public final void setVisible (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        updateVisible(value);
    }
    /**
     * Forwards unchanged; subclasses override here to alter the value before it is committed.
     */
    protected void updateVisible (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        commitVisible(value);
    }
    /**
     * Unchanged values return at once; otherwise the value is recorded before it is stored, the
     * hook gets the old value, and listeners fire last.
     */
    protected void commitVisible (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        if (value != visible)
        {
            recordChange(getSettings().visibleField(),
                    this,
                    value);

            boolean prevValue = visible;

            visible = value;

            onVisibleChanged(prevValue);

            if (visibleListeners != null)
            {
                ListenerSet listenerSet;

                listenerSet = (ListenerSet)visibleListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(visibleProperty(),
                            value,
                            prevValue);
                }
            }
        }
    }

    protected void onVisibleChanged (boolean prevValue)
    {
        assert DebugCheck.validate(isAccessAllowed());
    }

    /**
     * Registers on this instance's visible set, creating the static map and the set when first
     * needed.
     */
    public void addVisibleListener (ValueListener listener)
    {			

        assert DebugCheck.validate(listener != null);
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(!isDisposed());
        if (visibleListeners == null)
        {
            visibleListeners = new HashMap();
        }

        ListenerSet listenerSet;

        listenerSet = (ListenerSet)visibleListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            visibleListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and drops the empty set so the instance no longer appears in the
     * visible map.
     */
    public void removeVisibleListener (ValueListener listener)
    {
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(visibleListeners != null); // Initialization check failed for field

        if (visibleListeners != null)
        {
            ListenerSet listenerSet;

            listenerSet = (ListenerSet)visibleListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    visibleListeners.remove(this);
                }
            }
        }
    }



    /**
     * A new BooleanProperty for the visible descriptor on each call.
     */
    @Override()
    public BooleanProperty visibleProperty ()
    {
        assert DebugCheck.validate(isAccessAllowed());

        return new BooleanProperty(this, getSettings().visibleField());
    }
    /**
     * Starts at 0.25. No range is enforced anywhere on this path, so any double, including a
     * negative one, is accepted.
     */
    protected double ratio = 0.25;
    private static HashMap ratioListeners;
    public double getRatio ()
    {
        assert DebugCheck.validate(isAccessAllowed());
        return ratio;
    }
    public final void setRatio (double value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        updateRatio(value);
    }
    /**
     * Forwards unchanged, with no clamping.
     */
    protected void updateRatio (double value)
    {
        assert DebugCheck.validate(isAccessAllowed());

        assert DebugCheck.validate(isAccessAllowed());
        commitRatio(value);
    }
    protected void commitRatio (double value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        // Double comparison: 0.25 onto 0.25 is ignored, but NaN never equals itself, so each set
        // to NaN records, runs the hook and fires again.
        if (value != ratio)
        {
            recordChange(getSettings().ratioField(),
                    this,
                    value);

            double prevValue = ratio;

            ratio = value;

            // The hook receives the replaced ratio, e.g. 0.25 when the first change lands.
            onRatioChanged(prevValue);

            if (ratioListeners != null)
            {
                ListenerSet listenerSet;

                listenerSet = (ListenerSet)ratioListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(ratioProperty(),
                            value,
                            prevValue);
                }
            }
        }
    }

    protected void onRatioChanged (double prevValue)
    {
        assert DebugCheck.validate(isAccessAllowed());
    }

    /**
     * Creates the ratio map and this instance's set on demand, then adds the listener.
     */
    public void addRatioListener (ValueListener listener)
    {			

        assert DebugCheck.validate(listener != null);
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(!isDisposed());
        if (ratioListeners == null)
        {
            ratioListeners = new HashMap();
        }

        ListenerSet listenerSet;

        listenerSet = (ListenerSet)ratioListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            ratioListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and clears the empty set from the ratio map.
     */
    public void removeRatioListener (ValueListener listener)
    {
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(ratioListeners != null); // Initialization check failed for field

        if (ratioListeners != null)
        {
            ListenerSet listenerSet;

            listenerSet = (ListenerSet)ratioListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    ratioListeners.remove(this);
                }
            }
        }
    }



    /**
     * Returns a new DoubleProperty on each call.
     */
    @Override()
    public DoubleProperty ratioProperty ()
    {
        assert DebugCheck.validate(isAccessAllowed());

        return new DoubleProperty(this, getSettings().ratioField());
    }
    /**
     * Starts at 0.5; as with ratio, no bounds are applied before storing.
     */
    protected double threshold = 0.5;
    private static HashMap thresholdListeners;
    public double getThreshold ()
    {
        assert DebugCheck.validate(isAccessAllowed());
        return threshold;
    }
    public final void setThreshold (double value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        updateThreshold(value);
    }
    /**
     * Passes the value through without adjustment; override it to constrain threshold.
     */
    protected void updateThreshold (double value)
    {
        assert DebugCheck.validate(isAccessAllowed());

        assert DebugCheck.validate(isAccessAllowed());
        commitThreshold(value);
    }
    protected void commitThreshold (double value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        // Uses != on doubles, so -0.0 onto 0.0 counts as no change, while NaN always counts as a
        // change.
        if (value != threshold)
        {
            recordChange(getSettings().thresholdField(),
                    this,
                    value);

            double prevValue = threshold;

            threshold = value;

            // The hook runs before the listeners, so overrides see the new threshold already
            // stored.
            onThresholdChanged(prevValue);

            if (thresholdListeners != null)
            {
                ListenerSet listenerSet;

                listenerSet = (ListenerSet)thresholdListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(thresholdProperty(),
                            value,
                            prevValue);
                }
            }
        }
    }

    protected void onThresholdChanged (double prevValue)
    {
        assert DebugCheck.validate(isAccessAllowed());
    }

    /**
     * Adds the listener to this instance's threshold set, creating the map and set on first use.
     */
    public void addThresholdListener (ValueListener listener)
    {			

        assert DebugCheck.validate(listener != null);
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(!isDisposed());
        if (thresholdListeners == null)
        {
            thresholdListeners = new HashMap();
        }

        ListenerSet listenerSet;

        listenerSet = (ListenerSet)thresholdListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            thresholdListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and deletes the entry when no threshold listeners remain on this
     * instance.
     */
    public void removeThresholdListener (ValueListener listener)
    {
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(thresholdListeners != null); // Initialization check failed for field

        if (thresholdListeners != null)
        {
            ListenerSet listenerSet;

            listenerSet = (ListenerSet)thresholdListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    thresholdListeners.remove(this);
                }
            }
        }
    }



    /**
     * A fresh DoubleProperty for the threshold descriptor on each call.
     */
    @Override()
    public DoubleProperty thresholdProperty ()
    {
        assert DebugCheck.validate(isAccessAllowed());

        return new DoubleProperty(this, getSettings().thresholdField());
    }
    /**
     * Starts true.
     */
    protected boolean enabled = true;
    private static HashMap enabledListeners;
    public boolean getEnabled ()
    {
        assert DebugCheck.validate(isAccessAllowed());
        return enabled;
    }
    public final void setEnabled (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        updateEnabled(value);
    }
    /**
     * Forwards the value; this is the override point for subclasses.
     */
    protected void updateEnabled (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        commitEnabled(value);
    }
    protected void commitEnabled (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        // Only a real flip from true to false or back goes on to record, store, hook and notify.
        if (value != enabled)
        {
            recordChange(getSettings().enabledField(),
                    this,
                    value);

            boolean prevValue = enabled;

            enabled = value;

            onEnabledChanged(prevValue);

            if (enabledListeners != null)
            {
                ListenerSet listenerSet;

                listenerSet = (ListenerSet)enabledListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(enabledProperty(),
                            value,
                            prevValue);
                }
            }
        }
    }

    protected void onEnabledChanged (boolean prevValue)
    {
        assert DebugCheck.validate(isAccessAllowed());
    }

    /**
     * Per-instance registration in the shared enabled map, created lazily.
     */
    public void addEnabledListener (ValueListener listener)
    {			

        assert DebugCheck.validate(listener != null);
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(!isDisposed());
        if (enabledListeners == null)
        {
            enabledListeners = new HashMap();
        }

        ListenerSet listenerSet;

        listenerSet = (ListenerSet)enabledListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            enabledListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and prunes this instance's set once it is empty.
     */
    public void removeEnabledListener (ValueListener listener)
    {
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(enabledListeners != null); // Initialization check failed for field

        if (enabledListeners != null)
        {
            ListenerSet listenerSet;

            listenerSet = (ListenerSet)enabledListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    enabledListeners.remove(this);
                }
            }
        }
    }



    /**
     * A new BooleanProperty each call, bound to the enabled descriptor.
     */
    @Override()
    public BooleanProperty enabledProperty ()
    {
        assert DebugCheck.validate(isAccessAllowed());

        return new BooleanProperty(this, getSettings().enabledField());
    }
    /**
     * Starts true.
     */
    protected boolean linked = true;
    private static HashMap linkedListeners;
    public boolean getLinked ()
    {
        assert DebugCheck.validate(isAccessAllowed());
        return linked;
    }
    public final void setLinked (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        updateLinked(value);
    }
    /**
     * Forwards the value unchanged.
     */
    protected void updateLinked (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        commitLinked(value);
    }
    protected void commitLinked (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        // Equal values stop here, so repeated setLinked(true) calls on the default fire nothing.
        if (value != linked)
        {
            recordChange(getSettings().linkedField(),
                    this,
                    value);

            boolean prevValue = linked;

            linked = value;

            onLinkedChanged(prevValue);

            if (linkedListeners != null)
            {
                ListenerSet listenerSet;

                listenerSet = (ListenerSet)linkedListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(linkedProperty(),
                            value,
                            prevValue);
                }
            }
        }
    }

    protected void onLinkedChanged (boolean prevValue)
    {
        assert DebugCheck.validate(isAccessAllowed());
    }

    /**
     * Lazily creates the linked map and this instance's set, then registers the listener.
     */
    public void addLinkedListener (ValueListener listener)
    {			

        assert DebugCheck.validate(listener != null);
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(!isDisposed());
        if (linkedListeners == null)
        {
            linkedListeners = new HashMap();
        }

        ListenerSet listenerSet;

        listenerSet = (ListenerSet)linkedListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            linkedListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and drops the empty set from the linked map.
     */
    public void removeLinkedListener (ValueListener listener)
    {
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(linkedListeners != null); // Initialization check failed for field

        if (linkedListeners != null)
        {
            ListenerSet listenerSet;

            listenerSet = (ListenerSet)linkedListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    linkedListeners.remove(this);
                }
            }
        }
    }



    /**
     * A new BooleanProperty for the linked descriptor on each call.
     */
    @Override()
    public BooleanProperty linkedProperty ()
    {
        assert DebugCheck.validate(isAccessAllowed());

        return new BooleanProperty(this, getSettings().linkedField());
    }
    /**
     * Starts at 0, stored as 0.0.
     */
    protected double offset = 0;
    private static HashMap offsetListeners;
    public double getOffset ()
    {
        assert DebugCheck.validate(isAccessAllowed());
        return offset;
    }
    public final void setOffset (double value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        updateOffset(value);
    }
    /**
     * Forwards the value without bounds.
     */
    protected void updateOffset (double value)
    {
        assert DebugCheck.validate(isAccessAllowed());

        assert DebugCheck.validate(isAccessAllowed());
        commitOffset(value);
    }
    protected void commitOffset (double value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        // 0.0 and -0.0 compare equal, so setting -0.0 while the offset is 0 changes nothing and
        // fires nothing; NaN always passes this test.
        if (value != offset)
        {
            recordChange(getSettings().offsetField(),
                    this,
                    value);

            double prevValue = offset;

            offset = value;

            // The hook gets the replaced offset before any listener hears of the change.
            onOffsetChanged(prevValue);

            if (offsetListeners != null)
            {
                ListenerSet listenerSet;

                listenerSet = (ListenerSet)offsetListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(offsetProperty(),
                            value,
                            prevValue);
                }
            }
        }
    }

    protected void onOffsetChanged (double prevValue)
    {
        assert DebugCheck.validate(isAccessAllowed());
    }

    /**
     * Registers on this instance's offset set, creating the static map and the set when needed.
     */
    public void addOffsetListener (ValueListener listener)
    {			

        assert DebugCheck.validate(listener != null);
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(!isDisposed());
        if (offsetListeners == null)
        {
            offsetListeners = new HashMap();
        }

        ListenerSet listenerSet;

        listenerSet = (ListenerSet)offsetListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            offsetListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and prunes an emptied set from the offset map.
     */
    public void removeOffsetListener (ValueListener listener)
    {
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(offsetListeners != null); // Initialization check failed for field

        if (offsetListeners != null)
        {
            ListenerSet listenerSet;

            listenerSet = (ListenerSet)offsetListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    offsetListeners.remove(this);
                }
            }
        }
    }



    /**
     * A new DoubleProperty bound to the offset descriptor on each call.
     */
    @Override()
    public DoubleProperty offsetProperty ()
    {
        assert DebugCheck.validate(isAccessAllowed());

        return new DoubleProperty(this, getSettings().offsetField());
    }
    /**
     * Starts false.
     */
    protected boolean inverted = false;
    private static HashMap invertedListeners;
    public boolean getInverted ()
    {
        assert DebugCheck.validate(isAccessAllowed());
        return inverted;
    }
    public final void setInverted (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        updateInverted(value);
    }
    /**
     * Forwards the value; subclasses override here.
     */
    protected void updateInverted (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        commitInverted(value);
    }
    protected void commitInverted (boolean value)
    {
        assert DebugCheck.validate(isAccessAllowed());
        // Unchanged values return early; otherwise the value is recorded, stored, passed to the
        // hook as the old value, and fired to this instance's listeners.
        if (value != inverted)
        {
            recordChange(getSettings().invertedField(),
                    this,
                    value);

            boolean prevValue = inverted;

            inverted = value;

            onInvertedChanged(prevValue);

            if (invertedListeners != null)
            {
                ListenerSet listenerSet;

                listenerSet = (ListenerSet)invertedListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(invertedProperty(),
                            value,
                            prevValue);
                }
            }
        }
    }

    protected void onInvertedChanged (boolean prevValue)
    {
        assert DebugCheck.validate(isAccessAllowed());
    }

    /**
     * Adds the listener to this instance's inverted set, creating the map and set on first use.
     */
    public void addInvertedListener (ValueListener listener)
    {			

        assert DebugCheck.validate(listener != null);
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(!isDisposed());
        if (invertedListeners == null)
        {
            invertedListeners = new HashMap();
        }

        ListenerSet listenerSet;

        listenerSet = (ListenerSet)invertedListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            invertedListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and drops the empty set so dispose has nothing left to clear for
     * inverted.
     */
    public void removeInvertedListener (ValueListener listener)
    {
        assert DebugCheck.validate(isAccessAllowed());
        assert DebugCheck.validate(invertedListeners != null); // Initialization check failed for field

        if (invertedListeners != null)
        {
            ListenerSet listenerSet;

            listenerSet = (ListenerSet)invertedListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    invertedListeners.remove(this);
                }
            }
        }
    }



    /**
     * Returns a new BooleanProperty for the inverted descriptor on each call, as commitInverted
     * relies on when firing.
     */
    @Override()
    public BooleanProperty invertedProperty ()
    {
        assert DebugCheck.validate(isAccessAllowed());

        return new BooleanProperty(this, getSettings().invertedField());
    }



}
