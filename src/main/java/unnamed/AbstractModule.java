/*
 * Holds a module's thirteen observable properties and tells registered listeners when any of them
 * changes: two flags, two integers and nine MonitorPart references. Each setter passes its value
 * to a protected apply method that ignores unchanged values, records the change, stores the new
 * value, runs an overridable hook and then notifies the ListenerSet kept for this module. The
 * listener sets live in static maps shared by every instance, one map per property and keyed by
 * the module, so dispose must run to remove the module's entries. The parameter descriptors used
 * for recording and events come from getKind. The various create and get overrides near the end
 * route to createViewModel or getKind.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.CopyBase;
import com.drarovan.ramona.core.Factory;
import com.drarovan.ramona.core.IndexParameter;

/**
 * Module with observable properties. The listener registries are static and keyed by instance.
 */
public abstract class AbstractModule extends BaseObject8 implements Linkable2 {
    /**
     * Starts true through the constructor and changes only through applyEnabled, so that every
     * change is recorded and announced.
     */
    protected boolean enabled;
    /**
     * Each of these static registries is created lazily by the first add call for its property and
     * maps a module to its ListenerSet; a null map means no module has ever registered for that
     * property, and every reader checks for null first.
     */
    private static HashMap enabledListeners;
    /**
     * The nine MonitorPart fields stay null until initialize runs, so their getters return null on
     * a module that has not been initialized.
     */
    protected MonitorPart input;
    private static HashMap inputListeners;
    protected MonitorPart output;
    private static HashMap outputListeners;
    protected MonitorPart control;
    private static HashMap controlListeners;
    protected MonitorPart gate;
    private static HashMap gateListeners;
    protected MonitorPart modulation;
    private static HashMap modulationListeners;
    protected MonitorPart feedback;
    private static HashMap feedbackListeners;
    protected MonitorPart mixLevel;
    private static HashMap mixLevelListeners;
    protected MonitorPart dryLevel;
    private static HashMap dryLevelListeners;
    protected MonitorPart wetLevel;
    private static HashMap wetLevelListeners;
    /**
     * Starts at 0; applyIndex is its normal path, and initialize writes it directly.
     */
    protected int index;
    private static HashMap indexListeners;
    protected boolean active;
    private static HashMap activeListeners;
    /**
     * Starts at 20; an applyAmount with 20 on a fresh module therefore records and fires nothing.
     */
    protected int amount;
    private static HashMap amountListeners;

    /**
     * Sets only the four primitive defaults; the part references are left for initialize, which
     * subclasses call after construction.
     */
    protected AbstractModule() {
        this.enabled = true;
        this.index = 0;
        this.active = true;
        this.amount = 20;
    }

    /**
     * Writes all nine parts and the index straight into the fields, so it records no change,
     * attaches no part, adds no child and fires no listener. Any part that needs to be attached to
     * this module must go through the matching setter instead.
     */
    protected final void initialize(MonitorPart inputPart, MonitorPart outputPart, MonitorPart controlPart, MonitorPart gatePart, MonitorPart modulationPart, MonitorPart feedbackPart, MonitorPart mixLevelPart, MonitorPart dryLevelPart, MonitorPart wetLevelPart, int index) {
        // Each part is asserted non-null before it is stored; with assertions disabled a null is
        // stored without complaint and only fails later when it is used.
        assert WidgetTheme.isAvailable(inputPart != null);
        this.input = inputPart;
        assert WidgetTheme.isAvailable(outputPart != null);
        this.output = outputPart;
        assert WidgetTheme.isAvailable(controlPart != null);
        this.control = controlPart;
        assert WidgetTheme.isAvailable(gatePart != null);
        this.gate = gatePart;
        assert WidgetTheme.isAvailable(modulationPart != null);
        this.modulation = modulationPart;
        assert WidgetTheme.isAvailable(feedbackPart != null);
        this.feedback = feedbackPart;
        assert WidgetTheme.isAvailable(mixLevelPart != null);
        this.mixLevel = mixLevelPart;
        assert WidgetTheme.isAvailable(dryLevelPart != null);
        this.dryLevel = dryLevelPart;
        assert WidgetTheme.isAvailable(wetLevelPart != null);
        this.wetLevel = wetLevelPart;
        // The index is not checked and goes through no applyIndex, so even a value that differs
        // from the default 0 is never announced.
        this.index = index;
    }

