/*
 * Holds a parameter's six observable properties (a name, primary and secondary MonitorPart values,
 * an alignment, a float ratio and an int order) and notifies per-property listeners when one
 * changes. Each setter delegates to an apply method that compares with the current value, stores
 * the new one, runs the protected on...Changed hook with the old value, then fires this instance's
 * ListenerSet for that property. Listener sets live in class-wide static maps keyed by instance;
 * the add methods create them lazily and dispose clears them. Accessors assert they run on the
 * owner thread, and the context getters return the shared ParameterContext8 or a fresh snapshot
 * copy.
 */
package unnamed;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.FloatSpec;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.NameEvent;

import java.util.HashMap;

public abstract class AbstractParameter8 extends BaseObject6 implements ParameterHost5 {
	/**
	 * Maps each instance to its ListenerSet for name changes. The map is static, so one map serves
	 * every instance, and it stays null until the first addNameListener call. The five maps below
	 * follow the same scheme for their own properties.
	 */
	private static HashMap nameListeners;

	private static HashMap valueListeners;

	private static HashMap secondaryValueListeners;

	private static HashMap alignmentListeners;

	private static HashMap ratioListeners;

	private static HashMap orderListeners;

	/**
	 * Defaults are an empty name, LEFT alignment, ratio 0.5 and order 2; both MonitorPart values
	 * start null.
	 */
	protected AbstractParameter8() {
		this.name = "";
		this.alignment = Alignment.LEFT;
		this.ratio = .5f;
		this.order = 2;
	}

	protected final void initialize() {
	}

	@Override
	public void dispose() {
		// Removes this instance's entry from every listener map so the static maps stop
		// referencing it, then runs the base disposal; calling it during notification is asserted
		// against.
		assert Checks2.check(!isNotifying());
		if (nameListeners != null) {
			nameListeners.remove(this);
		}
		if (valueListeners != null) {
			valueListeners.remove(this);
		}
		if (secondaryValueListeners != null) {
			secondaryValueListeners.remove(this);
		}
		if (alignmentListeners != null) {
			alignmentListeners.remove(this);
		}
		if (ratioListeners != null) {
			ratioListeners.remove(this);
		}
		if (orderListeners != null) {
			orderListeners.remove(this);
		}
		super.dispose();
	}

	/**
	 * The cast requires the concrete subclass to be a ParameterSnapshot8, or it throws
	 * ClassCastException. Each call yields a new copy, and every snapshot getter below routes
	 * here.
	 */
	public ParameterSnapshot8 toSnapshot() {
		return new CopyFactory().copy((ParameterSnapshot8) this);
	}

	/**
	 * Returns the shared ParameterContext8.INSTANCE, which supplies the specs used to build change
	 * events and the contexts that decide whether values are retained.
	 */
	public ParameterContext8 getContext() {
		return ParameterContext8.INSTANCE;
	}

	protected String name;

	/**
	 * Builds the event object passed to name listeners, pairing this source with the context's
	 * name spec.
	 */
	public NameEvent createNameEvent() {
		assert Checks2.check(isOwnerThread());
		return new NameEvent(this, getContext().nameSpec());
	}

	public String getName() {
		assert Checks2.check(isOwnerThread());
		return this.name;
	}

	public void setName(final String value) {
		assert isOwnerThread();
		applyName(value);
	}

