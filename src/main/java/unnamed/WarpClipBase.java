/*
 * Holds the editable settings of an audio clip (name, reverse flag, warp, fade, onset, loop and
 * play modes, pitch following, auto-warp and grain size) plus references to an owner, a source
 * content and a content reference. It leaves envelope creation, bounds and region handling to
 * subclasses. Most settable properties follow one chain: a final public setter, a protected apply
 * step that opens and closes a Transaction, and an update step that compares old and new, records
 * the change against an event from the shared EventContext, stores the value, runs an overridable
 * hook with the old value and then notifies listeners. Listener sets live in static HashMaps keyed
 * by clip instance, shared by every clip, created on first registration and cleared for one clip
 * in onDetach. The two envelope bindings are created by subclass factories in whichever of
 * onAttach or deserialize runs first.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.Binding;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.NameEvent;
import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;

/**
 * Abstract base for clips; a concrete subclass must supply the two envelope factories, applyBounds
 * and applyRegion, and must also implement ContentRef for copy() to succeed.
 */
public abstract class WarpClipBase
	extends BaseObject
	implements WarpClipApi {
    /**
     * Current owner, null until an owner is set; it is written only by changeOwner, which also
     * attaches and adopts the new owner and detaches the old one.
     */
    protected ClipOwner owner;
    // listener sets are kept per instance in static maps, created on first registration
    private static HashMap parentListeners;
	/**
	 * Starts as the empty string; updateName requires non-null values, so with assertions enabled
	 * the field never holds null.
	 */
	protected String name;
    private static HashMap nameListeners;
    /**
     * Starts false; changed through setReversed, which notifies listeners in reversedListeners
     * with a BooleanEvent.
     */
    protected boolean reversed;
    private static HashMap reversedListeners;
    /**
     * One of five enum-valued modes; each is changed only when the new value is not equal to the
     * current one.
     */
    protected WarpMode warpMode;
    private static HashMap warpModeListeners;
    protected FadeType fadeType;
    private static HashMap fadeTypeListeners;
    protected OnsetMode onsetMode;
    private static HashMap onsetModeListeners;
    protected LoopMode loopMode;
    private static HashMap loopModeListeners;
    protected PlayMode playMode;
    private static HashMap playModeListeners;
    protected boolean followPitch;
    private static HashMap followPitchListeners;
    protected boolean autoWarp;
    private static HashMap autoWarpListeners;
    /**
     * Stored as a short; applyGrainSize clamps every public write into 8..512, so the narrowing
     * cast in updateGrainSize keeps the exact value.
     */
    protected short grainSize;
    private static HashMap grainSizeListeners;
    /**
     * Envelope bindings, null until onAttach or deserialize creates them through the subclass
     * factories; they have no setters here.
     */
    protected WarpEnvelope primaryBinding;
    protected SecondaryEnvelope secondaryBinding;
    /**
     * Reference-valued property like owner and contentRef: when replaced, the new value is
     * attached and adopted and the old one is detached.
     */
    protected SourceContent sourceContent;
    private static HashMap sourceListeners;
    /**
     * Content reference; its setter, unlike the others, does not open a transaction of its own.
     */
    protected ContentRef contentRef;
    private static HashMap contentListeners;
    /**
     * True when assertions are off for this class; every guard tests it first, and because of the
     * && short-circuit the condition and checkFeature are then not evaluated at all, so guard
     * conditions must not have side effects.
     */
    static final boolean assertionsDisabled = !WarpClipBase.class.desiredAssertionStatus();

	/**
	 * Writes the starting state straight into the fields instead of going through the setters, so
	 * nothing is recorded and no listener fires; grain size starts at 128, inside the 8..512 range
	 * the setter enforces, and owner, bindings, source content and content reference stay null.
	 */
	protected WarpClipBase() {
        name = "";
        reversed = false;
        warpMode = WarpMode.STRETCH;
        fadeType = FadeType.SOFT;
        onsetMode = OnsetMode.ONSETS;
        loopMode = LoopMode.NORMAL;
        playMode = PlayMode.PINGPONG;
        followPitch = false;
        autoWarp = true;
        grainSize = 128;
	}

    protected final void ensureContent() {
    }

    @Override
    protected void onAttach() {
        // The superclass attach runs before the envelopes are created and wired to their context
        // events.
        super.onAttach();
        // Each binding not already read by deserialize is created by the subclass and then attached
        // to its context event; the primary one is set up before the secondary one.
        if(primaryBinding == null) {
            primaryBinding = createPrimaryBinding();
            primaryBinding.attachTo(context().getPrimaryBindingEvent(), this);
        }
        if(secondaryBinding == null) {
            secondaryBinding = createSecondaryBinding();
            secondaryBinding.attachTo(context().getSecondaryBindingEvent(), this);
        }
    }

    protected abstract WarpEnvelope createPrimaryBinding();

    protected abstract SecondaryEnvelope createSecondaryBinding();

    /**
     * Reads the base state first, then creates any envelope binding still null, so a clip read
     * from a document has both bindings even before onAttach; when onAttach runs later it finds
     * them non-null and creates nothing.
     */
    @Override
    public void deserialize(DocumentReader reader) throws InvalidDocumentException {
        super.deserialize(reader);
        if(primaryBinding == null) {
            primaryBinding = createPrimaryBinding();
            primaryBinding.attachTo(context().getPrimaryBindingEvent(), this);
        }
        if(secondaryBinding == null) {
            secondaryBinding = createSecondaryBinding();
            secondaryBinding.attachTo(context().getSecondaryBindingEvent(), this);
        }
    }

    /**
     * Removes this clip's entry from all thirteen static listener maps, one for each observable
     * property, so the shared maps no longer keep the detached clip and its listeners reachable;
     * the superclass detach runs only after that cleanup.
     */
    @Override
    public void onDetach() {
        // onDetach must not run on a clip that is already disposed; the check runs only with
        // assertions enabled.
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed()))
            throw new AssertionError();
        if(parentListeners != null)
            parentListeners.remove(this);
        if(nameListeners != null)
            nameListeners.remove(this);
        if(reversedListeners != null)
            reversedListeners.remove(this);
        if(warpModeListeners != null)
            warpModeListeners.remove(this);
        if(fadeTypeListeners != null)
            fadeTypeListeners.remove(this);
        if(onsetModeListeners != null)
            onsetModeListeners.remove(this);
        if(loopModeListeners != null)
            loopModeListeners.remove(this);
        if(playModeListeners != null)
            playModeListeners.remove(this);
        if(followPitchListeners != null)
            followPitchListeners.remove(this);
        if(autoWarpListeners != null)
            autoWarpListeners.remove(this);
        if(grainSizeListeners != null)
            grainSizeListeners.remove(this);
        if(sourceListeners != null)
            sourceListeners.remove(this);
        if(contentListeners != null)
            contentListeners.remove(this);
        super.onDetach();
    }

    /**
     * Copies through a fresh CopyFactory; the cast of this to ContentRef throws ClassCastException
     * at runtime if the concrete subclass does not implement ContentRef.
     */
    public ContentRef copy() {
        return (ContentRef)(new CopyFactory()).copyOf((ContentRef) this);
    }

    /**
     * Every clip returns the same EventContext.INSTANCE, so all instances record changes and build
     * listener events against one shared set of event descriptors.
     */
    public EventContext context() {
        return EventContext.INSTANCE;
    }

    /**
     * Returns null until an owner has been set; like most accessors it must be called on the owner
     * thread when assertions are enabled.
     */
    public ClipOwner getOwner() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return owner;
    }

    /**
     * Takes the wider Binding type; applyOwner requires it to be null or a ClipOwner, and with
     * assertions off a value of another type fails with ClassCastException at the cast in
     * applyOwner.
     */
    public final void setOwner(Binding value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        applyOwner(value);
    }

    /**
     * Brackets the change in Transaction.begin and Transaction.end so that the Transaction.check
     * in changeOwner finds an open transaction for this clip.
     */
    protected void applyOwner(Binding value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(value == null || (value instanceof ClipOwner)))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.begin(this);
        changeOwner((ClipOwner)value);
        Transaction.end(this);
    }

    /**
     * Protected entry for subclasses that already hold an open transaction; it performs the change
     * without opening one itself.
     */
    protected void changeOwner(ClipOwner value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(value == null || (value instanceof ClipOwner)))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.check(this);
        // Null-aware change test: null to null is no change, null to A or A to null is a change,
        // and A to B is a change only when A.equals(B) is false, so an equal but distinct owner
        // leaves the field untouched.
        if(owner == null && value != null || owner != null && !owner.equals(value)) {
            // Reference-valued properties (owner, source content, content reference) use the
            // four-argument recordChange with true; the scalar properties use the three-argument
            // form.
            recordChange(context().getOwnerEvent(), this, value, true);
            ClipOwner oldOwner = owner;
            owner = value;
            // A new owner is linked to the owner event with this clip as context and adopted
            // before the hook and listeners run, so they see it fully attached.
            if(value != null) {
                value.attachTo(context().getOwnerEvent(), this);
                adopt(value);
            }
            // The hook receives the previous owner; the new one is already in the field.
            onOwnerChanged(oldOwner);
            // Listeners get a BindingSpec naming this clip and the owner event, then the new owner
            // and the old one, in that order.
            if(parentListeners != null) {
                ListenerSet listenerSet = (ListenerSet)parentListeners.get(this);
                if(listenerSet != null)
                    listenerSet.fireValueChanged(new BindingSpec(this, context().getOwnerEvent()), value, oldOwner);
            }
            // The old owner is detached only after the hook and every listener have run, so during
            // notification it is still attached.
            if(oldOwner != null)
                oldOwner.attachTo((ContainerFeature) null, (ChainContext) null);
        }
    }

    /**
     * Default hook does nothing but the thread check; subclasses override it to react after the
     * field has changed and before listeners are told.
     */
    protected void onOwnerChanged(ClipOwner oldOwner) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
    }

    /**
     * Registers a listener for owner changes; the clip must not be disposed.
     */
    public void addParentListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed()))
            throw new AssertionError();
        // The shared map and this clip's ListenerSet are each created on first use, so later
        // registrations for the same clip add to one set.
        if(parentListeners == null)
            parentListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet)parentListeners.get(this);
        if(listenerSet == null) {
            listenerSet = new ListenerSet();
            parentListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * The listener must be non-null, and with assertions enabled removing before anything was ever
     * registered on any clip fails the map-not-null check.
     */
    public void removeParentListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parentListeners != null))
            throw new AssertionError();
        if(parentListeners != null) {
            ListenerSet listenerSet = (ListenerSet)parentListeners.get(this);
            if(listenerSet != null) {
                listenerSet.removeListener(listener);
                // An empty set is removed from the map, so the update methods find no entry and
                // skip creating an event.
                if(listenerSet.getListenerCount() == 0)
                    parentListeners.remove(this);
            }
        }
    }

    /**
     * Builds a new NameEvent for each notification, tied to this clip and the shared name event
     * descriptor.
     */
    public NameEvent createNameEvent() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return new NameEvent(this, context().getNameEvent());
    }

    public String getName() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return name;
    }

    /**
     * Protected, so only subclasses rename a clip; the call passes through applyName to
     * updateName.
     */
    protected void setName(String value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        applyName(value);
    }

    /**
     * Unlike most apply steps, this one opens no transaction before updating.
     */
    protected void applyName(String value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        updateName(value);
    }

    /**
     * Renames only when the new string differs by equals; renaming "" to "" records and notifies
     * nothing.
     */
    protected void updateName(String value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        // Null is rejected by the assertion; with assertions off a null value throws
        // NullPointerException at value.equals just below.
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(value != null))
            throw new AssertionError();
        if(!value.equals(name)) {
            // The change is recorded with the new value before the field is overwritten; the old
            // name is kept locally for the hook and listeners.
            recordChange(context().getNameEvent(), this, value);
            String oldName = name;
            name = value;
            // The hook runs before listeners are notified, so an override sees the new name in the
            // field and the old one as its argument.
            onNameChanged(oldName);
            if(nameListeners != null) {
                ListenerSet listenerSet = (ListenerSet)nameListeners.get(this);
                if(listenerSet != null)
                    listenerSet.fireValueChanged(createNameEvent(), value, oldName);
            }
        }
    }

    /**
     * Receives the previous name; the default does nothing beyond the thread check.
     */
    protected void onNameChanged(String oldName) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
    }

    /**
     * Same lazy map-and-set registration as the other listener kinds, for name changes.
     */
    public void addNameListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed()))
            throw new AssertionError();
        if(nameListeners == null)
            nameListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet)nameListeners.get(this);
        if(listenerSet == null) {
            listenerSet = new ListenerSet();
            nameListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Drops the listener and removes the clip's entry once its set is empty.
     */
    public void removeNameListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(nameListeners != null))
            throw new AssertionError();
        if(nameListeners != null) {
            ListenerSet listenerSet = (ListenerSet)nameListeners.get(this);
            if(listenerSet != null) {
                listenerSet.removeListener(listener);
                if(listenerSet.getListenerCount() == 0)
                    nameListeners.remove(this);
            }
        }
    }

    /**
     * Starts false after construction.
     */
    @Override
    public boolean isReversed() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return reversed;
    }

    /**
     * Entry point for callers; being final, subclasses customise the change through applyReversed
     * or updateReversed instead.
     */
    public final void setReversed(boolean value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        applyReversed(value);
    }

    /**
     * The transaction brackets exactly one update, so each call to setReversed is its own
     * transaction.
     */
    protected void applyReversed(boolean value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.begin(this);
        updateReversed(value);
        Transaction.end(this);
    }

    /**
     * Requires an open transaction for this clip, checked by Transaction.check; a subclass calling
     * it directly must open one first.
     */
    protected void updateReversed(boolean value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.check(this);
        // Primitive comparison: setting the current value again records nothing and fires no
        // listener.
        if(value != reversed) {
            recordChange(context().getReversedEvent(), this, value);
            boolean oldValue = reversed;
            reversed = value;
            // Passes the previous flag; with value true and reversed false, the field becomes true
            // and the hook receives false.
            onReversedChanged(oldValue);
            if(reversedListeners != null) {
                ListenerSet listenerSet = (ListenerSet)reversedListeners.get(this);
                if(listenerSet != null)
                    listenerSet.fireValueChanged(createReversedEvent(), value, oldValue);
            }
        }
    }

    /**
     * Despite its parameter name, this receives the previous flag, not the new one.
     */
    protected void onReversedChanged(boolean value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
    }

    /**
     * Registers a listener for the reversed flag; its entry is removed again in onDetach.
     */
    public void addReversedListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed()))
            throw new AssertionError();
        if(reversedListeners == null)
            reversedListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet)reversedListeners.get(this);
        if(listenerSet == null) {
            listenerSet = new ListenerSet();
            reversedListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * With assertions enabled, removing before any reversed listener was registered on any clip
     * fails the map-not-null check.
     */
    public void removeReversedListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(reversedListeners != null))
            throw new AssertionError();
        if(reversedListeners != null) {
            ListenerSet listenerSet = (ListenerSet)reversedListeners.get(this);
            if(listenerSet != null) {
                listenerSet.removeListener(listener);
                if(listenerSet.getListenerCount() == 0)
                    reversedListeners.remove(this);
            }
        }
    }

    /**
     * The three boolean properties (reversed, follow pitch, auto-warp) report through BooleanEvent
     * objects built fresh for each notification.
     */
    public BooleanEvent createReversedEvent() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return new BooleanEvent(this, context().getReversedEvent());
    }

    /**
     * The five mode properties report through ColorEvent objects, each bound to its own event
     * descriptor from the shared context.
     */
    public ColorEvent createWarpModeEvent() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return new ColorEvent(this, context().getWarpModeEvent());
    }

    /**
     * Defaults to WarpMode.STRETCH.
     */
    @Override
    public WarpMode getWarpMode() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return warpMode;
    }

    /**
     * Final public entry; apply and update steps remain overridable.
     */
    public final void setWarpMode(WarpMode value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        applyWarpMode(value);
    }

    /**
     * Opens the transaction that updateWarpMode checks for.
     */
    protected void applyWarpMode(WarpMode value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.begin(this);
        updateWarpMode(value);
        Transaction.end(this);
    }

    /**
     * The transaction is checked before the null assertion, so a call with no open transaction
     * fails that check first.
     */
    protected void updateWarpMode(WarpMode value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.check(this);
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(value != null))
            throw new AssertionError();
        // An equal mode is ignored; switching from STRETCH to STRETCH records nothing.
        if(!value.equals(warpMode)) {
            recordChange(context().getWarpModeEvent(), this, value);
            WarpMode oldValue = warpMode;
            warpMode = value;
            // The hook receives the previous mode; the field already holds the new one.
            onWarpModeChanged(oldValue);
            if(warpModeListeners != null) {
                ListenerSet listenerSet = (ListenerSet)warpModeListeners.get(this);
                if(listenerSet != null)
                    listenerSet.fireValueChanged(createWarpModeEvent(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook for subclasses, called once per effective change.
     */
    protected void onWarpModeChanged(WarpMode oldValue) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
    }

    /**
     * Registers a warp-mode listener; the clip must not be disposed.
     */
    public void addWarpModeListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed()))
            throw new AssertionError();
        if(warpModeListeners == null)
            warpModeListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet)warpModeListeners.get(this);
        if(listenerSet == null) {
            listenerSet = new ListenerSet();
            warpModeListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a warp-mode listener and drops the clip's entry when none remain.
     */
    public void removeWarpModeListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(warpModeListeners != null))
            throw new AssertionError();
        if(warpModeListeners != null) {
            ListenerSet listenerSet = (ListenerSet)warpModeListeners.get(this);
            if(listenerSet != null) {
                listenerSet.removeListener(listener);
                if(listenerSet.getListenerCount() == 0)
                    warpModeListeners.remove(this);
            }
        }
    }

    /**
     * Event for fade-type notifications, bound to the fade-type descriptor.
     */
    public ColorEvent createFadeTypeEvent() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return new ColorEvent(this, context().getFadeTypeEvent());
    }

    /**
     * Defaults to FadeType.SOFT.
     */
    public FadeType getFadeType() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return fadeType;
    }

    public final void setFadeType(FadeType value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        applyFadeType(value);
    }

    /**
     * Opens the transaction that updateFadeType checks for.
     */
    protected void applyFadeType(FadeType value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.begin(this);
        updateFadeType(value);
        Transaction.end(this);
    }

    /**
     * Same compare, record, store, hook and notify order as the other mode properties.
     */
    protected void updateFadeType(FadeType value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.check(this);
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(value != null))
            throw new AssertionError();
        // A null value is rejected by the assertion above; with assertions off it throws
        // NullPointerException here.
        if(!value.equals(fadeType)) {
            recordChange(context().getFadeTypeEvent(), this, value);
            FadeType oldValue = fadeType;
            fadeType = value;
            onFadeTypeChanged(oldValue);
            if(fadeTypeListeners != null) {
                ListenerSet listenerSet = (ListenerSet)fadeTypeListeners.get(this);
                if(listenerSet != null)
                    listenerSet.fireValueChanged(createFadeTypeEvent(), value, oldValue);
            }
        }
    }

    /**
     * The argument is the previous fade type, despite being named value.
     */
    protected void onFadeTypeChanged(FadeType value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
    }

    /**
     * Registers a fade-type listener.
     */
    public void addFadeTypeListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed()))
            throw new AssertionError();
        if(fadeTypeListeners == null)
            fadeTypeListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet)fadeTypeListeners.get(this);
        if(listenerSet == null) {
            listenerSet = new ListenerSet();
            fadeTypeListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a fade-type listener; an empty set is dropped from the map.
     */
    public void removeFadeTypeListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(fadeTypeListeners != null))
            throw new AssertionError();
        if(fadeTypeListeners != null) {
            ListenerSet listenerSet = (ListenerSet)fadeTypeListeners.get(this);
            if(listenerSet != null) {
                listenerSet.removeListener(listener);
                if(listenerSet.getListenerCount() == 0)
                    fadeTypeListeners.remove(this);
            }
        }
    }

    /**
     * Event for onset-mode notifications.
     */
    public ColorEvent createOnsetModeEvent() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return new ColorEvent(this, context().getOnsetModeEvent());
    }

    /**
     * Defaults to OnsetMode.ONSETS.
     */
    public OnsetMode getOnsetMode() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return onsetMode;
    }

    /**
     * Final public entry for changing the onset mode.
     */
    public final void setOnsetMode(OnsetMode value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        applyOnsetMode(value);
    }

    /**
     * Opens the transaction that updateOnsetMode checks for.
     */
    protected void applyOnsetMode(OnsetMode value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.begin(this);
        updateOnsetMode(value);
        Transaction.end(this);
    }

    /**
     * Ignores a value equal to the current one; otherwise records, stores, calls the hook and
     * notifies.
     */
    protected void updateOnsetMode(OnsetMode value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.check(this);
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(value != null))
            throw new AssertionError();
        if(!value.equals(onsetMode)) {
            recordChange(context().getOnsetModeEvent(), this, value);
            OnsetMode oldValue = onsetMode;
            onsetMode = value;
            onOnsetModeChanged(oldValue);
            if(onsetModeListeners != null) {
                ListenerSet listenerSet = (ListenerSet)onsetModeListeners.get(this);
                if(listenerSet != null)
                    listenerSet.fireValueChanged(createOnsetModeEvent(), value, oldValue);
            }
        }
    }

    /**
     * The argument is the previous onset mode, despite being named value.
     */
    protected void onOnsetModeChanged(OnsetMode value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
    }

    /**
     * Registers a listener for onset-mode changes; the method name leaves out "Mode" but the set
     * lives in onsetModeListeners.
     */
    public void addOnsetListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed()))
            throw new AssertionError();
        if(onsetModeListeners == null)
            onsetModeListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet)onsetModeListeners.get(this);
        if(listenerSet == null) {
            listenerSet = new ListenerSet();
            onsetModeListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Counterpart of addOnsetListener, working on the same onsetModeListeners map.
     */
    public void removeOnsetListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(onsetModeListeners != null))
            throw new AssertionError();
        if(onsetModeListeners != null) {
            ListenerSet listenerSet = (ListenerSet)onsetModeListeners.get(this);
            if(listenerSet != null) {
                listenerSet.removeListener(listener);
                if(listenerSet.getListenerCount() == 0)
                    onsetModeListeners.remove(this);
            }
        }
    }

    /**
     * Event for loop-mode notifications.
     */
    public ColorEvent createLoopModeEvent() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return new ColorEvent(this, context().getLoopModeEvent());
    }

    /**
     * Defaults to LoopMode.NORMAL.
     */
    public LoopMode getLoopMode() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return loopMode;
    }

    /**
     * Final public entry for changing the loop mode.
     */
    public final void setLoopMode(LoopMode value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        applyLoopMode(value);
    }

    /**
     * Opens the transaction that updateLoopMode checks for.
     */
    protected void applyLoopMode(LoopMode value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.begin(this);
        updateLoopMode(value);
        Transaction.end(this);
    }

    /**
     * Changes the loop mode only when the new value differs by equals.
     */
    protected void updateLoopMode(LoopMode value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.check(this);
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(value != null))
            throw new AssertionError();
        if(!value.equals(loopMode)) {
            recordChange(context().getLoopModeEvent(), this, value);
            LoopMode oldValue = loopMode;
            loopMode = value;
            onLoopModeChanged(oldValue);
            if(loopModeListeners != null) {
                ListenerSet listenerSet = (ListenerSet)loopModeListeners.get(this);
                if(listenerSet != null)
                    listenerSet.fireValueChanged(createLoopModeEvent(), value, oldValue);
            }
        }
    }

    /**
     * The argument is the previous loop mode, despite being named value.
     */
    protected void onLoopModeChanged(LoopMode value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
    }

    /**
     * Registers a loop-mode listener.
     */
    public void addLoopModeListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed()))
            throw new AssertionError();
        if(loopModeListeners == null)
            loopModeListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet)loopModeListeners.get(this);
        if(listenerSet == null) {
            listenerSet = new ListenerSet();
            loopModeListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a loop-mode listener and drops the entry once empty.
     */
    public void removeLoopModeListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(loopModeListeners != null))
            throw new AssertionError();
        if(loopModeListeners != null) {
            ListenerSet listenerSet = (ListenerSet)loopModeListeners.get(this);
            if(listenerSet != null) {
                listenerSet.removeListener(listener);
                if(listenerSet.getListenerCount() == 0)
                    loopModeListeners.remove(this);
            }
        }
    }

    /**
     * Event for play-mode notifications.
     */
    public ColorEvent createPlayModeEvent() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return new ColorEvent(this, context().getPlayModeEvent());
    }

    /**
     * Defaults to PlayMode.PINGPONG.
     */
    public PlayMode getPlayMode() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return playMode;
    }

    /**
     * Final public entry for changing the play mode.
     */
    public final void setPlayMode(PlayMode value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        applyPlayMode(value);
    }

    /**
     * Opens the transaction that updatePlayMode checks for.
     */
    protected void applyPlayMode(PlayMode value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.begin(this);
        updatePlayMode(value);
        Transaction.end(this);
    }

    /**
     * Changes the play mode only when the new value differs by equals.
     */
    protected void updatePlayMode(PlayMode value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.check(this);
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(value != null))
            throw new AssertionError();
        if(!value.equals(playMode)) {
            recordChange(context().getPlayModeEvent(), this, value);
            PlayMode oldValue = playMode;
            playMode = value;
            onPlayModeChanged(oldValue);
            if(playModeListeners != null) {
                ListenerSet listenerSet = (ListenerSet)playModeListeners.get(this);
                if(listenerSet != null)
                    listenerSet.fireValueChanged(createPlayModeEvent(), value, oldValue);
            }
        }
    }

    /**
     * The argument is the previous play mode, despite being named value.
     */
    protected void onPlayModeChanged(PlayMode value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
    }

    /**
     * Registers a play-mode listener.
     */
    public void addPlayModeListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed()))
            throw new AssertionError();
        if(playModeListeners == null)
            playModeListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet)playModeListeners.get(this);
        if(listenerSet == null) {
            listenerSet = new ListenerSet();
            playModeListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a play-mode listener and drops the entry once empty.
     */
    public void removePlayModeListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(playModeListeners != null))
            throw new AssertionError();
        if(playModeListeners != null) {
            ListenerSet listenerSet = (ListenerSet)playModeListeners.get(this);
            if(listenerSet != null) {
                listenerSet.removeListener(listener);
                if(listenerSet.getListenerCount() == 0)
                    playModeListeners.remove(this);
            }
        }
    }

    /**
     * Bound to the context's follow-pitch event descriptor.
     */
    public BooleanEvent createFollowingPitchEvent() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return new BooleanEvent(this, context().getFollowPitchEvent());
    }

    /**
     * Starts false after construction.
     */
    public boolean isFollowingPitch() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return followPitch;
    }

    /**
     * Final public entry for the pitch-following flag.
     */
    public final void setFollowingPitch(boolean value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        applyFollowingPitch(value);
    }

    /**
     * Opens the transaction that updateFollowingPitch checks for.
     */
    protected void applyFollowingPitch(boolean value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.begin(this);
        updateFollowingPitch(value);
        Transaction.end(this);
    }

    /**
     * Primitive comparison, so repeating the current flag is a no-op.
     */
    protected void updateFollowingPitch(boolean value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.check(this);
        if(value != followPitch) {
            recordChange(context().getFollowPitchEvent(), this, value);
            boolean oldValue = followPitch;
            followPitch = value;
            onFollowingPitchChanged(oldValue);
            if(followPitchListeners != null) {
                ListenerSet listenerSet = (ListenerSet)followPitchListeners.get(this);
                if(listenerSet != null)
                    listenerSet.fireValueChanged(createFollowingPitchEvent(), value, oldValue);
            }
        }
    }

    /**
     * The argument is the previous flag value.
     */
    protected void onFollowingPitchChanged(boolean value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
    }

    /**
     * Registers a follow-pitch listener in followPitchListeners.
     */
    public void addFollowingPitchListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed()))
            throw new AssertionError();
        if(followPitchListeners == null)
            followPitchListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet)followPitchListeners.get(this);
        if(listenerSet == null) {
            listenerSet = new ListenerSet();
            followPitchListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a follow-pitch listener and drops the entry once empty.
     */
    public void removeFollowingPitchListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(followPitchListeners != null))
            throw new AssertionError();
        if(followPitchListeners != null) {
            ListenerSet listenerSet = (ListenerSet)followPitchListeners.get(this);
            if(listenerSet != null) {
                listenerSet.removeListener(listener);
                if(listenerSet.getListenerCount() == 0)
                    followPitchListeners.remove(this);
            }
        }
    }

    /**
     * Bound to the context's auto-warp event descriptor.
     */
    public BooleanEvent createAutoWarpEvent() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return new BooleanEvent(this, context().getAutoWarpEvent());
    }

    /**
     * Starts true after construction, the only boolean property that does.
     */
    public boolean isAutoWarp() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return autoWarp;
    }

    /**
     * Final public entry for the auto-warp flag.
     */
    public final void setAutoWarp(boolean value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        applyAutoWarp(value);
    }

    /**
     * Opens the transaction that updateAutoWarp checks for.
     */
    protected void applyAutoWarp(boolean value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.begin(this);
        updateAutoWarp(value);
        Transaction.end(this);
    }

    /**
     * Records and notifies only when the flag actually flips.
     */
    protected void updateAutoWarp(boolean value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.check(this);
        if(value != autoWarp) {
            recordChange(context().getAutoWarpEvent(), this, value);
            boolean oldValue = autoWarp;
            autoWarp = value;
            onAutoWarpChanged(oldValue);
            if(autoWarpListeners != null) {
                ListenerSet listenerSet = (ListenerSet)autoWarpListeners.get(this);
                if(listenerSet != null)
                    listenerSet.fireValueChanged(createAutoWarpEvent(), value, oldValue);
            }
        }
    }

    /**
     * The argument is the previous flag value.
     */
    protected void onAutoWarpChanged(boolean value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
    }

    /**
     * Registers an auto-warp listener.
     */
    public void addAutoWarpListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed()))
            throw new AssertionError();
        if(autoWarpListeners == null)
            autoWarpListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet)autoWarpListeners.get(this);
        if(listenerSet == null) {
            listenerSet = new ListenerSet();
            autoWarpListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes an auto-warp listener and drops the entry once empty.
     */
    public void removeAutoWarpListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(autoWarpListeners != null))
            throw new AssertionError();
        if(autoWarpListeners != null) {
            ListenerSet listenerSet = (ListenerSet)autoWarpListeners.get(this);
            if(listenerSet != null) {
                listenerSet.removeListener(listener);
                if(listenerSet.getListenerCount() == 0)
                    autoWarpListeners.remove(this);
            }
        }
    }

    /**
     * Grain-size changes are reported through an IndexParameter rather than a boolean or mode
     * event.
     */
    public IndexParameter createGrainSizeEvent() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return new IndexParameter(this, context().getGrainSizeEvent());
    }

    /**
     * Widens the stored short to int; after construction the value is 128.
     */
    public int getGrainSize() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return grainSize;
    }

    /**
     * Accepts any int; out-of-range values are clamped rather than rejected.
     */
    public final void setGrainSize(int value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        applyGrainSize(value);
    }

    /**
     * Clamps before opening the transaction: 4 becomes max(4, 8) = 8 and then min(8, 512) = 8;
     * 1000 becomes 1000 and then 512; 200 passes through unchanged.
     */
    protected void applyGrainSize(int value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        // the grain size is kept within 8..512
        int min = Math.min(Math.max(value, 8), 512);
        Transaction.begin(this);
        updateGrainSize(min);
        Transaction.end(this);
    }

    /**
     * Asserts the 8..512 range itself, so a subclass calling it directly, bypassing the clamp,
     * must pass an in-range value.
     */
    protected void updateGrainSize(int value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(value >= 8))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(value <= 512))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.check(this);
        // Compares the int against the stored short widened to int; setting 128 on a new clip is a
        // no-op.
        if(value != grainSize) {
            recordChange(context().getGrainSizeEvent(), this, value);
            short oldValue = grainSize;
            // The narrowing cast is exact because the range check keeps the value at most 512,
            // well within a short.
            grainSize = (short)value;
            onGrainSizeChanged(oldValue);
            if(grainSizeListeners != null) {
                ListenerSet listenerSet = (ListenerSet)grainSizeListeners.get(this);
                // Listeners receive the new and old sizes both as int.
                if(listenerSet != null)
                    listenerSet.fireValueChanged(createGrainSizeEvent(), value, (int) oldValue);
            }
        }
    }

    /**
     * Receives the previous grain size widened to int.
     */
    protected void onGrainSizeChanged(int value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
    }

    /**
     * Registers a grain-size listener.
     */
    public void addGrainSizeListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed()))
            throw new AssertionError();
        if(grainSizeListeners == null)
            grainSizeListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet)grainSizeListeners.get(this);
        if(listenerSet == null) {
            listenerSet = new ListenerSet();
            grainSizeListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a grain-size listener and drops the entry once empty.
     */
    public void removeGrainSizeListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(grainSizeListeners != null))
            throw new AssertionError();
        if(grainSizeListeners != null) {
            ListenerSet listenerSet = (ListenerSet)grainSizeListeners.get(this);
            if(listenerSet != null) {
                listenerSet.removeListener(listener);
                if(listenerSet.getListenerCount() == 0)
                    grainSizeListeners.remove(this);
            }
        }
    }

    /**
     * Has no thread check; returns null until onAttach or deserialize has created the binding.
     */
    public WarpEnvelope getPrimaryBinding() {
        return primaryBinding;
    }

    /**
     * Has no thread check; null until onAttach or deserialize has created it.
     */
    public SecondaryEnvelope getSecondaryBinding() {
        return secondaryBinding;
    }

    /**
     * Null until a source content is set.
     */
    public SourceContent getSourceContent() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return sourceContent;
    }

    /**
     * Takes the wider ContentBase type; the value must be null or a SourceContent.
     */
    public final void setSourceContent(ContentBase value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        applySourceContent(value);
    }

    /**
     * With assertions off, a non-SourceContent value fails with ClassCastException at the cast
     * below.
     */
    protected void applySourceContent(ContentBase value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(value == null || (value instanceof SourceContent)))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.begin(this);
        updateSourceContent((SourceContent)value);
        Transaction.end(this);
    }

    /**
     * Requires an open transaction for this clip, as checked by Transaction.check.
     */
    protected void updateSourceContent(SourceContent value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(value == null || (value instanceof SourceContent)))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        Transaction.check(this);
        // Null-aware test: replacing content A with an equal but distinct A records nothing, while
        // A to null counts as a change.
        if(sourceContent == null && value != null || sourceContent != null && !sourceContent.equals(value)) {
            recordChange(context().getSourceContentEvent(), this, value, true);
            SourceContent oldValue = sourceContent;
            sourceContent = value;
            // The new content is attached to the source-content event and adopted before the hook
            // and listeners run.
            if(value != null) {
                value.attachTo(context().getSourceContentEvent(), this);
                adopt(value);
            }
            onSourceContentChanged(oldValue);
            if(sourceListeners != null) {
                ListenerSet listenerSet = (ListenerSet)sourceListeners.get(this);
                if(listenerSet != null)
                    listenerSet.fireValueChanged(new BindingSpec(this, context().getSourceContentEvent()), value, oldValue);
            }
            // The previous content is detached after every listener has been notified.
            if(oldValue != null)
                oldValue.attachTo((ContainerFeature) null, (ChainContext) null);
        }
    }

    /**
     * Receives the previous source content, which at this point is still attached.
     */
    protected void onSourceContentChanged(SourceContent value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
    }

    /**
     * Registers a source-content listener; stored in sourceListeners.
     */
    public void addSourceListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed()))
            throw new AssertionError();
        if(sourceListeners == null)
            sourceListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet)sourceListeners.get(this);
        if(listenerSet == null) {
            listenerSet = new ListenerSet();
            sourceListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Requires a non-null listener, then drops the clip's entry once its set is empty.
     */
    public void removeSourceListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(sourceListeners != null))
            throw new AssertionError();
        if(sourceListeners != null) {
            ListenerSet listenerSet = (ListenerSet)sourceListeners.get(this);
            if(listenerSet != null) {
                listenerSet.removeListener(listener);
                if(listenerSet.getListenerCount() == 0)
                    sourceListeners.remove(this);
            }
        }
    }

    /**
     * Null until a content reference is set.
     */
    public ContentRef getContentRef() {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        return contentRef;
    }

    /**
     * Unlike the transactional setters, this goes straight to updateContentRef without opening a
     * transaction, and it is not final, so subclasses may replace it.
     */
    public void setContentRef(RefBase value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(value == null || (value instanceof ContentRef)))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        updateContentRef((ContentRef)value);
    }

    /**
     * Does not call Transaction.check, unlike the update steps for the owner and source content.
     */
    protected void updateContentRef(ContentRef value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(value == null || (value instanceof ContentRef)))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        // Null-aware test: an equal but distinct reference is treated as unchanged, and null to
        // null is a no-op.
        if(contentRef == null && value != null || contentRef != null && !contentRef.equals(value)) {
            recordChange(context().getContentRefEvent(), this, value, true);
            ContentRef oldValue = contentRef;
            contentRef = value;
            if(value != null) {
                // The new reference is attached to the content-reference event and adopted before
                // the hook and listeners run.
                value.attachTo(context().getContentRefEvent(), this);
                adopt(value);
            }
            onContentRefChanged(oldValue);
            if(contentListeners != null) {
                ListenerSet listenerSet = (ListenerSet)contentListeners.get(this);
                if(listenerSet != null)
                    listenerSet.fireValueChanged(new BindingSpec(this, context().getContentRefEvent()), value, oldValue);
            }
            // The old reference is detached last, after notification.
            if(oldValue != null)
                oldValue.attachTo((ContainerFeature) null, (ChainContext) null);
        }
    }

    /**
     * Receives the previous content reference.
     */
    protected void onContentRefChanged(ContentRef value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
    }

    /**
     * Registers a content-reference listener; stored in contentListeners.
     */
    public void addContentListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(!isDisposed()))
            throw new AssertionError();
        if(contentListeners == null)
            contentListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet)contentListeners.get(this);
        if(listenerSet == null) {
            listenerSet = new ListenerSet();
            contentListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Requires a non-null listener, then drops the clip's entry once its set is empty.
     */
    public void removeContentListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(contentListeners != null))
            throw new AssertionError();
        if(contentListeners != null) {
            ListenerSet listenerSet = (ListenerSet)contentListeners.get(this);
            if(listenerSet != null) {
                listenerSet.removeListener(listener);
                if(listenerSet.getListenerCount() == 0)
                    contentListeners.remove(this);
            }
        }
    }

    /**
     * Checks the thread, then hands both arrays unchanged to the subclass; no null or length check
     * happens here.
     */
    public final void setBounds(double a[], double b[]) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        applyBounds(a, b);
    }

    /**
     * Subclass hook receiving the arrays given to setBounds.
     */
    protected abstract void applyBounds(double a[], double b[]);

    /**
     * Checks the thread, then hands both values unchanged to applyRegion.
     */
    public final void setRegion(double a, double b) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(isOwnerThread()))
            throw new AssertionError();
        applyRegion(a, b);
    }

    /**
     * Subclass hook receiving the two values given to setRegion.
     */
    protected abstract void applyRegion(double d, double d1);

    /**
     * This and the other interface-typed context accessors below all return the same shared
     * EventContext.INSTANCE.
     */
    @Override
    public ContextRef getContextRef() {
        return context();
    }

    /**
     * This and the other copy variants below, including clone, all return copy(), so they share
     * its ContentRef cast and CopyFactory behaviour.
     */
    @Override
    public ChainCopyBase copyAsChain() {
        return copy();
    }

    @Override
    public ContextHolder getContextHolder() {
        return context();
    }

    @Override
    public BaseObject copyAsBase() {
        return copy();
    }

    @Override
    public ContextProvider getContextProvider() {
        return context();
    }

    @Override
    public Duplicate copyAsDuplicate() {
        return copy();
    }

    @Override
    public Linkable getLinkable() {
        return context();
    }

    @Override
    public CopyableItem copyAsItem() {
        return copy();
    }

    @Override
    public ChainContext copyAsChainContext() {
        return copy();
    }

    @Override
    public BindableContext getBindable() {
        return context();
    }

    /**
     * Returns a CopyFactory copy rather than calling Object.clone, so the Cloneable contract plays
     * no part.
     */
    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Returns the primary envelope binding, which may be null before attach or deserialization.
     */
    public BindingView getBindingView() {
        return getPrimaryBinding();
    }

    /**
     * Goes through getOwner, so the owner-thread check applies and the result is null until an
     * owner is set.
     */
    @Override
    public Binding getBinding() {
        return getOwner();
    }

}