    @Override
    public void dispose() {
        // A second dispose trips this assertion when assertions are enabled.
        assert WidgetTheme.isAvailable(!isDisposed());
        // Removes this module's entry from every registry that exists, including those it never
        // used, so the static maps do not keep a disposed module reachable.
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (inputListeners != null) {
            inputListeners.remove(this);
        }
        if (outputListeners != null) {
            outputListeners.remove(this);
        }
        if (controlListeners != null) {
            controlListeners.remove(this);
        }
        if (gateListeners != null) {
            gateListeners.remove(this);
        }
        if (modulationListeners != null) {
            modulationListeners.remove(this);
        }
        if (feedbackListeners != null) {
            feedbackListeners.remove(this);
        }
        if (mixLevelListeners != null) {
            mixLevelListeners.remove(this);
        }
        if (dryLevelListeners != null) {
            dryLevelListeners.remove(this);
        }
        if (wetLevelListeners != null) {
            wetLevelListeners.remove(this);
        }
        if (indexListeners != null) {
            indexListeners.remove(this);
        }
        if (activeListeners != null) {
            activeListeners.remove(this);
        }
        if (amountListeners != null) {
            amountListeners.remove(this);
        }
        // The registry entries are cleared before the base class disposal runs.
        super.dispose();
    }

    /**
     * Casts this to SinkModule and hands it to a new Factory's copy method; a subclass that is not
     * a SinkModule gets a ClassCastException here and in every method that delegates to this one.
     */
    public SinkModule createViewModel() {
        return new Factory().copy((SinkModule) this);
    }

    /**
     * Every descriptor used by the recording and event code is read from the returned kind, so a
     * subclass that overrides this changes the parameters all thirteen properties report.
     */
    public ParamKind getKind() {
        return ParamKind.INSTANCE;
    }

