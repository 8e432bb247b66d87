/*
 * Holds ten integer properties of a parameter (value, modulation, offset, lower and upper bound,
 * pan, width, depth, speed and gain) and sends every write through the same chain of steps. A
 * public final setter checks access and hands off to an overridable clamp step. That step passes
 * the result to an apply step, which ignores equal values, records the change against a field
 * descriptor from the shared registry, stores the value, calls a per-property hook and then
 * notifies that property's listener set. Listener sets live in static maps keyed by instance, so
 * an instance's entries stay there until unbindListeners or the matching removals run. Every copy
 * method funnels into copyParameter, and every descriptor view funnels into getRegistry.
 */
package unnamed;

import java.util.HashMap;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.Transaction;

/**
 * Subclasses must supply applyName and applyArea, and may override the clamp, apply and on-changed
 * steps of any property. Because copyParameter casts this to ModulatedCopy, a concrete subclass
 * that is not also a ModulatedCopy fails with ClassCastException on any copy or clone.
 */
public abstract class ModulatedParameter extends ModulatedBase implements Named {
    // Listener sets are kept per instance in shared maps and created on first use.
    private static HashMap valueListeners;
    /**
     * Written only through applyValue, which records and notifies, or through setValueDirect,
     * which does neither.
     */
    protected int value = 0;
    private static HashMap modulationListeners;
    protected int modulation = 0;
    private static HashMap offsetListeners;
    protected int offset = 0;
    private static HashMap lowerBoundListeners;
    /**
     * Both bounds start at 4, and nothing in this class checks that lowerBound stays at or below
     * upperBound, or that value lies between them.
     */
    protected int lowerBound = 4;
    private static HashMap upperBoundListeners;
    protected int upperBound = 4;
    private static HashMap panListeners;
    protected int pan = 0;
    private static HashMap widthListeners;
    protected int width = 0;
    private static HashMap depthListeners;
    protected int depth = 0;
    private static HashMap speedListeners;
    /**
     * A fresh instance reports these initial values until its first write. Because the apply steps
     * skip equal values, a first setSpeed(4) records nothing and fires nothing.
     */
    protected int speed = 4;
    private static HashMap gainListeners;
    protected int gain = 16;
    /**
     * True when assertions are disabled for this class. Every check below starts with
     * !assertionsDisabled &&, so when assertions are off the checkFeature call is short-circuited
     * away and can never throw.
     */
    static final boolean assertionsDisabled = !ModulatedParameter.class.desiredAssertionStatus();

    /**
     * Fields keep the initial values declared above; no listener maps are touched until a listener
     * is added.
     */
    protected ModulatedParameter() {
    }

    /**
     * Writes the field with no access check, no Transaction, no recordChange, no onValueChanged
     * hook and no listener events. Callers that need any of those must go through setValue
     * instead.
     */
    protected final void setValueDirect(int newValue) {
        this.value = newValue;
    }

