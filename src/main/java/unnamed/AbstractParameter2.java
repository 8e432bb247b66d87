/*
 * Holds the shared state of a parameter node: a target node, a colour, an alignment, a numeric
 * range start and end, a current value, and enabled and selected flags. Every property takes the
 * same path: a final setter, then an overridable assign step, then an apply step. The apply step
 * skips unchanged values, records the change, stores the new value, runs a per-property hook, and
 * notifies listeners with the new and old values. Listeners are kept in static maps shared by all
 * instances and keyed by the instance itself. Each map is created on the first registration, and
 * release() removes this instance's entries from every map.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.ReferenceEvent;
import java.util.HashMap;

/**
 * Every accessor and mutator first checks isAccessible() when assertions are enabled. Registering
 * a listener also requires that the node is not released. Subclasses customise behaviour by
 * overriding the assign, apply or on-changed methods, because the public setters are final.
 */
public abstract class AbstractParameter2 extends AbstractNode2 implements ParameterHost2 {
    /**
     * Maps each instance to its ListenerSet for target changes. The map is static, so one map
     * serves every instance, and it stays null until the first addTargetListener call. The other
     * seven listener maps below follow the same pattern for their own properties.
     */
    private static HashMap targetListeners;
    /**
     * A null target means no target; applyTarget handles the transitions to and from null.
     */
    protected Node target;
    private static HashMap colorListeners;
    /**
     * A new parameter starts with this colour; applyColor compares against it, so setting YELLOW
     * on a fresh instance records nothing and fires nothing.
     */
    protected Color2 color = Color2.YELLOW;
    private static HashMap alignmentListeners;
    protected Alignment2 alignment = Alignment2.BOTTOM;
    private static HashMap rangeStartListeners;
    /**
     * The range bounds and the value all start at 0.0, so setting any of them to 0.0 on a fresh
     * instance is treated as no change.
     */
    protected double rangeStart = 0.0d;
    private static HashMap rangeEndListeners;
    protected double rangeEnd = 0.0d;
    private static HashMap valueListeners;
    protected double value = 0.0d;
    private static HashMap enabledListeners;
    /**
     * A new parameter starts enabled and not selected, so setEnabled(true) or setSelected(false)
     * on a fresh instance does nothing.
     */
    protected boolean enabled = true;
    private static HashMap selectedListeners;
    protected boolean selected = false;
    /**
     * Every guard in the class starts with !assertionsDisabled, so when assertions are off, the
     * condition passed to FloatCoreModule.checkFeature is never evaluated and the guard costs one
     * field read.
     */
    static final boolean assertionsDisabled;

    static {
        // Is true when the JVM runs this class without assertions, for example when run without
        // -ea, and false when they are enabled.
        assertionsDisabled = !AbstractParameter2.class.desiredAssertionStatus();
    }

    protected AbstractParameter2() {
    }

    protected final void init() {
    }

