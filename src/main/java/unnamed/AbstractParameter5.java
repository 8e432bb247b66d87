/*
 * Keeps eleven observable settings of a parameter model object, each with a default value, a
 * getter, a setter chain and listeners for each instance. A write goes from setX to the
 * overridable applyX and then to changeX. changeX ignores an equal value; otherwise it calls
 * beforeChange with the new value, stores it, runs the onXChanged hook and fires the instance's
 * listener set with the new and old values. Listener sets live in one static HashMap per property,
 * keyed by the instance; a map is made on first registration, and an entry is dropped when its set
 * empties or on dispose. Copying goes through deepCopy and CopyFactory, and each getDescriptorAs
 * method returns getDescriptor().
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.IndexParameter;
import java.util.HashMap;

/**
 * Subclasses inherit the fields below with their defaults, and can change a write through the
 * applyX methods or react to it through the onXChanged hooks. The setters are final, so every
 * write takes the same path.
 */
public abstract class AbstractParameter5 extends ModelObject implements ParameterModel {

    /**
     * Starts false. Like every property here, it is paired with a static map from instance to
     * ListenerSet, declared just below it.
     */
    protected boolean muted = false;
    /**
     * Shared by every instance of every subclass. It stays null until the first addMutedListener
     * call. The HashMap is raw, so each read casts its value back to ListenerSet.
     */
    private static java.util.HashMap mutedListeners;

    protected boolean active = false;
    private static java.util.HashMap activeListeners;

    /**
     * Starts at UP. changeCurve asserts the new value is not null and compares it with equals, so
     * this field holds a non-null value whenever writes go through setCurve.
     */
    protected CurveShape curve = CurveShape.UP;
    private static java.util.HashMap curveListeners;

    /**
     * Starts at 1, so setCount(1) on a fresh instance changes nothing and fires nothing.
     */
    protected int count = 1;
    private static java.util.HashMap countListeners;

    protected boolean visible = true;
    private static java.util.HashMap visibleListeners;

    /**
     * Starts at 0.25. Like weight and offset, it is compared with != in its change method, so the
     * rules of double equality decide whether a write counts as a change.
     */
    protected double amount = 0.25d;
    private static java.util.HashMap amountListeners;

    protected double weight = 0.5d;
    private static java.util.HashMap weightListeners;

    /**
     * Starts true, as does pinned, so only setLocked(false) changes a fresh instance.
     */
    protected boolean locked = true;
    private static java.util.HashMap lockedListeners;

    protected boolean pinned = true;
    private static java.util.HashMap pinnedListeners;

    protected double offset = 0.0d;
    private static java.util.HashMap offsetListeners;

    /**
     * Starts false, the last of the eleven properties that dispose clears from the static maps.
     */
    protected boolean expanded = false;
    private static java.util.HashMap expandedListeners;

    /**
     * Takes no arguments and sets nothing, so every field starts from the initializer values
     * declared above.
     */
    protected AbstractParameter5() {}

    /**
     * Final and empty, so no subclass can hook initialization here.
     */
    protected final void onInit() {}

    /**
     * Forgets all listeners registered for this instance, then disposes the base object.
     */
    @Override
    public void dispose() {
        // Like every assert in this class, this check runs only when the JVM has assertions
        // enabled. With them off, a second dispose call goes on through the removals below without
        // being stopped.
        assert FloatCoreModule.checkFeature(!isDisposed());
        // A HashMap holds a strong reference to each key, so without these removals a disposed
        // instance would stay reachable from the static maps. Calling remove when no entry exists
        // just returns null.
        if (mutedListeners != null) mutedListeners.remove(this);
        if (activeListeners != null) activeListeners.remove(this);
        if (curveListeners != null) curveListeners.remove(this);
        if (countListeners != null) countListeners.remove(this);
        if (visibleListeners != null) visibleListeners.remove(this);
        if (amountListeners != null) amountListeners.remove(this);
        if (weightListeners != null) weightListeners.remove(this);
        if (lockedListeners != null) lockedListeners.remove(this);
        if (pinnedListeners != null) pinnedListeners.remove(this);
        if (offsetListeners != null) offsetListeners.remove(this);
        if (expandedListeners != null) expandedListeners.remove(this);
        // The base object is disposed only after every static map has forgotten this instance.
        super.dispose();
    }

    /**
     * Creates a copy of this instance.
     */
    public ParameterCopy5 deepCopy() {
        // The cast succeeds only when the runtime object is also a ParameterCopy5; otherwise it
        // throws ClassCastException before CopyFactory runs. Each copyAs method and clone depend
        // on this.
        return new CopyFactory().copy((ParameterCopy5) this);
    }

