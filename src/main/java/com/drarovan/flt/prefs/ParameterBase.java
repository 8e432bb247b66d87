/*
 * Holds twelve parameter values for one node in a context chain: eight doubles, two integers kept
 * in narrow fields, and two booleans. Each public setter clamps its input where a range applies
 * and hands it to a protected store method. That method skips equal values, calls recordChange
 * with the domain key, assigns the field, runs a protected on…Changed hook, and then fires this
 * instance's listener set. Listener sets live in static HashMaps that all instances share, keyed
 * by the instance, and dispose removes this instance's entries. The Domain from getDomain supplies
 * every key and also serves as the context reference and the bindable.
 */
package com.drarovan.flt.prefs;

import java.util.HashMap;

import unnamed.ContextRef;
import unnamed.Bindable2;
import unnamed.ListenerSet;
import unnamed.ValueListener;
import unnamed.Valued;

/**
 * Every copy entry point ends in copy, which casts this to DomainParameter. A subclass that is not
 * a DomainParameter therefore gets a ClassCastException from copy, copyContext, copyModelObject
 * and clone.
 */
public abstract class ParameterBase extends com.drarovan.ramona.core.ChainContext implements Valued {

	protected ParameterBase() {
	}
	protected final void initState() {
	}
	/**
	 * Removes this instance's listener sets from all twelve static maps before the superclass
	 * disposes, so no shared map keeps a reference to a disposed instance. A map stays null if no
	 * listener of that kind was ever registered on any instance, hence the null guards; removing
	 * an absent key from a HashMap does nothing.
	 */
	@Override
	public void dispose() {
		// Checked only when assertions are enabled: disposing a frozen instance trips it.
		assert Checks.check(isFrozen() == false);
		if (rangeMaxListeners != null) {
			rangeMaxListeners.remove(this);
		}
		if (rangeMinListeners != null) {
			rangeMinListeners.remove(this);
		}
		if (decayListeners != null) {
			decayListeners.remove(this);
		}
		if (offsetListeners != null) {
			offsetListeners.remove(this);
		}
		if (coarseTuneListeners != null) {
			coarseTuneListeners.remove(this);
		}
		if (rateListeners != null) {
			rateListeners.remove(this);
		}
		if (voiceCountListeners != null) {
			voiceCountListeners.remove(this);
		}
		if (depthListeners != null) {
			depthListeners.remove(this);
		}
		if (gainListeners != null) {
			gainListeners.remove(this);
		}
		if (enabledListeners != null) {
			enabledListeners.remove(this);
		}
		if (widthListeners != null) {
			widthListeners.remove(this);
		}
		if (loopingListeners != null) {
			loopingListeners.remove(this);
		}
		// Runs last, so the superclass tears down only after every map entry keyed on this
		// instance is gone.
		super.dispose();
	}
	/**
	 * Builds the duplicate through CopyFactory.create. copyContext, copyModelObject and clone all
	 * delegate here, so changing this changes all four entry points.
	 */
	public DomainParameter copy() {
		return new com.drarovan.ramona.core.CopyFactory().create((DomainParameter) this);
	}
	/**
	 * Supplies the keys passed to recordChange and to each event descriptor. A subclass that
	 * overrides this changes every key the store and param methods use, and also what
	 * getContextRef and getBindable return.
	 */
	public Domain getDomain() {
		return Domain.DEFAULT;
	}
	/**
	 * Builds a new descriptor on each call, pairing this instance with the domain's range-max key.
	 * storeRangeMax calls it only when this instance has listeners, so unobserved changes create
	 * no descriptor.
	 */
	public com.drarovan.ramona.core.DoubleEvent rangeMaxParam() {
		assert Checks.check(isEditable());
		return new com.drarovan.ramona.core.DoubleEvent(this, getDomain().getRangeMaxKey());
	}
	public double getRangeMax() {
		assert Checks.check(isEditable());
		return rangeMax;
	}
	/**
	 * No clamping: any double reaches storeRangeMax, including negatives. Nothing ties rangeMax to
	 * rangeMin, so either can be set past the other. The editability check is a plain assertion,
	 * active only when the JVM runs with assertions enabled.
	 */
	public void setRangeMax(final double value) {
		assert isEditable();
		storeRangeMax(value);
	}
	/**
	 * Shared write path for rangeMax. Subclasses can call it directly without going through the
	 * setter. Every store method below repeats the same order: compare, record, assign, hook,
	 * notify.
	 */
	protected void storeRangeMax(final double rangeMax) {
		assert Checks.check(isEditable());
		// Equal values return early, so a repeated set records nothing and fires nothing. Because
		// the test is !=, 0.0 and -0.0 count as equal and cause no change, while NaN never equals
		// the current value and always runs the full sequence.
		if (rangeMax != this.rangeMax) {
			// Called while the field still holds the old value, with the new value as argument, so
			// recordChange sees the instance before the assignment.
			recordChange(getDomain().getRangeMaxKey(), this, rangeMax);
			// Captured after recording and before assignment; this is the value that both the hook
			// and the listeners receive as the old one.
			final double oldRangeMax = this.rangeMax;
			this.rangeMax = rangeMax;
			// The subclass hook runs before any listener is notified, so anything the hook updates
			// is already in place when external listeners run.
			onRangeMaxChanged(oldRangeMax);
			// The map is null until the first addRangeMaxListener on any instance. Even after
			// that, it has an entry for this instance only while one of its listeners is
			// registered.
			if (rangeMaxListeners != null) {
				// The map is a raw HashMap, so get returns Object and each use casts it to
				// ListenerSet.
				final ListenerSet listeners = (ListenerSet) rangeMaxListeners.get(this);
				if (listeners != null) {
					// Listeners receive a fresh descriptor, then the new value, then the old
					// value. For example, setting 45.0 over the default 30.0 delivers (45.0,
					// 30.0).
					listeners.fireValueChanged(rangeMaxParam(), rangeMax, oldRangeMax);
				}
			}
		}
	}
	/**
	 * Empty hook for subclasses. When it runs, the field already holds the new value, and the
	 * argument is the value that was replaced.
	 */
	protected void onRangeMaxChanged(final double oldRangeMax) {
		assert Checks.check(isEditable());
	}
	/**
	 * Registration must happen on an editable, unfrozen instance with a non-null listener;
	 * assertions check this. The first registration on any instance creates the shared map, and
	 * the first on this instance creates its ListenerSet; later calls reuse both.
	 */
	public void addRangeMaxListener(final ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isEditable());
		assert Checks.check(isFrozen() == false);
		if (rangeMaxListeners == null) {
			rangeMaxListeners = new HashMap();
		}
		// Keyed by this instance: other instances keep their own sets under their own keys in the
		// same static map.
		ListenerSet listeners = (ListenerSet) rangeMaxListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			rangeMaxListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	/**
	 * Does nothing if no listener was registered, but with assertions enabled it fails when the
	 * map was never created. When the last listener leaves, the entry is removed, so the static
	 * map no longer holds this instance.
	 */
	public void removeRangeMaxListener(final ValueListener listener) {
		assert Checks.check(isEditable());
		assert Checks.check(rangeMaxListeners != null);
		if (rangeMaxListeners != null) {
			final ListenerSet listeners = (ListenerSet) rangeMaxListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					rangeMaxListeners.remove(this);
				}
			}
		}
	}
	/**
	 * Same descriptor pattern as rangeMaxParam, using the range-min key.
	 */
	public com.drarovan.ramona.core.DoubleEvent rangeMinParam() {
		assert Checks.check(isEditable());
		return new com.drarovan.ramona.core.DoubleEvent(this, getDomain().getRangeMinKey());
	}
	public double getRangeMin() {
		assert Checks.check(isEditable());
		return rangeMin;
	}
	public void setRangeMin(final double value) {
		assert isEditable();
		storeRangeMin(value);
	}
	/**
	 * Like storeRangeMax, this write path takes any double, because setRangeMin does no clamping.
	 */
	protected void storeRangeMin(final double rangeMin) {
		assert Checks.check(isEditable());
		if (rangeMin != this.rangeMin) {
			recordChange(getDomain().getRangeMinKey(), this, rangeMin);
			final double oldRangeMin = this.rangeMin;
			this.rangeMin = rangeMin;
			onRangeMinChanged(oldRangeMin);
			if (rangeMinListeners != null) {
				final ListenerSet listeners = (ListenerSet) rangeMinListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(rangeMinParam(), rangeMin, oldRangeMin);
				}
			}
		}
	}
	protected void onRangeMinChanged(final double oldRangeMin) {
		assert Checks.check(isEditable());
	}
	public void addRangeMinListener(final ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isEditable());
		assert Checks.check(isFrozen() == false);
		if (rangeMinListeners == null) {
			rangeMinListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) rangeMinListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			rangeMinListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeRangeMinListener(final ValueListener listener) {
		assert Checks.check(isEditable());
		assert Checks.check(rangeMinListeners != null);
		if (rangeMinListeners != null) {
			final ListenerSet listeners = (ListenerSet) rangeMinListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					rangeMinListeners.remove(this);
				}
			}
		}
	}
	public com.drarovan.ramona.core.DoubleEvent decayParam() {
		assert Checks.check(isEditable());
		return new com.drarovan.ramona.core.DoubleEvent(this, getDomain().getDecayKey());
	}
	public double getDecay() {
		assert Checks.check(isEditable());
		return decay;
	}
	/**
	 * Unclamped, like rangeMax, rangeMin and offset: every double passed in reaches storeDecay.
	 */
	public void setDecay(final double value) {
		assert isEditable();
		storeDecay(value);
	}
	protected void storeDecay(final double decay) {
		assert Checks.check(isEditable());
		if (decay != this.decay) {
			recordChange(getDomain().getDecayKey(), this, decay);
			final double oldDecay = this.decay;
			this.decay = decay;
			onDecayChanged(oldDecay);
			if (decayListeners != null) {
				final ListenerSet listeners = (ListenerSet) decayListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(decayParam(), decay, oldDecay);
				}
			}
		}
	}
	protected void onDecayChanged(final double oldDecay) {
		assert Checks.check(isEditable());
	}
	public void addDecayListener(final ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isEditable());
		assert Checks.check(isFrozen() == false);
		if (decayListeners == null) {
			decayListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) decayListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			decayListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeDecayListener(final ValueListener listener) {
		assert Checks.check(isEditable());
		assert Checks.check(decayListeners != null);
		if (decayListeners != null) {
			final ListenerSet listeners = (ListenerSet) decayListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					decayListeners.remove(this);
				}
			}
		}
	}
	public com.drarovan.ramona.core.DoubleEvent offsetParam() {
		assert Checks.check(isEditable());
		return new com.drarovan.ramona.core.DoubleEvent(this, getDomain().getOffsetKey());
	}
	public double getOffset() {
		assert Checks.check(isEditable());
		return offset;
	}
	public void setOffset(final double value) {
		assert isEditable();
		storeOffset(value);
	}
	/**
	 * Offset starts at 0.0 and has no range, so negative values are stored as given.
	 */
	protected void storeOffset(final double offset) {
		assert Checks.check(isEditable());
		if (offset != this.offset) {
			recordChange(getDomain().getOffsetKey(), this, offset);
			final double oldOffset = this.offset;
			this.offset = offset;
			onOffsetChanged(oldOffset);
			if (offsetListeners != null) {
				final ListenerSet listeners = (ListenerSet) offsetListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(offsetParam(), offset, oldOffset);
				}
			}
		}
	}
	protected void onOffsetChanged(final double oldOffset) {
		assert Checks.check(isEditable());
	}
	public void addOffsetListener(final ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isEditable());
		assert Checks.check(isFrozen() == false);
		if (offsetListeners == null) {
			offsetListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) offsetListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			offsetListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeOffsetListener(final ValueListener listener) {
		assert Checks.check(isEditable());
		assert Checks.check(offsetListeners != null);
		if (offsetListeners != null) {
			final ListenerSet listeners = (ListenerSet) offsetListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					offsetListeners.remove(this);
				}
			}
		}
	}
	/**
	 * Returns an IndexParameter rather than a DoubleEvent, matching the integer type of
	 * coarseTune; widthParam does the same for width.
	 */
	public com.drarovan.ramona.core.IndexParameter coarseTuneParam() {
		assert Checks.check(isEditable());
		return new com.drarovan.ramona.core.IndexParameter(this, getDomain().getCoarseTuneKey());
	}
	public int getCoarseTune() {
		assert Checks.check(isEditable());
		return coarseTune;
	}
	public void setCoarseTune(final int value) {
		assert isEditable();
		// Clamps into -1..99. For example, 150 becomes min(max(150,-1),99) = 99 and -5 becomes -1,
		// so any value from this setter passes the range assertions in storeCoarseTune.
		storeCoarseTune(Math.min(Math.max(value, -1), 99));
	}
	/**
	 * Callers that bypass setCoarseTune must keep the value within -1..99 themselves; only
	 * assertions check the range before the byte cast below.
	 */
	protected void storeCoarseTune(final int coarseTune) {
		assert Checks.check(coarseTune >= -1);
		assert Checks.check(coarseTune <= 99);
		assert Checks.check(isEditable());
		if (coarseTune != this.coarseTune) {
			recordChange(getDomain().getCoarseTuneKey(), this, coarseTune);
			final int oldCoarseTune = this.coarseTune;
			// Narrowed to byte for storage. Every value in -1..99 fits, so getCoarseTune returns
			// exactly what was stored, while the hook and the listeners receive int values.
			this.coarseTune = (byte) coarseTune;
			onCoarseTuneChanged(oldCoarseTune);
			if (coarseTuneListeners != null) {
				final ListenerSet listeners = (ListenerSet) coarseTuneListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(coarseTuneParam(), coarseTune, oldCoarseTune);
				}
			}
		}
	}
	protected void onCoarseTuneChanged(final int oldCoarseTune) {
		assert Checks.check(isEditable());
	}
	public void addCoarseTuneListener(final ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isEditable());
		assert Checks.check(isFrozen() == false);
		if (coarseTuneListeners == null) {
			coarseTuneListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) coarseTuneListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			coarseTuneListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeCoarseTuneListener(final ValueListener listener) {
		assert Checks.check(isEditable());
		assert Checks.check(coarseTuneListeners != null);
		if (coarseTuneListeners != null) {
			final ListenerSet listeners = (ListenerSet) coarseTuneListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					coarseTuneListeners.remove(this);
				}
			}
		}
	}
	/**
	 * Same descriptor pattern as the other double parameters, using the rate key.
	 */
	public com.drarovan.ramona.core.DoubleEvent rateParam() {
		assert Checks.check(isEditable());
		return new com.drarovan.ramona.core.DoubleEvent(this, getDomain().getRateKey());
	}
	public double getRate() {
		assert Checks.check(isEditable());
		return rate;
	}
	public void setRate(final double value) {
		assert isEditable();
		// Clamps into 0.1..10.0, so 0.05 becomes 0.1 and 25.0 becomes 10.0. A NaN input stays NaN
		// through Math.max and Math.min, so with assertions enabled it fails the lower-bound check
		// in storeRate.
		storeRate(Math.min(Math.max(value, 0.1), 10.0));
	}
	/**
	 * The bounds asserted here match the setter's clamp exactly. A subclass calling this directly
	 * must respect the same 0.1..10.0 range.
	 */
	protected void storeRate(final double rate) {
		assert Checks.check(rate >= 0.1);
		assert Checks.check(rate <= 10.0);
		assert Checks.check(isEditable());
		if (rate != this.rate) {
			recordChange(getDomain().getRateKey(), this, rate);
			final double oldRate = this.rate;
			this.rate = rate;
			onRateChanged(oldRate);
			if (rateListeners != null) {
				final ListenerSet listeners = (ListenerSet) rateListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(rateParam(), rate, oldRate);
				}
			}
		}
	}
	protected void onRateChanged(final double oldRate) {
		assert Checks.check(isEditable());
	}
	public void addRateListener(final ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isEditable());
		assert Checks.check(isFrozen() == false);
		if (rateListeners == null) {
			rateListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) rateListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			rateListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeRateListener(final ValueListener listener) {
		assert Checks.check(isEditable());
		assert Checks.check(rateListeners != null);
		if (rateListeners != null) {
			final ListenerSet listeners = (ListenerSet) rateListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					rateListeners.remove(this);
				}
			}
		}
	}
	public com.drarovan.ramona.core.DoubleEvent voiceCountParam() {
		assert Checks.check(isEditable());
		return new com.drarovan.ramona.core.DoubleEvent(this, getDomain().getVoiceCountKey());
	}
	public double getVoiceCount() {
		assert Checks.check(isEditable());
		return voiceCount;
	}
	public void setVoiceCount(final double value) {
		assert isEditable();
		// Clamps to 1.0..6.0 without rounding, so 2.5 is stored as 2.5 and 7.0 as 6.0. Listeners
		// therefore get a DoubleEvent, not an index.
		storeVoiceCount(Math.min(Math.max(value, 1.0), 6.0));
	}
	protected void storeVoiceCount(final double voiceCount) {
		assert Checks.check(voiceCount >= 1.0);
		assert Checks.check(voiceCount <= 6.0);
		assert Checks.check(isEditable());
		if (voiceCount != this.voiceCount) {
			recordChange(getDomain().getVoiceCountKey(), this, voiceCount);
			final double oldVoiceCount = this.voiceCount;
			this.voiceCount = voiceCount;
			onVoiceCountChanged(oldVoiceCount);
			if (voiceCountListeners != null) {
				final ListenerSet listeners = (ListenerSet) voiceCountListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(voiceCountParam(), voiceCount, oldVoiceCount);
				}
			}
		}
	}
	protected void onVoiceCountChanged(final double oldVoiceCount) {
		assert Checks.check(isEditable());
	}
	public void addVoiceCountListener(final ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isEditable());
		assert Checks.check(isFrozen() == false);
		if (voiceCountListeners == null) {
			voiceCountListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) voiceCountListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			voiceCountListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeVoiceCountListener(final ValueListener listener) {
		assert Checks.check(isEditable());
		assert Checks.check(voiceCountListeners != null);
		if (voiceCountListeners != null) {
			final ListenerSet listeners = (ListenerSet) voiceCountListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					voiceCountListeners.remove(this);
				}
			}
		}
	}
	public com.drarovan.ramona.core.DoubleEvent depthParam() {
		assert Checks.check(isEditable());
		return new com.drarovan.ramona.core.DoubleEvent(this, getDomain().getDepthKey());
	}
	public double getDepth() {
		assert Checks.check(isEditable());
		return depth;
	}
	public void setDepth(final double value) {
		assert isEditable();
		// Clamps into 0.0..10.0, so -1.0 becomes 0.0 and 12.5 becomes 10.0. No negative depth is
		// stored through this setter.
		storeDepth(Math.min(Math.max(value, 0.0), 10.0));
	}
	protected void storeDepth(final double depth) {
		assert Checks.check(depth >= 0.0);
		assert Checks.check(depth <= 10.0);
		assert Checks.check(isEditable());
		if (depth != this.depth) {
			recordChange(getDomain().getDepthKey(), this, depth);
			final double oldDepth = this.depth;
			this.depth = depth;
			onDepthChanged(oldDepth);
			if (depthListeners != null) {
				final ListenerSet listeners = (ListenerSet) depthListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(depthParam(), depth, oldDepth);
				}
			}
		}
	}
	protected void onDepthChanged(final double oldDepth) {
		assert Checks.check(isEditable());
	}
	public void addDepthListener(final ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isEditable());
		assert Checks.check(isFrozen() == false);
		if (depthListeners == null) {
			depthListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) depthListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			depthListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeDepthListener(final ValueListener listener) {
		assert Checks.check(isEditable());
		assert Checks.check(depthListeners != null);
		if (depthListeners != null) {
			final ListenerSet listeners = (ListenerSet) depthListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					depthListeners.remove(this);
				}
			}
		}
	}
	public com.drarovan.ramona.core.DoubleEvent gainParam() {
		assert Checks.check(isEditable());
		return new com.drarovan.ramona.core.DoubleEvent(this, getDomain().getGainKey());
	}
	public double getGain() {
		assert Checks.check(isEditable());
		return gain;
	}
	public void setGain(final double value) {
		assert isEditable();
		// Same 0.0..10.0 clamp as depth; the default of 1.0 lies inside it.
		storeGain(Math.min(Math.max(value, 0.0), 10.0));
	}
	protected void storeGain(final double gain) {
		assert Checks.check(gain >= 0.0);
		assert Checks.check(gain <= 10.0);
		assert Checks.check(isEditable());
		if (gain != this.gain) {
			recordChange(getDomain().getGainKey(), this, gain);
			final double oldGain = this.gain;
			this.gain = gain;
			onGainChanged(oldGain);
			if (gainListeners != null) {
				final ListenerSet listeners = (ListenerSet) gainListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(gainParam(), gain, oldGain);
				}
			}
		}
	}
	protected void onGainChanged(final double oldGain) {
		assert Checks.check(isEditable());
	}
	public void addGainListener(final ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isEditable());
		assert Checks.check(isFrozen() == false);
		if (gainListeners == null) {
			gainListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) gainListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			gainListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeGainListener(final ValueListener listener) {
		assert Checks.check(isEditable());
		assert Checks.check(gainListeners != null);
		if (gainListeners != null) {
			final ListenerSet listeners = (ListenerSet) gainListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					gainListeners.remove(this);
				}
			}
		}
	}
	/**
	 * Booleans use BooleanEvent as their descriptor type.
	 */
	public com.drarovan.ramona.core.BooleanEvent enabledParam() {
		assert Checks.check(isEditable());
		return new com.drarovan.ramona.core.BooleanEvent(this, getDomain().getEnabledKey());
	}
	public boolean getEnabled() {
		assert Checks.check(isEditable());
		return enabled;
	}
	public void setEnabled(final boolean value) {
		assert isEditable();
		storeEnabled(value);
	}
	protected void storeEnabled(final boolean enabled) {
		assert isEditable();
		// Booleans need no clamping. A call with the current value does nothing, as with the
		// numeric stores, and the boolean itself is passed to recordChange.
		if (enabled != this.enabled) {
			recordChange(getDomain().getEnabledKey(), this, enabled);
			final boolean oldEnabled = this.enabled;
			this.enabled = enabled;
			onEnabledChanged(oldEnabled);
			if (enabledListeners != null) {
				final ListenerSet listeners = (ListenerSet) enabledListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(enabledParam(), enabled, oldEnabled);
				}
			}
		}
	}
	protected void onEnabledChanged(final boolean oldEnabled) {
		assert Checks.check(isEditable());
	}
	public void addEnabledListener(final ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isEditable());
		assert Checks.check(isFrozen() == false);
		if (enabledListeners == null) {
			enabledListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) enabledListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			enabledListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeEnabledListener(final ValueListener listener) {
		assert Checks.check(isEditable());
		assert Checks.check(enabledListeners != null);
		if (enabledListeners != null) {
			final ListenerSet listeners = (ListenerSet) enabledListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					enabledListeners.remove(this);
				}
			}
		}
	}
	public com.drarovan.ramona.core.IndexParameter widthParam() {
		assert Checks.check(isEditable());
		return new com.drarovan.ramona.core.IndexParameter(this, getDomain().getWidthKey());
	}
	public int getWidth() {
		assert Checks.check(isEditable());
		return width;
	}
	public void setWidth(final int value) {
		assert isEditable();
		// Clamps into 0..400, so 500 becomes 400 and -3 becomes 0.
		storeWidth(Math.min(Math.max(value, 0), 400));
	}
	protected void storeWidth(final int width) {
		assert Checks.check(width >= 0);
		assert Checks.check(width <= 400);
		assert Checks.check(isEditable());
		if (width != this.width) {
			recordChange(getDomain().getWidthKey(), this, width);
			final int oldWidth = this.width;
			// Narrowed to short, which holds the whole 0..400 range; the hook and the listeners
			// still see int values.
			this.width = (short) width;
			onWidthChanged(oldWidth);
			if (widthListeners != null) {
				final ListenerSet listeners = (ListenerSet) widthListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(widthParam(), width, oldWidth);
				}
			}
		}
	}
	protected void onWidthChanged(final int oldWidth) {
		assert Checks.check(isEditable());
	}
	public void addWidthListener(final ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isEditable());
		assert Checks.check(isFrozen() == false);
		if (widthListeners == null) {
			widthListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) widthListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			widthListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeWidthListener(final ValueListener listener) {
		assert Checks.check(isEditable());
		assert Checks.check(widthListeners != null);
		if (widthListeners != null) {
			final ListenerSet listeners = (ListenerSet) widthListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					widthListeners.remove(this);
				}
			}
		}
	}
	public com.drarovan.ramona.core.BooleanEvent loopingParam() {
		assert Checks.check(isEditable());
		return new com.drarovan.ramona.core.BooleanEvent(this, getDomain().getLoopingKey());
	}
	public boolean getLooping() {
		assert Checks.check(isEditable());
		return looping;
	}
	public void setLooping(final boolean value) {
		assert isEditable();
		storeLooping(value);
	}
	/**
	 * Same pattern as storeEnabled, but looping starts false. On a fresh instance,
	 * setLooping(true) records and fires, while setLooping(false) does nothing.
	 */
	protected void storeLooping(final boolean looping) {
		assert isEditable();
		if (looping != this.looping) {
			recordChange(getDomain().getLoopingKey(), this, looping);
			final boolean oldLooping = this.looping;
			this.looping = looping;
			onLoopingChanged(oldLooping);
			if (loopingListeners != null) {
				final ListenerSet listeners = (ListenerSet) loopingListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(loopingParam(), looping, oldLooping);
				}
			}
		}
	}
	protected void onLoopingChanged(final boolean oldLooping) {
		assert Checks.check(isEditable());
	}
	public void addLoopingListener(final ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isEditable());
		assert Checks.check(isFrozen() == false);
		if (loopingListeners == null) {
			loopingListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) loopingListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			loopingListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeLoopingListener(final ValueListener listener) {
		assert Checks.check(isEditable());
		assert Checks.check(loopingListeners != null);
		if (loopingListeners != null) {
			final ListenerSet listeners = (ListenerSet) loopingListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					loopingListeners.remove(this);
				}
			}
		}
	}
	/**
	 * copyContext, copyModelObject and clone all return the same CopyFactory result, each typed as
	 * its override declares.
	 */
	@Override
	public com.drarovan.ramona.core.ChainContext copyContext() {
		return copy();
	}
	/**
	 * getContextRef and getBindable both return getDomain(), so overriding getDomain changes what
	 * all three methods return.
	 */
	@Override
	public ContextRef getContextRef() {
		return getDomain();
	}
	@Override
	public com.drarovan.ramona.core.ModelObject copyModelObject() {
		return copy();
	}
	@Override
	public Bindable2 getBindable() {
		return getDomain();
	}
	/**
	 * Does not call Object.clone and throws no CloneNotSupportedException; it returns the result
	 * of copy.
	 */
	@Override
	public Object clone() {
		return copy();
	}
	// Listener sets are kept per instance and created lazily on first registration
	private static HashMap rangeMaxListeners;
	/**
	 * Same default as rangeMin, so a fresh instance starts with rangeMin equal to rangeMax.
	 */
	protected double rangeMax = 30.0;
	/**
	 * Like every listener map here, this one is static, shared by all instances and keyed by
	 * instance. Entries leave it only through dispose or when an instance's last listener is
	 * removed.
	 */
	private static HashMap rangeMinListeners;
	protected double rangeMin = 30.0;
	private static HashMap decayListeners;
	protected double decay = 7.0;
	private static HashMap offsetListeners;
	protected double offset = 0.0;
	private static HashMap coarseTuneListeners;
	/**
	 * Starts at -1, the lowest value setCoarseTune allows.
	 */
	protected byte coarseTune = -1;
	private static HashMap rateListeners;
	protected double rate = 1.0;
	private static HashMap voiceCountListeners;
	/**
	 * The default of 4.0 lies within the 1.0..6.0 clamp.
	 */
	protected double voiceCount = 4.0;
	private static HashMap depthListeners;
	protected double depth = 1.0;
	private static HashMap gainListeners;
	protected double gain = 1.0;
	private static HashMap enabledListeners;
	protected boolean enabled = true;
	private static HashMap widthListeners;
	/**
	 * The default of 80 lies within the 0..400 clamp; the field is a short, so any int written
	 * here must be narrowed as storeWidth does.
	 */
	protected short width = 80;
	private static HashMap loopingListeners;
	protected boolean looping = false;
}
