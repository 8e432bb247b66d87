/*
 * Holds the editable state of a parameter: a target object, a unit, an enabled flag, a MIDI value
 * in 0..127 and ten double-valued properties. Each property is changed through the same chain. A
 * final setter calls a protected apply method, which subclasses can override, and that calls a
 * protected change method. The change method drops the call when the value is equal to the stored
 * one; otherwise it calls recordChange, stores the value, calls an on...Changed hook with the old
 * value and notifies listeners. Listeners are kept in static maps, one per property, keyed by
 * parameter instance, so they live outside the object and dispose must remove them. setAll is the
 * one bulk path, and it writes fields without recording or notifying.
 */
package unnamed;

import java.util.HashMap;

/**
 *  Parameter.
 */
public abstract class AbstractParameter13 extends BaseObject3
    implements Automatable2
{
    /**
     * Each of the fourteen static maps in this class is shared by every instance of every subclass
     * and maps a parameter to its ListenerSet for one property. A map is created on the first add
     * call for that property and is never set back to null. Its entries leave only when the last
     * listener is removed or when dispose runs.
     */
    private static HashMap targetListeners;
    /**
     * Starts null. changeTarget treats null as a value in its own right, so going from null to an
     * object, or from an object to null, counts as a change.
     */
    protected TargetObject target;
    private static HashMap baseValueListeners;
    protected double baseValue = 0.0;
    private static HashMap midiValueListeners;
    /**
     * Stored as a byte. applyMidiValue clamps to 0..127 before changeMidiValue stores it, so the
     * narrowing cast there keeps the number unchanged.
     */
    protected byte midiValue = 0;
    private static HashMap minimumListeners;
    protected double minimum = 0.0;
    private static HashMap maximumListeners;
    protected double maximum = 0.0;
    private static HashMap defaultValueListeners;
    protected double defaultValue = 0.0;
    private static HashMap sliderValueListeners;
    protected double sliderValue = 0.0;
    private static HashMap modulationListeners;
    protected double modulation = 0.0;
    private static HashMap offsetListeners;
    protected double offset = 0.0;
    private static HashMap scaleListeners;
    protected double scale = 0.0;
    private static HashMap unitListeners;
    /**
     * Has no initializer. The constructor sets it, so getUnit returns Unit2.OFF until a setter or
     * setAll replaces it.
     */
    protected Unit2 unit;
    private static HashMap enabledListeners;
    protected boolean enabled = false;
    private static HashMap rawValueListeners;
    protected double rawValue = 0.0;
    private static HashMap lastValueListeners;
    /**
     * This is the only numeric field that does not start at 0.0. On a fresh object,
     * setLastValue(0.0) counts as a change that records and fires. setBaseValue(0.0) on a fresh
     * object does nothing, because 0.0 != 0.0 is false.
     */
    protected double lastValue = -1.0;

    /**
     * Protected, so only subclasses create instances. Every other field keeps its declared initial
     * value until setAll or a setter runs.
     */
    protected AbstractParameter13() {
        unit = Unit2.OFF;
    }

    /**
     * Assigns every property except target, rawValue and lastValue straight to the fields and
     * skips the apply/change chain. No recordChange, no on...Changed hook and no listener event
     * happens. Values are not compared with the old ones and not range-checked, so notification
     * comes only through the individual setters.
     */
    protected final void setAll(double baseValue, int midiValue, double minimum, double maximum, double defaultValue,
                                double sliderValue, double modulation, double offset, double scale, Unit2 unit,
                                boolean enabled) {
        this.baseValue = baseValue;
        // Unlike applyMidiValue, this cast does not clamp. An argument of 200 is stored as
        // (byte)200, which is -56, and getMidiValue then returns -56.
        this.midiValue = (byte)midiValue;
        this.minimum = minimum;
        this.maximum = maximum;
        this.defaultValue = defaultValue;
        this.sliderValue = sliderValue;
        this.modulation = modulation;
        this.offset = offset;
        this.scale = scale;
        // No null check here, unlike changeUnit. A null unit passed in is stored as is.
        this.unit = unit;
        this.enabled = enabled;
    }

    /**
     * Removes this instance's listener entries from the static maps before the superclass cleanup.
     * Without this step the maps would keep referring to the disposed object and its listeners.
     */
    @Override
    public void dispose() {
        // The assert statement is evaluated only when assertions are enabled. With them off, a
        // second dispose repeats the removals below, and HashMap.remove on an absent key does
        // nothing.
        assert FloatCoreModule.checkFeature(!isDisposed());

        // Each map is checked for null because it exists only after some instance, not necessarily
        // this one, added a listener for that property. Removing the entry drops all of this
        // instance's listeners for the property at once.
        if (targetListeners != null) {
            targetListeners.remove(this);
        }
        if (baseValueListeners != null) {
            baseValueListeners.remove(this);
        }
        if (midiValueListeners != null) {
            midiValueListeners.remove(this);
        }
        if (minimumListeners != null) {
            minimumListeners.remove(this);
        }
        if (maximumListeners != null) {
            maximumListeners.remove(this);
        }
        if (defaultValueListeners != null) {
            defaultValueListeners.remove(this);
        }
        if (sliderValueListeners != null) {
            sliderValueListeners.remove(this);
        }
        if (modulationListeners != null) {
            modulationListeners.remove(this);
        }
        if (offsetListeners != null) {
            offsetListeners.remove(this);
        }
        if (scaleListeners != null) {
            scaleListeners.remove(this);
        }
        if (unitListeners != null) {
            unitListeners.remove(this);
        }
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (rawValueListeners != null) {
            rawValueListeners.remove(this);
        }
        if (lastValueListeners != null) {
            lastValueListeners.remove(this);
        }
        // Runs last, so the superclass cleanup happens after this object can no longer be reached
        // through the static listener maps.
        super.dispose();
    }

    /**
     * The cast to Copyable2 is checked at run time and throws ClassCastException if the concrete
     * subclass does not implement that interface. All copyAs... methods and clone below return
     * this result.
     */
    public Copyable2 copy() {
        return new com.drarovan.ramona.core.CopyFactory().copyOf((Copyable2) this);
    }

    /**
     * Every property key used in this class comes from the object this returns. That covers
     * recordChange, the ...Ref methods and the getTypeAs... views. A subclass that overrides
     * getType therefore changes all of them together.
     */
    public ParameterType getType() {
        return ParameterType.INSTANCE;
    }

    public TargetObject getTarget() {
        // Like every getter here, it checks accessibility only under enabled assertions. With
        // assertions off, it returns the field regardless.
        assert FloatCoreModule.checkFeature(isAccessible());
        return target;
    }

    /**
     * The parameter is typed as the wider Target interface. Narrowing to TargetObject happens in
     * applyTarget.
     */
    public final void setTarget(com.drarovan.flt.document.core.iface.Target target) {
        assert FloatCoreModule.checkFeature(isAccessible());
        applyTarget(target);
    }

    /**
     * The point where subclasses can intercept a target change. The assertion requires null or a
     * TargetObject. With assertions off, the cast below throws ClassCastException for any other
     * Target, while null passes through the cast.
     */
    protected void applyTarget(com.drarovan.flt.document.core.iface.Target target) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(target == null || (target instanceof TargetObject));
        assert FloatCoreModule.checkFeature(isAccessible());
        changeTarget((TargetObject) target);
    }

    protected void changeTarget(TargetObject target) {
        assert FloatCoreModule.checkFeature(target == null || (target instanceof TargetObject));
        assert FloatCoreModule.checkFeature(isAccessible());
        // A change means: null to non-null, or a non-null old target whose equals rejects the new
        // one, which covers a new value of null. Examples: null then null is no change. A then an
        // object equal to A is no change. A then null is a change.
        if ((this.target == null && target != null) || (this.target != null && !this.target.equals(target))) {
            // Called while this.target still holds the old value; the field is overwritten only
            // after this call returns. Unlike the other change methods, it passes an extra false
            // argument.
            recordChange(getType().targetProperty(), this, target, false);
            TargetObject oldTarget = this.target;
            this.target = target;
            // The hook receives the previous target while this.target already holds the new one.
            // It runs before any listener is notified, so listeners see any state the hook
            // updates.
            onTargetChanged(oldTarget);
            if (targetListeners != null) {
                ListenerSet listenerSet = (ListenerSet)targetListeners.get(this);
                if (listenerSet != null) {
                    // No targetRef method exists, so the event key is built inline from this
                    // object and the target property. The new target is passed before the old one,
                    // the same order as every other fire call in this class.
                    listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getType().targetProperty()), target, oldTarget);
                }
            }
        }
    }

    /**
     * The default does nothing beyond the accessibility assertion. All on...Changed methods in
     * this class are such empty hooks for subclasses to override.
     */
    protected void onTargetChanged(TargetObject target) {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    /**
     * Creates the shared map on first use, then this instance's ListenerSet on first use. Adding
     * to a disposed object is rejected only by the assertion; with assertions off, the entry is
     * created and dispose will not run again to remove it.
     */
    public void addTargetListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (targetListeners == null) {
            targetListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)targetListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            targetListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Reverses addTargetListener for one listener. Unlike the other remove methods, it also
     * asserts that the listener is non-null.
     */
    public void removeTargetListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        // Fails under enabled assertions if no instance has ever added a target listener. With
        // assertions off, the null check on the next lines turns the call into a no-op.
        assert FloatCoreModule.checkFeature(targetListeners != null);
        ListenerSet listenerSet;
        if (targetListeners != null && (listenerSet = (ListenerSet)targetListeners.get(this)) != null) {
            listenerSet.removeListener(listener);
            // Dropping the empty set keeps the map from holding this instance with no listeners. A
            // later add creates a fresh set.
            if (listenerSet.getListenerCount() == 0) {
                targetListeners.remove(this);
            }
        }
    }

    /**
     * Builds a new key object on every call rather than caching one. The change method calls this
     * each time it fires an event.
     */
    public com.drarovan.ramona.core.DoubleEvent baseValueRef() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return new com.drarovan.ramona.core.DoubleEvent(this, getType().baseValueProperty());
    }

    public double getBaseValue() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return baseValue;
    }

    /**
     * Final, so every external write of baseValue goes through applyBaseValue. That method is the
     * override point.
     */
    public final void setBaseValue(double baseValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        applyBaseValue(baseValue);
    }

    /**
     * Passes the value on unchanged. No clamping to minimum or maximum happens here or in
     * changeBaseValue.
     */
    protected void applyBaseValue(double baseValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(isAccessible());
        changeBaseValue(baseValue);
    }

    /**
     * Uses primitive != on doubles. -0.0 replacing 0.0 is treated as no change and neither records
     * nor fires. NaN compares unequal to itself, so setting NaN again records and fires on every
     * call.
     */
    protected void changeBaseValue(double baseValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        if (baseValue != this.baseValue) {
            recordChange(getType().baseValueProperty(), this, baseValue);
            double oldBaseValue = this.baseValue;
            this.baseValue = baseValue;
            // The hook gets the old value even though its parameter is named after the property;
            // the field already holds the new value.
            onBaseValueChanged(oldBaseValue);
            if (baseValueListeners != null) {
                ListenerSet listenerSet = (ListenerSet)baseValueListeners.get(this);
                if (listenerSet != null) {
                    // Fired only when this instance has a ListenerSet in the shared map. The other
                    // instances' listeners for baseValue are not involved.
                    listenerSet.fireValueChanged(baseValueRef(), baseValue, oldBaseValue);
                }
            }
        }
    }

    protected void onBaseValueChanged(double baseValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    /**
     * The same lazy two-level setup as addTargetListener: the map is created on the first add by
     * any instance, and the per-instance set on this instance's first add.
     */
    public void addBaseValueListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (baseValueListeners == null) {
            baseValueListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)baseValueListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            baseValueListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Does not assert that the listener is non-null, unlike removeTargetListener. The map-exists
     * assertion and the empty-set cleanup work as described there.
     */
    public void removeBaseValueListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(baseValueListeners != null);
        ListenerSet listenerSet;
        if (baseValueListeners != null && (listenerSet = (ListenerSet)baseValueListeners.get(this)) != null) {
            listenerSet.removeListener(listener);
            if (listenerSet.getListenerCount() == 0) {
                baseValueListeners.remove(this);
            }
        }
    }

    /**
     * Returns an IndexParameter key object rather than a DoubleEvent, matching the int-valued
     * property.
     */
    public com.drarovan.ramona.core.IndexParameter midiValueRef() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return new com.drarovan.ramona.core.IndexParameter(this, getType().midiValueProperty());
    }

    /**
     * The stored byte widens to int, so the result lies in 0..127 after any setter call. Values
     * written by setAll can be negative.
     */
    public int getMidiValue() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return midiValue;
    }

    public final void setMidiValue(int midiValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        applyMidiValue(midiValue);
    }

    protected void applyMidiValue(int midiValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(isAccessible());
        // Clamps before the change check. For example, 200 becomes min(max(200, 0), 127) = 127 and
        // -5 becomes 0. Setting 200 while 127 is stored is therefore no change.
        changeMidiValue(Math.min(Math.max(midiValue, 0), 127));
    }

    protected void changeMidiValue(int midiValue) {
        // The range assertions catch subclass code that calls changeMidiValue directly with an
        // unclamped value. With assertions off, such a value is narrowed by the byte cast below.
        assert FloatCoreModule.checkFeature(midiValue >= 0);
        assert FloatCoreModule.checkFeature(midiValue <= 127);
        assert FloatCoreModule.checkFeature(isAccessible());
        // Compares the int argument with the byte field after widening, which is exact for 0..127.
        if (midiValue != this.midiValue) {
            recordChange(getType().midiValueProperty(), this, midiValue);
            byte oldMidiValue = this.midiValue;
            this.midiValue = (byte)midiValue;
            // The old value is a byte widened to int for the hook, so the hook sees the same
            // number getMidiValue returned before the change.
            onMidiValueChanged(oldMidiValue);
            if (midiValueListeners != null) {
                ListenerSet listenerSet = (ListenerSet)midiValueListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(midiValueRef(), midiValue, oldMidiValue);
                }
            }
        }
    }

    protected void onMidiValueChanged(int midiValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    public void addMidiValueListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (midiValueListeners == null) {
            midiValueListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)midiValueListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            midiValueListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    public void removeMidiValueListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(midiValueListeners != null);
        ListenerSet listenerSet;
        if (midiValueListeners != null && (listenerSet = (ListenerSet)midiValueListeners.get(this)) != null) {
            listenerSet.removeListener(listener);
            if (listenerSet.getListenerCount() == 0) {
                midiValueListeners.remove(this);
            }
        }
    }

    /**
     * A new key for the minimum property on each call. changeMinimum uses it for listener events.
     */
    public com.drarovan.ramona.core.DoubleEvent minimumRef() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return new com.drarovan.ramona.core.DoubleEvent(this, getType().minimumProperty());
    }

    public double getMinimum() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return minimum;
    }

    public final void setMinimum(double minimum) {
        assert FloatCoreModule.checkFeature(isAccessible());
        applyMinimum(minimum);
    }

    /**
     * Nothing in this chain compares minimum with maximum, defaultValue or the other values.
     * setMinimum(10.0) while maximum is 5.0 is stored as given.
     */
    protected void applyMinimum(double minimum) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(isAccessible());
        changeMinimum(minimum);
    }

    /**
     * Same order as the other change methods: compare with !=, record, store, call the hook with
     * the old value, then fire new and old to this instance's listeners.
     */
    protected void changeMinimum(double minimum) {
        assert FloatCoreModule.checkFeature(isAccessible());
        if (minimum != this.minimum) {
            recordChange(getType().minimumProperty(), this, minimum);
            double oldMinimum = this.minimum;
            this.minimum = minimum;
            onMinimumChanged(oldMinimum);
            if (minimumListeners != null) {
                ListenerSet listenerSet = (ListenerSet)minimumListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(minimumRef(), minimum, oldMinimum);
                }
            }
        }
    }

    protected void onMinimumChanged(double minimum) {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    public void addMinimumListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (minimumListeners == null) {
            minimumListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)minimumListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            minimumListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    public void removeMinimumListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(minimumListeners != null);
        ListenerSet listenerSet;
        if (minimumListeners != null && (listenerSet = (ListenerSet)minimumListeners.get(this)) != null) {
            listenerSet.removeListener(listener);
            if (listenerSet.getListenerCount() == 0) {
                minimumListeners.remove(this);
            }
        }
    }

    public com.drarovan.ramona.core.DoubleEvent maximumRef() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return new com.drarovan.ramona.core.DoubleEvent(this, getType().maximumProperty());
    }

    public double getMaximum() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return maximum;
    }

    public final void setMaximum(double maximum) {
        assert FloatCoreModule.checkFeature(isAccessible());
        applyMaximum(maximum);
    }

    /**
     * Passes the value on unchanged. As with minimum, no ordering against minimum is enforced.
     */
    protected void applyMaximum(double maximum) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(isAccessible());
        changeMaximum(maximum);
    }

    /**
     * Follows the same sequence as changeMinimum. The -0.0 and NaN cases of changeBaseValue apply
     * here as well.
     */
    protected void changeMaximum(double maximum) {
        assert FloatCoreModule.checkFeature(isAccessible());
        if (maximum != this.maximum) {
            recordChange(getType().maximumProperty(), this, maximum);
            double oldMaximum = this.maximum;
            this.maximum = maximum;
            onMaximumChanged(oldMaximum);
            if (maximumListeners != null) {
                ListenerSet listenerSet = (ListenerSet)maximumListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(maximumRef(), maximum, oldMaximum);
                }
            }
        }
    }

    protected void onMaximumChanged(double maximum) {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    public void addMaximumListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (maximumListeners == null) {
            maximumListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)maximumListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            maximumListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    public void removeMaximumListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(maximumListeners != null);
        ListenerSet listenerSet;
        if (maximumListeners != null && (listenerSet = (ListenerSet)maximumListeners.get(this)) != null) {
            listenerSet.removeListener(listener);
            if (listenerSet.getListenerCount() == 0) {
                maximumListeners.remove(this);
            }
        }
    }

    public com.drarovan.ramona.core.DoubleEvent defaultValueRef() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return new com.drarovan.ramona.core.DoubleEvent(this, getType().defaultValueProperty());
    }

    public double getDefaultValue() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return defaultValue;
    }

    public final void setDefaultValue(double defaultValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        applyDefaultValue(defaultValue);
    }

    /**
     * The stored default is not checked against minimum or maximum, and changing it does not
     * change baseValue or sliderValue.
     */
    protected void applyDefaultValue(double defaultValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(isAccessible());
        changeDefaultValue(defaultValue);
    }

    /**
     * Only this property's listeners are notified; changing the default fires nothing for the
     * other properties.
     */
    protected void changeDefaultValue(double defaultValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        if (defaultValue != this.defaultValue) {
            recordChange(getType().defaultValueProperty(), this, defaultValue);
            double oldDefaultValue = this.defaultValue;
            this.defaultValue = defaultValue;
            onDefaultValueChanged(oldDefaultValue);
            if (defaultValueListeners != null) {
                ListenerSet listenerSet = (ListenerSet)defaultValueListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(defaultValueRef(), defaultValue, oldDefaultValue);
                }
            }
        }
    }

    protected void onDefaultValueChanged(double defaultValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    public void addDefaultValueListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (defaultValueListeners == null) {
            defaultValueListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)defaultValueListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            defaultValueListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    public void removeDefaultValueListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(defaultValueListeners != null);
        ListenerSet listenerSet;
        if (defaultValueListeners != null && (listenerSet = (ListenerSet)defaultValueListeners.get(this)) != null) {
            listenerSet.removeListener(listener);
            if (listenerSet.getListenerCount() == 0) {
                defaultValueListeners.remove(this);
            }
        }
    }

    public com.drarovan.ramona.core.DoubleEvent sliderValueRef() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return new com.drarovan.ramona.core.DoubleEvent(this, getType().sliderValueProperty());
    }

    public double getSliderValue() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return sliderValue;
    }

    public final void setSliderValue(double sliderValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        applySliderValue(sliderValue);
    }

    /**
     * Passes the value on unchanged. No range is applied to the slider value here.
     */
    protected void applySliderValue(double sliderValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(isAccessible());
        changeSliderValue(sliderValue);
    }

    /**
     * Same compare, record, store, hook, fire sequence. Only listeners registered through
     * addSliderValueListener on this instance are told.
     */
    protected void changeSliderValue(double sliderValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        if (sliderValue != this.sliderValue) {
            recordChange(getType().sliderValueProperty(), this, sliderValue);
            double oldSliderValue = this.sliderValue;
            this.sliderValue = sliderValue;
            onSliderValueChanged(oldSliderValue);
            if (sliderValueListeners != null) {
                ListenerSet listenerSet = (ListenerSet)sliderValueListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(sliderValueRef(), sliderValue, oldSliderValue);
                }
            }
        }
    }

    protected void onSliderValueChanged(double sliderValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    public void addSliderValueListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (sliderValueListeners == null) {
            sliderValueListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)sliderValueListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            sliderValueListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    public void removeSliderValueListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(sliderValueListeners != null);
        ListenerSet listenerSet;
        if (sliderValueListeners != null && (listenerSet = (ListenerSet)sliderValueListeners.get(this)) != null) {
            listenerSet.removeListener(listener);
            if (listenerSet.getListenerCount() == 0) {
                sliderValueListeners.remove(this);
            }
        }
    }

    public com.drarovan.ramona.core.DoubleEvent modulationRef() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return new com.drarovan.ramona.core.DoubleEvent(this, getType().modulationProperty());
    }

    public double getModulation() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return modulation;
    }

    public final void setModulation(double modulation) {
        assert FloatCoreModule.checkFeature(isAccessible());
        applyModulation(modulation);
    }

    /**
     * Passes the value on unchanged. Nothing in this class combines modulation with baseValue,
     * offset or scale.
     */
    protected void applyModulation(double modulation) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(isAccessible());
        changeModulation(modulation);
    }

    /**
     * Same sequence as the other double-valued change methods. The 0.0 and -0.0 case counts as no
     * change, and NaN counts as a change every time.
     */
    protected void changeModulation(double modulation) {
        assert FloatCoreModule.checkFeature(isAccessible());
        if (modulation != this.modulation) {
            recordChange(getType().modulationProperty(), this, modulation);
            double oldModulation = this.modulation;
            this.modulation = modulation;
            onModulationChanged(oldModulation);
            if (modulationListeners != null) {
                ListenerSet listenerSet = (ListenerSet)modulationListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(modulationRef(), modulation, oldModulation);
                }
            }
        }
    }

    protected void onModulationChanged(double modulation) {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    public void addModulationListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (modulationListeners == null) {
            modulationListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)modulationListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            modulationListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    public void removeModulationListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(modulationListeners != null);
        ListenerSet listenerSet;
        if (modulationListeners != null && (listenerSet = (ListenerSet)modulationListeners.get(this)) != null) {
            listenerSet.removeListener(listener);
            if (listenerSet.getListenerCount() == 0) {
                modulationListeners.remove(this);
            }
        }
    }

    public com.drarovan.ramona.core.DoubleEvent offsetRef() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return new com.drarovan.ramona.core.DoubleEvent(this, getType().offsetProperty());
    }

    public double getOffset() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return offset;
    }

    public final void setOffset(double offset) {
        assert FloatCoreModule.checkFeature(isAccessible());
        applyOffset(offset);
    }

    /**
     * Passes the value on unchanged.
     */
    protected void applyOffset(double offset) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(isAccessible());
        changeOffset(offset);
    }

    /**
     * Same sequence. The hook receives the previous offset while the field already holds the new
     * one.
     */
    protected void changeOffset(double offset) {
        assert FloatCoreModule.checkFeature(isAccessible());
        if (offset != this.offset) {
            recordChange(getType().offsetProperty(), this, offset);
            double oldOffset = this.offset;
            this.offset = offset;
            onOffsetChanged(oldOffset);
            if (offsetListeners != null) {
                ListenerSet listenerSet = (ListenerSet)offsetListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(offsetRef(), offset, oldOffset);
                }
            }
        }
    }

    protected void onOffsetChanged(double offset) {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    public void addOffsetListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (offsetListeners == null) {
            offsetListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)offsetListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            offsetListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    public void removeOffsetListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(offsetListeners != null);
        ListenerSet listenerSet;
        if (offsetListeners != null && (listenerSet = (ListenerSet)offsetListeners.get(this)) != null) {
            listenerSet.removeListener(listener);
            if (listenerSet.getListenerCount() == 0) {
                offsetListeners.remove(this);
            }
        }
    }

    public com.drarovan.ramona.core.DoubleEvent scaleRef() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return new com.drarovan.ramona.core.DoubleEvent(this, getType().scaleProperty());
    }

    public double getScale() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return scale;
    }

    public final void setScale(double scale) {
        assert FloatCoreModule.checkFeature(isAccessible());
        applyScale(scale);
    }

    /**
     * Passes the value on unchanged. Scale starts at 0.0 and nothing here rejects zero or negative
     * values.
     */
    protected void applyScale(double scale) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(isAccessible());
        changeScale(scale);
    }

    /**
     * Same sequence. Listeners receive scale before oldScale.
     */
    protected void changeScale(double scale) {
        assert FloatCoreModule.checkFeature(isAccessible());
        if (scale != this.scale) {
            recordChange(getType().scaleProperty(), this, scale);
            double oldScale = this.scale;
            this.scale = scale;
            onScaleChanged(oldScale);
            if (scaleListeners != null) {
                ListenerSet listenerSet = (ListenerSet)scaleListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(scaleRef(), scale, oldScale);
                }
            }
        }
    }

    protected void onScaleChanged(double scale) {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    public void addScaleListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (scaleListeners == null) {
            scaleListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)scaleListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            scaleListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    public void removeScaleListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(scaleListeners != null);
        ListenerSet listenerSet;
        if (scaleListeners != null && (listenerSet = (ListenerSet)scaleListeners.get(this)) != null) {
            listenerSet.removeListener(listener);
            if (listenerSet.getListenerCount() == 0) {
                scaleListeners.remove(this);
            }
        }
    }

    /**
     * Returns a ColorEvent key object for the unit property, built new on each call.
     */
    public com.drarovan.ramona.core.ColorEvent unitRef() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return new com.drarovan.ramona.core.ColorEvent(this, getType().unitProperty());
    }

    public Unit2 getUnit() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return unit;
    }

    public final void setUnit(Unit2 unit) {
        assert FloatCoreModule.checkFeature(isAccessible());
        applyUnit(unit);
    }

    /**
     * Unlike the double-valued apply methods, this checks accessibility once and then calls
     * changeUnit directly.
     */
    protected void applyUnit(Unit2 unit) {
        assert FloatCoreModule.checkFeature(isAccessible());
        changeUnit(unit);
    }

    /**
     * The null check is only an assertion. With assertions off, a null argument throws
     * NullPointerException at unit.equals before anything is recorded or stored.
     */
    protected void changeUnit(Unit2 unit) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(unit != null);
        // Calls equals on the new unit, so the old field may be null, as after setAll(..., null,
        // ...), and a non-null unit still counts as a change.
        if (!unit.equals(this.unit)) {
            recordChange(getType().unitProperty(), this, unit);
            Unit2 oldUnit = this.unit;
            this.unit = unit;
            onUnitChanged(oldUnit);
            if (unitListeners != null) {
                ListenerSet listenerSet = (ListenerSet)unitListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(unitRef(), unit, oldUnit);
                }
            }
        }
    }

    protected void onUnitChanged(Unit2 unit) {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    public void addUnitListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (unitListeners == null) {
            unitListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)unitListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            unitListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    public void removeUnitListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(unitListeners != null);
        ListenerSet listenerSet;
        if (unitListeners != null && (listenerSet = (ListenerSet)unitListeners.get(this)) != null) {
            listenerSet.removeListener(listener);
            if (listenerSet.getListenerCount() == 0) {
                unitListeners.remove(this);
            }
        }
    }

    /**
     * Returns a BooleanEvent key object, built new on each call.
     */
    public com.drarovan.ramona.core.BooleanEvent enabledRef() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return new com.drarovan.ramona.core.BooleanEvent(this, getType().enabledProperty());
    }

    public boolean isEnabled() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        assert FloatCoreModule.checkFeature(isAccessible());
        applyEnabled(enabled);
    }

    /**
     * Passes the flag straight to changeEnabled.
     */
    protected void applyEnabled(boolean enabled) {
        assert FloatCoreModule.checkFeature(isAccessible());
        changeEnabled(enabled);
    }

    /**
     * A boolean compare, so only a flip from false to true or back records and fires. The field
     * starts false, so setEnabled(false) on a fresh object does nothing.
     */
    protected void changeEnabled(boolean enabled) {
        assert FloatCoreModule.checkFeature(isAccessible());
        if (enabled != this.enabled) {
            recordChange(getType().enabledProperty(), this, enabled);
            boolean oldEnabled = this.enabled;
            this.enabled = enabled;
            onEnabledChanged(oldEnabled);
            if (enabledListeners != null) {
                ListenerSet listenerSet = (ListenerSet)enabledListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(enabledRef(), enabled, oldEnabled);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean enabled) {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    public void addEnabledListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)enabledListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            enabledListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(enabledListeners != null);
        ListenerSet listenerSet;
        if (enabledListeners != null && (listenerSet = (ListenerSet)enabledListeners.get(this)) != null) {
            listenerSet.removeListener(listener);
            if (listenerSet.getListenerCount() == 0) {
                enabledListeners.remove(this);
            }
        }
    }

    public com.drarovan.ramona.core.DoubleEvent rawValueRef() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return new com.drarovan.ramona.core.DoubleEvent(this, getType().rawValueProperty());
    }

    public double getRawValue() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return rawValue;
    }

    public final void setRawValue(double rawValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        applyRawValue(rawValue);
    }

    /**
     * Passes the value on unchanged. setAll does not touch rawValue, so this chain is the only
     * writer shown here.
     */
    protected void applyRawValue(double rawValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(isAccessible());
        changeRawValue(rawValue);
    }

    /**
     * Same sequence as the other double-valued change methods. The event passes rawValue before
     * oldRawValue.
     */
    protected void changeRawValue(double rawValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        if (rawValue != this.rawValue) {
            recordChange(getType().rawValueProperty(), this, rawValue);
            double oldRawValue = this.rawValue;
            this.rawValue = rawValue;
            onRawValueChanged(oldRawValue);
            if (rawValueListeners != null) {
                ListenerSet listenerSet = (ListenerSet)rawValueListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(rawValueRef(), rawValue, oldRawValue);
                }
            }
        }
    }

    protected void onRawValueChanged(double rawValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    public void addRawValueListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (rawValueListeners == null) {
            rawValueListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)rawValueListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            rawValueListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    public void removeRawValueListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(rawValueListeners != null);
        ListenerSet listenerSet;
        if (rawValueListeners != null && (listenerSet = (ListenerSet)rawValueListeners.get(this)) != null) {
            listenerSet.removeListener(listener);
            if (listenerSet.getListenerCount() == 0) {
                rawValueListeners.remove(this);
            }
        }
    }

    public com.drarovan.ramona.core.DoubleEvent lastValueRef() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return new com.drarovan.ramona.core.DoubleEvent(this, getType().lastValueProperty());
    }

    public double getLastValue() {
        assert FloatCoreModule.checkFeature(isAccessible());
        return lastValue;
    }

    public final void setLastValue(double lastValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        applyLastValue(lastValue);
    }

    /**
     * Passes the value on unchanged. setAll does not write lastValue either.
     */
    protected void applyLastValue(double lastValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(isAccessible());
        changeLastValue(lastValue);
    }

    /**
     * Because the field starts at -1.0, the first call with any other value records and fires,
     * including 0.0. A call with -1.0 does not.
     */
    protected void changeLastValue(double lastValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
        if (lastValue != this.lastValue) {
            recordChange(getType().lastValueProperty(), this, lastValue);
            double oldLastValue = this.lastValue;
            this.lastValue = lastValue;
            onLastValueChanged(oldLastValue);
            if (lastValueListeners != null) {
                ListenerSet listenerSet = (ListenerSet)lastValueListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(lastValueRef(), lastValue, oldLastValue);
                }
            }
        }
    }

    protected void onLastValueChanged(double lastValue) {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    public void addLastValueListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (lastValueListeners == null) {
            lastValueListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)lastValueListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            lastValueListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    public void removeLastValueListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(lastValueListeners != null);
        ListenerSet listenerSet;
        if (lastValueListeners != null && (listenerSet = (ListenerSet)lastValueListeners.get(this)) != null) {
            listenerSet.removeListener(listener);
            if (listenerSet.getListenerCount() == 0) {
                lastValueListeners.remove(this);
            }
        }
    }

    /**
     * Each getTypeAs... method returns the same object as getType(), viewed through a different
     * interface. A subclass that overrides getType changes all of these views with it.
     */
    @Override
    public ContextRef getTypeAsContextRef() {
        return getType();
    }

    /**
     * Each copyAs... method returns the result of copy() under a narrower declared type. A
     * subclass that overrides copy changes all of these results.
     */
    @Override
    public com.drarovan.ramona.core.ChainCopyBase copyAsChainCopyBase() {
        return copy();
    }

    @Override
    public ParameterSource2 getTypeAsParameterSource() {
        return getType();
    }

    @Override
    public BaseObject3 copyAsBaseObject() {
        return copy();
    }

    @Override
    public ParameterView getTypeAsParameterView() {
        return getType();
    }

    @Override
    public BaseObject9 copyAsBaseObject9() {
        return copy();
    }

    @Override
    public com.drarovan.ramona.core.ChainContext copyAsChainContext() {
        return copy();
    }

    @Override
    public Bindable2 getTypeAsBindable() {
        return getType();
    }

    /**
     * Does not call Object.clone, so no CloneNotSupportedException arises from this path. Cloning
     * runs the same copy() path as the copyAs... methods.
     */
    @Override
    public Object clone() {
        return copy();
    }
}