    @Override
    public void release() {
        // Releasing a node twice trips this guard when assertions are enabled.
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || !isReleased())) {
            throw new AssertionError();
        }
        // Each map is removed from only if it exists, since a map is created only when some
        // instance first registers a listener for that property.
        if (targetListeners != null) {
            // Dropping the entry matters because a static HashMap holds its keys strongly, so a
            // leftover entry would keep this released instance and its listeners reachable.
            targetListeners.remove(this);
        }
        if (colorListeners != null) {
            colorListeners.remove(this);
        }
        if (alignmentListeners != null) {
            alignmentListeners.remove(this);
        }
        if (rangeStartListeners != null) {
            rangeStartListeners.remove(this);
        }
        if (rangeEndListeners != null) {
            rangeEndListeners.remove(this);
        }
        if (valueListeners != null) {
            valueListeners.remove(this);
        }
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (selectedListeners != null) {
            selectedListeners.remove(this);
        }
        // The superclass release runs after the listener entries are gone.
        super.release();
    }

    /**
     * Copies this object through a new CopyFactory. The cast to Snapshot3 requires the runtime
     * object to be a Snapshot3; otherwise it throws ClassCastException. Every snapshot-returning
     * override at the end of the class goes through this method, so each call produces a new copy.
     */
    public Snapshot3 toSnapshot() {
        return new CopyFactory().copy((Snapshot3) this);
    }

    /**
     * Returns the shared ChangeType singleton. Its property handles identify which property a
     * recorded change or fired event refers to.
     */
    public ChangeType getChangeType() {
        return ChangeType.INSTANCE;
    }

    public Node getTarget() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        return this.target;
    }

    /**
     * Public entry point; it is final, so subclasses intercept target changes by overriding
     * assignTarget or applyTarget instead.
     */
    public final void setTarget(Endpoint endpoint) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        assignTarget(endpoint);
    }

    /**
     * Accepts the wider Endpoint type but passes only a Node, or null, on to applyTarget.
     */
    protected void assignTarget(Endpoint endpoint) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        // Null is allowed here and means the target is cleared.
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || endpoint == null || (endpoint instanceof Node))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        // The cast does not depend on assertions: a non-Node endpoint throws ClassCastException
        // here even when the guard above was skipped.
        applyTarget((Node) endpoint);
    }

    protected void applyTarget(Node node) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || node == null || (node instanceof Node))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        // Returns early only when both references are null, or when the current target is non-null
        // and equals the new one. Traced cases: null to null returns; null to a node proceeds; a
        // node to an equal node returns; a node to null proceeds, as long as the current target's
        // equals(null) is false.
        if ((this.target != null || node == null) && (this.target == null || this.target.equals(node))) {
            return;
        }
        // Unlike the other properties, target passes an extra false argument to recordChange. The
        // call runs while the field still holds the old target, so anything it reads from this
        // object sees the state before the change.
        recordChange(getChangeType().targetProperty(), this, node, false);
        Node old = this.target;
        this.target = node;
        // The hook runs after the field is updated, so overrides see the new target in the field
        // and the previous one in the argument. It also runs before any listener is notified.
        onTargetChanged(old);
        if (targetListeners != null) {
            // Listeners are looked up only for this instance; other parameters sharing the static
            // map are not notified.
            ListenerSet listenerSet = (ListenerSet) targetListeners.get(this);
            if (listenerSet != null) {
                // The event carries this node and the target property handle; listeners receive
                // the new target first and the old one second.
                listenerSet.fireValueChanged(new ReferenceEvent(this, getChangeType().targetProperty()), node, old);
            }
        }
    }

    /**
     * Does nothing except the accessibility check; subclasses override it to react to a target
     * change before listeners run.
     */
    protected void onTargetChanged(Node old) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Registration is refused for a null listener, an inaccessible node or a released node, when
     * assertions are enabled.
     */
    public void addTargetListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || !isReleased())) {
            throw new AssertionError();
        }
        // The shared map is created lazily and is never set back to null afterwards, even when it
        // becomes empty.
        if (targetListeners == null) {
            targetListeners = new HashMap();
        }
        // A ListenerSet is created on the first listener for this instance and reused for later
        // ones.
        ListenerSet listenerSet = (ListenerSet) targetListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            targetListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeTargetListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        // When assertions are enabled, removing a listener before any instance has ever registered
        // one for target trips this guard. When assertions are off, the null check below makes the
        // call do nothing.
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || targetListeners != null)) {
            throw new AssertionError();
        }
        if (targetListeners != null) {
            ListenerSet listenerSet = (ListenerSet) targetListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // An emptied set is dropped from the map, so the map keeps no entry for instances
                // with no target listeners. The next addTargetListener then creates a fresh set.
                if (listenerSet.getListenerCount() == 0) {
                    targetListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds a new event on each call, tagged with this node and the colour property handle.
     * applyColor calls it only when colour listeners exist for this instance.
     */
    public ColorEvent createColorEvent() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        return new ColorEvent(this, getChangeType().colorProperty());
    }

    @Override
    public Color2 getColor() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        return this.color;
    }

    /**
     * Final entry point; colour changes flow setColor, then assignColor, then applyColor.
     */
    public final void setColor(Color2 color) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        assignColor(color);
    }

    protected void assignColor(Color2 color) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        applyColor(color);
    }

    /**
     * Unlike target, colour must not be null: besides the assertion, the equals call below throws
     * NullPointerException on a null colour whether or not assertions are enabled.
     */
    protected void applyColor(Color2 color) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || color != null)) {
            throw new AssertionError();
        }
        // Equality, not identity, decides whether anything happens, so setting an equal colour
        // records nothing and notifies no one.
        if (color.equals(this.color)) {
            return;
        }
        // The change is recorded with the new colour while the field still holds the old one.
        recordChange(getChangeType().colorProperty(), this, color);
        Color2 old = this.color;
        this.color = color;
        onColorChanged(old);
        if (colorListeners != null) {
            ListenerSet listenerSet = (ListenerSet) colorListeners.get(this);
            if (listenerSet != null) {
                // Listeners get the new colour, then the old colour.
                listenerSet.fireValueChanged(createColorEvent(), color, old);
            }
        }
    }

    /**
     * Empty hook for subclasses; it runs after the field is updated and before listeners are
     * notified.
     */
    protected void onColorChanged(Color2 old) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Same registration rules as addTargetListener: non-null listener, accessible node, not
     * released. A set is created lazily for this instance in the shared colour map.
     */
    public void addColorListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || !isReleased())) {
            throw new AssertionError();
        }
        if (colorListeners == null) {
            colorListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) colorListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            colorListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    /**
     * This remove method does not check that the listener is non-null. It does assert that the
     * colour map exists, so with assertions on, calling it before any colour listener was ever
     * added fails.
     */
    public void removeColorListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || colorListeners != null)) {
            throw new AssertionError();
        }
        if (colorListeners != null) {
            ListenerSet listenerSet = (ListenerSet) colorListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    colorListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds the event passed to alignment listeners, using the ColorEvent type tagged with the
     * alignment property handle.
     */
    public ColorEvent createAlignmentEvent() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        return new ColorEvent(this, getChangeType().alignmentProperty());
    }

    @Override
    public Alignment2 getAlignment() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        return this.alignment;
    }

    /**
     * Final entry point; alignment changes flow setAlignment, then assignAlignment, then
     * applyAlignment.
     */
    public final void setAlignment(Alignment2 alignment) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        assignAlignment(alignment);
    }

    protected void assignAlignment(Alignment2 alignment) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        applyAlignment(alignment);
    }

    /**
     * Follows the same steps as applyColor: reject null, skip equal values, record, store, run the
     * hook, notify.
     */
    protected void applyAlignment(Alignment2 alignment) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || alignment != null)) {
            throw new AssertionError();
        }
        // A null alignment throws NullPointerException here even when assertions are disabled,
        // because equals is called on the argument.
        if (alignment.equals(this.alignment)) {
            return;
        }
        recordChange(getChangeType().alignmentProperty(), this, alignment);
        Alignment2 old = this.alignment;
        this.alignment = alignment;
        onAlignmentChanged(old);
        if (alignmentListeners != null) {
            ListenerSet listenerSet = (ListenerSet) alignmentListeners.get(this);
            if (listenerSet != null) {
                // Listeners get the new alignment, then the old one.
                listenerSet.fireValueChanged(createAlignmentEvent(), alignment, old);
            }
        }
    }

    protected void onAlignmentChanged(Alignment2 old) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds to this instance's set in the shared alignment map, creating the map and the set on
     * first use.
     */
    public void addAlignmentListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || !isReleased())) {
            throw new AssertionError();
        }
        if (alignmentListeners == null) {
            alignmentListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) alignmentListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            alignmentListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    /**
     * Drops this instance's entry once its last alignment listener is removed.
     */
    public void removeAlignmentListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || alignmentListeners != null)) {
            throw new AssertionError();
        }
        if (alignmentListeners != null) {
            ListenerSet listenerSet = (ListenerSet) alignmentListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    alignmentListeners.remove(this);
                }
            }
        }
    }

    /**
     * Creates a fresh event tagged with the range-start property; it is built only when a listener
     * set exists.
     */
    @Override
    public DoubleEvent createRangeStartEvent() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        return new DoubleEvent(this, getChangeType().rangeStartProperty());
    }

    public double getRangeStart() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        return this.rangeStart;
    }

    /**
     * Final entry point for the lower bound; nothing here compares it with rangeEnd or value, so
     * any double, including one above rangeEnd, is stored as given.
     */
    public final void setRangeStart(double rangeStart) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        assignRangeStart(rangeStart);
    }

    protected void assignRangeStart(double rangeStart) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        applyRangeStart(rangeStart);
    }

    /**
     * Range start, range end and value all use this same primitive-double apply sequence.
     */
    protected void applyRangeStart(double rangeStart) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        // Primitive == decides what counts as a change. Setting NaN is treated as a change every
        // time, because NaN == NaN is false. Moving from 0.0 to -0.0 is skipped, because 0.0 ==
        // -0.0 is true.
        if (rangeStart == this.rangeStart) {
            return;
        }
        // Recorded before the field changes, so the change log sees the new value while the object
        // still holds the old one.
        recordChange(getChangeType().rangeStartProperty(), this, rangeStart);
        double old = this.rangeStart;
        this.rangeStart = rangeStart;
        // Subclasses see the updated field and receive the previous start, for example 0.0 when
        // the first start set is 5.0.
        onRangeStartChanged(old);
        if (rangeStartListeners != null) {
            ListenerSet listenerSet = (ListenerSet) rangeStartListeners.get(this);
            if (listenerSet != null) {
                // Listeners get the new start, then the old start, both as doubles.
                listenerSet.fireValueChanged(createRangeStartEvent(), rangeStart, old);
            }
        }
    }

    protected void onRangeStartChanged(double old) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a range-start listener for this instance under the same rules as the other add
     * methods.
     */
    public void addRangeStartListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || !isReleased())) {
            throw new AssertionError();
        }
        if (rangeStartListeners == null) {
            rangeStartListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) rangeStartListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            rangeStartListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    /**
     * Like the other remove methods, it removes the map entry when the set becomes empty.
     */
    public void removeRangeStartListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || rangeStartListeners != null)) {
            throw new AssertionError();
        }
        if (rangeStartListeners != null) {
            ListenerSet listenerSet = (ListenerSet) rangeStartListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    rangeStartListeners.remove(this);
                }
            }
        }
    }

    /**
     * Creates the event used to notify range-end listeners; a new instance is built per
     * notification.
     */
    @Override
    public DoubleEvent createRangeEndEvent() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        return new DoubleEvent(this, getChangeType().rangeEndProperty());
    }

    public double getRangeEnd() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        return this.rangeEnd;
    }

    /**
     * Final entry point for the upper bound; it is stored without comparison to rangeStart or
     * value.
     */
    public final void setRangeEnd(double rangeEnd) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        assignRangeEnd(rangeEnd);
    }

    protected void assignRangeEnd(double rangeEnd) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        applyRangeEnd(rangeEnd);
    }

    /**
     * Mirrors applyRangeStart for the upper bound, with the same == rules for NaN and signed zero.
     */
    protected void applyRangeEnd(double rangeEnd) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        // Setting the current end again, for example 0.0 on a fresh instance, returns here with no
        // record and no event.
        if (rangeEnd == this.rangeEnd) {
            return;
        }
        recordChange(getChangeType().rangeEndProperty(), this, rangeEnd);
        double old = this.rangeEnd;
        this.rangeEnd = rangeEnd;
        onRangeEndChanged(old);
        if (rangeEndListeners != null) {
            ListenerSet listenerSet = (ListenerSet) rangeEndListeners.get(this);
            if (listenerSet != null) {
                // Listeners get the new end, then the old end.
                listenerSet.fireValueChanged(createRangeEndEvent(), rangeEnd, old);
            }
        }
    }

    protected void onRangeEndChanged(double old) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a range-end listener; the map and this instance's set are created on demand.
     */
    public void addRangeEndListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || !isReleased())) {
            throw new AssertionError();
        }
        if (rangeEndListeners == null) {
            rangeEndListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) rangeEndListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            rangeEndListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    /**
     * Removes a range-end listener and drops the instance's entry when none remain.
     */
    public void removeRangeEndListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || rangeEndListeners != null)) {
            throw new AssertionError();
        }
        if (rangeEndListeners != null) {
            ListenerSet listenerSet = (ListenerSet) rangeEndListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    rangeEndListeners.remove(this);
                }
            }
        }
    }

    /**
     * Creates the event used to notify value listeners.
     */
    @Override
    public DoubleEvent createValueEvent() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        return new DoubleEvent(this, getChangeType().valueProperty());
    }

    public double getValue() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        return this.value;
    }

    /**
     * Final entry point for the value. No clamping to rangeStart or rangeEnd happens on this path,
     * so a value of 10.0 with a range of 0.0 to 5.0 is stored unchanged.
     */
    public final void setValue(double value) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        assignValue(value);
    }

    protected void assignValue(double value) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        applyValue(value);
    }

    /**
     * The value goes through the same record, store, hook and notify sequence as the range bounds.
     */
    protected void applyValue(double value) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        // Uses primitive ==, so repeated NaN values each count as a change, while a switch between
        // 0.0 and -0.0 does not.
        if (value == this.value) {
            return;
        }
        recordChange(getChangeType().valueProperty(), this, value);
        double old = this.value;
        this.value = value;
        onValueChanged(old);
        if (valueListeners != null) {
            ListenerSet listenerSet = (ListenerSet) valueListeners.get(this);
            if (listenerSet != null) {
                // Listeners get the new value, then the old one; with no listeners for this
                // instance no event is created.
                listenerSet.fireValueChanged(createValueEvent(), value, old);
            }
        }
    }

    protected void onValueChanged(double old) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a value listener for this instance in the shared value map.
     */
    public void addValueListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || !isReleased())) {
            throw new AssertionError();
        }
        if (valueListeners == null) {
            valueListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) valueListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            valueListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    /**
     * Removes a value listener; the entry is dropped once its set is empty.
     */
    public void removeValueListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || valueListeners != null)) {
            throw new AssertionError();
        }
        if (valueListeners != null) {
            ListenerSet listenerSet = (ListenerSet) valueListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    valueListeners.remove(this);
                }
            }
        }
    }

    /**
     * Creates the boolean event passed to enabled listeners.
     */
    public BooleanEvent createEnabledEvent() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        return new BooleanEvent(this, getChangeType().enabledProperty());
    }

    @Override
    public boolean isEnabled() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        return this.enabled;
    }

    /**
     * Final entry point; the flag flows through assignEnabled to applyEnabled.
     */
    public final void setEnabled(boolean enabled) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        assignEnabled(enabled);
    }

    protected void assignEnabled(boolean enabled) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        applyEnabled(enabled);
    }

    /**
     * A boolean has only two states, so each call that does not return early is a flip, and the
     * old value passed on is always the negation of the new one.
     */
    protected void applyEnabled(boolean enabled) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        // Calling setEnabled(true) on a fresh instance returns here, since the default is true.
        if (enabled == this.enabled) {
            return;
        }
        recordChange(getChangeType().enabledProperty(), this, enabled);
        boolean old = this.enabled;
        this.enabled = enabled;
        onEnabledChanged(old);
        if (enabledListeners != null) {
            ListenerSet listenerSet = (ListenerSet) enabledListeners.get(this);
            if (listenerSet != null) {
                // Listeners get the new flag, then the old flag.
                listenerSet.fireValueChanged(createEnabledEvent(), enabled, old);
            }
        }
    }

    /**
     * Empty hook that subclasses override to react after the enabled field has changed.
     */
    protected void onEnabledChanged(boolean old) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Registers an enabled listener under the same rules as the other add methods.
     */
    public void addEnabledListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || !isReleased())) {
            throw new AssertionError();
        }
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) enabledListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            enabledListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    /**
     * Removes an enabled listener and cleans up an emptied set.
     */
    public void removeEnabledListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || enabledListeners != null)) {
            throw new AssertionError();
        }
        if (enabledListeners != null) {
            ListenerSet listenerSet = (ListenerSet) enabledListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    /**
     * Creates the boolean event passed to selected listeners.
     */
    public BooleanEvent createSelectedEvent() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        return new BooleanEvent(this, getChangeType().selectedProperty());
    }

    @Override
    public boolean isSelected() {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        return this.selected;
    }

    /**
     * Final entry point; the flag flows through assignSelected to applySelected.
     */
    public final void setSelected(boolean selected) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        assignSelected(selected);
    }

    protected void assignSelected(boolean selected) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        applySelected(selected);
    }

    /**
     * Same flip-only sequence as applyEnabled, applied to the selected flag.
     */
    protected void applySelected(boolean selected) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        // A fresh instance starts unselected, so setSelected(false) returns here without recording
        // or notifying.
        if (selected == this.selected) {
            return;
        }
        recordChange(getChangeType().selectedProperty(), this, selected);
        boolean old = this.selected;
        this.selected = selected;
        onSelectedChanged(old);
        if (selectedListeners != null) {
            ListenerSet listenerSet = (ListenerSet) selectedListeners.get(this);
            if (listenerSet != null) {
                // Listeners get the new selection state, then the old one.
                listenerSet.fireValueChanged(createSelectedEvent(), selected, old);
            }
        }
    }

    protected void onSelectedChanged(boolean old) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a selected listener; the shared map is created on first use.
     */
    public void addSelectedListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || !isReleased())) {
            throw new AssertionError();
        }
        if (selectedListeners == null) {
            selectedListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet) selectedListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            selectedListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    /**
     * Removes a selected listener; an emptied set is dropped so the static map no longer
     * references this instance.
     */
    public void removeSelectedListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.checkFeature(assertionsDisabled || selectedListeners != null)) {
            throw new AssertionError();
        }
        if (selectedListeners != null) {
            ListenerSet listenerSet = (ListenerSet) selectedListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    selectedListeners.remove(this);
                }
            }
        }
    }

    /**
     * Each of these interface methods returns the same ChangeType singleton from getChangeType
     * under a different interface type.
     */
    @Override
    public ContextRef getColorChangeKind() {
        return getChangeType();
    }

    /**
     * Each snapshot-style override delegates to toSnapshot, so each call builds a new copy through
     * CopyFactory.
     */
    @Override
    public ChainCopyBase getAlignmentChangeKind() {
        return toSnapshot();
    }

    @Override
    public ChangeKind getChangeKind() {
        return getChangeType();
    }

    @Override
    public AbstractNode2 getSnapshot() {
        return toSnapshot();
    }

    @Override
    public ChangeKindSource getRangeChangeKind() {
        return getChangeType();
    }

    @Override
    public Copyable getSnapshotInfo() {
        return toSnapshot();
    }

    @Override
    public ChainContext getSnapshotView() {
        return toSnapshot();
    }

    @Override
    public Bindable2 getEnabledChangeKind() {
        return getChangeType();
    }

    /**
     * Returns a copy produced by toSnapshot instead of calling Object.clone, so the result is
     * whatever CopyFactory creates.
     */
    @Override
    public Object clone() {
        return toSnapshot();
    }

    /**
     * Exposes the target through the Endpoint interface; it goes through getTarget, so the
     * accessibility check still applies.
     */
    @Override
    public Endpoint getTargetValue() {
        return getTarget();
    }
}
