/*
 * Holds four observable values for a parameter (level, active flag, label and pan), each with a
 * getter, a public setter, a protected apply step and listener registration. Setters clamp where a
 * range applies, then call apply, which acts only on a real change. It records the change under a
 * key from getContext, stores the value, calls an overridable hook and notifies listeners with the
 * new and old values. Listeners live in static maps shared by all instances, keyed by the instance
 * itself, created on first registration and cleared for that instance on dispose. Keys come from
 * getContext and the various object views from getCore, both supplied by subclasses.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.NameEvent;
import com.drarovan.ramona.core.SerialObject;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;

public abstract class ValueParameterBase
	extends BaseObject implements ValueParameterSource
{
	
	/**
	 * Starts at level 0 (bottom of its 0 to 1 range), inactive, an empty label and pan 0 (middle
	 * of -1 to 1). The apply methods compare against these, so setting the same values again fires
	 * nothing.
	 */
	protected ValueParameterBase () {
		this.level = 0.0D;
		this.active = false;
		this.label = "";
		this.pan = 0.0D;
	}
	
	protected final void initialize() {
	}
	
	/**
	 * Creates the value store after the superclass creation step and records this parameter in it
	 * under the context's binding key. The base getContext throws, so a subclass must have
	 * overridden it by this point.
	 */
	@Override
	protected void onCreate() {
		super.onCreate();
		this.valueStore = createValueStore();
		valueStore.recordChange(getContext().getBindingKey(), this);
	}
	
	/**
	 * Called from onCreate, and from loadState when no store exists yet, so it may be called on a
	 * freshly loaded object.
	 */
	protected abstract ValueStore createValueStore();
	
	/**
	 * Reads state through the superclass first, then creates the store only when none exists. An
	 * object already created keeps its store, and one built from a document gets one with the same
	 * binding record as onCreate makes.
	 */
	@Override
	public void loadState(DocumentReader reader)
		throws InvalidDocumentException
	{
		super.loadState(reader);
		if (valueStore == null) {
			this.valueStore = createValueStore();
			valueStore.recordChange(getContext().getBindingKey(), this);
		}
	}

	/**
	 * Drops this instance's entry from each static listener map so those shared maps stop
	 * referencing it, then disposes the superclass. With assertions on, disposing twice is
	 * rejected.
	 */
	@Override
	public void dispose() {
		if (!assertionsDisabled && !AssertCheck.check(!isDisposed()))
			throw new AssertionError();

		if (levelListeners != null)
			levelListeners.remove(this);
		if (activeListeners != null)
			activeListeners.remove(this);
		if (labelListeners != null)
			labelListeners.remove(this);
		if (panListeners != null)
			panListeners.remove(this);
		super.dispose();
	}
	
	/**
	 * Supplies the object that getSerialObject, getBaseObject, getChildParameter, getChainContext
	 * and clone all return.
	 */
	public abstract ParameterCore getCore();
	
	/**
	 * The base version always throws IllegalStateException. Every key lookup in this class
	 * (binding, level, active, label, pan) goes through it, so a concrete subclass has to override
	 * it.
	 */
	public ValueParameterContext getContext() {
		throw new IllegalStateException();
	}
	
	public ValueStore getValueStore() {
		return this.valueStore;
	}
	
	/**
	 * Builds a new binding spec on each call from this parameter and the context's binding key.
	 */
	@Override
	public BindingSpec getLevelParameter() {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		return new BindingSpec(this, getContext().getBindingKey());
	}
	
	
	public DoubleEvent getLevelParameterValue() {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		return new DoubleEvent(this, getContext().getLevelKey());
	}
	
	public double getLevel() {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		return level;
	}
	

	/**
	 * Clamps into 0 to 1 before applying: 1.4 becomes 1.0, -0.2 becomes 0.0, and 0.5 passes
	 * through. This keeps the range assertions in applyLevel from tripping.
	 */
	public void setLevel(double newLevel) {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		applyLevel(Math.min(Math.max(newLevel, 0.0), 1.0));
		
	}
	
	/**
	 * Does no clamping and asserts the range instead. On a change it records the change with the
	 * new value, swaps the field, and calls onLevelChanged with the old value so the hook sees
	 * both. It then fires this instance's listeners with a fresh event plus the new and old
	 * values.
	 */
	protected void applyLevel(double newLevel) {
		if (!assertionsDisabled && !AssertCheck.check(newLevel >= 0.0))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(newLevel <= 1.0))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();

		// Exact double comparison: setting 0.5 over 0.5 is a no-op, while any difference at all
		// counts as a change and is recorded.
		if (newLevel != level) {
			recordChange(getContext().getLevelKey(), this, newLevel);
			double theOldLevel = level;
			level = newLevel;

			onLevelChanged(theOldLevel);
			
			if (levelListeners != null) {
				ListenerSet listeners = (ListenerSet)levelListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(getLevelParameterValue(),
						newLevel, theOldLevel);
				}
			}
			
		}
	}
	
	
	/**
	 * Hook run after the field holds the new value and before listeners fire; the base version
	 * does nothing.
	 */
	protected void onLevelChanged(double oldLevel) {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		// nothing, now
	}
	

	/**
	 * Creates the shared map on first use, and a ListenerSet for this instance on its first
	 * listener. With assertions on, a null listener, a call off the main thread or a disposed
	 * object is rejected.
	 */
	public void addLevelListener(ValueListener listener) {
		if (!assertionsDisabled && !AssertCheck.check(listener != null))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(!isDisposed()))
			throw new AssertionError();
		if (levelListeners == null)
			levelListeners = new HashMap();
		ListenerSet listeners = (ListenerSet)levelListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			levelListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	

	/**
	 * Removing when no level listener was ever added trips the assertion if assertions are on, and
	 * is a no-op otherwise. When the set empties, this instance's entry is removed so the map
	 * holds no idle key.
	 */
	public void removeLevelListener(ValueListener listener) {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(levelListeners != null))
			throw new AssertionError();
		if (levelListeners != null) {
			ListenerSet listeners = (ListenerSet)levelListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
					levelListeners.remove(this);
			}
		}
	}

	public BooleanEvent getActiveParameter() {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		return new BooleanEvent(this, getContext().getActiveKey());
	}
	
	public boolean isActive() {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		return active;
	}
	

	/**
	 * No range to enforce, so the flag goes straight to applyActive.
	 */
	public void setActive(boolean newActive) {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		applyActive(newActive);
		
	}
	
	/**
	 * Same order as applyLevel: record, store, hook with the old flag, then notify. Setting true
	 * twice notifies only once.
	 */
	protected void applyActive(boolean newActive) {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();

		if (newActive != active) {
			recordChange(getContext().getActiveKey(), this, newActive);
			boolean theOldActive = active;
			active = newActive;

			onActiveChanged(theOldActive);
			
			if (activeListeners != null) {
				ListenerSet listeners = (ListenerSet)activeListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(getActiveParameter(),
						newActive, theOldActive);
				}
			}
			
		}
	}
	
	
	protected void onActiveChanged(boolean oldActive) {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		// nothing, now
	}
	

	/**
	 * Same lazy map and per-instance set scheme as addLevelListener.
	 */
	public void addActiveListener(ValueListener listener) {
		if (!assertionsDisabled && !AssertCheck.check(listener != null))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(!isDisposed()))
			throw new AssertionError();
		if (activeListeners == null)
			activeListeners = new HashMap();
		ListenerSet listeners = (ListenerSet)activeListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			activeListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	

	/**
	 * Same removal rules as removeLevelListener, including dropping the entry when the last
	 * listener leaves.
	 */
	public void removeActiveListener(ValueListener listener) {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(activeListeners != null))
			throw new AssertionError();
		if (activeListeners != null) {
			ListenerSet listeners = (ListenerSet)activeListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
					activeListeners.remove(this);
			}
		}
	}

	public NameEvent getLabelParameter() {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		return new NameEvent(this, getContext().getLabelKey());
	}
	
	public String getLabel() {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		return label;
	}
	

	/**
	 * Passes the label through unchanged; applyLabel is where null is rejected.
	 */
	public void setLabel(String newLabel) {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		applyLabel(newLabel);
		
	}
	
	/**
	 * Compares with equals rather than identity, so a different String holding the same text is no
	 * change. With assertions off, a null label throws NullPointerException at the equals call.
	 */
	protected void applyLabel(String newLabel) {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(newLabel != null))
			throw new AssertionError();

		if (!newLabel.equals(label)) {
			recordChange(getContext().getLabelKey(), this, newLabel);
			String theOldLabel = label;
			label = newLabel;

			onLabelChanged(theOldLabel);
			
			if (labelListeners != null) {
				ListenerSet listeners = (ListenerSet)labelListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(getLabelParameter(),
						newLabel, theOldLabel);
				}
			}
			
		}
	}
	
	
	protected void onLabelChanged(String oldLabel) {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		// nothing, now
	}
	

	/**
	 * Same lazy map and per-instance set scheme as addLevelListener.
	 */
	public void addLabelListener(ValueListener listener) {
		if (!assertionsDisabled && !AssertCheck.check(listener != null))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(!isDisposed()))
			throw new AssertionError();
		if (labelListeners == null)
			labelListeners = new HashMap();
		ListenerSet listeners = (ListenerSet)labelListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			labelListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	

	/**
	 * Same removal rules as removeLevelListener.
	 */
	public void removeLabelListener(ValueListener listener) {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(labelListeners != null))
			throw new AssertionError();
		if (labelListeners != null) {
			ListenerSet listeners = (ListenerSet)labelListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
					labelListeners.remove(this);
			}
		}
	}

	public DoubleEvent getPanParameter() {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		return new DoubleEvent(this, getContext().getPanKey());
	}
	
	public double getPan() {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		return pan;
	}
	

	public void setPan(double newPan) {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		// Clamps to [-1, 1] before applying, e.g. -1.5 stores -1.0 and 1.3 stores 1.0.
		applyPan(Math.min(Math.max(newPan, -1.0), 1.0));
		
	}
	
	/**
	 * Does no clamping. Callers must pass a value in [-1, 1].
	 */
	protected void applyPan(double newPan) {
		if (!assertionsDisabled && !AssertCheck.check(newPan >= -1.0))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(newPan <= 1.0))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();

		// Records, stores, runs onPanChanged, then notifies, and only when the pan actually moves;
		// 0.0 over 0.0 does nothing.
		if (newPan != pan) {
			recordChange(getContext().getPanKey(), this, newPan);
			double theOldPan = pan;
			pan = newPan;

			onPanChanged(theOldPan);
			
			if (panListeners != null) {
				ListenerSet listeners = (ListenerSet)panListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(getPanParameter(),
						newPan, theOldPan);
				}
			}
			
		}
	}
	
	
	/**
	 * Hook run between storing the pan and notifying listeners; the base version does nothing.
	 */
	protected void onPanChanged(double oldPan) {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		
		// nothing, now
	}
	

	/**
	 * Same lazy map and per-instance set scheme as addLevelListener.
	 */
	public void addPanListener(ValueListener listener) {
		if (!assertionsDisabled && !AssertCheck.check(listener != null))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(!isDisposed()))
			throw new AssertionError();
		if (panListeners == null)
			panListeners = new HashMap();
		ListenerSet listeners = (ListenerSet)panListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			panListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	

	/**
	 * Same removal rules as removeLevelListener.
	 */
	public void removePanListener(ValueListener listener) {
		if (!assertionsDisabled && !AssertCheck.check(isMainThread()))
			throw new AssertionError();
		if (!assertionsDisabled && !AssertCheck.check(panListeners != null))
			throw new AssertionError();
		if (panListeners != null) {
			ListenerSet listeners = (ListenerSet)panListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
					panListeners.remove(this);
			}
		}
	}

	/**
	 * getContextRef, getOwner, getParentRef and getBindable all resolve to the context. The
	 * serial, base, child and chain views below resolve to the core, so each view depends on the
	 * subclass's getContext or getCore.
	 */
	@Override
	public ContextRef getContextRef() {
		return getContext();
	}
	
	@Override
	public SerialObject getSerialObject() {
		return getCore();
	}
	
	@Override
	public SerialObjectSource getOwner() {
		return getContext();
	}
	
	@Override
	public BaseObject getBaseObject() {
		return getCore();
	}
	
	@Override
	public ParentRef getParentRef() {
		return getContext();
	}
	
	@Override
	public ChildParameter getChildParameter() {
		return getCore();
	}
	
	@Override
	public ChainContext getChainContext() {
		return getCore();
	}
	
	@Override
	public BindingSource getBindable() {
		return getContext();
	}

	@Override
	public Object clone() {
		return getCore();
	}
	
	
	/**
	 * Read once at class load. When it is true, every main-thread, range, null and disposal check
	 * in this class is skipped.
	 */
	static final boolean assertionsDisabled =
		!ValueParameterBase.class.desiredAssertionStatus();
	
	/**
	 * Static, so one map per value kind is shared by every instance; entries are keyed by the
	 * parameter itself and hold its ListenerSet. Each map stays null until the first listener of
	 * that kind is added.
	 */
	private static HashMap levelListeners;
	/**
	 * Current level, kept within 0 to 1 by setLevel's clamp and applyLevel's assertions.
	 */
	protected double level;
	private static HashMap activeListeners;
	protected boolean active;
	private static HashMap labelListeners;
	protected String label;
	private static HashMap panListeners;
	/**
	 * Current pan, kept within -1 to 1 by setPan's clamp and applyPan's assertions.
	 */
	protected double pan;
	/**
	 * Null until onCreate or loadState creates it, so getValueStore returns null before either has
	 * run.
	 */
	protected ValueStore valueStore;
}
