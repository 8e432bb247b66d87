/*
 * Holds nine observable settings for a parameter object, one flag and eight integers, each with a
 * getter, a setter, a change hook and its own listener registry. Every setter path ends in an
 * applyX method that stores the new value, then calls the onXChanged hook, then notifies the
 * listeners registered for this object on that setting. Listener lists sit in class-wide static
 * maps keyed by the parameter instance, so all instances share the nine maps and dispose must drop
 * this object's entries. Type and target lookups go through getParameterType, which returns a
 * single shared instance, and getTarget, which builds a copy via CopyFactory.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class AbstractParameter7 extends ParameterBase implements ParameterSource
{

	// Listener lists live in static maps keyed by the owning parameter and are created on first registration.
	private static HashMap enabledListeners;

	/**
	 * Starts true, so setEnabled(true) on a new object matches the stored value and fires neither
	 * the hook nor the listeners.
	 */
	protected boolean enabled = true;

	private static HashMap scaleListeners;

	/**
	 * Starts at 100; applyScale compares against this, so setScale(100) on a new object notifies
	 * nobody, while setScale(101) fires once with new 101 and old 100.
	 */
	protected int scale = 100;

	private static HashMap depthListeners;

	protected int depth = 100;

	private static HashMap attackListeners;

	/**
	 * attack and release both start at 5; like every int setting here, only a different value
	 * reaches the hook and listeners.
	 */
	protected int attack = 5;

	private static HashMap releaseListeners;

	protected int release = 5;

	private static HashMap voicesListeners;

	protected int voices = 1;

	private static HashMap decayListeners;

	protected int decay = 4;

	private static HashMap rateListeners;

	protected int rate = 10;

	private static HashMap priorityListeners;

	/**
	 * Starts at 1 and, unlike the other eight settings, can be changed only through the protected
	 * setPriority, so outside code can read and observe it but not set it.
	 */
	protected int priority = 1;

	protected AbstractParameter7()
	{
		super();
	}

	protected final void initialize()
	{
	}

	@Override
	public void dispose()
	{
		assert Assertions.check(!isDisposed());
		if (AbstractParameter7.enabledListeners != null)
		{
			AbstractParameter7.enabledListeners.remove(this);
		}
		if (AbstractParameter7.scaleListeners != null)
		{
			AbstractParameter7.scaleListeners.remove(this);
		}
		if (AbstractParameter7.depthListeners != null)
		{
			AbstractParameter7.depthListeners.remove(this);
		}
		if (AbstractParameter7.attackListeners != null)
		{
			AbstractParameter7.attackListeners.remove(this);
		}
		if (AbstractParameter7.releaseListeners != null)
		{
			AbstractParameter7.releaseListeners.remove(this);
		}
		if (AbstractParameter7.voicesListeners != null)
		{
			AbstractParameter7.voicesListeners.remove(this);
		}
		if (AbstractParameter7.decayListeners != null)
		{
			AbstractParameter7.decayListeners.remove(this);
		}
		if (AbstractParameter7.rateListeners != null)
		{
			AbstractParameter7.rateListeners.remove(this);
		}
		if (AbstractParameter7.priorityListeners != null)
		{
			AbstractParameter7.priorityListeners.remove(this);
		}
		super.dispose();
	}

	/**
	 * Each call builds a new object by passing this, cast to ParameterPeer, to CopyFactory.copy;
	 * the cast throws ClassCastException at runtime if a concrete subclass is not a ParameterPeer.
	 * The getTargetX overrides and clone all route through here, so each of them also returns a
	 * fresh copy.
	 */
	public ParameterPeer getTarget()
	{
		return new com.drarovan.ramona.core.CopyFactory().copy((ParameterPeer)this);
	}

	/**
	 * Always returns the same shared instance, whose definitions are used to build every info
	 * object below.
	 */
	public ParameterType2 getParameterType()
	{
		return ParameterType2.INSTANCE;
	}

	/**
	 * Creates a new event object on every call, pairing this parameter with the enabled definition
	 * from the shared type; applyEnabled builds one only when a listener list exists for this
	 * object.
	 */
	public com.drarovan.ramona.core.BooleanEvent getEnabledInfo()
	{
		assert Assertions.check(this.isAccessible());
		return new com.drarovan.ramona.core.BooleanEvent(this, this.getParameterType().getEnabledDefinition());
	}

	public boolean isEnabled()
	{
		assert Assertions.check(this.isAccessible());
		return this.enabled;
	}

	/**
	 * The plain assert runs only when the JVM has assertions enabled, as do the Assertions.check
	 * asserts elsewhere; without them the accessibility precondition is not enforced here.
	 */
	public void setEnabled(final boolean enabled)
	{
		assert this.isAccessible();
		this.applyEnabled(enabled);
	}

	/**
	 * Subclasses can call this directly to change the flag without going through the public
	 * setter. Order matters: the field is set before the hook and the listeners run, so both read
	 * the new value through isEnabled, and the old value is passed along separately.
	 */
	protected void applyEnabled(final boolean enabled)
	{
		assert this.isAccessible();
		if (enabled != this.enabled)
		{
			final boolean oldEnabled = this.enabled;
			this.enabled = enabled;
			this.onEnabledChanged(oldEnabled);
			if (AbstractParameter7.enabledListeners != null)
			{
				final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.enabledListeners.get(this);
				if (listeners != null)
				{
					// Listeners get the info object plus the new and old values, in that order.
					listeners.fireValueChanged(this.getEnabledInfo(), enabled, oldEnabled);
				}
			}
		}
	}

	/**
	 * Empty hook for subclasses; it runs after the field is updated and before listeners are told,
	 * so an override sees the new value and can react before any outside observer does.
	 */
	protected void onEnabledChanged(final boolean oldEnabled)
	{
		assert Assertions.check(this.isAccessible());
	}

	/**
	 * Creates the shared map on first use and then this object's list on first registration; later
	 * calls only append to the existing list. Asserts that the listener is non-null and that this
	 * object is accessible and not disposed.
	 */
	public void addEnabledListener(final ValueListener valueListener)
	{
		assert Assertions.check(valueListener != null);
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(!this.isDisposed());
		if (AbstractParameter7.enabledListeners == null)
		{
			AbstractParameter7.enabledListeners = new HashMap();
		}
		ValueListenerList listeners = (ValueListenerList)AbstractParameter7.enabledListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueListenerList();
			AbstractParameter7.enabledListeners.put(this, listeners);
		}
		listeners.addListener(valueListener);
	}

	/**
	 * Asserts that some listener was registered on some instance, yet still checks for null so
	 * that with assertions off a call before any registration does nothing. Once this object's
	 * list becomes empty its map entry is removed, so the map never keeps an empty list from this
	 * path and a later add starts a fresh one.
	 */
	public void removeEnabledListener(final ValueListener valueListener)
	{
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(AbstractParameter7.enabledListeners != null);
		if (AbstractParameter7.enabledListeners != null)
		{
			final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.enabledListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(valueListener);
				if (listeners.getListenerCount() == 0)
				{
					AbstractParameter7.enabledListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Builds a fresh IndexParameter for this object from the scale definition of the shared type;
	 * the other int settings have the same kind of info method with their own definition.
	 */
	public com.drarovan.ramona.core.IndexParameter getScaleInfo()
	{
		assert Assertions.check(this.isAccessible());
		return new com.drarovan.ramona.core.IndexParameter(this, this.getParameterType().getScaleDefinition());
	}

	public int getScale()
	{
		assert Assertions.check(this.isAccessible());
		return this.scale;
	}

	/**
	 * The min and max against the full int bounds return the argument as given, so setScale(250)
	 * passes 250 to applyScale; the asserts in applyScale match these same bounds.
	 */
	public void setScale(final int scale)
	{
		assert this.isAccessible();
		this.applyScale(Math.min(Math.max(scale, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * Same pattern as applyEnabled: a value equal to the current one is ignored, otherwise the
	 * field changes, onScaleChanged runs, and then any listeners registered for this object on
	 * scale are told the new and old values.
	 */
	protected void applyScale(final int scale)
	{
		assert Assertions.check(scale >= Integer.MIN_VALUE);
		assert Assertions.check(scale <= Integer.MAX_VALUE);
		assert Assertions.check(this.isAccessible());
		if (scale != this.scale)
		{
			final int oldScale = this.scale;
			this.scale = scale;
			this.onScaleChanged(oldScale);
			// The map check comes first because the map stays null until some instance registers a
			// scale listener.
			if (AbstractParameter7.scaleListeners != null)
			{
				final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.scaleListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(this.getScaleInfo(), scale, oldScale);
				}
			}
		}
	}

	/**
	 * Empty by default; overrides run with the new scale already stored and receive the previous
	 * one.
	 */
	protected void onScaleChanged(final int oldScale)
	{
		assert Assertions.check(this.isAccessible());
	}

	/**
	 * Registration is per setting: a listener added here hears only scale changes of this object,
	 * not changes to other settings or other instances.
	 */
	public void addScaleListener(final ValueListener valueListener)
	{
		assert Assertions.check(valueListener != null);
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(!this.isDisposed());
		if (AbstractParameter7.scaleListeners == null)
		{
			AbstractParameter7.scaleListeners = new HashMap();
		}
		ValueListenerList listeners = (ValueListenerList)AbstractParameter7.scaleListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueListenerList();
			AbstractParameter7.scaleListeners.put(this, listeners);
		}
		listeners.addListener(valueListener);
	}

	/**
	 * Removing a listener that is not in the list still leads to the count check, so an already
	 * empty list's entry is dropped here as well.
	 */
	public void removeScaleListener(final ValueListener valueListener)
	{
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(AbstractParameter7.scaleListeners != null);
		if (AbstractParameter7.scaleListeners != null)
		{
			final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.scaleListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(valueListener);
				if (listeners.getListenerCount() == 0)
				{
					AbstractParameter7.scaleListeners.remove(this);
				}
			}
		}
	}

	public com.drarovan.ramona.core.IndexParameter getDepthInfo()
	{
		assert Assertions.check(this.isAccessible());
		return new com.drarovan.ramona.core.IndexParameter(this, this.getParameterType().getDepthDefinition());
	}

	public int getDepth()
	{
		assert Assertions.check(this.isAccessible());
		return this.depth;
	}

	/**
	 * Like setScale, the clamp leaves any int unchanged; depth starts at 100, so setDepth(100) on
	 * a new object fires nothing.
	 */
	public void setDepth(final int depth)
	{
		assert this.isAccessible();
		this.applyDepth(Math.min(Math.max(depth, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * Old value is captured before assignment so the hook and listeners can both receive it;
	 * without that copy they would only see the new depth.
	 */
	protected void applyDepth(final int depth)
	{
		assert Assertions.check(depth >= Integer.MIN_VALUE);
		assert Assertions.check(depth <= Integer.MAX_VALUE);
		assert Assertions.check(this.isAccessible());
		if (depth != this.depth)
		{
			final int oldDepth = this.depth;
			this.depth = depth;
			this.onDepthChanged(oldDepth);
			if (AbstractParameter7.depthListeners != null)
			{
				final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.depthListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(this.getDepthInfo(), depth, oldDepth);
				}
			}
		}
	}

	protected void onDepthChanged(final int oldDepth)
	{
		assert Assertions.check(this.isAccessible());
	}

	/**
	 * Shares the lazy create-then-append steps of the other add methods, but uses its own depth
	 * map, so depth listeners live apart from scale listeners.
	 */
	public void addDepthListener(final ValueListener valueListener)
	{
		assert Assertions.check(valueListener != null);
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(!this.isDisposed());
		if (AbstractParameter7.depthListeners == null)
		{
			AbstractParameter7.depthListeners = new HashMap();
		}
		ValueListenerList listeners = (ValueListenerList)AbstractParameter7.depthListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueListenerList();
			AbstractParameter7.depthListeners.put(this, listeners);
		}
		listeners.addListener(valueListener);
	}

	public void removeDepthListener(final ValueListener valueListener)
	{
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(AbstractParameter7.depthListeners != null);
		if (AbstractParameter7.depthListeners != null)
		{
			final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.depthListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(valueListener);
				if (listeners.getListenerCount() == 0)
				{
					AbstractParameter7.depthListeners.remove(this);
				}
			}
		}
	}

	public com.drarovan.ramona.core.IndexParameter getAttackInfo()
	{
		assert Assertions.check(this.isAccessible());
		return new com.drarovan.ramona.core.IndexParameter(this, this.getParameterType().getAttackDefinition());
	}

	public int getAttack()
	{
		assert Assertions.check(this.isAccessible());
		return this.attack;
	}

	/**
	 * A value equal to the current attack, 5 on a new object, stops in applyAttack without
	 * reaching the hook or the listeners.
	 */
	public void setAttack(final int attack)
	{
		assert this.isAccessible();
		this.applyAttack(Math.min(Math.max(attack, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * Subclasses may call this directly to change attack; the listener notification still happens,
	 * since it lives here and not in the setter.
	 */
	protected void applyAttack(final int attack)
	{
		assert Assertions.check(attack >= Integer.MIN_VALUE);
		assert Assertions.check(attack <= Integer.MAX_VALUE);
		assert Assertions.check(this.isAccessible());
		if (attack != this.attack)
		{
			final int oldAttack = this.attack;
			this.attack = attack;
			this.onAttackChanged(oldAttack);
			if (AbstractParameter7.attackListeners != null)
			{
				final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.attackListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(this.getAttackInfo(), attack, oldAttack);
				}
			}
		}
	}

	protected void onAttackChanged(final int oldAttack)
	{
		assert Assertions.check(this.isAccessible());
	}

	public void addAttackListener(final ValueListener valueListener)
	{
		assert Assertions.check(valueListener != null);
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(!this.isDisposed());
		if (AbstractParameter7.attackListeners == null)
		{
			AbstractParameter7.attackListeners = new HashMap();
		}
		ValueListenerList listeners = (ValueListenerList)AbstractParameter7.attackListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueListenerList();
			AbstractParameter7.attackListeners.put(this, listeners);
		}
		listeners.addListener(valueListener);
	}

	/**
	 * Asserts that the attack map exists; the null check after it keeps the method harmless when
	 * assertions are disabled and nothing was registered.
	 */
	public void removeAttackListener(final ValueListener valueListener)
	{
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(AbstractParameter7.attackListeners != null);
		if (AbstractParameter7.attackListeners != null)
		{
			final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.attackListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(valueListener);
				if (listeners.getListenerCount() == 0)
				{
					AbstractParameter7.attackListeners.remove(this);
				}
			}
		}
	}

	public com.drarovan.ramona.core.IndexParameter getReleaseInfo()
	{
		assert Assertions.check(this.isAccessible());
		return new com.drarovan.ramona.core.IndexParameter(this, this.getParameterType().getReleaseDefinition());
	}

	public int getRelease()
	{
		assert Assertions.check(this.isAccessible());
		return this.release;
	}

	/**
	 * Release follows the same route as attack: the clamp passes the value through, and
	 * applyRelease filters out unchanged values.
	 */
	public void setRelease(final int release)
	{
		assert this.isAccessible();
		this.applyRelease(Math.min(Math.max(release, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * Listener notification uses getReleaseInfo, so a new info object is built for each change
	 * that has at least one release listener.
	 */
	protected void applyRelease(final int release)
	{
		assert Assertions.check(release >= Integer.MIN_VALUE);
		assert Assertions.check(release <= Integer.MAX_VALUE);
		assert Assertions.check(this.isAccessible());
		if (release != this.release)
		{
			final int oldRelease = this.release;
			this.release = release;
			this.onReleaseChanged(oldRelease);
			if (AbstractParameter7.releaseListeners != null)
			{
				final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.releaseListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(this.getReleaseInfo(), release, oldRelease);
				}
			}
		}
	}

	protected void onReleaseChanged(final int oldRelease)
	{
		assert Assertions.check(this.isAccessible());
	}

	public void addReleaseListener(final ValueListener valueListener)
	{
		assert Assertions.check(valueListener != null);
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(!this.isDisposed());
		if (AbstractParameter7.releaseListeners == null)
		{
			AbstractParameter7.releaseListeners = new HashMap();
		}
		ValueListenerList listeners = (ValueListenerList)AbstractParameter7.releaseListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueListenerList();
			AbstractParameter7.releaseListeners.put(this, listeners);
		}
		listeners.addListener(valueListener);
	}

	public void removeReleaseListener(final ValueListener valueListener)
	{
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(AbstractParameter7.releaseListeners != null);
		if (AbstractParameter7.releaseListeners != null)
		{
			final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.releaseListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(valueListener);
				if (listeners.getListenerCount() == 0)
				{
					AbstractParameter7.releaseListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns a new IndexParameter built from the voices definition each time; callers should not
	 * expect the same object back on repeated calls.
	 */
	public com.drarovan.ramona.core.IndexParameter getVoicesInfo()
	{
		assert Assertions.check(this.isAccessible());
		return new com.drarovan.ramona.core.IndexParameter(this, this.getParameterType().getVoicesDefinition());
	}

	public int getVoices()
	{
		assert Assertions.check(this.isAccessible());
		return this.voices;
	}

	/**
	 * voices starts at 1, so setVoices(1) on a new object changes nothing, while setVoices(4)
	 * fires once with new 4 and old 1.
	 */
	public void setVoices(final int voices)
	{
		assert this.isAccessible();
		this.applyVoices(Math.min(Math.max(voices, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * The hook is called before the listeners, so an override of onVoicesChanged that throws stops
	 * the listeners from hearing about a value that is already stored.
	 */
	protected void applyVoices(final int voices)
	{
		assert Assertions.check(voices >= Integer.MIN_VALUE);
		assert Assertions.check(voices <= Integer.MAX_VALUE);
		assert Assertions.check(this.isAccessible());
		if (voices != this.voices)
		{
			final int oldVoices = this.voices;
			this.voices = voices;
			this.onVoicesChanged(oldVoices);
			if (AbstractParameter7.voicesListeners != null)
			{
				final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.voicesListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(this.getVoicesInfo(), voices, oldVoices);
				}
			}
		}
	}

	protected void onVoicesChanged(final int oldVoices)
	{
		assert Assertions.check(this.isAccessible());
	}

	/**
	 * Because the map is static, the first voices listener added to any instance creates the map
	 * that all instances then share.
	 */
	public void addVoicesListener(final ValueListener valueListener)
	{
		assert Assertions.check(valueListener != null);
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(!this.isDisposed());
		if (AbstractParameter7.voicesListeners == null)
		{
			AbstractParameter7.voicesListeners = new HashMap();
		}
		ValueListenerList listeners = (ValueListenerList)AbstractParameter7.voicesListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueListenerList();
			AbstractParameter7.voicesListeners.put(this, listeners);
		}
		listeners.addListener(valueListener);
	}

	public void removeVoicesListener(final ValueListener valueListener)
	{
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(AbstractParameter7.voicesListeners != null);
		if (AbstractParameter7.voicesListeners != null)
		{
			final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.voicesListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(valueListener);
				if (listeners.getListenerCount() == 0)
				{
					AbstractParameter7.voicesListeners.remove(this);
				}
			}
		}
	}

	public com.drarovan.ramona.core.IndexParameter getDecayInfo()
	{
		assert Assertions.check(this.isAccessible());
		return new com.drarovan.ramona.core.IndexParameter(this, this.getParameterType().getDecayDefinition());
	}

	public int getDecay()
	{
		assert Assertions.check(this.isAccessible());
		return this.decay;
	}

	/**
	 * decay starts at 4; as with the other int setters, the value reaches applyDecay unchanged.
	 */
	public void setDecay(final int decay)
	{
		assert this.isAccessible();
		this.applyDecay(Math.min(Math.max(decay, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * Same compare, store, hook, notify order as the other apply methods, with onDecayChanged as
	 * the hook and the decay map for listeners.
	 */
	protected void applyDecay(final int decay)
	{
		assert Assertions.check(decay >= Integer.MIN_VALUE);
		assert Assertions.check(decay <= Integer.MAX_VALUE);
		assert Assertions.check(this.isAccessible());
		if (decay != this.decay)
		{
			final int oldDecay = this.decay;
			this.decay = decay;
			this.onDecayChanged(oldDecay);
			if (AbstractParameter7.decayListeners != null)
			{
				final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.decayListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(this.getDecayInfo(), decay, oldDecay);
				}
			}
		}
	}

	protected void onDecayChanged(final int oldDecay)
	{
		assert Assertions.check(this.isAccessible());
	}

	public void addDecayListener(final ValueListener valueListener)
	{
		assert Assertions.check(valueListener != null);
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(!this.isDisposed());
		if (AbstractParameter7.decayListeners == null)
		{
			AbstractParameter7.decayListeners = new HashMap();
		}
		ValueListenerList listeners = (ValueListenerList)AbstractParameter7.decayListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueListenerList();
			AbstractParameter7.decayListeners.put(this, listeners);
		}
		listeners.addListener(valueListener);
	}

	/**
	 * An emptied list is removed from the decay map so dispose and later adds do not find a stale
	 * empty entry.
	 */
	public void removeDecayListener(final ValueListener valueListener)
	{
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(AbstractParameter7.decayListeners != null);
		if (AbstractParameter7.decayListeners != null)
		{
			final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.decayListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(valueListener);
				if (listeners.getListenerCount() == 0)
				{
					AbstractParameter7.decayListeners.remove(this);
				}
			}
		}
	}

	public com.drarovan.ramona.core.IndexParameter getRateInfo()
	{
		assert Assertions.check(this.isAccessible());
		return new com.drarovan.ramona.core.IndexParameter(this, this.getParameterType().getRateDefinition());
	}

	public int getRate()
	{
		assert Assertions.check(this.isAccessible());
		return this.rate;
	}

	/**
	 * rate starts at 10; setRate(10) on a new object does nothing, and any other int is passed
	 * unchanged to applyRate.
	 */
	public void setRate(final int rate)
	{
		assert this.isAccessible();
		this.applyRate(Math.min(Math.max(rate, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * Listeners are looked up by this object in the rate map; other instances' rate listeners are
	 * never called for this object's changes.
	 */
	protected void applyRate(final int rate)
	{
		assert Assertions.check(rate >= Integer.MIN_VALUE);
		assert Assertions.check(rate <= Integer.MAX_VALUE);
		assert Assertions.check(this.isAccessible());
		if (rate != this.rate)
		{
			final int oldRate = this.rate;
			this.rate = rate;
			this.onRateChanged(oldRate);
			if (AbstractParameter7.rateListeners != null)
			{
				final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.rateListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(this.getRateInfo(), rate, oldRate);
				}
			}
		}
	}

	protected void onRateChanged(final int oldRate)
	{
		assert Assertions.check(this.isAccessible());
	}

	/**
	 * Creates the rate map and this object's list lazily, then appends; asserts the listener is
	 * non-null and this object is live.
	 */
	public void addRateListener(final ValueListener valueListener)
	{
		assert Assertions.check(valueListener != null);
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(!this.isDisposed());
		if (AbstractParameter7.rateListeners == null)
		{
			AbstractParameter7.rateListeners = new HashMap();
		}
		ValueListenerList listeners = (ValueListenerList)AbstractParameter7.rateListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueListenerList();
			AbstractParameter7.rateListeners.put(this, listeners);
		}
		listeners.addListener(valueListener);
	}

	public void removeRateListener(final ValueListener valueListener)
	{
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(AbstractParameter7.rateListeners != null);
		if (AbstractParameter7.rateListeners != null)
		{
			final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.rateListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(valueListener);
				if (listeners.getListenerCount() == 0)
				{
					AbstractParameter7.rateListeners.remove(this);
				}
			}
		}
	}

	public com.drarovan.ramona.core.IndexParameter getPriorityInfo()
	{
		assert Assertions.check(this.isAccessible());
		return new com.drarovan.ramona.core.IndexParameter(this, this.getParameterType().getPriorityDefinition());
	}

	public int getPriority()
	{
		assert Assertions.check(this.isAccessible());
		return this.priority;
	}

	/**
	 * Protected, unlike the other setters, so only subclasses and classes in this package can
	 * change priority; the change still fires the hook and any priority listeners.
	 */
	protected void setPriority(final int priority)
	{
		assert this.isAccessible();
		this.applyPriority(Math.min(Math.max(priority, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * Priority starts at 1; a call with 1 on a new object returns without doing anything.
	 */
	protected void applyPriority(final int priority)
	{
		assert Assertions.check(priority >= Integer.MIN_VALUE);
		assert Assertions.check(priority <= Integer.MAX_VALUE);
		assert Assertions.check(this.isAccessible());
		if (priority != this.priority)
		{
			final int oldPriority = this.priority;
			this.priority = priority;
			this.onPriorityChanged(oldPriority);
			if (AbstractParameter7.priorityListeners != null)
			{
				final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.priorityListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(this.getPriorityInfo(), priority, oldPriority);
				}
			}
		}
	}

	protected void onPriorityChanged(final int oldPriority)
	{
		assert Assertions.check(this.isAccessible());
	}

	/**
	 * Outside code can listen to priority even though it cannot set it; listeners hear changes
	 * made through setPriority or applyPriority.
	 */
	public void addPriorityListener(final ValueListener valueListener)
	{
		assert Assertions.check(valueListener != null);
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(!this.isDisposed());
		if (AbstractParameter7.priorityListeners == null)
		{
			AbstractParameter7.priorityListeners = new HashMap();
		}
		ValueListenerList listeners = (ValueListenerList)AbstractParameter7.priorityListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueListenerList();
			AbstractParameter7.priorityListeners.put(this, listeners);
		}
		listeners.addListener(valueListener);
	}

	public void removePriorityListener(final ValueListener valueListener)
	{
		assert Assertions.check(this.isAccessible());
		assert Assertions.check(AbstractParameter7.priorityListeners != null);
		if (AbstractParameter7.priorityListeners != null)
		{
			final ValueListenerList listeners = (ValueListenerList)AbstractParameter7.priorityListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(valueListener);
				if (listeners.getListenerCount() == 0)
				{
					AbstractParameter7.priorityListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Adds no checks of its own; all invariant checking is done by the base class.
	 */
	@Override
	public void checkInvariants() throws InvariantFailedException
	{
		super.checkInvariants();
	}

	/**
	 * This and the other getTypeX overrides all return the one shared type instance, each seen
	 * through a different declared return type.
	 */
	@Override
	public ContextRef getType()
	{
		return this.getParameterType();
	}

	/**
	 * This and the other getTargetX overrides all delegate to getTarget, so each returns a fresh
	 * copy rather than this object.
	 */
	@Override
	public com.drarovan.ramona.core.ChainCopyBase getTargetNode()
	{
		return this.getTarget();
	}

	@Override
	public TypeInfo getTypeInfo()
	{
		return this.getParameterType();
	}

	@Override
	public ParameterBase getTargetBase()
	{
		return this.getTarget();
	}

	@Override
	public AbstractDeviceWidget getTypeView()
	{
		return this.getParameterType();
	}

	@Override
	public CellStateBase getTargetView()
	{
		return this.getTarget();
	}

	@Override
	public ClipController getTypeModel()
	{
		return this.getParameterType();
	}

	@Override
	public BaseObject7 getTargetModel()
	{
		return this.getTarget();
	}

	@Override
	public com.drarovan.ramona.core.ChainContext getTargetPeer()
	{
		return this.getTarget();
	}

	@Override
	public Bindable2 getTypeSpec()
	{
		return this.getParameterType();
	}

	/**
	 * Does not call super.clone; the result is whatever getTarget builds through CopyFactory, and
	 * the listener lists stay keyed to this object, not to the returned one.
	 */
	@Override
	public Object clone()
	{
		return this.getTarget();
	}
}
