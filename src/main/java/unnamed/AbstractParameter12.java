/*
 * Holds a parameter entity's muted, waveform, pitch group, envelope mode, polarity, active and
 * visible settings, and notifies listeners registered on this instance when a value changes. Each
 * property's setter passes to an overridable apply step. That step skips equal values; otherwise
 * it records the change, writes the field, calls an on...Changed hook and fires this instance's
 * ListenerSet, which is looked up in a static map for that property. The four enum-valued
 * properties run the apply step between Transaction.begin and Transaction.end; the three boolean
 * ones do not. The interface accessors at the end return either the context or a fresh snapshot.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.Transaction;

import java.util.HashMap;

public abstract class AbstractParameter12 extends AbstractEntity implements ParameterHost3 {

	protected AbstractParameter12() {
	}

	// listener sets are kept per instance in shared static maps, created on demand
	private static HashMap bypassedListeners;
	/**
	 * Defaults to false, so a new entity is not muted until setMuted(true) is called.
	 */
	protected boolean muted = false;

	@Override
	public void dispose() {
		// The entries are removed before super.dispose; otherwise the static maps would keep
		// strong references to this instance and its listeners after disposal.
		assert Preconditions2.check(!isDisposed());
		if (bypassedListeners != null) {
			bypassedListeners.remove(this);
		}
		if (waveformListeners != null) {
			waveformListeners.remove(this);
		}
		if (pitchGroupListeners != null) {
			pitchGroupListeners.remove(this);
		}
		if (envelopeModeListeners != null) {
			envelopeModeListeners.remove(this);
		}
		if (polarityListeners != null) {
			polarityListeners.remove(this);
		}
		if (activeListeners != null) {
			activeListeners.remove(this);
		}
		if (visibleListeners != null) {
			visibleListeners.remove(this);
		}
		super.dispose();
	}

	/**
	 * Takes no action; the visible listener entry for this instance is released only by dispose or
	 * by removing its last visible listener.
	 */
	protected final void clearVisibleListeners() {
	}

	public Snapshot12 createSnapshot() {
		// Builds a new copy on every call through CopyFactory; the cast requires the concrete
		// subclass to be a Snapshot12, otherwise it throws ClassCastException.
		return new CopyFactory().copy((Snapshot12) this);
	}

	// Context getter

	public Context12 getContext() {
		// Every instance returns the shared Context12.DEFAULT unless a subclass overrides this,
		// and the property descriptors used for recording and events come from it.
		return Context12.DEFAULT;
	}

	// accessors for property: muted
	// ----------------------------------------------------------

	public BooleanEvent createMuteEvent() {
		assert Preconditions2.check(isAccessible());
		// A new event object is built on each call, carrying this entity and the muted property
		// descriptor from the context.
		return new BooleanEvent(this, getContext().mutedProperty());
	}

	public boolean isMuted() {
		assert Preconditions2.check(isAccessible());
		return muted;
	}

	public final void setMuted(boolean muted) {
		assert Preconditions2.check(isAccessible());
		// The setter is final, so subclasses change muted handling by overriding applyMuted,
		// changeMuted or the hook; unlike the enum properties, no transaction is opened here.
		applyMuted(muted);
	}

	protected void applyMuted(boolean muted) {
		assert Preconditions2.check(isAccessible());
		changeMuted(muted);
	}

	protected void changeMuted(boolean muted) {
		assert Preconditions2.check(isAccessible());
		// Setting the value it already has records nothing, calls no hook and fires no event.
		if (muted != this.muted) {
			// The change is recorded before the field is written, so the recorder runs while the
			// field still holds the old value.
			recordBooleanChange(getContext().mutedProperty(), this, muted);
			boolean oldVal = this.muted;
			this.muted = muted;
			// The hook runs before listeners fire, so state a subclass updates in onMutedChanged
			// is already in place when listeners see the event; e.g. setMuted(true) from false
			// records true, stores true, calls the hook with false, then fires (event, true,
			// false).
			onMutedChanged(oldVal);
			if (bypassedListeners != null) {
				ListenerSet listenerSet = (ListenerSet) bypassedListeners.get(this);
				if (listenerSet != null) {
					listenerSet.fireValueChanged(createMuteEvent(), muted, oldVal);
				}
			}
		}
	}

	/**
	 * Overridable hook with an empty body; it receives the previous value after the field has
	 * already been updated.
	 */
	protected void onMutedChanged(boolean oldVal) {
		assert Preconditions2.check(isAccessible());
	}

	public void addMutedListener(ValueListener listener) {
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());
		// The map is created on the first registration by any instance and then kept for the life
		// of the class.
		if (bypassedListeners == null) {
			bypassedListeners = new HashMap();
		}
		// The first listener added to an instance creates its ListenerSet; later additions reuse
		// the same set.
		ListenerSet listenerSet = (ListenerSet) bypassedListeners.get(this);
		if (listenerSet == null) {
			listenerSet = new ListenerSet();
			bypassedListeners.put(this, listenerSet);
		}
		listenerSet.addListener(listener);
	}

	public void removeMutedListener(ValueListener listener) {
		assert Preconditions2.check(isAccessible());
		// When assertions are disabled, the null check below makes removal with no registered
		// listeners a no-op.
		assert Preconditions2.check(bypassedListeners != null);
		if (bypassedListeners != null) {
			ListenerSet listenerSet = (ListenerSet) bypassedListeners.get(this);
			if (listenerSet != null) {
				listenerSet.removeListener(listener);
				// An empty set is dropped so the map does not keep this instance reachable; a
				// later addMutedListener creates a new set.
				if (listenerSet.getListenerCount() == 0) {
					bypassedListeners.remove(this);
				}
			}
		}


	}

	// accessors for property: waveform
	// ----------------------------------------------------------

	
	public ColorEvent createWaveformEvent() {
		assert Preconditions2.check(isAccessible());
		// Waveform and the other enum-valued properties report changes with a ColorEvent that
		// carries the property descriptor from the context.
		return new ColorEvent(this, getContext().waveformProperty());
	}

	/**
	 * Holds the listener sets for the waveform property, keyed by the entity instance.
	 */
	private static HashMap waveformListeners;

	/**
	 * The Osc Waveform Type
	 */
	
	protected WaveformType waveform = WaveformType.NUMOSC128;

	public WaveformType getWaveform() {
		assert Preconditions2.check(isAccessible());
		return waveform;
	}

	/**
	 * Final, so subclasses customise through setWaveformInTransaction, applyWaveform or the hook.
	 */
	public final void setWaveform(WaveformType waveform) {
		assert Preconditions2.check(isAccessible());
		setWaveformInTransaction(waveform);
	}

	protected void setWaveformInTransaction(final WaveformType waveform) {
		assert Preconditions2.check(isAccessible());
		// The transaction is opened even when the new value equals the current one, because the
		// equality check is done only inside applyWaveform.
		Transaction.begin(this);
		applyWaveform(waveform);
		Transaction.end(this);
	}

	protected void applyWaveform(WaveformType waveform) {
		assert Preconditions2.check(isAccessible());
		// applyWaveform may be called directly only while a transaction is already open on this
		// entity, as the setter's transaction step does.
		Transaction.checkOpen(this);
		assert Preconditions2.check(waveform != null);
		// The comparison calls equals on the argument, so a null value fails here even when
		// assertions are off; e.g. switching from NUMOSC128 to another type records it, stores it,
		// calls the hook with NUMOSC128 and fires (event, new, NUMOSC128).
		if (!waveform.equals(this.waveform)) {
			recordChange(getContext().waveformProperty(), this, waveform);
			WaveformType oldVal = this.waveform;
			this.waveform = waveform;
			onWaveformChanged(oldVal);
			if (waveformListeners != null) {
				ListenerSet listenerSet = (ListenerSet) waveformListeners.get(this);
				if (listenerSet != null) {
					listenerSet.fireValueChanged(createWaveformEvent(), waveform,
							oldVal);
				}
			}
		}
	}

	/**
	 * Overridable hook with an empty body; it runs inside the open transaction after the field is
	 * updated.
	 */
	protected void onWaveformChanged(WaveformType oldVal) {
		assert Preconditions2.check(isAccessible());
	}


	public void addWaveformListener(ValueListener listener) {
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());
		// Lazy creation works the same way as for the muted listeners: one map shared by all
		// instances.
		if (waveformListeners == null) {
			waveformListeners = new HashMap();
		}
		ListenerSet listenerSet = (ListenerSet) waveformListeners.get(this);
		if (listenerSet == null) {
			listenerSet = new ListenerSet();
			waveformListeners.put(this, listenerSet);
		}
		listenerSet.addListener(listener);
	}

	public void removeWaveformListener(ValueListener listener) {
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(waveformListeners != null);
		if (waveformListeners != null) {
			ListenerSet listenerSet = (ListenerSet) waveformListeners.get(this);
			if (listenerSet != null) {
				listenerSet.removeListener(listener);
				// Removing the empty set releases this instance from the map.
				if (listenerSet.getListenerCount() == 0) {
					waveformListeners.remove(this);
				}
			}
		}


	}

	// accessors for property: pitchGroup
	// ----------------------------------------------------------

	
	public ColorEvent createPitchGroupEvent() {
		assert Preconditions2.check(isAccessible());
		return new ColorEvent(this, getContext().pitchGroupProperty());
	}

	/**
	 * Holds the listener sets for the pitch group property, keyed by the entity instance.
	 */
	private static HashMap pitchGroupListeners;

	/**
	 * The Pitch group
	 */
	
	protected PitchGroup pitchGroup = PitchGroup.GROUP1;

	public PitchGroup getPitchGroup() {
		assert Preconditions2.check(isAccessible());
		return pitchGroup;
	}

	public final void setPitchGroup(PitchGroup pitchGroup) {
		assert Preconditions2.check(isAccessible());
		setPitchGroupInTransaction(pitchGroup);
	}

	protected void setPitchGroupInTransaction(final PitchGroup pitchGroup) {
		assert Preconditions2.check(isAccessible());
		// Begins a transaction that applyPitchGroup requires; the same value still opens and
		// closes it.
		Transaction.begin(this);
		applyPitchGroup(pitchGroup);
		Transaction.end(this);
	}

	protected void applyPitchGroup(PitchGroup pitchGroup) {
		assert Preconditions2.check(isAccessible());
		Transaction.checkOpen(this);
		assert Preconditions2.check(pitchGroup != null);
		// Equal groups skip recording, the hook and listeners; a different group is recorded
		// before the field changes.
		if (!pitchGroup.equals(this.pitchGroup)) {
			recordChange(getContext().pitchGroupProperty(), this, pitchGroup);
			PitchGroup oldVal = this.pitchGroup;
			this.pitchGroup = pitchGroup;
			onPitchGroupChanged(oldVal);
			if (pitchGroupListeners != null) {
				ListenerSet listenerSet = (ListenerSet) pitchGroupListeners.get(this);
				if (listenerSet != null) {
					// Listeners receive the new group first and the previous one second.
					listenerSet.fireValueChanged(createPitchGroupEvent(), pitchGroup, oldVal);
				}
			}
		}
	}

	/**
	 * Overridable hook with an empty body, called inside the transaction with the previous group.
	 */
	protected void onPitchGroupChanged(PitchGroup oldVal) {
		assert Preconditions2.check(isAccessible());
	}


	public void addPitchGroupListener(ValueListener listener) {
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());
		if (pitchGroupListeners == null) {
			pitchGroupListeners = new HashMap();
		}
		ListenerSet listenerSet = (ListenerSet) pitchGroupListeners.get(this);
		if (listenerSet == null) {
			listenerSet = new ListenerSet();
			pitchGroupListeners.put(this, listenerSet);
		}
		listenerSet.addListener(listener);
	}

	public void removePitchGroupListener(ValueListener listener) {
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(pitchGroupListeners != null);
		if (pitchGroupListeners != null) {
			ListenerSet listenerSet = (ListenerSet) pitchGroupListeners.get(this);
			if (listenerSet != null) {
				listenerSet.removeListener(listener);
				// The set is removed once its last listener leaves, so the next
				// addPitchGroupListener starts a fresh one.
				if (listenerSet.getListenerCount() == 0) {
					pitchGroupListeners.remove(this);
				}
			}
		}


	}

	// accessors for property: envelopeMode
	// ----------------------------------------------------------

	
	public ColorEvent createEnvelopeModeEvent() {
		assert Preconditions2.check(isAccessible());
		return new ColorEvent(this, getContext().envelopeModeProperty());
	}

	/**
	 * Holds the listener sets for the envelope mode property, keyed by the entity instance.
	 */
	private static HashMap envelopeModeListeners;

	/**
	 * Settign to specify envelope mode
	 */
	
	protected EnvelopeMode envelopeMode = EnvelopeMode.CONSTANT;

	public EnvelopeMode getEnvelopeMode() {
		assert Preconditions2.check(isAccessible());
		return envelopeMode;
	}

	public final void setEnvelopeMode(EnvelopeMode envelopeMode) {
		assert Preconditions2.check(isAccessible());
		setEnvelopeModeInTransaction(envelopeMode);
	}

	protected void setEnvelopeModeInTransaction(final EnvelopeMode envelopeMode) {
		assert Preconditions2.check(isAccessible());
		// Begins a transaction that applyEnvelopeMode checks for before it makes any change.
		Transaction.begin(this);
		applyEnvelopeMode(envelopeMode);
		Transaction.end(this);
	}

	protected void applyEnvelopeMode(EnvelopeMode envelopeMode) {
		assert Preconditions2.check(isAccessible());
		Transaction.checkOpen(this);
		assert Preconditions2.check(envelopeMode != null);
		// A null mode fails at this equals call; an equal mode leaves recording, the hook and the
		// listeners untouched.
		if (!envelopeMode.equals(this.envelopeMode)) {
			recordChange(getContext().envelopeModeProperty(), this, envelopeMode);
			EnvelopeMode oldVal = this.envelopeMode;
			this.envelopeMode = envelopeMode;
			onEnvelopeModeChanged(oldVal);
			if (envelopeModeListeners != null) {
				ListenerSet listenerSet = (ListenerSet) envelopeModeListeners.get(this);
				if (listenerSet != null) {
					// Fired after onEnvelopeModeChanged, with the new mode followed by the old
					// one.
					listenerSet.fireValueChanged(createEnvelopeModeEvent(), envelopeMode, oldVal);
				}
			}
		}
	}

	/**
	 * Overridable hook with an empty body; it receives the previous mode.
	 */
	protected void onEnvelopeModeChanged(EnvelopeMode oldVal) {
		assert Preconditions2.check(isAccessible());
	}


	public void addEnvelopeModeListener(ValueListener listener) {
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());
		if (envelopeModeListeners == null) {
			envelopeModeListeners = new HashMap();
		}
		ListenerSet listenerSet = (ListenerSet) envelopeModeListeners.get(this);
		if (listenerSet == null) {
			listenerSet = new ListenerSet();
			envelopeModeListeners.put(this, listenerSet);
		}
		listenerSet.addListener(listener);
	}

	public void removeEnvelopeModeListener(ValueListener listener) {
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(envelopeModeListeners != null);
		if (envelopeModeListeners != null) {
			ListenerSet listenerSet = (ListenerSet) envelopeModeListeners.get(this);
			if (listenerSet != null) {
				listenerSet.removeListener(listener);
				if (listenerSet.getListenerCount() == 0) {
					envelopeModeListeners.remove(this);
				}
			}
		}


	}

	// accessors for property: polarity
	// ----------------------------------------------------------

	
	public ColorEvent createPolarityEvent() {
		assert Preconditions2.check(isAccessible());
		return new ColorEvent(this, getContext().polarityProperty());
	}

	/**
	 * Holds the listener sets for the polarity property, keyed by the entity instance.
	 */
	private static HashMap polarityListeners;

	/**
	 * The Polarity of an envelop
	 */
	
	protected Polarity polarity = Polarity.NORMAL;

	public Polarity getPolarity() {
		assert Preconditions2.check(isAccessible());
		return polarity;
	}

	public final void setPolarity(Polarity polarity) {
		assert Preconditions2.check(isAccessible());
		setPolarityInTransaction(polarity);
	}

	protected void setPolarityInTransaction(final Polarity polarity) {
		assert Preconditions2.check(isAccessible());
		// Begins a transaction that applyPolarity requires to be open.
		Transaction.begin(this);
		applyPolarity(polarity);
		Transaction.end(this);
	}

	protected void applyPolarity(Polarity polarity) {
		assert Preconditions2.check(isAccessible());
		Transaction.checkOpen(this);
		assert Preconditions2.check(polarity != null);
		// e.g. changing NORMAL to another polarity records the new value, stores it, calls the
		// hook with NORMAL and then fires (event, new, NORMAL).
		if (!polarity.equals(this.polarity)) {
			recordChange(getContext().polarityProperty(), this, polarity);
			Polarity oldVal = this.polarity;
			this.polarity = polarity;
			onPolarityChanged(oldVal);
			if (polarityListeners != null) {
				ListenerSet listenerSet = (ListenerSet) polarityListeners.get(this);
				if (listenerSet != null) {
					listenerSet.fireValueChanged(createPolarityEvent(), polarity, oldVal);
				}
			}
		}
	}

	/**
	 * Overridable hook with an empty body, called with the previous polarity.
	 */
	protected void onPolarityChanged(Polarity oldVal) {
		assert Preconditions2.check(isAccessible());
	}

	public void addPolarityListener(ValueListener listener) {
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());
		if (polarityListeners == null) {
			polarityListeners = new HashMap();
		}
		ListenerSet listenerSet = (ListenerSet) polarityListeners.get(this);
		if (listenerSet == null) {
			listenerSet = new ListenerSet();
			polarityListeners.put(this, listenerSet);
		}
		listenerSet.addListener(listener);
	}

	public void removePolarityListener(ValueListener listener) {
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(polarityListeners != null);
		if (polarityListeners != null) {
			ListenerSet listenerSet = (ListenerSet) polarityListeners.get(this);
			if (listenerSet != null) {
				listenerSet.removeListener(listener);
				if (listenerSet.getListenerCount() == 0) {
					polarityListeners.remove(this);
				}
			}
		}


	}

	// accessors for property: active
	// ----------------------------------------------------------

	public BooleanEvent createActiveEvent() {
		assert Preconditions2.check(isAccessible());
		return new BooleanEvent(this, getContext().activeProperty());
	}

	public boolean isActive() {
		assert Preconditions2.check(isAccessible());
		return active;
	}

	public final void setActive(boolean active) {
		assert Preconditions2.check(isAccessible());
		// No transaction is opened, matching the other boolean properties.
		applyActive(active);
	}

	private static HashMap activeListeners;
	/**
	 * Defaults to true, so a new entity is active until setActive(false) is called.
	 */
	protected boolean active = true;

	protected void applyActive(boolean active) {
		assert Preconditions2.check(isAccessible());
		changeActive(active);
	}

	protected void changeActive(boolean active) {
		assert Preconditions2.check(isAccessible());
		// An unchanged value returns without recording or notifying.
		if (active != this.active) {
			recordBooleanChange(getContext().activeProperty(), this, active);
			boolean oldVal = this.active;
			this.active = active;
			// The hook runs before the listeners; e.g. setActive(false) on a new entity calls the
			// hook with true, then fires (event, false, true).
			onActiveChanged(oldVal);
			if (activeListeners != null) {
				ListenerSet listenerSet = (ListenerSet) activeListeners.get(this);
				if (listenerSet != null) {
					listenerSet.fireValueChanged(createActiveEvent(), active, oldVal);
				}
			}
		}
	}

	/**
	 * Overridable hook with an empty body; the field already holds the new value when it runs.
	 */
	protected void onActiveChanged(boolean oldVal) {
		assert Preconditions2.check(isAccessible());
	}

	public void addActiveListener(ValueListener listener) {
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());
		if (activeListeners == null) {
			activeListeners = new HashMap();
		}
		ListenerSet listenerSet = (ListenerSet) activeListeners.get(this);
		if (listenerSet == null) {
			listenerSet = new ListenerSet();
			activeListeners.put(this, listenerSet);
		}
		listenerSet.addListener(listener);
	}

	public void removeActiveListener(ValueListener listener) {
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(activeListeners != null);
		if (activeListeners != null) {
			ListenerSet listenerSet = (ListenerSet) activeListeners.get(this);
			if (listenerSet != null) {
				listenerSet.removeListener(listener);
				// Drops the empty set so this instance is no longer held by the map.
				if (listenerSet.getListenerCount() == 0) {
					activeListeners.remove(this);
				}
			}
		}


	}

	// accessors for property: visible
	// ----------------------------------------------------------

	public BooleanEvent createVisibleEvent() {
		assert Preconditions2.check(isAccessible());
		return new BooleanEvent(this, getContext().visibleProperty());
	}

	public boolean isVisible() {
		assert Preconditions2.check(isAccessible());
		return visible;
	}

	public final void setVisible(boolean visible) {
		assert Preconditions2.check(isAccessible());
		applyVisible(visible);
	}

	private static HashMap visibleListeners;
	/**
	 * Defaults to true, so a new entity is visible until setVisible(false) is called.
	 */
	protected boolean visible = true;

	protected void applyVisible(boolean visible) {
		assert Preconditions2.check(isAccessible());
		changeVisible(visible);
	}

	protected void changeVisible(boolean visible) {
		assert Preconditions2.check(isAccessible());
		// Equal values return early, so no change is recorded and no listener is called.
		if (visible != this.visible) {
			recordBooleanChange(getContext().visibleProperty(), this, visible);
			boolean oldVal = this.visible;
			this.visible = visible;
			// Subclass reaction in the hook precedes listener notification, with the field already
			// updated.
			onVisibleChanged(oldVal);
			if (visibleListeners != null) {
				ListenerSet listenerSet = (ListenerSet) visibleListeners.get(this);
				if (listenerSet != null) {
					listenerSet.fireValueChanged(createVisibleEvent(), visible, oldVal);
				}
			}
		}
	}

	/**
	 * Overridable hook with an empty body that receives the previous visibility.
	 */
	protected void onVisibleChanged(boolean oldVal) {
		assert Preconditions2.check(isAccessible());
	}

	public void addVisibleListener(ValueListener listener) {
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());
		if (visibleListeners == null) {
			visibleListeners = new HashMap();
		}
		ListenerSet listenerSet = (ListenerSet) visibleListeners.get(this);
		if (listenerSet == null) {
			listenerSet = new ListenerSet();
			visibleListeners.put(this, listenerSet);
		}
		listenerSet.addListener(listener);
	}

	public void removeVisibleListener(ValueListener listener) {
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(visibleListeners != null);
		if (visibleListeners != null) {
			ListenerSet listenerSet = (ListenerSet) visibleListeners.get(this);
			if (listenerSet != null) {
				listenerSet.removeListener(listener);
				// Drops the empty set once no visible listeners remain, releasing this instance
				// from the map.
				if (listenerSet.getListenerCount() == 0) {
					visibleListeners.remove(this);
				}
			}
		}


	}

	@Override
	public ContextRef getContextRef() {
		// The context-typed accessors below return the same object from getContext, so they share
		// one descriptor source.
		return getContext();
	}

	@Override
	public ChainCopyBase createChainCopy() {
		// The snapshot-typed accessors below each build a new copy through createSnapshot, so two
		// calls never return the same object.
		return createSnapshot();
	}

	@Override
	public Item getItemContext() {
		return getContext();
	}

	@Override
	public AbstractEntity getEntity() {
		return createSnapshot();
	}

	@Override
	public Ref getRef2() {
		return getContext();
	}

	@Override
	public Snapshot4 createSnapshotBase() {
		return createSnapshot();
	}

	@Override
	public Owner getContextOwner() {
		return getContext();
	}

	@Override
	public SnapshotView createSnapshotView() {
		return createSnapshot();
	}

	@Override
	public Named getNamed() {
		return getContext();
	}

	@Override
	public Node getNode() {
		return createSnapshot();
	}

	@Override
	public Linkable getLinkable() {
		return getContext();
	}

	@Override
	public Item2 getItem() {
		return createSnapshot();
	}

	@Override
	public ChainContext createChainContext() {
		return createSnapshot();
	}

	@Override
	public Bindable2 getBindable() {
		return getContext();
	}

	@Override
	public Object clone() {
		// Returns a CopyFactory snapshot rather than calling Object.clone, so no Cloneable field
		// copy is made.
		return createSnapshot();
	}

}