	/**
	 * A value equal to the current name by equals is ignored, so repeating a name fires nothing.
	 * Otherwise the field is updated before the hook and listeners run, so both see the new name
	 * through getName and get the previous one as an argument. A null value fails the assertion
	 * or, with assertions off, throws NullPointerException from equals.
	 */
	protected void applyName(final String value) {
		assert isOwnerThread();
		assert value != null;
		if (!value.equals(this.name)) {
			String oldValue = this.name;
			this.name = value;
			onNameChanged(oldValue);
			if (nameListeners != null) {
				ListenerSet listeners = (ListenerSet) nameListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(createNameEvent(), value, oldValue);
				}
			}
		}
	}

	/**
	 * Subclass hook called after the field changes and before listeners fire; the argument is the
	 * previous name.
	 */
	protected void onNameChanged(final String value) {
		assert Checks2.check(isOwnerThread());
	}

	/**
	 * Creates the static map and this instance's ListenerSet on first use; adding during
	 * notification is asserted against.
	 */
	public void addNameListener(final ValueListener listener) {
		assert Checks2.check(listener != null);
		assert Checks2.check(isOwnerThread());
		assert Checks2.check(!isNotifying());
		if (nameListeners == null) {
			nameListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) nameListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			nameListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Drops this instance's map entry once its last listener is gone, so the static map keeps no
	 * empty sets; with no map or no set, nothing happens.
	 */
	public void removeNameListener(final ValueListener listener) {
		assert Checks2.check(isOwnerThread());
		assert Checks2.check(nameListeners != null);
		if (nameListeners != null) {
			ListenerSet listeners = (ListenerSet) nameListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					nameListeners.remove(this);
				}
			}
		}
	}

	protected MonitorPart primaryValue;

	public MonitorPart getPrimaryValue() {
		assert Checks2.check(isOwnerThread());
		return this.primaryValue;
	}

	/**
	 * Accepts any Settable but asserts it is a MonitorPart or null; any other type makes the cast
	 * throw ClassCastException.
	 */
	public void setPrimaryValue(final Settable value) {
		assert Checks2.check(isOwnerThread());
		assert Checks2.check(value == null || value instanceof MonitorPart);
		assert Checks2.check(isOwnerThread());
		applyPrimaryValue((MonitorPart) value);
	}

	protected void applyPrimaryValue(final MonitorPart value) {
		assert value == null || value instanceof MonitorPart;
		assert isOwnerThread();
		// New values are bound and retained, and old ones released, only when the parameter
		// context uses STRONG references.
		final boolean retain = getContext().getParameterContext()
				.referenceStrength() == ReferenceStrength.STRONG;
		// A change means going from null to a value, or the current value not being equal to the
		// new one; null to null is no change.
		if ((this.primaryValue == null && value != null)
				|| (this.primaryValue != null && !this.primaryValue
						.equals(value))) {
			MonitorPart oldValue = this.primaryValue;
			this.primaryValue = value;
			// The new value is bound with update(context, this) and retained before the hook and
			// listeners run, so they see it already attached.
			if (value != null && retain) {
				value.update(getContext().getParameterContext(), this);
				retainValue(value);
			}
			onPrimaryValueChanged(oldValue);
			if (valueListeners != null) {
				ListenerSet listeners = (ListenerSet) valueListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(new BindingSpec(this, getContext()
							.getParameterContext()), value, oldValue);
				}
			}
			// The old value is unbound with update(null, null) only after listeners are notified,
			// so they can still inspect it while attached.
			if (oldValue != null && retain) {
				oldValue.update((ChangeContext) null, (ChainContext) null);
			}
		}
	}

	/**
	 * Subclass hook called after the field changes and before listeners fire; the argument is the
	 * previous value.
	 */
	protected void onPrimaryValueChanged(final MonitorPart value) {
		assert Checks2.check(isOwnerThread());
	}

	/**
	 * Same lazy map and per-instance set scheme as addNameListener.
	 */
	public void addValueListener(final ValueListener listener) {
		assert Checks2.check(listener != null);
		assert Checks2.check(isOwnerThread());
		assert Checks2.check(!isNotifying());
		if (valueListeners == null) {
			valueListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) valueListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			valueListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeValueListener(final ValueListener listener) {
		assert Checks2.check(listener != null);
		assert Checks2.check(isOwnerThread());
		assert Checks2.check(valueListeners != null);
		if (valueListeners != null) {
			ListenerSet listeners = (ListenerSet) valueListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					valueListeners.remove(this);
				}
			}
		}
	}

	protected MonitorPart secondaryValue;

	public MonitorPart getSecondaryValue() {
		assert Checks2.check(isOwnerThread());
		return this.secondaryValue;
	}

	public void setSecondaryValue(final Settable value) {
		assert Checks2.check(isOwnerThread());
		assert Checks2.check(value == null || value instanceof MonitorPart);
		assert Checks2.check(isOwnerThread());
		applySecondaryValue((MonitorPart) value);
	}

	/**
	 * Mirrors applyPrimaryValue, but retention and the BindingSpec use the context's secondary
	 * context, and listeners come from secondaryValueListeners.
	 */
	protected void applySecondaryValue(final MonitorPart value) {
		assert value == null || value instanceof MonitorPart;
		assert isOwnerThread();
		final boolean retain = getContext().getSecondaryContext()
				.referenceStrength() == ReferenceStrength.STRONG;
		if ((this.secondaryValue == null && value != null)
				|| (this.secondaryValue != null && !this.secondaryValue
						.equals(value))) {
			MonitorPart oldValue = this.secondaryValue;
			this.secondaryValue = value;
			if (value != null && retain) {
				value.update(getContext().getSecondaryContext(), this);
				retainValue(value);
			}
			onSecondaryValueChanged(oldValue);
			if (secondaryValueListeners != null) {
				ListenerSet listeners = (ListenerSet) secondaryValueListeners
						.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(new BindingSpec(this, getContext()
							.getSecondaryContext()), value, oldValue);
				}
			}
			if (oldValue != null && retain) {
				oldValue.update((ChangeContext) null, (ChainContext) null);
			}
		}
	}

	protected void onSecondaryValueChanged(final MonitorPart value) {
		assert Checks2.check(isOwnerThread());
	}

	public void addSecondaryValueListener(final ValueListener listener) {
		assert Checks2.check(listener != null);
		assert Checks2.check(isOwnerThread());
		assert Checks2.check(!isNotifying());
		if (secondaryValueListeners == null) {
			secondaryValueListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) secondaryValueListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			secondaryValueListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeSecondaryValueListener(final ValueListener listener) {
		assert Checks2.check(listener != null);
		assert Checks2.check(isOwnerThread());
		assert Checks2.check(secondaryValueListeners != null);
		if (secondaryValueListeners != null) {
			ListenerSet listeners = (ListenerSet) secondaryValueListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					secondaryValueListeners.remove(this);
				}
			}
		}
	}

	protected Alignment alignment;

	/**
	 * Builds the alignment change event from the context's color spec.
	 */
	public ColorEvent createAlignmentEvent() {
		assert Checks2.check(isOwnerThread());
		return new ColorEvent(this, getContext()
				.colorSpec());
	}

	public Alignment getAlignment() {
		assert Checks2.check(isOwnerThread());
		return this.alignment;
	}

	public void setAlignment(final Alignment value) {
		assert isOwnerThread();
		applyAlignment(value);
	}

	/**
	 * Same flow as applyName: equal values are ignored, null is rejected by assertion, and the
	 * hook receives the old alignment.
	 */
	protected void applyAlignment(final Alignment value) {
		assert isOwnerThread();
		assert value != null;
		if (!value.equals(this.alignment)) {
			Alignment oldValue = this.alignment;
			this.alignment = value;
			onAlignmentChanged(oldValue);
			if (alignmentListeners != null) {
				ListenerSet listeners = (ListenerSet) alignmentListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(createAlignmentEvent(), value,
							oldValue);
				}
			}
		}
	}

	protected void onAlignmentChanged(final Alignment value) {
		assert Checks2.check(isOwnerThread());
	}

	public void addAlignmentListener(final ValueListener listener) {
		assert Checks2.check(listener != null);
		assert Checks2.check(isOwnerThread());
		assert Checks2.check(!isNotifying());
		if (alignmentListeners == null) {
			alignmentListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) alignmentListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			alignmentListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeAlignmentListener(final ValueListener listener) {
		assert Checks2.check(isOwnerThread());
		assert Checks2.check(alignmentListeners != null);
		if (alignmentListeners != null) {
			ListenerSet listeners = (ListenerSet) alignmentListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					alignmentListeners.remove(this);
				}
			}
		}
	}

	protected float ratio;

	public FloatSpec createRatioEvent() {
		assert Checks2.check(isOwnerThread());
		return new FloatSpec(this, getContext()
				.floatSpec());
	}

	public float getRatio() {
		assert Checks2.check(isOwnerThread());
		return this.ratio;
	}

	public void setRatio(final float value) {
		assert isOwnerThread();
		applyRatio(value);
	}

	/**
	 * Compares with !=, so the change path runs once per distinct float; since NaN never equals
	 * itself, setting NaN fires every time, while 0.0 and -0.0 compare equal and fire nothing.
	 */
	protected void applyRatio(final float value) {
		assert Checks2.check(isOwnerThread());
		if (value != this.ratio) {
			float oldValue = this.ratio;
			this.ratio = value;
			onRatioChanged(oldValue);
			if (ratioListeners != null) {
				ListenerSet listeners = (ListenerSet) ratioListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(createRatioEvent(), value, oldValue);
				}
			}
		}
	}

	protected void onRatioChanged(final float value) {
		assert Checks2.check(isOwnerThread());
	}

	public void addRatioListener(final ValueListener listener) {
		assert Checks2.check(listener != null);
		assert Checks2.check(isOwnerThread());
		assert Checks2.check(!isNotifying());
		if (ratioListeners == null) {
			ratioListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) ratioListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			ratioListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeRatioListener(final ValueListener listener) {
		assert Checks2.check(isOwnerThread());
		assert Checks2.check(ratioListeners != null);
		if (ratioListeners != null) {
			ListenerSet listeners = (ListenerSet) ratioListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					ratioListeners.remove(this);
				}
			}
		}
	}

	protected int order;

	public IndexParameter createOrderEvent() {
		assert Checks2.check(isOwnerThread());
		return new IndexParameter(this, getContext()
				.indexSpec());
	}

	public int getOrder() {
		assert Checks2.check(isOwnerThread());
		return this.order;
	}

	public void setOrder(final int value) {
		assert isOwnerThread();
		applyOrder(Math.min(Math.max(value, Integer.MIN_VALUE),
				Integer.MAX_VALUE));
	}

	/**
	 * Runs only when the int differs; the hook gets the previous order, and listeners receive an
	 * IndexParameter built from the index spec.
	 */
	protected void applyOrder(final int value) {
		assert Checks2.check(value >= Integer.MIN_VALUE);
		assert Checks2.check(value <= Integer.MAX_VALUE);
		assert Checks2.check(isOwnerThread());
		if (value != this.order) {
			int oldValue = this.order;
			this.order = value;
			onOrderChanged(oldValue);
			if (orderListeners != null) {
				ListenerSet listeners = (ListenerSet) orderListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(createOrderEvent(), value, oldValue);
				}
			}
		}
	}

	protected void onOrderChanged(final int value) {
		assert Checks2.check(isOwnerThread());
	}

	public void addOrderListener(final ValueListener listener) {
		assert Checks2.check(listener != null);
		assert Checks2.check(isOwnerThread());
		assert Checks2.check(!isNotifying());
		if (orderListeners == null) {
			orderListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) orderListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			orderListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeOrderListener(final ValueListener listener) {
		assert Checks2.check(isOwnerThread());
		assert Checks2.check(orderListeners != null);
		if (orderListeners != null) {
			ListenerSet listeners = (ListenerSet) orderListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					orderListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Adds no checks beyond the base class.
	 */
	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
	}

	/**
	 * Each context getter returns the shared ParameterContext8 and each snapshot getter a new
	 * toSnapshot copy; getSecondaryContext here is therefore a snapshot, not the context's
	 * secondary context that applySecondaryValue uses.
	 */
	@Override
	public ContextRef getParameterContext() {
		return getContext();
	}

	@Override
	public ChainCopyBase getSecondaryContext() {
		return toSnapshot();
	}

	@Override
	public OwnerContext getOwnerContext() {
		return getContext();
	}

	@Override
	public BaseObject6 getOwnerSnapshot() {
		return toSnapshot();
	}

	@Override
	public DisplayContext getDisplayContext() {
		return getContext();
	}

	@Override
	public DisplaySnapshot getDisplaySnapshot() {
		return toSnapshot();
	}

	@Override
	public AbstractDeviceWidget getLayoutContext() {
		return getContext();
	}

	@Override
	public CellStateBase getLayoutSnapshot() {
		return toSnapshot();
	}

	@Override
	public ClipController getRenderContext() {
		return getContext();
	}

	@Override
	public BaseObject7 getRenderSnapshot() {
		return toSnapshot();
	}

	@Override
	public ChainContext getEventSnapshot() {
		return toSnapshot();
	}

	@Override
	public Bindable2 getEventContext() {
		return getContext();
	}

	/**
	 * Returns a CopyFactory snapshot instead of calling Object.clone.
	 */
	@Override
	public Object clone() {
		return toSnapshot();
	}
}