    public ParameterDescriptor5 getDescriptor() {
        // Returns the static INSTANCE. Each instance of a subclass that does not override this
        // method therefore uses the same descriptor and the same field objects in events.
        return ParameterDescriptor5.INSTANCE;
    }

    @Override
    public BooleanEvent mutedProperty() {
        assert FloatCoreModule.checkFeature(isValid());
        // Builds a new BooleanEvent on every call, pairing this instance with the descriptor's
        // muted field. changeMuted calls it once for each firing.
        return new BooleanEvent(this, getDescriptor().mutedField());
    }

    /**
     * Indicates whether this Parameter is in muted state.
     */
    public boolean isMuted() {
        assert FloatCoreModule.checkFeature(isValid());
        return muted;
    }

    /**
     * Sets this Parameter's <code>muted</code> property through its apply method.
     */
    public final void setMuted(boolean muted) {
        // Final, so the only way for a subclass to change how muted is written is to override
        // applyMuted or changeMuted.
        assert FloatCoreModule.checkFeature(isValid());
        this.applyMuted(muted);
    }

    /**
     * Apply method of this Parameter's <code>muted</code> property.
     */
    protected void applyMuted(boolean muted) {
        assert FloatCoreModule.checkFeature(isValid());
        // Passes the value through unchanged. Overrides can adjust it here before the comparison
        // and notification in changeMuted.
        this.changeMuted(muted);
    }

    /**
     * Changes this Parameter's <code>muted</code> property and notifies its listeners.
     */
    protected void changeMuted(boolean muted) {
        assert FloatCoreModule.checkFeature(isValid());
        // An equal value returns at once, with no beforeChange, no hook and no event. For example,
        // setMuted(false) on a fresh instance does nothing, because the field already starts
        // false.
        if (muted != this.muted) {
            // Runs while the field still holds the old value. Its third argument is the new value,
            // so it receives both the old and the new value before the write.
            beforeChange(this.getDescriptor().mutedField(), this, muted);
            // The old value is saved before the assignment, because both the hook and the
            // listeners need it afterwards.
            boolean oldMuted = this.muted;
            this.muted = muted;
            // The hook runs after the field is updated and before any listener fires. A subclass
            // reacting here sees the new value, and listeners see whatever the hook changed.
            onMutedChanged(oldMuted);
            // Two checks are needed: the static map exists only after some instance registered a
            // muted listener, and even then this instance may have no set of its own.
            if (mutedListeners != null) {
                ListenerSet listeners = (ListenerSet) mutedListeners.get(this);
                if (listeners != null) {
                    // Arguments are in the order event, new value, old value. After setMuted(true)
                    // on a fresh instance, that is a new event, true, false.
                    listeners.fireValueChanged(this.mutedProperty(), muted, oldMuted);
                }
            }
        }
    }

    /**
     * Template method used for change notification of this Parameter's <code>muted</code> property.
     */
    protected void onMutedChanged(boolean oldValue) {
        // By default the hook only repeats the validity check. Subclasses override it to react
        // after the write.
        assert FloatCoreModule.checkFeature(isValid());
    }