    @Override
    public void unbindListeners() {
        // When assertions are on, calling this on an instance that already reports isDisposed
        // trips the check.
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed())) {
            throw new AssertionError();
        }
        if (valueListeners != null) {
            valueListeners.remove(this);
        }
        if (modulationListeners != null) {
            modulationListeners.remove(this);
        }
        if (offsetListeners != null) {
            offsetListeners.remove(this);
        }
        if (lowerBoundListeners != null) {
            lowerBoundListeners.remove(this);
        }
        if (upperBoundListeners != null) {
            upperBoundListeners.remove(this);
        }
        if (panListeners != null) {
            panListeners.remove(this);
        }
        if (widthListeners != null) {
            widthListeners.remove(this);
        }
        if (depthListeners != null) {
            depthListeners.remove(this);
        }
        if (speedListeners != null) {
            speedListeners.remove(this);
        }
        if (gainListeners != null) {
            gainListeners.remove(this);
        }
        // Called last, so the superclass sees this class's listener entries already gone.
        super.unbindListeners();
    }

    /**
     * Builds a fresh CopyFactory on each call and hands it this instance, viewed as a
     * ModulatedCopy. Every copy-style override at the end of the class delegates here, so
     * overriding this one method changes all of them.
     */
    public ModulatedCopy copyParameter() {
        return new CopyFactory().copy((ModulatedCopy) this);
    }

    /**
     * Returns the single shared registry instance. Field descriptors for recordChange and
     * automation, and every descriptor view below, come from here, so a subclass that overrides
     * this method redirects all of them at once.
     */
    public ParameterRegistry getRegistry() {
        return ParameterRegistry.INSTANCE;
    }

    @Override
    public IndexParameter valueAutomation() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return new IndexParameter(this, getRegistry().valueField());
    }

    @Override
    public int getValue() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return this.value;
    }

    /**
     * Final, so the access check cannot be skipped by subclasses; behaviour is customised in
     * setValueClamped instead.
     */
    public final void setValue(int newValue) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        setValueClamped(newValue);
    }

    /**
     * The only write path in this class that brackets the change in Transaction.begin and
     * Transaction.end. The other nine properties apply their values without a transaction.
     */
    protected void setValueClamped(int newValue) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        // The limits are the full int range, so any input comes through as it was: 7 stays 7 and
        // Integer.MIN_VALUE stays Integer.MIN_VALUE. A subclass override can narrow the range
        // before calling applyValue.
        int min = Math.min(Math.max(newValue, Integer.MIN_VALUE), Integer.MAX_VALUE);
        Transaction.begin(this);
        applyValue(min);
        Transaction.end(this);
    }

    /**
     * Expects to run with this instance's Transaction begun, which Transaction.verify checks
     * before anything else happens.
     */
    protected void applyValue(int newValue) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newValue >= Integer.MIN_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newValue <= Integer.MAX_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        // Runs before the equality test, so it is checked even when the write turns out to be a
        // no-op. Only the value property calls it.
        Transaction.verify(this);
        // Writing the current value again does nothing at all: no record, no hook and no events.
        if (newValue != this.value) {
            // Called while the field still holds the old value, and given the descriptor, this
            // instance and the new value.
            recordChange(getRegistry().valueField(), this, newValue);
            int oldValue = this.value;
            this.value = newValue;
            // The hook runs after the field is updated and before any listener, so the hook reads
            // the new value from the field and gets the old one as its argument.
            onValueChanged(oldValue);
            if (valueListeners != null) {
                // Only listeners registered on this instance are looked up. A missing map or a
                // missing set simply means there is nobody to notify.
                ListenerSet listenerSet = (ListenerSet) valueListeners.get(this);
                if (listenerSet != null) {
                    // Arguments go in the order automation handle, new value, old value. For
                    // example, 0 changed to 5 fires (valueAutomation(), 5, 0).
                    listenerSet.fireValueChanged(valueAutomation(), newValue, oldValue);
                }
            }
        }
    }

    /**
     * The default only checks access. Overrides react to a change that has already been stored and
     * run before listeners are notified.
     */
    protected void onValueChanged(int oldValue) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * When assertions are on, a null listener, an inaccessible instance or a disposed instance
     * trips a check, and nothing is registered.
     */
    public void addValueListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed())) {
            throw new AssertionError();
        }
        // The shared map is created on first use by any instance, not once per instance.
        if (valueListeners == null) {
            valueListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) valueListeners.get(this);
        // Each instance gets its own ListenerSet the first time one of its value listeners is
        // added.
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            valueListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * When assertions are on, calling this before any value listener was ever added on any
     * instance trips the check below. When assertions are off, the same call does nothing because
     * the map is null.
     */
    public void removeValueListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(valueListeners != null)) {
            throw new AssertionError();
        }
        if (valueListeners != null) {
            ListenerSet listenerSet = (ListenerSet) valueListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                // Once a set becomes empty, its entry is removed, so the map no longer refers to
                // this instance. The next add creates a new set.
                if (listenerSet.getListenerCount() == 0) {
                    valueListeners.remove(this);
                }
            }
        }
    }

    @Override
    public IndexParameter modulationAutomation() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return new IndexParameter(this, getRegistry().modulationField());
    }

    public int getModulation() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return this.modulation;
    }

    /**
     * Final entry point that performs the access check and then goes through setModulationClamped.
     */
    public final void setModulation(int newModulation) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        setModulationClamped(newModulation);
    }

    /**
     * Unlike setValueClamped, there is no Transaction bracket, so a modulation change is recorded
     * and announced immediately.
     */
    protected void setModulationClamped(int newModulation) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        applyModulation(Math.min(Math.max(newModulation, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Follows the same order as applyValue (compare, record, store, hook, notify) but does not
     * call Transaction.verify.
     */
    protected void applyModulation(int newModulation) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newModulation >= Integer.MIN_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newModulation <= Integer.MAX_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (newModulation != this.modulation) {
            // As with value, the change is recorded before the field is overwritten.
            recordChange(getRegistry().modulationField(), this, newModulation);
            int oldModulation = this.modulation;
            this.modulation = newModulation;
            onModulationChanged(oldModulation);
            if (modulationListeners != null) {
                ListenerSet listenerSet = (ListenerSet) modulationListeners.get(this);
                if (listenerSet != null) {
                    // Only this instance's modulation listeners are told; value listeners on the
                    // same instance hear nothing.
                    listenerSet.fireValueChanged(modulationAutomation(), newModulation, oldModulation);
                }
            }
        }
    }

    /**
     * The default only checks access; overrides run after modulation is stored and before its
     * listeners are notified.
     */
    protected void onModulationChanged(int oldModulation) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Registers in the separate modulation map, so one listener object can be attached to several
     * properties independently.
     */
    public void addModulationListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed())) {
            throw new AssertionError();
        }
        if (modulationListeners == null) {
            modulationListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) modulationListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            modulationListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Mirrors removeValueListener, including the assertion that the modulation map exists and the
     * removal of an empty set.
     */
    public void removeModulationListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(modulationListeners != null)) {
            throw new AssertionError();
        }
        if (modulationListeners != null) {
            ListenerSet listenerSet = (ListenerSet) modulationListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    modulationListeners.remove(this);
                }
            }
        }
    }

    @Override
    public IndexParameter offsetAutomation() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return new IndexParameter(this, getRegistry().offsetField());
    }

    public int getOffset() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return this.offset;
    }

    public final void setOffset(int newOffset) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        setOffsetClamped(newOffset);
    }

    /**
     * Override to limit offsets; the base version keeps any int as given and applies it directly.
     */
    protected void setOffsetClamped(int newOffset) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        applyOffset(Math.min(Math.max(newOffset, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Offset changes take the non-transactional path: no begin, end or verify.
     */
    protected void applyOffset(int newOffset) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newOffset >= Integer.MIN_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newOffset <= Integer.MAX_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        // Setting the offset to its current value, for example 0 on a fresh instance, leaves
        // everything untouched.
        if (newOffset != this.offset) {
            recordChange(getRegistry().offsetField(), this, newOffset);
            int oldOffset = this.offset;
            this.offset = newOffset;
            // onOffsetChanged receives the old offset, while this.offset already holds the new
            // one.
            onOffsetChanged(oldOffset);
            if (offsetListeners != null) {
                ListenerSet listenerSet = (ListenerSet) offsetListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(offsetAutomation(), newOffset, oldOffset);
                }
            }
        }
    }

    protected void onOffsetChanged(int oldOffset) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Adding creates the offset map and this instance's set on demand, in that order.
     */
    public void addOffsetListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed())) {
            throw new AssertionError();
        }
        if (offsetListeners == null) {
            offsetListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) offsetListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            offsetListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Once this instance's last offset listener is removed, its entry leaves the map.
     */
    public void removeOffsetListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(offsetListeners != null)) {
            throw new AssertionError();
        }
        if (offsetListeners != null) {
            ListenerSet listenerSet = (ListenerSet) offsetListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    offsetListeners.remove(this);
                }
            }
        }
    }

    /**
     * Handle for the lower bound; its descriptor is lowerBoundField from the registry.
     */
    public IndexParameter lowerBoundAutomation() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return new IndexParameter(this, getRegistry().lowerBoundField());
    }

    public int getLowerBound() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return this.lowerBound;
    }

    public final void setLowerBound(int newLowerBound) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        setLowerBoundClamped(newLowerBound);
    }

    /**
     * Same full-range pass-through as the other clamp steps; nothing here compares the new value
     * with upperBound.
     */
    protected void setLowerBoundClamped(int newLowerBound) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        applyLowerBound(Math.min(Math.max(newLowerBound, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void applyLowerBound(int newLowerBound) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newLowerBound >= Integer.MIN_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newLowerBound <= Integer.MAX_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        // Only the old lower bound is compared. For example, writing 10 while upperBound is 4
        // stores 10 and fires normally.
        if (newLowerBound != this.lowerBound) {
            recordChange(getRegistry().lowerBoundField(), this, newLowerBound);
            int oldLowerBound = this.lowerBound;
            this.lowerBound = newLowerBound;
            onLowerBoundChanged(oldLowerBound);
            if (lowerBoundListeners != null) {
                ListenerSet listenerSet = (ListenerSet) lowerBoundListeners.get(this);
                if (listenerSet != null) {
                    // Listeners get the new and old lower bound, for example
                    // (lowerBoundAutomation(), 10, 4) from the fresh default of 4.
                    listenerSet.fireValueChanged(lowerBoundAutomation(), newLowerBound, oldLowerBound);
                }
            }
        }
    }

    protected void onLowerBoundChanged(int oldLowerBound) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Lower-bound listeners have their own static map, separate from the upper-bound one.
     */
    public void addLowerBoundListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed())) {
            throw new AssertionError();
        }
        if (lowerBoundListeners == null) {
            lowerBoundListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) lowerBoundListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            lowerBoundListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removing the final lower-bound listener drops this instance's set from the map.
     */
    public void removeLowerBoundListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(lowerBoundListeners != null)) {
            throw new AssertionError();
        }
        if (lowerBoundListeners != null) {
            ListenerSet listenerSet = (ListenerSet) lowerBoundListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    lowerBoundListeners.remove(this);
                }
            }
        }
    }

    /**
     * Handle for the upper bound, built from upperBoundField on every call.
     */
    public IndexParameter upperBoundAutomation() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return new IndexParameter(this, getRegistry().upperBoundField());
    }

    public int getUpperBound() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return this.upperBound;
    }

    public final void setUpperBound(int newUpperBound) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        setUpperBoundClamped(newUpperBound);
    }

    /**
     * Any int passes through to applyUpperBound; an override can impose a range before delegating.
     */
    protected void setUpperBoundClamped(int newUpperBound) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        applyUpperBound(Math.min(Math.max(newUpperBound, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void applyUpperBound(int newUpperBound) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newUpperBound >= Integer.MIN_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newUpperBound <= Integer.MAX_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        // No cross-check against lowerBound or value; only equality with the current upper bound
        // decides whether anything happens.
        if (newUpperBound != this.upperBound) {
            recordChange(getRegistry().upperBoundField(), this, newUpperBound);
            int oldUpperBound = this.upperBound;
            this.upperBound = newUpperBound;
            // The hook sees the stored new bound and gets the previous one, 4 on a fresh instance,
            // as its argument.
            onUpperBoundChanged(oldUpperBound);
            if (upperBoundListeners != null) {
                ListenerSet listenerSet = (ListenerSet) upperBoundListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(upperBoundAutomation(), newUpperBound, oldUpperBound);
                }
            }
        }
    }

    protected void onUpperBoundChanged(int oldUpperBound) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Requires a non-null listener on an accessible, undisposed instance, as checked above when
     * assertions are on.
     */
    public void addUpperBoundListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed())) {
            throw new AssertionError();
        }
        if (upperBoundListeners == null) {
            upperBoundListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) upperBoundListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            upperBoundListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * The assertion expects that some upper-bound listener was added earlier; with assertions off,
     * a null map makes this a no-op.
     */
    public void removeUpperBoundListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(upperBoundListeners != null)) {
            throw new AssertionError();
        }
        if (upperBoundListeners != null) {
            ListenerSet listenerSet = (ListenerSet) upperBoundListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    upperBoundListeners.remove(this);
                }
            }
        }
    }

    /**
     * Handle for pan, from the registry's pan field.
     */
    public IndexParameter panAutomation() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return new IndexParameter(this, getRegistry().panField());
    }

    public int getPan() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return this.pan;
    }

    public final void setPan(int newPan) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        setPanClamped(newPan);
    }

    /**
     * Negative pans are kept as given, for example -3 arrives at applyPan as -3.
     */
    protected void setPanClamped(int newPan) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        applyPan(Math.min(Math.max(newPan, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void applyPan(int newPan) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newPan >= Integer.MIN_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newPan <= Integer.MAX_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        // A change from 0 to -3 records -3, calls onPanChanged(0) and then notifies with
        // (panAutomation(), -3, 0).
        if (newPan != this.pan) {
            recordChange(getRegistry().panField(), this, newPan);
            int oldPan = this.pan;
            this.pan = newPan;
            onPanChanged(oldPan);
            if (panListeners != null) {
                ListenerSet listenerSet = (ListenerSet) panListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(panAutomation(), newPan, oldPan);
                }
            }
        }
    }

    /**
     * The default only checks access; pan overrides run before pan listeners.
     */
    protected void onPanChanged(int oldPan) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addPanListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed())) {
            throw new AssertionError();
        }
        // The shared pan map is created on the first pan listener added to any instance.
        if (panListeners == null) {
            panListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) panListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            panListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    public void removePanListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(panListeners != null)) {
            throw new AssertionError();
        }
        // Only this instance's pan set is changed; other instances' pan listeners stay registered.
        if (panListeners != null) {
            ListenerSet listenerSet = (ListenerSet) panListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    panListeners.remove(this);
                }
            }
        }
    }

    /**
     * Handle for width, from the registry's width field.
     */
    public IndexParameter widthAutomation() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return new IndexParameter(this, getRegistry().widthField());
    }

    /**
     * Returns the width property field, which is separate from the width argument of setArea.
     */
    public int getWidth() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return this.width;
    }

    public final void setWidth(int newWidth) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        setWidthClamped(newWidth);
    }

    /**
     * Full-range pass-through, as for the other properties; override to restrict widths.
     */
    protected void setWidthClamped(int newWidth) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        applyWidth(Math.min(Math.max(newWidth, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void applyWidth(int newWidth) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newWidth >= Integer.MIN_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newWidth <= Integer.MAX_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        // Width goes through the same record, store, hook and notify sequence without any
        // Transaction call.
        if (newWidth != this.width) {
            recordChange(getRegistry().widthField(), this, newWidth);
            int oldWidth = this.width;
            this.width = newWidth;
            onWidthChanged(oldWidth);
            if (widthListeners != null) {
                ListenerSet listenerSet = (ListenerSet) widthListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(widthAutomation(), newWidth, oldWidth);
                }
            }
        }
    }

    /**
     * The default only checks access; the field already holds the new width when this runs.
     */
    protected void onWidthChanged(int oldWidth) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addWidthListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed())) {
            throw new AssertionError();
        }
        // Width listeners are stored in their own map, created on first use.
        if (widthListeners == null) {
            widthListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) widthListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            widthListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    public void removeWidthListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(widthListeners != null)) {
            throw new AssertionError();
        }
        if (widthListeners != null) {
            ListenerSet listenerSet = (ListenerSet) widthListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                // An emptied set is dropped so that the width map holds no entry for this
                // instance.
                if (listenerSet.getListenerCount() == 0) {
                    widthListeners.remove(this);
                }
            }
        }
    }

    /**
     * Handle for depth, from the registry's depth field.
     */
    public IndexParameter depthAutomation() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return new IndexParameter(this, getRegistry().depthField());
    }

    public int getDepth() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return this.depth;
    }

    public final void setDepth(int newDepth) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        setDepthClamped(newDepth);
    }

    /**
     * Depth values are not restricted here; applyDepth receives exactly the argument that was
     * passed.
     */
    protected void setDepthClamped(int newDepth) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        applyDepth(Math.min(Math.max(newDepth, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void applyDepth(int newDepth) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newDepth >= Integer.MIN_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newDepth <= Integer.MAX_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        // Writing the stored depth again skips recordChange, the hook and the listeners.
        if (newDepth != this.depth) {
            recordChange(getRegistry().depthField(), this, newDepth);
            int oldDepth = this.depth;
            this.depth = newDepth;
            onDepthChanged(oldDepth);
            if (depthListeners != null) {
                ListenerSet listenerSet = (ListenerSet) depthListeners.get(this);
                if (listenerSet != null) {
                    // Listeners hear about a change only after onDepthChanged has returned.
                    listenerSet.fireValueChanged(depthAutomation(), newDepth, oldDepth);
                }
            }
        }
    }

    protected void onDepthChanged(int oldDepth) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds to this instance's depth set, creating the map and the set as needed.
     */
    public void addDepthListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed())) {
            throw new AssertionError();
        }
        if (depthListeners == null) {
            depthListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) depthListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            depthListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * When assertions are on, this trips if no depth listener was ever added on any instance.
     */
    public void removeDepthListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(depthListeners != null)) {
            throw new AssertionError();
        }
        if (depthListeners != null) {
            ListenerSet listenerSet = (ListenerSet) depthListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    depthListeners.remove(this);
                }
            }
        }
    }

    /**
     * Handle for speed, from the registry's speed field.
     */
    public IndexParameter speedAutomation() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return new IndexParameter(this, getRegistry().speedField());
    }

    public int getSpeed() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return this.speed;
    }

    public final void setSpeed(int newSpeed) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        setSpeedClamped(newSpeed);
    }

    /**
     * Any int reaches applySpeed unchanged unless a subclass overrides this step.
     */
    protected void setSpeedClamped(int newSpeed) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        applySpeed(Math.min(Math.max(newSpeed, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void applySpeed(int newSpeed) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newSpeed >= Integer.MIN_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newSpeed <= Integer.MAX_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        // Starting from the default of 4, setSpeed(4) does nothing, while setSpeed(6) records 6,
        // calls onSpeedChanged(4) and fires (speedAutomation(), 6, 4).
        if (newSpeed != this.speed) {
            recordChange(getRegistry().speedField(), this, newSpeed);
            int oldSpeed = this.speed;
            this.speed = newSpeed;
            onSpeedChanged(oldSpeed);
            if (speedListeners != null) {
                ListenerSet listenerSet = (ListenerSet) speedListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(speedAutomation(), newSpeed, oldSpeed);
                }
            }
        }
    }

    /**
     * The default only checks access; speed overrides run between the store and the notification.
     */
    protected void onSpeedChanged(int oldSpeed) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addSpeedListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed())) {
            throw new AssertionError();
        }
        // The first speed listener on any instance creates the shared speed map.
        if (speedListeners == null) {
            speedListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) speedListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            speedListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    public void removeSpeedListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(speedListeners != null)) {
            throw new AssertionError();
        }
        if (speedListeners != null) {
            ListenerSet listenerSet = (ListenerSet) speedListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                // Removing the last speed listener clears this instance's entry; the map itself
                // remains.
                if (listenerSet.getListenerCount() == 0) {
                    speedListeners.remove(this);
                }
            }
        }
    }

    /**
     * Handle for gain, from the registry's gain field.
     */
    public IndexParameter gainAutomation() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return new IndexParameter(this, getRegistry().gainField());
    }

    public int getGain() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        return this.gain;
    }

    public final void setGain(int newGain) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        setGainClamped(newGain);
    }

    /**
     * Gain is not range-limited here; a subclass can override this step to restrict it.
     */
    protected void setGainClamped(int newGain) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        applyGain(Math.min(Math.max(newGain, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void applyGain(int newGain) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newGain >= Integer.MIN_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(newGain <= Integer.MAX_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        // From the default of 16, a write of 20 records 20, stores it, calls onGainChanged(16) and
        // then fires (gainAutomation(), 20, 16).
        if (newGain != this.gain) {
            recordChange(getRegistry().gainField(), this, newGain);
            int oldGain = this.gain;
            this.gain = newGain;
            onGainChanged(oldGain);
            if (gainListeners != null) {
                ListenerSet listenerSet = (ListenerSet) gainListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(gainAutomation(), newGain, oldGain);
                }
            }
        }
    }

    /**
     * The default only checks access; gain overrides see the new gain in the field.
     */
    protected void onGainChanged(int oldGain) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Gain listeners are kept per instance in the shared gain map.
     */
    public void addGainListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed())) {
            throw new AssertionError();
        }
        if (gainListeners == null) {
            gainListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) gainListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            gainListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Mirrors the other removal methods: assertion on the map, then removal, then dropping an
     * emptied set.
     */
    public void removeGainListener(ChangeListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(gainListeners != null)) {
            throw new AssertionError();
        }
        if (gainListeners != null) {
            ListenerSet listenerSet = (ListenerSet) gainListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    gainListeners.remove(this);
                }
            }
        }
    }

    /**
     * Final, so the access check always runs before the subclass's applyName.
     */
    @Override
    public final void setName(String name) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        applyName(name);
    }

    /**
     * Receives the name exactly as given to setName; this class adds no null or empty-name
     * handling.
     */
    protected abstract void applyName(String str);

    /**
     * Within this method the width parameter hides the width field, so applyArea gets the caller's
     * width and the width property is left untouched.
     */
    public final void setArea(int x, int y, int width, int height) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(isAccessible())) {
            throw new AssertionError();
        }
        applyArea(x, y, width, height);
    }

    /**
     * Receives x, y, width and height in that order, as passed to setArea.
     */
    protected abstract void applyArea(int i, int i2, int i3, int i4);

    /**
     * This view and getTypeInfo, getDescriptor, getRangeInfo and getRegistryView all return the
     * same registry object, so ParameterRegistry has to be assignable to each of these return
     * types.
     */
    @Override
    public ContextRef getSettingsView() {
        return getRegistry();
    }

    /**
     * Like the other copy-style overrides below, this returns the result of copyParameter, so all
     * of them produce copies the same way.
     */
    @Override
    public ChainCopyBase duplicate() {
        return copyParameter();
    }

    @Override
    public TypeInfo getTypeInfo() {
        return getRegistry();
    }

    @Override
    public ModulatedBase copyAsParameter() {
        return copyParameter();
    }

    @Override
    public RegistryDescriptor getDescriptor() {
        return getRegistry();
    }

    @Override
    public com.drarovan.ramona.core.Duplicable copyAsDuplicate() {
        return copyParameter();
    }

    @Override
    public RangeInfo getRangeInfo() {
        return getRegistry();
    }

    @Override
    public Copyable copyAsCopyable() {
        return copyParameter();
    }

    @Override
    public ChainContext copyAsRegistry() {
        return copyParameter();
    }

    @Override
    public FlagRegistry getRegistryView() {
        return getRegistry();
    }

    /**
     * Returns a copyParameter copy rather than calling super.clone, so Object's field-by-field
     * copy is never used and no CloneNotSupportedException can arise here.
     */
    @Override
    public Object clone() {
        return copyParameter();
    }
}