    /**
     * Pairs this module with the kind's enabled parameter; applyEnabled builds a fresh one on each
     * notification rather than reusing an instance.
     */
    public BooleanEvent createPropertyEvent() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return new BooleanEvent(this, this.getKind().enabledParam());
    }

    public boolean getEnabled() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return this.enabled;
    }

    /**
     * Adds nothing beyond the usability assertion; subclasses that need extra handling on the
     * public path can override applyEnabled or the hook.
     */
    public void setEnabled(boolean value) {
        assert this.isUsable();
        this.applyEnabled(value);
    }

    /**
     * Example: with enabled true, applyEnabled(false) records false against enabledParam, stores
     * false, calls onEnabledChanged(true) and fires (event, false, true). A second
     * applyEnabled(false) stops at the equality check, so nothing is recorded and nothing is
     * fired.
     */
    protected void applyEnabled(boolean value) {
        assert this.isUsable();
        if (value == this.enabled) {
            return;
        }
        // Recording happens while the field still holds the old value, so whatever recordChange
        // reads from this module reflects the state before the change.
        this.recordChange(this.getKind().enabledParam(), this, value);
        boolean oldValue = this.enabled;
        this.enabled = value;
        // The hook runs after the field is updated and before listeners are told, so overrides
        // read the new value from the field and get the old value as the argument.
        this.onEnabledChanged(oldValue);
        // Both the shared map and this module's set may be absent; either way the change is still
        // stored and recorded and only the notification is skipped.
        if (enabledListeners != null) {
            ListenerSet listeners = (ListenerSet) enabledListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(this.createPropertyEvent(), value, oldValue);
            }
        }
    }

    /**
     * An empty hook apart from its assertion, meant for subclasses to override; the other
     * on...Changed hooks follow the same pattern.
     */
    protected void onEnabledChanged(boolean oldValue) {
        assert WidgetTheme.isAvailable(this.isUsable());
    }

    /**
     * Registration is refused on a disposed module by assertion, because dispose is what removes
     * the registry entries and a later registration would stay behind.
     */
    public void addEnabledListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(!this.isDisposed());
        // Creating the static map here is not synchronized, so concurrent first registrations from
        // different threads can race.
        if (enabledListeners == null) {
            enabledListeners = new HashMap<>();
        }
        ListenerSet listeners = (ListenerSet) enabledListeners.get(this);
        // One ListenerSet is created per module on first use and reused for later listeners of the
        // same property.
        if (listeners == null) {
            listeners = new ListenerSet();
            enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(this.isUsable());
        // Removing with no registry at all trips this assertion; with assertions disabled the
        // guarded branch below turns it into a no-op.
        assert WidgetTheme.isAvailable(enabledListeners != null);
        if (enabledListeners != null) {
            ListenerSet listeners = (ListenerSet) enabledListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // An emptied set is dropped from the map so that the next add creates a fresh one
                // and the map keeps no entries for modules without listeners.
                if (listeners.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the current reference without copying it, so callers share the part with this
     * module.
     */
    public MonitorPart getInput() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return this.input;
    }

    /**
     * The parameter type is the broader Settable; anything that is not a MonitorPart fails the
     * cast below with a ClassCastException once assertions are disabled.
     */
    public void setInput(Settable value) {
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(value instanceof MonitorPart);
        assert WidgetTheme.isAvailable(this.isUsable());
        this.applyInput((MonitorPart) value);
    }

    /**
     * Order matters: the new part is attached and added as a child before the hook and listeners
     * run, and the old part is detached only after them, so both see the old part still attached.
     * With a weak input parameter the field changes and events fire, but nothing is attached,
     * added or detached.
     */
    protected void applyInput(MonitorPart value) {
        assert value != null;
        assert value instanceof MonitorPart;
        assert this.isUsable();
        // The strength is read before the equality check, and it alone decides whether this module
        // takes part in the attach and detach steps.
        boolean strongReferences = this.getKind().inputParam().getStrength() == ReferenceStrength.STRONG;
        // Equality uses MonitorPart.equals, so a different but equal part counts as no change and
        // is neither stored nor announced.
        if (value.equals(this.input)) {
            return;
        }
        // Recorded with the new value while the input field still holds the old one, matching the
        // order used by the primitive properties.
        this.recordChange(this.getKind().inputParam(), this, value, false);
        MonitorPart oldValue = this.input;
        this.input = value;
        // The new part is told which parameter of which module now holds it, and it becomes a
        // child of this module.
        if (value != null && strongReferences) {
            value.attach(this.getKind().inputParam(), this);
            this.addChild(value);
        }
        this.onInputChanged(oldValue);
        if (inputListeners != null) {
            ListenerSet listeners = (ListenerSet) inputListeners.get(this);
            if (listeners != null) {
                // Reference properties announce through a new BindingSpec of this module and its
                // parameter instead of a create...Event method.
                listeners.fireValueChanged(new BindingSpec(this, this.getKind().inputParam()), value, oldValue);
            }
        }
        // Passing null for both parameter and owner clears the old part's binding; skipping this
        // would leave it pointing at this module after being replaced.
        if (oldValue != null && strongReferences) {
            oldValue.attach((ReferenceParam) null, (CopyBase) null);
        }
    }

    /**
     * Called with the previous input, which may be null if initialize never set one or the first
     * assignment came through applyInput.
     */
    protected void onInputChanged(MonitorPart oldValue) {
        assert WidgetTheme.isAvailable(this.isUsable());
    }

    /**
     * Listeners added here hear only about assignments made through applyInput, not about the
     * value written by initialize.
     */
    public void addInputListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(!this.isDisposed());
        if (inputListeners == null) {
            inputListeners = new HashMap<>();
        }
        ListenerSet listeners = (ListenerSet) inputListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            inputListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unlike the enabled variant, this one also asserts a non-null listener.
     */
    public void removeInputListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(inputListeners != null);
        if (inputListeners != null) {
            ListenerSet listeners = (ListenerSet) inputListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    inputListeners.remove(this);
                }
            }
        }
    }

    /**
     * Holds whatever part was last assigned through initialize or applyOutput.
     */
    public MonitorPart getOutput() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return this.output;
    }

    /**
     * The same cast rule as setInput applies: a Settable that is not a MonitorPart fails the cast.
     */
    public void setOutput(Settable value) {
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(value instanceof MonitorPart);
        assert WidgetTheme.isAvailable(this.isUsable());
        this.applyOutput((MonitorPart) value);
    }

    /**
     * Follows the same sequence as applyInput, using the kind's outputParam for recording,
     * attaching and the BindingSpec.
     */
    protected void applyOutput(MonitorPart value) {
        assert value != null;
        assert value instanceof MonitorPart;
        assert this.isUsable();
        // Whether the output part is attached and adopted depends only on the strength of
        // outputParam, independently of the other eight part parameters.
        boolean strongReferences = this.getKind().outputParam().getStrength() == ReferenceStrength.STRONG;
        if (value.equals(this.output)) {
            return;
        }
        this.recordChange(this.getKind().outputParam(), this, value, false);
        MonitorPart oldValue = this.output;
        this.output = value;
        if (value != null && strongReferences) {
            value.attach(this.getKind().outputParam(), this);
            this.addChild(value);
        }
        this.onOutputChanged(oldValue);
        if (outputListeners != null) {
            ListenerSet listeners = (ListenerSet) outputListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(new BindingSpec(this, this.getKind().outputParam()), value, oldValue);
            }
        }
        // The replaced output part is unbound last, after listeners have received it as the old
        // value.
        if (oldValue != null && strongReferences) {
            oldValue.attach((ReferenceParam) null, (CopyBase) null);
        }
    }

    protected void onOutputChanged(MonitorPart oldValue) {
        assert WidgetTheme.isAvailable(this.isUsable());
    }

    /**
     * Registrations go into outputListeners and are reached only by applyOutput.
     */
    public void addOutputListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(!this.isDisposed());
        if (outputListeners == null) {
            outputListeners = new HashMap<>();
        }
        ListenerSet listeners = (ListenerSet) outputListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            outputListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * After the last output listener is removed, this module's entry leaves outputListeners.
     */
    public void removeOutputListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(outputListeners != null);
        if (outputListeners != null) {
            ListenerSet listeners = (ListenerSet) outputListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    outputListeners.remove(this);
                }
            }
        }
    }

    /**
     * Holds the control part; null until initialize or applyControl sets it.
     */
    public MonitorPart getControl() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return this.control;
    }

    /**
     * The cast to MonitorPart happens here, before any checks in applyControl run.
     */
    public void setControl(Settable value) {
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(value instanceof MonitorPart);
        assert WidgetTheme.isAvailable(this.isUsable());
        this.applyControl((MonitorPart) value);
    }

    /**
     * Shares applyInput's order; the only differences are the controlParam descriptor, the
     * controlListeners registry and the onControlChanged hook.
     */
    protected void applyControl(MonitorPart value) {
        assert value != null;
        assert value instanceof MonitorPart;
        assert this.isUsable();
        boolean strongReferences = this.getKind().controlParam().getStrength() == ReferenceStrength.STRONG;
        if (value.equals(this.control)) {
            return;
        }
        // Nothing is recorded when the new control equals the current one, because the method
        // returned at the equality check above.
        this.recordChange(this.getKind().controlParam(), this, value, false);
        MonitorPart oldValue = this.control;
        this.control = value;
        if (value != null && strongReferences) {
            value.attach(this.getKind().controlParam(), this);
            this.addChild(value);
        }
        this.onControlChanged(oldValue);
        if (controlListeners != null) {
            ListenerSet listeners = (ListenerSet) controlListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(new BindingSpec(this, this.getKind().controlParam()), value, oldValue);
            }
        }
        // For a weak controlParam the old part keeps whatever binding it had, since neither attach
        // call runs.
        if (oldValue != null && strongReferences) {
            oldValue.attach((ReferenceParam) null, (CopyBase) null);
        }
    }

    protected void onControlChanged(MonitorPart oldValue) {
        assert WidgetTheme.isAvailable(this.isUsable());
    }

    /**
     * Each add call appends to this module's control ListenerSet, which is created on first use.
     */
    public void addControlListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(!this.isDisposed());
        if (controlListeners == null) {
            controlListeners = new HashMap<>();
        }
        ListenerSet listeners = (ListenerSet) controlListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            controlListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removing a listener that was never added reaches removeListener anyway; the count check then
     * decides whether the set stays.
     */
    public void removeControlListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(controlListeners != null);
        if (controlListeners != null) {
            ListenerSet listeners = (ListenerSet) controlListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    controlListeners.remove(this);
                }
            }
        }
    }

    /**
     * Holds the gate part; it may be null before initialize.
     */
    public MonitorPart getGate() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return this.gate;
    }

    /**
     * Delegates to applyGate after the cast, adding only assertions.
     */
    public void setGate(Settable value) {
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(value instanceof MonitorPart);
        assert WidgetTheme.isAvailable(this.isUsable());
        this.applyGate((MonitorPart) value);
    }

    /**
     * Same order as applyInput with gateParam; the gate hook sees the new part in the field and
     * the old part as its argument.
     */
    protected void applyGate(MonitorPart value) {
        assert value != null;
        assert value instanceof MonitorPart;
        assert this.isUsable();
        boolean strongReferences = this.getKind().gateParam().getStrength() == ReferenceStrength.STRONG;
        if (value.equals(this.gate)) {
            return;
        }
        // Recorded against gateParam with the new part, before the field is overwritten.
        this.recordChange(this.getKind().gateParam(), this, value, false);
        MonitorPart oldValue = this.gate;
        this.gate = value;
        if (value != null && strongReferences) {
            value.attach(this.getKind().gateParam(), this);
            this.addChild(value);
        }
        this.onGateChanged(oldValue);
        if (gateListeners != null) {
            ListenerSet listeners = (ListenerSet) gateListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(new BindingSpec(this, this.getKind().gateParam()), value, oldValue);
            }
        }
        // The old gate is detached only when the gate parameter is strong, mirroring the attach
        // step for the new value.
        if (oldValue != null && strongReferences) {
            oldValue.attach((ReferenceParam) null, (CopyBase) null);
        }
    }

    protected void onGateChanged(MonitorPart oldValue) {
        assert WidgetTheme.isAvailable(this.isUsable());
    }

    /**
     * Gate listeners are kept in gateListeners under this module's key.
     */
    public void addGateListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(!this.isDisposed());
        if (gateListeners == null) {
            gateListeners = new HashMap<>();
        }
        ListenerSet listeners = (ListenerSet) gateListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            gateListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Emptied gate sets are removed so that dispose and later adds start from a clean map entry.
     */
    public void removeGateListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(gateListeners != null);
        if (gateListeners != null) {
            ListenerSet listeners = (ListenerSet) gateListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    gateListeners.remove(this);
                }
            }
        }
    }

    /**
     * Holds the modulation part; it may be null before initialize.
     */
    public MonitorPart getModulation() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return this.modulation;
    }

    /**
     * Delegates to applyModulation after the cast, adding only assertions.
     */
    public void setModulation(Settable value) {
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(value instanceof MonitorPart);
        assert WidgetTheme.isAvailable(this.isUsable());
        this.applyModulation((MonitorPart) value);
    }

    /**
     * Same order as applyInput with modulationParam and the modulation hook.
     */
    protected void applyModulation(MonitorPart value) {
        assert value != null;
        assert value instanceof MonitorPart;
        assert this.isUsable();
        boolean strongReferences = this.getKind().modulationParam().getStrength() == ReferenceStrength.STRONG;
        if (value.equals(this.modulation)) {
            return;
        }
        this.recordChange(this.getKind().modulationParam(), this, value, false);
        MonitorPart oldValue = this.modulation;
        this.modulation = value;
        // Under a strong modulationParam the new part is bound to this module and becomes its
        // child before anyone is notified.
        if (value != null && strongReferences) {
            value.attach(this.getKind().modulationParam(), this);
            this.addChild(value);
        }
        this.onModulationChanged(oldValue);
        if (modulationListeners != null) {
            ListenerSet listeners = (ListenerSet) modulationListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(new BindingSpec(this, this.getKind().modulationParam()), value, oldValue);
            }
        }
        // The old modulation part is unbound after listeners have received it.
        if (oldValue != null && strongReferences) {
            oldValue.attach((ReferenceParam) null, (CopyBase) null);
        }
    }

    protected void onModulationChanged(MonitorPart oldValue) {
        assert WidgetTheme.isAvailable(this.isUsable());
    }

    /**
     * Registration lazily creates modulationListeners and this module's set.
     */
    public void addModulationListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(!this.isDisposed());
        if (modulationListeners == null) {
            modulationListeners = new HashMap<>();
        }
        ListenerSet listeners = (ListenerSet) modulationListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            modulationListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * An emptied modulation set is removed from the shared map.
     */
    public void removeModulationListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(modulationListeners != null);
        if (modulationListeners != null) {
            ListenerSet listeners = (ListenerSet) modulationListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    modulationListeners.remove(this);
                }
            }
        }
    }

    /**
     * Holds the feedback part; it may be null before initialize.
     */
    public MonitorPart getFeedback() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return this.feedback;
    }

    /**
     * Delegates to applyFeedback after the cast, adding only assertions.
     */
    public void setFeedback(Settable value) {
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(value instanceof MonitorPart);
        assert WidgetTheme.isAvailable(this.isUsable());
        this.applyFeedback((MonitorPart) value);
    }

    /**
     * Same order as applyInput with feedbackParam and onFeedbackChanged.
     */
    protected void applyFeedback(MonitorPart value) {
        assert value != null;
        assert value instanceof MonitorPart;
        assert this.isUsable();
        boolean strongReferences = this.getKind().feedbackParam().getStrength() == ReferenceStrength.STRONG;
        if (value.equals(this.feedback)) {
            return;
        }
        this.recordChange(this.getKind().feedbackParam(), this, value, false);
        MonitorPart oldValue = this.feedback;
        this.feedback = value;
        // Under a strong feedbackParam the new part is attached and added as a child.
        if (value != null && strongReferences) {
            value.attach(this.getKind().feedbackParam(), this);
            this.addChild(value);
        }
        this.onFeedbackChanged(oldValue);
        if (feedbackListeners != null) {
            ListenerSet listeners = (ListenerSet) feedbackListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(new BindingSpec(this, this.getKind().feedbackParam()), value, oldValue);
            }
        }
        // Detaching the old feedback last keeps it bound while the hook and listeners handle it.
        if (oldValue != null && strongReferences) {
            oldValue.attach((ReferenceParam) null, (CopyBase) null);
        }
    }

    protected void onFeedbackChanged(MonitorPart oldValue) {
        assert WidgetTheme.isAvailable(this.isUsable());
    }

    /**
     * Registration lazily creates feedbackListeners and this module's set.
     */
    public void addFeedbackListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(!this.isDisposed());
        if (feedbackListeners == null) {
            feedbackListeners = new HashMap<>();
        }
        ListenerSet listeners = (ListenerSet) feedbackListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            feedbackListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * An emptied feedback set is removed from the shared map.
     */
    public void removeFeedbackListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(feedbackListeners != null);
        if (feedbackListeners != null) {
            ListenerSet listeners = (ListenerSet) feedbackListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    feedbackListeners.remove(this);
                }
            }
        }
    }

    /**
     * Holds the mix-level part; it may be null before initialize.
     */
    public MonitorPart getMixLevel() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return this.mixLevel;
    }

    /**
     * Delegates to applyMixLevel after the cast, adding only assertions.
     */
    public void setMixLevel(Settable value) {
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(value instanceof MonitorPart);
        assert WidgetTheme.isAvailable(this.isUsable());
        this.applyMixLevel((MonitorPart) value);
    }

    /**
     * Same order as applyInput with mixLevelParam and onMixLevelChanged.
     */
    protected void applyMixLevel(MonitorPart value) {
        assert value != null;
        assert value instanceof MonitorPart;
        assert this.isUsable();
        boolean strongReferences = this.getKind().mixLevelParam().getStrength() == ReferenceStrength.STRONG;
        if (value.equals(this.mixLevel)) {
            return;
        }
        this.recordChange(this.getKind().mixLevelParam(), this, value, false);
        MonitorPart oldValue = this.mixLevel;
        this.mixLevel = value;
        // Under a strong mixLevelParam the new part is attached and added as a child.
        if (value != null && strongReferences) {
            value.attach(this.getKind().mixLevelParam(), this);
            this.addChild(value);
        }
        this.onMixLevelChanged(oldValue);
        if (mixLevelListeners != null) {
            ListenerSet listeners = (ListenerSet) mixLevelListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(new BindingSpec(this, this.getKind().mixLevelParam()), value, oldValue);
            }
        }
        // The old mix-level part is unbound only after listeners have run.
        if (oldValue != null && strongReferences) {
            oldValue.attach((ReferenceParam) null, (CopyBase) null);
        }
    }

    protected void onMixLevelChanged(MonitorPart oldValue) {
        assert WidgetTheme.isAvailable(this.isUsable());
    }

    /**
     * Registration lazily creates mixLevelListeners and this module's set.
     */
    public void addMixLevelListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(!this.isDisposed());
        if (mixLevelListeners == null) {
            mixLevelListeners = new HashMap<>();
        }
        ListenerSet listeners = (ListenerSet) mixLevelListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            mixLevelListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * An emptied mix-level set is removed from the shared map.
     */
    public void removeMixLevelListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(mixLevelListeners != null);
        if (mixLevelListeners != null) {
            ListenerSet listeners = (ListenerSet) mixLevelListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    mixLevelListeners.remove(this);
                }
            }
        }
    }

    /**
     * Holds the dry-level part; it may be null before initialize.
     */
    public MonitorPart getDryLevel() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return this.dryLevel;
    }

    /**
     * Delegates to applyDryLevel after the cast, adding only assertions.
     */
    public void setDryLevel(Settable value) {
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(value instanceof MonitorPart);
        assert WidgetTheme.isAvailable(this.isUsable());
        this.applyDryLevel((MonitorPart) value);
    }

    /**
     * Same order as applyInput with dryLevelParam and onDryLevelChanged.
     */
    protected void applyDryLevel(MonitorPart value) {
        assert value != null;
        assert value instanceof MonitorPart;
        assert this.isUsable();
        boolean strongReferences = this.getKind().dryLevelParam().getStrength() == ReferenceStrength.STRONG;
        if (value.equals(this.dryLevel)) {
            return;
        }
        this.recordChange(this.getKind().dryLevelParam(), this, value, false);
        MonitorPart oldValue = this.dryLevel;
        this.dryLevel = value;
        // Under a strong dryLevelParam the new part is attached and added as a child.
        if (value != null && strongReferences) {
            value.attach(this.getKind().dryLevelParam(), this);
            this.addChild(value);
        }
        this.onDryLevelChanged(oldValue);
        if (dryLevelListeners != null) {
            ListenerSet listeners = (ListenerSet) dryLevelListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(new BindingSpec(this, this.getKind().dryLevelParam()), value, oldValue);
            }
        }
        // The old dry-level part is unbound only after listeners have run.
        if (oldValue != null && strongReferences) {
            oldValue.attach((ReferenceParam) null, (CopyBase) null);
        }
    }

    protected void onDryLevelChanged(MonitorPart oldValue) {
        assert WidgetTheme.isAvailable(this.isUsable());
    }

    /**
     * Registration lazily creates dryLevelListeners and this module's set.
     */
    public void addDryLevelListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(!this.isDisposed());
        if (dryLevelListeners == null) {
            dryLevelListeners = new HashMap<>();
        }
        ListenerSet listeners = (ListenerSet) dryLevelListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            dryLevelListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * An emptied dry-level set is removed from the shared map.
     */
    public void removeDryLevelListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(dryLevelListeners != null);
        if (dryLevelListeners != null) {
            ListenerSet listeners = (ListenerSet) dryLevelListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    dryLevelListeners.remove(this);
                }
            }
        }
    }

    /**
     * Holds the wet-level part; it may be null before initialize.
     */
    public MonitorPart getWetLevel() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return this.wetLevel;
    }

    /**
     * Delegates to applyWetLevel after the cast, adding only assertions.
     */
    public void setWetLevel(Settable value) {
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(value instanceof MonitorPart);
        assert WidgetTheme.isAvailable(this.isUsable());
        this.applyWetLevel((MonitorPart) value);
    }

    /**
     * Same order as applyInput with wetLevelParam and onWetLevelChanged.
     */
    protected void applyWetLevel(MonitorPart value) {
        assert value != null;
        assert value instanceof MonitorPart;
        assert this.isUsable();
        boolean strongReferences = this.getKind().wetLevelParam().getStrength() == ReferenceStrength.STRONG;
        if (value.equals(this.wetLevel)) {
            return;
        }
        this.recordChange(this.getKind().wetLevelParam(), this, value, false);
        MonitorPart oldValue = this.wetLevel;
        this.wetLevel = value;
        // Under a strong wetLevelParam the new part is attached and added as a child.
        if (value != null && strongReferences) {
            value.attach(this.getKind().wetLevelParam(), this);
            this.addChild(value);
        }
        this.onWetLevelChanged(oldValue);
        if (wetLevelListeners != null) {
            ListenerSet listeners = (ListenerSet) wetLevelListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(new BindingSpec(this, this.getKind().wetLevelParam()), value, oldValue);
            }
        }
        // The old wet-level part is unbound only after listeners have run.
        if (oldValue != null && strongReferences) {
            oldValue.attach((ReferenceParam) null, (CopyBase) null);
        }
    }

    protected void onWetLevelChanged(MonitorPart oldValue) {
        assert WidgetTheme.isAvailable(this.isUsable());
    }

    /**
     * Registration lazily creates wetLevelListeners and this module's set.
     */
    public void addWetLevelListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(!this.isDisposed());
        if (wetLevelListeners == null) {
            wetLevelListeners = new HashMap<>();
        }
        ListenerSet listeners = (ListenerSet) wetLevelListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            wetLevelListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * An emptied wet-level set is removed from the shared map.
     */
    public void removeWetLevelListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(wetLevelListeners != null);
        if (wetLevelListeners != null) {
            ListenerSet listeners = (ListenerSet) wetLevelListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    wetLevelListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds a new IndexParameter for this module and the kind's indexParam on each notification.
     */
    public IndexParameter createIndexEvent() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return new IndexParameter(this, this.getKind().indexParam());
    }

    public int getIndex() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return this.index;
    }

    /**
     * The clamp bounds are the int limits themselves, so every int passes through unchanged; for
     * example -7 stays -7 and 0 stays 0.
     */
    public void setIndex(int value) {
        assert this.isUsable();
        this.applyIndex(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Example: with index 0, applyIndex(3) records 3, stores it, calls onIndexChanged(0) and fires
     * (event, 3, 0); applyIndex(3) again returns at the equality check.
     */
    protected void applyIndex(int value) {
        assert WidgetTheme.isAvailable(value >= Integer.MIN_VALUE);
        assert WidgetTheme.isAvailable(value <= Integer.MAX_VALUE);
        assert WidgetTheme.isAvailable(this.isUsable());
        if (value == this.index) {
            return;
        }
        // The int is recorded before the field changes, in the same order as the boolean
        // properties.
        this.recordChange(this.getKind().indexParam(), this, value);
        int oldValue = this.index;
        this.index = value;
        this.onIndexChanged(oldValue);
        if (indexListeners != null) {
            ListenerSet listeners = (ListenerSet) indexListeners.get(this);
            if (listeners != null) {
                // Listeners receive the new and old ints along with a freshly built index event.
                listeners.fireValueChanged(this.createIndexEvent(), value, oldValue);
            }
        }
    }

    protected void onIndexChanged(int oldValue) {
        assert WidgetTheme.isAvailable(this.isUsable());
    }

    /**
     * Index listeners hear only about changes made through applyIndex; values written by
     * initialize are not announced.
     */
    public void addIndexListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(!this.isDisposed());
        if (indexListeners == null) {
            indexListeners = new HashMap<>();
        }
        ListenerSet listeners = (ListenerSet) indexListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            indexListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unlike most of the reference variants, this one does not assert a non-null listener.
     */
    public void removeIndexListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(indexListeners != null);
        if (indexListeners != null) {
            ListenerSet listeners = (ListenerSet) indexListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    indexListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds a BooleanEvent for the kind's activeParam, just as createPropertyEvent does for
     * enabled.
     */
    public BooleanEvent createActiveEvent() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return new BooleanEvent(this, this.getKind().activeParam());
    }

    /**
     * Starts true through the constructor and changes through applyActive.
     */
    public boolean isActive() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return this.active;
    }

    public void setActive(boolean value) {
        assert this.isUsable();
        this.applyActive(value);
    }

    /**
     * Example: with active true, applyActive(false) records false, calls onActiveChanged(true) and
     * fires (event, false, true); applyActive(true) from a true state does nothing.
     */
    protected void applyActive(boolean value) {
        assert this.isUsable();
        if (value == this.active) {
            return;
        }
        // The new flag is recorded before the field is overwritten.
        this.recordChange(this.getKind().activeParam(), this, value);
        boolean oldValue = this.active;
        this.active = value;
        this.onActiveChanged(oldValue);
        if (activeListeners != null) {
            ListenerSet listeners = (ListenerSet) activeListeners.get(this);
            if (listeners != null) {
                // A new active event is built for each notification.
                listeners.fireValueChanged(this.createActiveEvent(), value, oldValue);
            }
        }
    }

    protected void onActiveChanged(boolean oldValue) {
        assert WidgetTheme.isAvailable(this.isUsable());
    }

    /**
     * Registration lazily creates activeListeners and this module's set.
     */
    public void addActiveListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(!this.isDisposed());
        if (activeListeners == null) {
            activeListeners = new HashMap<>();
        }
        ListenerSet listeners = (ListenerSet) activeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            activeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * An emptied active set is removed so that dispose finds no stale entry.
     */
    public void removeActiveListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(activeListeners != null);
        if (activeListeners != null) {
            ListenerSet listeners = (ListenerSet) activeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Reuses the IndexParameter event type for the integer amount, pairing it with the kind's
     * amountParam.
     */
    public IndexParameter createAmountEvent() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return new IndexParameter(this, this.getKind().amountParam());
    }

    /**
     * Returns 20 on a module whose amount has never been changed.
     */
    public int getAmount() {
        assert WidgetTheme.isAvailable(this.isUsable());
        return this.amount;
    }

    /**
     * The same full-range clamp as setIndex applies, so every int reaches applyAmount as it is;
     * for example 35 stays 35.
     */
    public void setAmount(int value) {
        assert this.isUsable();
        this.applyAmount(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Example: from the default 20, applyAmount(35) records 35, stores it, calls
     * onAmountChanged(20) and fires (event, 35, 20); applyAmount(20) on a fresh module stops at
     * the equality check.
     */
    protected void applyAmount(int value) {
        assert WidgetTheme.isAvailable(value >= Integer.MIN_VALUE);
        assert WidgetTheme.isAvailable(value <= Integer.MAX_VALUE);
        assert WidgetTheme.isAvailable(this.isUsable());
        if (value == this.amount) {
            return;
        }
        // Recording uses amountParam with the new value while the field still holds the old
        // amount.
        this.recordChange(this.getKind().amountParam(), this, value);
        int oldValue = this.amount;
        this.amount = value;
        this.onAmountChanged(oldValue);
        if (amountListeners != null) {
            ListenerSet listeners = (ListenerSet) amountListeners.get(this);
            if (listeners != null) {
                // Listeners get a freshly built amount event with the new and old values.
                listeners.fireValueChanged(this.createAmountEvent(), value, oldValue);
            }
        }
    }

    protected void onAmountChanged(int oldValue) {
        assert WidgetTheme.isAvailable(this.isUsable());
    }

    /**
     * Registration lazily creates amountListeners and this module's set.
     */
    public void addAmountListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(listener != null);
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(!this.isDisposed());
        if (amountListeners == null) {
            amountListeners = new HashMap<>();
        }
        ListenerSet listeners = (ListenerSet) amountListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            amountListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * An emptied amount set is removed from the shared map.
     */
    public void removeAmountListener(ValueListener listener) {
        assert WidgetTheme.isAvailable(this.isUsable());
        assert WidgetTheme.isAvailable(amountListeners != null);
        if (amountListeners != null) {
            ListenerSet listeners = (ListenerSet) amountListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    amountListeners.remove(this);
                }
            }
        }
    }

    /**
     * Three interface views, context, environment and container, all return the same object from
     * getKind.
     */
    @Override
    public ContextRef getContext() {
        return this.getKind();
    }

    /**
     * The model, node and view factories and clone all delegate to createViewModel, so each
     * carries its SinkModule cast.
     */
    @Override
    public ChainContext createModel() {
        return this.createViewModel();
    }

    @Override
    public Bindable2 getEnvironment() {
        return this.getKind();
    }

    @Override
    public BaseObject8 createNode() {
        return this.createViewModel();
    }

    @Override
    public CopyBase createView() {
        return this.createViewModel();
    }

    @Override
    public Container2 getContainer() {
        return this.getKind();
    }

    /**
     * Delegates to createViewModel instead of calling super.clone, so what a clone contains is
     * decided there.
     */
    @Override
    public Object clone() {
        return this.createViewModel();
    }
}