    /**
     * Registers a listener on this instance's <code>muted</code> property.
     */
    public void addMutedListener(ValueListener listener) {
        // A null listener is caught only when assertions are on; with them off it is handed to
        // ListenerSet.addListener.
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(!isDisposed());
        // Created lazily, on the first muted registration by any instance, since the map is
        // static.
        if (mutedListeners == null) mutedListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) mutedListeners.get(this);
        // The first listener for this instance creates its set and stores it under this instance
        // as the key.
        if (listeners == null) {
            listeners = new ListenerSet();
            mutedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unregister a previously registered listener on this instance's <code>muted</code>
     * property.
     */
    public void removeMutedListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isValid());
        // Removing before any muted listener was ever added trips this check when assertions are
        // on. With them off, the if below makes the call a no-op.
        assert FloatCoreModule.checkFeature(mutedListeners != null);
        if (mutedListeners != null) {
            ListenerSet listeners = (ListenerSet) mutedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Once the set is empty, its entry is dropped, so the map no longer holds this
                // instance and changeMuted's lookup returns null again.
                if (listeners.getListenerCount() == 0) {
                    mutedListeners.remove(this);
                }
            }
        }
    }

    @Override
    public BooleanEvent activeProperty() {
        assert FloatCoreModule.checkFeature(isValid());
        // A new event object on each call, built from the descriptor's active field.
        return new BooleanEvent(this, getDescriptor().activeField());
    }

    /**
     * Indicates whether this Parameter is active.
     */
    public boolean isActive() {
        assert FloatCoreModule.checkFeature(isValid());
        return active;
    }

    /**
     * Sets this Parameter's <code>active</code> property through its apply method.
     */
    public final void setActive(boolean active) {
        assert FloatCoreModule.checkFeature(isValid());
        this.applyActive(active);
    }

    /**
     * Apply method of this Parameter's <code>active</code> property.
     */
    protected void applyActive(boolean active) {
        assert FloatCoreModule.checkFeature(isValid());
        // Applies no adjustment, so the requested value reaches changeActive as given.
        this.changeActive(active);
    }

    /**
     * Changes this Parameter's <code>active</code> property and notifies its listeners.
     */
    protected void changeActive(boolean active) {
        assert FloatCoreModule.checkFeature(isValid());
        // For example, setActive(true) on a fresh instance passes this check because the field
        // starts false.
        if (active != this.active) {
            // In that example this call receives the active field, this instance and true, while
            // active still reads false.
            beforeChange(this.getDescriptor().activeField(), this, active);
            boolean oldActive = this.active;
            this.active = active;
            // Runs with active already true and is given the old value, false.
            onActiveChanged(oldActive);
            if (activeListeners != null) {
                ListenerSet listeners = (ListenerSet) activeListeners.get(this);
                if (listeners != null) {
                    // In that example listeners receive a new BooleanEvent, then true as the new
                    // value and false as the old one.
                    listeners.fireValueChanged(this.activeProperty(), active, oldActive);
                }
            }
        }
    }

    /**
     * Template method used for change notification of this Parameter's <code>active</code> property.
     */
    protected void onActiveChanged(boolean oldValue) {
        assert FloatCoreModule.checkFeature(isValid());
    }

    /**
     * Registers a listener on this instance's <code>active</code> property.
     */
    public void addActiveListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(!isDisposed());
        // Shared with all other instances, like the muted map, but separate from it: listeners
        // registered here hear only active changes.
        if (activeListeners == null) activeListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) activeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            activeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unregister a previously registered listener on this instance's <code>active</code>
     * property.
     */
    public void removeActiveListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isValid());
        // Same rule as for muted: removal before any registration is an assertion failure only
        // when assertions are on.
        assert FloatCoreModule.checkFeature(activeListeners != null);
        if (activeListeners != null) {
            ListenerSet listeners = (ListenerSet) activeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // An emptied set is dropped so that this instance is no longer held as a key.
                if (listeners.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }
    }

    @Override
    public ColorEvent curveProperty() {
        assert FloatCoreModule.checkFeature(isValid());
        // The curve property is exposed as a ColorEvent even though its value type is CurveShape.
        return new ColorEvent(this, getDescriptor().curveField());
    }

    /**
     * The curve of this parameter
     */
    public CurveShape getCurve() {
        assert FloatCoreModule.checkFeature(isValid());
        return curve;
    }

    /**
     * Sets this Parameter's <code>curve</code> property through its apply method.
     */
    public final void setCurve(CurveShape curve) {
        assert FloatCoreModule.checkFeature(isValid());
        this.applyCurve(curve);
    }

    /**
     * Apply method of this Parameter's <code>curve</code> property.
     */
    protected void applyCurve(CurveShape curve) {
        assert FloatCoreModule.checkFeature(isValid());
        // No adjustment, so the value passes to changeCurve unchanged; null is caught there.
        this.changeCurve(curve);
    }

    /**
     * Changes this Parameter's <code>curve</code> property and notifies its listeners.
     */
    protected void changeCurve(CurveShape curve) {
        assert FloatCoreModule.checkFeature(isValid());
        // With assertions off, a null argument is not caught here and throws NullPointerException
        // at the equals call on the next line.
        assert FloatCoreModule.checkFeature(curve != null);
        // Equality is decided by CurveShape.equals, not by reference, so passing UP to a fresh
        // instance changes nothing.
        if (!curve.equals(this.curve)) {
            beforeChange(this.getDescriptor().curveField(), this, curve);
            CurveShape oldCurve = this.curve;
            this.curve = curve;
            // The hook receives the previous shape, which is UP after the first real change on a
            // fresh instance.
            onCurveChanged(oldCurve);
            if (curveListeners != null) {
                ListenerSet listeners = (ListenerSet) curveListeners.get(this);
                if (listeners != null) {
                    // The new and old shapes are passed as objects, new first.
                    listeners.fireValueChanged(this.curveProperty(), curve, oldCurve);
                }
            }
        }
    }

    /**
     * Template method used for change notification of this Parameter's <code>curve</code> property.
     */
    protected void onCurveChanged(CurveShape oldValue) {
        assert FloatCoreModule.checkFeature(isValid());
    }

    /**
     * Registers a listener on this instance's <code>curve</code> property.
     */
    public void addCurveListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(!isDisposed());
        // Lazily created on the first curve registration across all instances.
        if (curveListeners == null) curveListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) curveListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            curveListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unregister a previously registered listener on this instance's
     * <code>curve</code> property.
     */
    public void removeCurveListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(curveListeners != null);
        // Guards the case where no curve listener was ever registered, which the assertion above
        // reports only when assertions are on.
        if (curveListeners != null) {
            ListenerSet listeners = (ListenerSet) curveListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    curveListeners.remove(this);
                }
            }
        }
    }

    @Override
    public IndexParameter countProperty() {
        assert FloatCoreModule.checkFeature(isValid());
        // The count property is exposed as an IndexParameter bound to the descriptor's count
        // field.
        return new IndexParameter(this, getDescriptor().countField());
    }

    /**
     * The count of this parameter
     */
    public int getCount() {
        assert FloatCoreModule.checkFeature(isValid());
        return count;
    }

    /**
     * Sets this Parameter's <code>count</code> property through its apply method.
     */
    public final void setCount(int count) {
        assert FloatCoreModule.checkFeature(isValid());
        // Passes through applyCount, which subclasses may override to bound the value before it is
        // stored.
        this.applyCount(count);
    }

    /** 
     * Apply method computes minimum and maximum range on Int32 value
     */
    protected void applyCount(int count) {
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(isValid());
        // Clamping to the full int range leaves every int as it is: for example, -5 stays -5 and
        // Integer.MAX_VALUE stays Integer.MAX_VALUE. The value reaches changeCount unchanged.
        this.changeCount(Math.min(Math.max(count, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Changes this Parameter's <code>count</code> property and notifies its listeners.
     */
    protected void changeCount(int count) {
        assert FloatCoreModule.checkFeature(count >= Integer.MIN_VALUE);
        assert FloatCoreModule.checkFeature(count <= Integer.MAX_VALUE);
        assert FloatCoreModule.checkFeature(isValid());
        // The comparison is exact integer equality. On a fresh instance, setCount(3) passes it,
        // while setCount(1) does not.
        if (count != this.count) {
            beforeChange(this.getDescriptor().countField(), this, count);
            int oldCount = this.count;
            this.count = count;
            // For setCount(3) on a fresh instance, the hook runs with count already 3 and receives
            // 1 as the old value.
            onCountChanged(oldCount);
            if (countListeners != null) {
                ListenerSet listeners = (ListenerSet) countListeners.get(this);
                if (listeners != null) {
                    // Listeners then receive the new count, 3, and the old count, 1, after a new
                    // IndexParameter.
                    listeners.fireValueChanged(this.countProperty(), count, oldCount);
                }
            }
        }
    }

    /**
     * Template method used for change notification of this Parameter's <code>count</code> property.
     */
    protected void onCountChanged(int oldValue) {
        assert FloatCoreModule.checkFeature(isValid());
    }

    /**
     * Registers a listener on this instance's <code>count</code> property.
     */
    public void addCountListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(!isDisposed());
        // Like the other maps, it is static and lazily created; its entries exist only for
        // instances that have count listeners.
        if (countListeners == null) countListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) countListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            countListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unregister a previously registered listener on this instance's <code>count</code>
     * property.
     */
    public void removeCountListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(countListeners != null);
        if (countListeners != null) {
            ListenerSet listeners = (ListenerSet) countListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // The entry is removed as soon as the last count listener for this instance goes.
                if (listeners.getListenerCount() == 0) {
                    countListeners.remove(this);
                }
            }
        }
    }

    @Override
    public BooleanEvent visibleProperty() {
        assert FloatCoreModule.checkFeature(isValid());
        // A new BooleanEvent per call, for the visible field.
        return new BooleanEvent(this, getDescriptor().visibleField());
    }

    /**
     * Indicates whether this Parameter is visible.
     */
    public boolean isVisible() {
        assert FloatCoreModule.checkFeature(isValid());
        return visible;
    }

    /**
     * Sets this Parameter's <code>visible</code> property through its apply method.
     */
    public final void setVisible(boolean visible) {
        assert FloatCoreModule.checkFeature(isValid());
        this.applyVisible(visible);
    }

    /**
     * Apply method of this Parameter's <code>visible</code> property.
     */
    protected void applyVisible(boolean visible) {
        assert FloatCoreModule.checkFeature(isValid());
        // No adjustment is applied before changeVisible.
        this.changeVisible(visible);
    }

    /**
     * Changes this Parameter's <code>visible</code> property and notifies its listeners.
     */
    protected void changeVisible(boolean visible) {
        assert FloatCoreModule.checkFeature(isValid());
        // Visible starts true, so setVisible(true) on a fresh instance is ignored, while
        // setVisible(false) goes on.
        if (visible != this.visible) {
            beforeChange(this.getDescriptor().visibleField(), this, visible);
            boolean oldVisible = this.visible;
            this.visible = visible;
            // For setVisible(false) on a fresh instance, the hook sees visible as false and
            // receives true as the old value.
            onVisibleChanged(oldVisible);
            if (visibleListeners != null) {
                ListenerSet listeners = (ListenerSet) visibleListeners.get(this);
                if (listeners != null) {
                    // Listeners then get false as the new value and true as the old value.
                    listeners.fireValueChanged(this.visibleProperty(), visible, oldVisible);
                }
            }
        }
    }

    /**
     * Template method used for change notification of this Parameter's <code>visible</code> property.
     */
    protected void onVisibleChanged(boolean oldValue) {
        assert FloatCoreModule.checkFeature(isValid());
    }

    /**
     * Registers a listener on this instance's <code>visible</code> property.
     */
    public void addVisibleListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(!isDisposed());
        // Lazily created, shared across instances and keyed by the instance.
        if (visibleListeners == null) visibleListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) visibleListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            visibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unregister a previously registered listener on this instance's <code>visible</code>
     * property.
     */
    public void removeVisibleListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(visibleListeners != null);
        if (visibleListeners != null) {
            ListenerSet listeners = (ListenerSet) visibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // An emptied set is dropped so that the static map stops referencing this
                // instance.
                if (listeners.getListenerCount() == 0) {
                    visibleListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleEvent amountProperty() {
        assert FloatCoreModule.checkFeature(isValid());
        // The amount property is wrapped in a DoubleEvent for the amount field.
        return new DoubleEvent(this, getDescriptor().amountField());
    }

    /**
     * The amount of this Parameter.
     */
    public double getAmount() {
        assert FloatCoreModule.checkFeature(isValid());
        return amount;
    }

    /**
     * Sets this Parameter's <code>amount</code> property through its apply method.
     */
    public final void setAmount(double amount) {
        assert FloatCoreModule.checkFeature(isValid());
        this.applyAmount(amount);
    }

    /**
     * Apply method of this Parameter's <code>amount</code> property.
     */
    protected void applyAmount(double amount) {
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(isValid());
        // Passes the value unchanged. There is no clamping here, unlike the bounding applyCount
        // performs on count.
        this.changeAmount(amount);
    }

    /**
     * Changes this Parameter's <code>amount</code> property and notifies its listeners.
     */
    protected void changeAmount(double amount) {
        assert FloatCoreModule.checkFeature(isValid());
        // Plain double comparison decides this. 0.0 and -0.0 count as equal, so switching between
        // them fires nothing. NaN never equals itself, so writing NaN fires again even when amount
        // already holds NaN.
        if (amount != this.amount) {
            // For setAmount(0.5) on a fresh instance, this receives 0.5 while the field still
            // holds 0.25.
            beforeChange(this.getDescriptor().amountField(), this, amount);
            double oldAmount = this.amount;
            this.amount = amount;
            onAmountChanged(oldAmount);
            if (amountListeners != null) {
                ListenerSet listeners = (ListenerSet) amountListeners.get(this);
                if (listeners != null) {
                    // In that example listeners get 0.5 as the new value and 0.25 as the old
                    // value.
                    listeners.fireValueChanged(this.amountProperty(), amount, oldAmount);
                }
            }
        }
    }

    /**
     * Template method used for change notification of this Parameter's <code>amount</code> property.
     */
    protected void onAmountChanged(double oldValue) {
        assert FloatCoreModule.checkFeature(isValid());
    }

    /**
     * Registers a listener on this instance's <code>amount</code> property.
     */
    public void addAmountListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(!isDisposed());
        // Lazily created, static and keyed by the instance.
        if (amountListeners == null) amountListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) amountListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            amountListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unregister a previously registered listener on this instance's <code>amount</code>
     * property.
     */
    public void removeAmountListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(amountListeners != null);
        if (amountListeners != null) {
            ListenerSet listeners = (ListenerSet) amountListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // The entry goes away with the last amount listener of this instance.
                if (listeners.getListenerCount() == 0) {
                    amountListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleEvent weightProperty() {
        assert FloatCoreModule.checkFeature(isValid());
        // A DoubleEvent for the weight field, created anew on each call.
        return new DoubleEvent(this, getDescriptor().weightField());
    }

    /**
     * The weight of this Parameter.
     */
    public double getWeight() {
        assert FloatCoreModule.checkFeature(isValid());
        return weight;
    }

    /**
     * Sets this Parameter's <code>weight</code> property through its apply method.
     */
    public final void setWeight(double weight) {
        assert FloatCoreModule.checkFeature(isValid());
        this.applyWeight(weight);
    }

    /**
     * Apply method of this Parameter's <code>weight</code> property.
     */
    protected void applyWeight(double weight) {
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(isValid());
        // The value passes unchanged into changeWeight.
        this.changeWeight(weight);
    }

    /**
     * Changes this Parameter's <code>weight</code> property and notifies its listeners.
     */
    protected void changeWeight(double weight) {
        assert FloatCoreModule.checkFeature(isValid());
        // Weight starts at 0.5. setWeight(0.5) is ignored, while setWeight(0.75) passes this
        // check.
        if (weight != this.weight) {
            beforeChange(this.getDescriptor().weightField(), this, weight);
            double oldWeight = this.weight;
            this.weight = weight;
            // For setWeight(0.75), the hook sees 0.75 in the field and receives 0.5.
            onWeightChanged(oldWeight);
            if (weightListeners != null) {
                ListenerSet listeners = (ListenerSet) weightListeners.get(this);
                if (listeners != null) {
                    // Listeners then receive 0.75 as the new value and 0.5 as the old value.
                    listeners.fireValueChanged(this.weightProperty(), weight, oldWeight);
                }
            }
        }
    }

    /**
     * Template method used for change notification of this Parameter's <code>weight</code> property.
     */
    protected void onWeightChanged(double oldValue) {
        assert FloatCoreModule.checkFeature(isValid());
    }

    /**
     * Registers a listener on this instance's <code>weight</code> property.
     */
    public void addWeightListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(!isDisposed());
        // Lazily created on the first weight registration by any instance.
        if (weightListeners == null) weightListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) weightListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            weightListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unregister a previously registered listener on this instance's <code>weight</code>
     * property.
     */
    public void removeWeightListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(weightListeners != null);
        if (weightListeners != null) {
            ListenerSet listeners = (ListenerSet) weightListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // The entry is removed once no weight listener remains for this instance.
                if (listeners.getListenerCount() == 0) {
                    weightListeners.remove(this);
                }
            }
        }
    }

    @Override
    public BooleanEvent lockedProperty() {
        assert FloatCoreModule.checkFeature(isValid());
        // A BooleanEvent for the locked field.
        return new BooleanEvent(this, getDescriptor().lockedField());
    }

    /**
     * Indicates whether this Parameter is locked.
     */
    public boolean isLocked() {
        assert FloatCoreModule.checkFeature(isValid());
        return locked;
    }

    /**
     * Sets this Parameter's <code>locked</code> property through its apply method.
     */
    public final void setLocked(boolean locked) {
        assert FloatCoreModule.checkFeature(isValid());
        this.applyLocked(locked);
    }

    /**
     * Apply method of this Parameter's <code>locked</code> property.
     */
    protected void applyLocked(boolean locked) {
        assert FloatCoreModule.checkFeature(isValid());
        // No adjustment before changeLocked.
        this.changeLocked(locked);
    }

    /**
     * Changes this Parameter's <code>locked</code> property and notifies its listeners.
     */
    protected void changeLocked(boolean locked) {
        assert FloatCoreModule.checkFeature(isValid());
        // Locked starts true, so only setLocked(false) passes this check on a fresh instance.
        if (locked != this.locked) {
            beforeChange(this.getDescriptor().lockedField(), this, locked);
            boolean oldLocked = this.locked;
            this.locked = locked;
            // The hook receives true as the old value after such a change.
            onLockedChanged(oldLocked);
            if (lockedListeners != null) {
                ListenerSet listeners = (ListenerSet) lockedListeners.get(this);
                if (listeners != null) {
                    // Listeners get false as the new value and true as the old value in that case.
                    listeners.fireValueChanged(this.lockedProperty(), locked, oldLocked);
                }
            }
        }
    }

    /**
     * Template method used for change notification of this Parameter's <code>locked</code> property.
     */
    protected void onLockedChanged(boolean oldValue) {
        assert FloatCoreModule.checkFeature(isValid());
    }

    /**
     * Registers a listener on this instance's <code>locked</code> property.
     */
    public void addLockedListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(!isDisposed());
        // Lazily created, static and shared.
        if (lockedListeners == null) lockedListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) lockedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            lockedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unregister a previously registered listener on this instance's <code>locked</code>
     * property.
     */
    public void removeLockedListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(lockedListeners != null);
        if (lockedListeners != null) {
            ListenerSet listeners = (ListenerSet) lockedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // An emptied set is dropped from the static map.
                if (listeners.getListenerCount() == 0) {
                    lockedListeners.remove(this);
                }
            }
        }
    }

    @Override
    public BooleanEvent pinnedProperty() {
        assert FloatCoreModule.checkFeature(isValid());
        // A BooleanEvent for the pinned field.
        return new BooleanEvent(this, getDescriptor().pinnedField());
    }

    /**
     * Indicates whether this Parameter is pinned.
     */
    public boolean isPinned() {
        assert FloatCoreModule.checkFeature(isValid());
        return pinned;
    }

    /**
     * Sets this Parameter's <code>pinned</code> property through its apply method.
     */
    public final void setPinned(boolean pinned) {
        assert FloatCoreModule.checkFeature(isValid());
        this.applyPinned(pinned);
    }

    /**
     * Apply method of this Parameter's <code>pinned</code> property.
     */
    protected void applyPinned(boolean pinned) {
        assert FloatCoreModule.checkFeature(isValid());
        // No adjustment before changePinned.
        this.changePinned(pinned);
    }

    /**
     * Changes this Parameter's <code>pinned</code> property and notifies its listeners.
     */
    protected void changePinned(boolean pinned) {
        assert FloatCoreModule.checkFeature(isValid());
        // Pinned also starts true, so setPinned(true) on a fresh instance fires nothing.
        if (pinned != this.pinned) {
            beforeChange(this.getDescriptor().pinnedField(), this, pinned);
            boolean oldPinned = this.pinned;
            this.pinned = pinned;
            // The hook runs before listeners, with the field already updated.
            onPinnedChanged(oldPinned);
            if (pinnedListeners != null) {
                ListenerSet listeners = (ListenerSet) pinnedListeners.get(this);
                if (listeners != null) {
                    // New value first, then old.
                    listeners.fireValueChanged(this.pinnedProperty(), pinned, oldPinned);
                }
            }
        }
    }

    /**
     * Template method used for change notification of this Parameter's <code>pinned</code> property.
     */
    protected void onPinnedChanged(boolean oldValue) {
        assert FloatCoreModule.checkFeature(isValid());
    }

    /**
     * Registers a listener on this instance's <code>pinned</code> property.
     */
    public void addPinnedListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(!isDisposed());
        // Lazily created, static and shared.
        if (pinnedListeners == null) pinnedListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) pinnedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            pinnedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unregister a previously registered listener on this instance's <code>pinned</code>
     * property.
     */
    public void removePinnedListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(pinnedListeners != null);
        if (pinnedListeners != null) {
            ListenerSet listeners = (ListenerSet) pinnedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Drops the entry once no pinned listener is left.
                if (listeners.getListenerCount() == 0) {
                    pinnedListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleEvent offsetProperty() {
        assert FloatCoreModule.checkFeature(isValid());
        // A DoubleEvent for the offset field.
        return new DoubleEvent(this, getDescriptor().offsetField());
    }

    /**
     * The offset of this Parameter.
     */
    public double getOffset() {
        assert FloatCoreModule.checkFeature(isValid());
        return offset;
    }

    /**
     * Sets this Parameter's <code>offset</code> property through its apply method.
     */
    public final void setOffset(double offset) {
        assert FloatCoreModule.checkFeature(isValid());
        this.applyOffset(offset);
    }

    /**
     * Apply method of this Parameter's <code>offset</code> property.
     */
    protected void applyOffset(double offset) {
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(isValid());
        // The value passes unchanged into changeOffset.
        this.changeOffset(offset);
    }

    /**
     * Changes this Parameter's <code>offset</code> property and notifies its listeners.
     */
    protected void changeOffset(double offset) {
        assert FloatCoreModule.checkFeature(isValid());
        // Offset starts at 0.0. setOffset(-0.0) is ignored because the two compare equal, while
        // setOffset(1.5) passes this check.
        if (offset != this.offset) {
            beforeChange(this.getDescriptor().offsetField(), this, offset);
            double oldOffset = this.offset;
            this.offset = offset;
            // For setOffset(1.5), the hook receives 0.0 as the old value.
            onOffsetChanged(oldOffset);
            if (offsetListeners != null) {
                ListenerSet listeners = (ListenerSet) offsetListeners.get(this);
                if (listeners != null) {
                    // Listeners then get 1.5 as the new value and 0.0 as the old value.
                    listeners.fireValueChanged(this.offsetProperty(), offset, oldOffset);
                }
            }
        }
    }

    /**
     * Template method used for change notification of this Parameter's <code>offset</code> property.
     */
    protected void onOffsetChanged(double oldValue) {
        assert FloatCoreModule.checkFeature(isValid());
    }

    /**
     * Registers a listener on this instance's <code>offset</code> property.
     */
    public void addOffsetListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(!isDisposed());
        // Lazily created, static and keyed by the instance.
        if (offsetListeners == null) offsetListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) offsetListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            offsetListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unregister a previously registered listener on this instance's <code>offset</code>
     * property.
     */
    public void removeOffsetListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(offsetListeners != null);
        if (offsetListeners != null) {
            ListenerSet listeners = (ListenerSet) offsetListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // The entry is dropped with the last offset listener.
                if (listeners.getListenerCount() == 0) {
                    offsetListeners.remove(this);
                }
            }
        }
    }

    @Override
    public BooleanEvent expandedProperty() {
        assert FloatCoreModule.checkFeature(isValid());
        // A BooleanEvent for the expanded field.
        return new BooleanEvent(this, getDescriptor().expandedField());
    }

    /**
     * Indicates whether this Parameter is expanded.
     */
    public boolean isExpanded() {
        assert FloatCoreModule.checkFeature(isValid());
        return expanded;
    }

    /**
     * Sets this Parameter's <code>expanded</code> property through its apply method.
     */
    public final void setExpanded(boolean expanded) {
        assert FloatCoreModule.checkFeature(isValid());
        this.applyExpanded(expanded);
    }

    /**
     * Apply method of this Parameter's <code>expanded</code> property.
     */
    protected void applyExpanded(boolean expanded) {
        assert FloatCoreModule.checkFeature(isValid());
        // No adjustment before changeExpanded.
        this.changeExpanded(expanded);
    }

    /**
     * Changes this Parameter's <code>expanded</code> property and notifies its listeners.
     */
    protected void changeExpanded(boolean expanded) {
        assert FloatCoreModule.checkFeature(isValid());
        // Expanded starts false, so setExpanded(true) is the first write on a fresh instance that
        // passes this check.
        if (expanded != this.expanded) {
            beforeChange(this.getDescriptor().expandedField(), this, expanded);
            boolean oldExpanded = this.expanded;
            this.expanded = expanded;
            // The hook receives false as the old value after that write.
            onExpandedChanged(oldExpanded);
            if (expandedListeners != null) {
                ListenerSet listeners = (ListenerSet) expandedListeners.get(this);
                if (listeners != null) {
                    // Listeners get true as the new value and false as the old value in that case.
                    listeners.fireValueChanged(this.expandedProperty(), expanded, oldExpanded);
                }
            }
        }
    }

    /**
     * Template method used for change notification of this Parameter's <code>expanded</code> property.
     */
    protected void onExpandedChanged(boolean oldValue) {
        assert FloatCoreModule.checkFeature(isValid());
    }

    /**
     * Registers a listener on this instance's <code>expanded</code> property.
     */
    public void addExpandedListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(!isDisposed());
        // Lazily created, static and shared across instances.
        if (expandedListeners == null) expandedListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) expandedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            expandedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unregister a previously registered listener on this instance's
     * <code>expanded</code> property.
     */
    public void removeExpandedListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isValid());
        assert FloatCoreModule.checkFeature(expandedListeners != null);
        if (expandedListeners != null) {
            ListenerSet listeners = (ListenerSet) expandedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // The last removal drops this instance's entry, which dispose would otherwise
                // clear.
                if (listeners.getListenerCount() == 0) {
                    expandedListeners.remove(this);
                }
            }
        }
    }

    @Override
    public ContextRef getDescriptorAsContextRef() {
        // Returns getDescriptor() typed as ContextRef.
        return getDescriptor();
    }

    @Override
    public ChainCopyBase copyAsChainCopyBase() {
        // Returns a new copy from deepCopy, so the same ParameterCopy5 cast rule applies.
        return deepCopy();
    }

    @Override
    public TypeDescriptor getDescriptorAsTypeDescriptor() {
        // The same descriptor object, typed as TypeDescriptor.
        return getDescriptor();
    }

    @Override
    public ModelObject copyAsModelObject() {
        // A copy made through deepCopy, typed as ModelObject.
        return deepCopy();
    }

    @Override
    public Named getDescriptorAsNamed() {
        // The descriptor, typed as Named.
        return getDescriptor();
    }

    @Override
    public Node copyAsNode() {
        // A copy through deepCopy, typed as Node.
        return deepCopy();
    }

    @Override
    public Linkable getDescriptorAsLinkable() {
        // The descriptor, typed as Linkable.
        return getDescriptor();
    }

    @Override
    public Item2 copyAsItem() {
        // A copy through deepCopy, typed as Item2.
        return deepCopy();
    }

    @Override
    public ChainContext copyAsChainContext() {
        // A copy through deepCopy, typed as ChainContext.
        return deepCopy();
    }

    @Override
    public Bindable2 getDescriptorAsBindable() {
        // The descriptor, typed as Bindable2.
        return getDescriptor();
    }

    @Override
    public Object clone() {
        // Returns deepCopy rather than calling super.clone, so no CloneNotSupportedException can
        // arise. The copy comes from CopyFactory, not from a field-by-field Object.clone.
        return deepCopy();
    }
}
