/*
 * Holds thirteen observable properties of a parameter object (a name, five ints, two floats, two
 * booleans, two byte-backed percentages and an owned binding) and tells listeners when any of them
 * changes. Each property has an apply method that stores a value only if it differs, calls an
 * overridable on...Changed hook with the old value, and then fires the property's ListenerSet with
 * a freshly built spec, the new value and the old one. Listener sets live in static maps shared by
 * every instance and keyed by the instance itself; each map is created on the first add, and an
 * entry is dropped when its last listener goes. For width, weight, index, sort order and
 * visibility, the public setter first looks up an attached parameter by name and writes through it
 * instead. dispose removes the instance's map entries, and every copy-style override funnels into
 * copy.
 */
package unnamed;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.FloatSpec;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.NameEvent;
import java.util.HashMap;

/**
 * The on...Changed hooks here only assert accessibility, so subclasses decide what a change means.
 * isAccessible, isDisposed, findParameter and adoptChild are inherited members used throughout.
 */
public abstract class AbstractParameter10 extends BaseObject7 implements Parameterized2
{
	/**
	 * Fields start at the defaults declared at the bottom of the class; configure can then set
	 * name, index and frozen.
	 */
	protected AbstractParameter10()
	{
	}
	
	/**
	 * Writes straight into the fields, bypassing the apply methods, so no hooks run and no
	 * listeners are notified. A null name is accepted here even though applyName asserts against
	 * it. The template flag is what isFrozen reports later.
	 */
	protected final void configure(final String name, final int index, final boolean template)
	{
		this.name = name;
		this.index = index;
		this.frozen = template;
	}
	
	/**
	 * Removes this instance's ListenerSet from each of the thirteen static listener maps before
	 * handing over to the superclass. Because the maps are static and keyed by the instance,
	 * skipping this would keep every registered set, and the instance itself, reachable for as
	 * long as the class is loaded.
	 */
	@Override
	public void dispose()
	{
		// Checks3.verify runs only inside assert statements, so with assertions disabled a second
		// dispose is not rejected here.
		assert Checks3.verify(!isDisposed());
		
		if (nameListeners != null)
		{
			nameListeners.remove(this);
		}
		if (width != null)
		{
			width.remove(this);
		}
		if (weightListeners != null)
		{
			weightListeners.remove(this);
		}
		if (depthListeners != null)
		{
			depthListeners.remove(this);
		}
		if (countListeners != null)
		{
			countListeners.remove(this);
		}
		if (delayListeners != null)
		{
			delayListeners.remove(this);
		}
		if (indexListeners != null)
		{
			indexListeners.remove(this);
		}
		if (sortAscendingListeners != null)
		{
			sortAscendingListeners.remove(this);
		}
		if (bindingListeners != null)
		{
			bindingListeners.remove(this);
		}
		if (visibleListeners != null)
		{
			visibleListeners.remove(this);
		}
		if (ratioListeners != null)
		{
			ratioListeners.remove(this);
		}
		if (percentListeners != null)
		{
			percentListeners.remove(this);
		}
		if (amountListeners != null)
		{
			amountListeners.remove(this);
		}
		super.dispose();
	}
	
	/**
	 * Delegates to a new CopyFactory. The runtime object must also be a ParameterSnapshot,
	 * otherwise the cast throws ClassCastException. createChainCopy, copyObject, copyContext and
	 * clone all return this result.
	 */
	public ParameterSnapshot copy()
	{
		return new CopyFactory().copy((ParameterSnapshot)this);
	}
	
	/**
	 * Returns one descriptor shared by every instance. The spec getters read its field handles,
	 * and getContextRef, getClipController and getBindable return it under their own types.
	 */
	public ParameterDescriptor2 getDescriptor()
	{
		return ParameterDescriptor2.INSTANCE;
	}
	
	/**
	 * Builds a new event object on each call, pairing this instance with the descriptor's name
	 * field. applyName passes it to listeners so they can tell which property changed.
	 */
	public NameEvent getNameSpec()
	{
		assert Checks3.verify(isAccessible());
		return new NameEvent(this, getDescriptor().nameField());
	}
	
	public String getName()
	{
		assert Checks3.verify(isAccessible());
		return name;
	}
	
	/**
	 * Unlike the width, weight, index, sort and visible setters, no attached parameter is
	 * consulted; the value goes straight to applyName.
	 */
	public void setName(String name)
	{
		assert (isAccessible());
		applyName(name);
	}

	/**
	 * Returns without effect when the new name equals the current one. Otherwise the field is
	 * updated before onNameChanged runs, so the hook reads the new name and receives the old one,
	 * and listeners fire last. A null name trips the assertion; with assertions off, it throws
	 * NullPointerException at equals.
	 */
	protected void applyName(String name)
	{
		assert (isAccessible());
		assert (name != null );
		
		if (!name.equals(this.name))
		{
			final String oldName = this.name;
			this.name = name;
			onNameChanged(oldName);
			if (nameListeners != null)
			{
				final ListenerSet listeners = (ListenerSet)nameListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(getNameSpec(), name, oldName);
				}
			}
		}
	}

	/**
	 * Empty extension point; an override runs after the field already holds the new name and
	 * before any listener hears of it.
	 */
	protected void onNameChanged(String oldName)
	{
		assert Checks3.verify(isAccessible());
	}
	
	/**
	 * Creates the static map shared by all instances on first use, then finds or creates this
	 * instance's ListenerSet under the key this. applyName reads that entry, and dispose and
	 * removeNameListener take it out again.
	 */
	public void addNameListener(ValueListener listener)
	{
		assert Checks3.verify(listener != null);
		assert Checks3.verify(	isAccessible());
		assert Checks3.verify(		!isDisposed());
		if (nameListeners == null)
		{
			nameListeners = new HashMap<BaseObject7, ListenerSet>();
		}
		ListenerSet listeners = (ListenerSet)nameListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSet();
			nameListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	/**
	 * With assertions off, a missing map or entry is tolerated silently. When the set's count
	 * reaches zero, its entry is removed, so an instance without listeners holds no entry and a
	 * later add starts a fresh set.
	 */
	public void removeNameListener(ValueListener listener)
	{
		assert Checks3.verify(isAccessible());
		assert Checks3.verify(nameListeners != null);
		if (nameListeners != null)
		{
			final ListenerSet listeners = (ListenerSet)nameListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					nameListeners.remove(this);
				}
			}
		}
	}
	
	/**
	 * Width, depth, count, delay, index, percent and amount all describe themselves to listeners
	 * with IndexParameter specs.
	 */
	public IndexParameter getWidthSpec()
	{
		assert Checks3.verify(isAccessible());
		return new IndexParameter(this, getDescriptor().widthField());
	}
	
	public int getWidth()
	{
		assert Checks3.verify(isAccessible());
		return widthValue;
	}
	
	/**
	 * Inside this method the parameter width shadows the static map of the same name. The clamp to
	 * the int range leaves every int unchanged, for example 42 stays 42. If a parameter named
	 * width is attached, the value goes through it and applyWidth is not called here. When that
	 * parameter is not settable, the call changes nothing at all.
	 */
	public void setWidth(int width)
	{
		assert (isAccessible());
		width = Math.min(Math.max(width, Integer.MIN_VALUE), Integer.MAX_VALUE);
		final DoubleParameter script = (DoubleParameter) findParameter("width");
		if (script != null)
		{
			if (script.isSettable() )
			{
				script.setIntegerValue(width);
			}
		}
		else
		{
			applyWidth(width);
		}
	}
	
	/**
	 * Stores into widthValue, because the name width belongs to the static listener map. The order
	 * is the same as in applyName: compare, store, call the hook with the old value, then notify.
	 */
	protected void applyWidth(int value)
	{
		assert Checks3.verify(	value >= Integer.MIN_VALUE);
		assert Checks3.verify(	value <= Integer.MAX_VALUE);
		assert Checks3.verify(	isAccessible());
		
		if (value != widthValue)
		{
			final int oldWidth = widthValue;
			widthValue = value;
			onWidthChanged(oldWidth);
			if (width != null)
			{
				final ListenerSet listeners = (ListenerSet)width.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(getWidthSpec(), value, oldWidth);
				}
			}
		}
	}

	/**
	 * Empty hook; widthValue already holds the new value when it runs.
	 */
	protected void onWidthChanged(int oldWidth)
	{
		assert Checks3.verify(isAccessible());
	}
	
	/**
	 * Registers in the static map named width, which is separate from the widthValue field that
	 * holds the number.
	 */
	public void addWidthListener(ValueListener listener)
	{
		assert Checks3.verify(listener != null);
		assert Checks3.verify(	isAccessible());
		assert Checks3.verify(		!isDisposed());
		if (width == null)
		{
			width = new HashMap<BaseObject7, ListenerSet>();
		}
		ListenerSet listeners = (ListenerSet)width.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSet();
			width.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	/**
	 * Same removal rules as removeNameListener, applied to the width map.
	 */
	public void removeWidthListener(ValueListener listener)
	{
		assert Checks3.verify(isAccessible());
		assert Checks3.verify(width != null);
		if (width != null)
		{
			final ListenerSet listeners = (ListenerSet)width.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					width.remove(this);
				}
			}
		}
	}
	
	/**
	 * Weight and ratio use FloatSpec, so listeners receive float values for them.
	 */
	public FloatSpec getWeightSpec()
	{
		assert Checks3.verify(isAccessible());
		return new FloatSpec(this, getDescriptor().weightField());
	}
	
	public float getWeight()
	{
		assert Checks3.verify(isAccessible());
		return weight;
	}
	
	/**
	 * No clamping: any float, negatives included, reaches the attached parameter or applyWeight.
	 * An attached parameter that is not settable makes the call a no-op.
	 */
	public void setWeight( float weight)
	{
		assert (isAccessible());
		final float newValue = weight;
		
		// If a parameter is attached, the value is set through it;
		// otherwise the value is set directly.
		final DoubleParameter script = (DoubleParameter) findParameter("weight");
		if (script != null)
		{
			if (script.isSettable() )
			{
				script.setFloatValue(newValue);
			}
		}
		else
		{
			applyWeight(newValue);
		}
	}

	/**
	 * Floats are compared with !=, so 0.0f and -0.0f count as equal and switching between them
	 * fires nothing. A NaN never equals itself, so setting NaN fires listeners on every call.
	 */
	protected void applyWeight(float value)
	{
		assert Checks3.verify(isAccessible());
		
		if (value != weight)
		{
			final float oldWeight = weight;
			weight = value;
			onWeightChanged(oldWeight);
			if (weightListeners != null)
			{
				final ListenerSet listeners = (ListenerSet)weightListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(getWeightSpec(), value, oldWeight);
				}
			}
		}
	}

	/**
	 * Empty hook, called with the previous weight after the field is updated.
	 */
	protected void onWeightChanged(float oldWeight)
	{
		assert Checks3.verify(isAccessible());
	}
	
	/**
	 * Same lazy map-and-set registration as addNameListener, keyed by this in the weight map.
	 */
	public void addWeightListener(ValueListener listener)
	{
		assert Checks3.verify(listener != null);
		assert Checks3.verify(	isAccessible());
		assert Checks3.verify(		!isDisposed());
		if (weightListeners == null)
		{
			weightListeners = new HashMap<BaseObject7, ListenerSet>();
		}
		ListenerSet listeners = (ListenerSet)weightListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSet();
			weightListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	/**
	 * Drops this instance's weight entry once its last listener is removed.
	 */
	public void removeWeightListener(ValueListener listener)
	{
		assert Checks3.verify(isAccessible());
		assert Checks3.verify(weightListeners != null);
		if (weightListeners != null)
		{
			final ListenerSet listeners = (ListenerSet)weightListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					weightListeners.remove(this);
				}
			}
		}
	}
	
	public IndexParameter getDepthSpec()
	{
		assert Checks3.verify(isAccessible());
		return new IndexParameter(this, getDescriptor().depthField());
	}
	
	public int getDepth()
	{
		assert Checks3.verify(isAccessible());
		return depth;
	}
	
	/**
	 * Depth has no attached-parameter lookup; every call goes to applyDepth.
	 */
	public void setDepth( int depth)
	{
		assert (isAccessible());
		applyDepth(Math.min(Math.max(depth, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * The range assertions span the whole int range, so only the accessibility check can trip
	 * here.
	 */
	protected void applyDepth(int value)
	{
		assert Checks3.verify(	value >= Integer.MIN_VALUE);
		assert Checks3.verify(	value <= Integer.MAX_VALUE);
		assert Checks3.verify(	isAccessible());
		
		if (value != depth)
		{
			final int oldDepth = depth;
			depth = value;
			onDepthChanged(oldDepth);
			if (depthListeners != null)
			{
				final ListenerSet listeners = (ListenerSet)depthListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(getDepthSpec(), value, oldDepth);
				}
			}
		}
	}

	/**
	 * Empty hook, called with the previous depth.
	 */
	protected void onDepthChanged(int oldDepth)
	{
		assert Checks3.verify(isAccessible());
	}
	
	/**
	 * Same lazy registration, in the depth map.
	 */
	public void addDepthListener(ValueListener listener)
	{
		assert Checks3.verify(listener != null);
		assert Checks3.verify(	isAccessible());
		assert Checks3.verify(		!isDisposed());
		if (depthListeners == null)
		{
			depthListeners = new HashMap<BaseObject7, ListenerSet>();
		}
		ListenerSet listeners = (ListenerSet)depthListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSet();
			depthListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	/**
	 * Same removal rules, for the depth map.
	 */
	public void removeDepthListener(ValueListener listener)
	{
		assert Checks3.verify(isAccessible());
		assert Checks3.verify(depthListeners != null);
		if (depthListeners != null)
		{
			final ListenerSet listeners = (ListenerSet)depthListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					depthListeners.remove(this);
				}
			}
		}
	}
	
	public IndexParameter getCountSpec()
	{
		assert Checks3.verify(isAccessible());
		return new IndexParameter(this, getDescriptor().countField());
	}
	
	public int getCount()
	{
		assert Checks3.verify(isAccessible());
		return count;
	}
	
	/**
	 * Like depth, count is applied directly, with no lookup of an attached parameter.
	 */
	public void setCount( int count)
	{
		assert (isAccessible());
		applyCount(Math.min(Math.max(count, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * Unchanged values return early, so listeners fire only on a real change from the default of 5
	 * or a later value.
	 */
	protected void applyCount(int value)
	{
		assert Checks3.verify(	value >= Integer.MIN_VALUE);
		assert Checks3.verify(	value <= Integer.MAX_VALUE);
		assert Checks3.verify(	isAccessible());
		
		if (value != count)
		{
			final int oldCount = count;
			count = value;
			onCountChanged(oldCount);
			if (countListeners != null)
			{
				final ListenerSet listeners = (ListenerSet)countListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(getCountSpec(), value, oldCount);
				}
			}
		}
	}

	protected void onCountChanged(int oldCount)
	{
		assert Checks3.verify(isAccessible());
	}
	
	/**
	 * Same lazy registration, in the count map.
	 */
	public void addCountListener(ValueListener listener)
	{
		assert Checks3.verify(listener != null);
		assert Checks3.verify(	isAccessible());
		assert Checks3.verify(		!isDisposed());
		if (countListeners == null)
		{
			countListeners = new HashMap<BaseObject7, ListenerSet>();
		}
		ListenerSet listeners = (ListenerSet)countListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSet();
			countListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	/**
	 * Same removal rules, for the count map.
	 */
	public void removeCountListener(ValueListener listener)
	{
		assert Checks3.verify(isAccessible());
		assert Checks3.verify(countListeners != null);
		if (countListeners != null)
		{
			final ListenerSet listeners = (ListenerSet)countListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					countListeners.remove(this);
				}
			}
		}
	}
	
	public IndexParameter getDelaySpec()
	{
		assert Checks3.verify(isAccessible());
		return new IndexParameter(this, getDescriptor().delayField());
	}
	
	public int getDelay()
	{
		assert Checks3.verify(isAccessible());
		return delay;
	}
	
	/**
	 * Applied directly; the int clamp leaves the value as given, so for example a negative delay
	 * is stored unchanged.
	 */
	public void setDelay( int delay)
	{
		assert (isAccessible());
		applyDelay(Math.min(Math.max(delay, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * Stores and notifies only when the value differs from the current delay, which starts at
	 * 10000.
	 */
	protected void applyDelay(int value)
	{
		assert Checks3.verify(	value >= Integer.MIN_VALUE);
		assert Checks3.verify(	value <= Integer.MAX_VALUE);
		assert Checks3.verify(	isAccessible());
		
		if (value != delay)
		{
			final int oldDelay = delay;
			delay = value;
			onDelayChanged(oldDelay);
			if (delayListeners != null)
			{
				final ListenerSet listeners = (ListenerSet)delayListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(getDelaySpec(), value, oldDelay);
				}
			}
		}
	}

	protected void onDelayChanged(int oldDelay)
	{
		assert Checks3.verify(isAccessible());
	}
	
	/**
	 * Same lazy registration, in the delay map.
	 */
	public void addDelayListener(ValueListener listener)
	{
		assert Checks3.verify(listener != null);
		assert Checks3.verify(	isAccessible());
		assert Checks3.verify(		!isDisposed());
		if (delayListeners == null)
		{
			delayListeners = new HashMap<BaseObject7, ListenerSet>();
		}
		ListenerSet listeners = (ListenerSet)delayListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSet();
			delayListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	/**
	 * Same removal rules, for the delay map.
	 */
	public void removeDelayListener(ValueListener listener)
	{
		assert Checks3.verify(isAccessible());
		assert Checks3.verify(delayListeners != null);
		if (delayListeners != null)
		{
			final ListenerSet listeners = (ListenerSet)delayListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					delayListeners.remove(this);
				}
			}
		}
	}
	
	public IndexParameter getIndexSpec()
	{
		assert Checks3.verify(isAccessible());
		return new IndexParameter(this, getDescriptor().indexField());
	}
	
	public int getIndex()
	{
		assert Checks3.verify(isAccessible());
		return index;
	}
	
	/**
	 * Routes through an attached parameter named index, the same way setWidth does. configure
	 * writes the same field without this routing and without notifying.
	 */
	public void setIndex( int index)
	{
		assert (isAccessible());
		index = Math.min(Math.max(index, Integer.MIN_VALUE), Integer.MAX_VALUE);
		
		// If a parameter is attached, the value is set through it;
		// otherwise the value is set directly.
		final DoubleParameter script = (DoubleParameter) findParameter("index");
		if (script != null)
		{
			if (script.isSettable() )
			{
				script.setIntegerValue(index);
			}
		}
		else
		{
			applyIndex(index);
		}
	}

	
	/**
	 * Compare, store, hook, notify; a repeated index produces no event.
	 */
	protected void applyIndex(int value)
	{
		assert Checks3.verify(	value >= Integer.MIN_VALUE);
		assert Checks3.verify(	value <= Integer.MAX_VALUE);
		assert Checks3.verify(	isAccessible());
		
		if (value != index)
		{
			final int oldIndex = index;
			index = value;
			onIndexChanged(oldIndex);
			if (indexListeners != null)
			{
				final ListenerSet listeners = (ListenerSet)indexListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(getIndexSpec(), value, oldIndex);
				}
			}
		}
	}

	protected void onIndexChanged(int oldIndex)
	{
		assert Checks3.verify(isAccessible());
	}
	
	/**
	 * Same lazy registration, in the index map.
	 */
	public void addIndexListener(ValueListener listener)
	{
		assert Checks3.verify(listener != null);
		assert Checks3.verify(	isAccessible());
		assert Checks3.verify(		!isDisposed());
		if (indexListeners == null)
		{
			indexListeners = new HashMap<BaseObject7, ListenerSet>();
		}
		ListenerSet listeners = (ListenerSet)indexListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSet();
			indexListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	/**
	 * Same removal rules, for the index map.
	 */
	public void removeIndexListener(ValueListener listener)
	{
		assert Checks3.verify(isAccessible());
		assert Checks3.verify(indexListeners != null);
		if (indexListeners != null)
		{
			final ListenerSet listeners = (ListenerSet)indexListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					indexListeners.remove(this);
				}
			}
		}
	}
	
	/**
	 * Both boolean properties use BooleanEvent specs built from their descriptor fields.
	 */
	public BooleanEvent getSortSpec()
	{
		assert Checks3.verify(isAccessible());
		return new BooleanEvent(this, getDescriptor().sortAscendingField());
	}
	
	public boolean isSortAscending()
	{
		assert Checks3.verify(isAccessible());
		return sortAscending;
	}
	
	/**
	 * Looks up an attached parameter named sort_ascending; if one exists but is not settable, the
	 * value is dropped.
	 */
	public void setSortAscending( boolean sortAscending)
	{
		assert (isAccessible());
		// If a parameter is attached, the value is set through it;
		// otherwise the value is set directly.
		final BooleanSetting script = findParameter("sort_ascending");
		if (script != null)
		{
			if (script.isSettable() )
			{
				script.setValue(sortAscending);
			}
		}
		else
		{
			applySortAscending(sortAscending);
		}
	}

	
	/**
	 * Uses a plain assert rather than Checks3.verify, but likewise checks nothing when assertions
	 * are disabled.
	 */
	protected void applySortAscending(boolean value)
	{
		assert (isAccessible());
		
		if (value != sortAscending)
		{
			final boolean oldSortAscending = sortAscending;
			sortAscending = value;
			onSortAscendingChanged(oldSortAscending);
			if (sortAscendingListeners != null)
			{
				final ListenerSet listeners = (ListenerSet)sortAscendingListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(getSortSpec(), value, oldSortAscending);
				}
			}
		}
	}

	protected void onSortAscendingChanged(boolean oldSortAscending)
	{
		assert Checks3.verify(isAccessible());
	}
	
	/**
	 * Same lazy registration, in the sort-order map.
	 */
	public void addSortAscendingListener(ValueListener listener)
	{
		assert Checks3.verify(listener != null);
		assert Checks3.verify(	isAccessible());
		assert Checks3.verify(		!isDisposed());
		if (sortAscendingListeners == null)
		{
			sortAscendingListeners = new HashMap<BaseObject7, ListenerSet>();
		}
		ListenerSet listeners = (ListenerSet)sortAscendingListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSet();
			sortAscendingListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	/**
	 * Same removal rules, for the sort-order map.
	 */
	public void removeSortAscendingListener(ValueListener listener)
	{
		assert Checks3.verify(isAccessible());
		assert Checks3.verify(sortAscendingListeners != null);
		if (sortAscendingListeners != null)
		{
			final ListenerSet listeners = (ListenerSet)sortAscendingListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					sortAscendingListeners.remove(this);
				}
			}
		}
	}
	
	public CellStateBase getBinding()
	{
		assert Checks3.verify(isAccessible());
		return binding;
	}
	
	/**
	 * Accepts the wider Bindable type but casts to CellStateBase, so any other implementation
	 * throws ClassCastException. A null passes through and clears the binding.
	 */
	public void setBinding(Bindable binding)
	{
		assert Checks3.verify(isAccessible());
		assert Checks3.verify(binding == null  || binding instanceof CellStateBase );
		assert Checks3.verify(	isAccessible());
		applyBinding((CellStateBase)binding);
	}

	/**
	 * Besides the usual compare, store, hook and notify steps, this method hands ownership of the
	 * binding over when the descriptor marks the reference as strong.
	 */
	protected void applyBinding(CellStateBase binding)
	{
		assert binding == null || binding instanceof CellStateBase;
		assert isAccessible();
		
		// The strength is read once, so the same answer decides both adopting the new binding and
		// releasing the old one.
		final boolean isStrongRef = getDescriptor().bindingField().getReferenceStrength() == ReferenceStrength.STRONG;
		// A change means null to non-null, or non-null to anything not equal by equals. Null to
		// null, or two equal bindings, does nothing at all.
		if( ( this.binding == null && binding != null) || (this.binding != null && !this.binding.equals( binding) ) )
		{
			final CellStateBase oldBinding = this.binding;
			this.binding = binding;
			// With a strong reference, the new binding is given this object and the binding field
			// as owner and adopted as a child before the hook and listeners run, so they already
			// see it attached.
			if( binding != null && isStrongRef)
			{
				binding.setOwner(getDescriptor().bindingField(), this);
				adoptChild(binding);
			}
			onBindingChanged(oldBinding);
			if (bindingListeners != null)
			{
				final ListenerSet listeners = (ListenerSet)bindingListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(new BindingSpec(this, getDescriptor().bindingField()), binding, oldBinding);
				}
			}
			// The old binding is released only after listeners have been told, so it still has its
			// owner during notification. Weak references skip both the adopt and the release.
			if( oldBinding != null && isStrongRef)
			{
				oldBinding.setOwner( (ChangeContext) null, (ChainContext)  null );
			}
		}
	}

	/**
	 * Empty hook, called with the previous binding, possibly null.
	 */
	protected void onBindingChanged(CellStateBase oldBinding)
	{
		assert Checks3.verify(isAccessible());
	}
	
	/**
	 * Same lazy registration, in the binding map.
	 */
	public void addBindingListener(ValueListener listener)
	{
		assert Checks3.verify(listener != null);
		assert Checks3.verify(	isAccessible());
		assert Checks3.verify(		!isDisposed());
		if (bindingListeners == null)
		{
			bindingListeners = new HashMap<BaseObject7, ListenerSet>();
		}
		ListenerSet listeners = (ListenerSet)bindingListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSet();
			bindingListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	/**
	 * Unlike the other remove methods, this one also asserts a non-null listener.
	 */
	public void removeBindingListener(ValueListener listener)
	{
		assert Checks3.verify(listener != null);
		assert Checks3.verify(isAccessible());
		assert Checks3.verify(bindingListeners != null);
		if (bindingListeners != null)
		{
			final ListenerSet listeners = (ListenerSet)bindingListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					bindingListeners.remove(this);
				}
			}
		}
	}
	
	public BooleanEvent getVisibleSpec()
	{
		assert Checks3.verify(isAccessible());
		return new BooleanEvent(this, getDescriptor().visibleField());
	}
	
	public boolean isVisible()
	{
		assert Checks3.verify(isAccessible());
		return visible;
	}
	
	/**
	 * Looks up an attached parameter named is_visible and writes through it when settable;
	 * otherwise applies directly.
	 */
	public void setVisible( boolean visible)
	{
		assert (isAccessible());
		// If a parameter is attached, the value is set through it;
		// otherwise the value is set directly.
		final BooleanSetting script = findParameter("is_visible");
		if (script != null)
		{
			if (script.isSettable() )
			{
				script.setValue(visible);
			}
		}
		else
		{
			applyVisible(visible);
		}
	}

	/**
	 * The field starts true, so the first effective call turns it to false.
	 */
	protected void applyVisible(boolean value)
	{
		assert (isAccessible());
		
		if (value != visible)
		{
			final boolean oldVisible = visible;
			visible = value;
			onVisibleChanged(oldVisible);
			if (visibleListeners != null)
			{
				final ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(getVisibleSpec(), value, oldVisible);
				}
			}
		}
	}

	protected void onVisibleChanged(boolean oldVisible)
	{
		assert Checks3.verify(isAccessible());
	}
	
	/**
	 * Same lazy registration, in the visible map.
	 */
	public void addVisibleListener(ValueListener listener)
	{
		assert Checks3.verify(listener != null);
		assert Checks3.verify(	isAccessible());
		assert Checks3.verify(		!isDisposed());
		if (visibleListeners == null)
		{
			visibleListeners = new HashMap<BaseObject7, ListenerSet>();
		}
		ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSet();
			visibleListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	/**
	 * Same removal rules, for the visible map.
	 */
	public void removeVisibleListener(ValueListener listener)
	{
		assert Checks3.verify(isAccessible());
		assert Checks3.verify(visibleListeners != null);
		if (visibleListeners != null)
		{
			final ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					visibleListeners.remove(this);
				}
			}
		}
	}
	
	public FloatSpec getRatioSpec()
	{
		assert Checks3.verify(isAccessible());
		return new FloatSpec(this, getDescriptor().ratioField());
	}
	
	public float getRatio()
	{
		assert Checks3.verify(isAccessible());
		return ratio;
	}
	
	/**
	 * Clamps into 0 to 1 before applying, for example 1.5f becomes 1f and -0.2f becomes 0f. A NaN
	 * passes through both Math calls unchanged and then fails the range assertions.
	 */
	public void setRatio( float ratio)
	{
		assert (isAccessible());
		applyRatio(Math.min(Math.max(ratio, 0f), 1f));
	}

	/**
	 * The range assertions hold for any value coming from setRatio; subclasses calling this
	 * directly must keep the value within 0 to 1 themselves.
	 */
	protected void applyRatio(float value)
	{
		assert Checks3.verify(	value >= 0f);
		assert Checks3.verify(	value <= 1f);
		assert Checks3.verify(	isAccessible());
		
		if (value != ratio)
		{
			final float oldRatio = ratio;
			ratio = value;
			onRatioChanged(oldRatio);
			if (ratioListeners != null)
			{
				final ListenerSet listeners = (ListenerSet)ratioListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(getRatioSpec(), value, oldRatio);
				}
			}
		}
	}

	protected void onRatioChanged(float oldRatio)
	{
		assert Checks3.verify(isAccessible());
	}
	
	/**
	 * Same lazy registration, in the ratio map.
	 */
	public void addRatioListener(ValueListener listener)
	{
		assert Checks3.verify(listener != null);
		assert Checks3.verify(	isAccessible());
		assert Checks3.verify(		!isDisposed());
		if (ratioListeners == null)
		{
			ratioListeners = new HashMap<BaseObject7, ListenerSet>();
		}
		ListenerSet listeners = (ListenerSet)ratioListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSet();
			ratioListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	/**
	 * Same removal rules, for the ratio map.
	 */
	public void removeRatioListener(ValueListener listener)
	{
		assert Checks3.verify(isAccessible());
		assert Checks3.verify(ratioListeners != null);
		if (ratioListeners != null)
		{
			final ListenerSet listeners = (ListenerSet)ratioListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					ratioListeners.remove(this);
				}
			}
		}
	}
	
	public IndexParameter getPercentSpec()
	{
		assert Checks3.verify(isAccessible());
		return new IndexParameter(this, getDescriptor().percentField());
	}
	
	public int getPercent()
	{
		assert Checks3.verify(isAccessible());
		return percent;
	}
	
	/**
	 * Clamps into 0 to 100, for example 250 becomes 100 and -3 becomes 0, then applies directly.
	 */
	public void setPercent( int percent)
	{
		assert (isAccessible());
		applyPercent(Math.min(Math.max(percent, 0), 100));
	}

	/**
	 * The field is a byte; every value from 0 to 100 fits, since a byte holds up to 127, so the
	 * cast loses nothing. The old byte widens to int for the hook and the listeners.
	 */
	protected void applyPercent(int value)
	{
		assert Checks3.verify(	value >= 0);
		assert Checks3.verify(	value <= 100);
		assert Checks3.verify(	isAccessible());
		
		if (value != percent)
		{
			final byte oldPercent = percent;
			percent = (byte)value;
			onPercentChanged(oldPercent);
			if (percentListeners != null)
			{
				final ListenerSet listeners = (ListenerSet)percentListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(getPercentSpec(), value, oldPercent);
				}
			}
		}
	}

	protected void onPercentChanged(int oldPercent)
	{
		assert Checks3.verify(isAccessible());
	}
	
	/**
	 * Same lazy registration, in the percent map.
	 */
	public void addPercentListener(ValueListener listener)
	{
		assert Checks3.verify(listener != null);
		assert Checks3.verify(	isAccessible());
		assert Checks3.verify(		!isDisposed());
		if (percentListeners == null)
		{
			percentListeners = new HashMap<BaseObject7, ListenerSet>();
		}
		ListenerSet listeners = (ListenerSet)percentListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSet();
			percentListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	/**
	 * Same removal rules, for the percent map.
	 */
	public void removePercentListener(ValueListener listener)
	{
		assert Checks3.verify(isAccessible());
		assert Checks3.verify(percentListeners != null);
		if (percentListeners != null)
		{
			final ListenerSet listeners = (ListenerSet)percentListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					percentListeners.remove(this);
				}
			}
		}
	}
	
	public IndexParameter getAmountSpec()
	{
		assert Checks3.verify(isAccessible());
		return new IndexParameter(this, getDescriptor().amountField());
	}
	
	public int getAmount()
	{
		assert Checks3.verify(isAccessible());
		return amount;
	}
	
	/**
	 * Same 0-to-100 clamp as setPercent, for example 101 becomes 100.
	 */
	public void setAmount( int amount)
	{
		assert (isAccessible());
		applyAmount(Math.min(Math.max(amount, 0), 100));
	}

	/**
	 * Byte storage as in applyPercent; the default of 2 means setting 2 fires nothing.
	 */
	protected void applyAmount(int value)
	{
		assert Checks3.verify(	value >= 0);
		assert Checks3.verify(	value <= 100);
		assert Checks3.verify(	isAccessible());
		
		if (value != amount)
		{
			final byte oldAmount = amount;
			amount = (byte)value;
			onAmountChanged(oldAmount);
			if (amountListeners != null)
			{
				final ListenerSet listeners = (ListenerSet)amountListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(getAmountSpec(), value, oldAmount);
				}
			}
		}
	}

	protected void onAmountChanged(int oldAmount)
	{
		assert Checks3.verify(isAccessible());
	}
	
	/**
	 * Same lazy registration, in the amount map.
	 */
	public void addAmountListener(ValueListener listener)
	{
		assert Checks3.verify(listener != null);
		assert Checks3.verify(	isAccessible());
		assert Checks3.verify(		!isDisposed());
		if (amountListeners == null)
		{
			amountListeners = new HashMap<BaseObject7, ListenerSet>();
		}
		ListenerSet listeners = (ListenerSet)amountListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerSet();
			amountListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	/**
	 * Same removal rules, for the amount map.
	 */
	public void removeAmountListener(ValueListener listener)
	{
		assert Checks3.verify(isAccessible());
		assert Checks3.verify(amountListeners != null);
		if (amountListeners != null)
		{
			final ListenerSet listeners = (ListenerSet)amountListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					amountListeners.remove(this);
				}
			}
		}
	}
	
	/**
	 * Reports the template flag given to configure. Nothing in this class changes it afterwards,
	 * and the setters do not consult it.
	 */
	public boolean isFrozen()
	{
		return frozen;
	}

	
	/**
	 * This override, getClipController and getBindable all return the shared descriptor, so that
	 * one object has to serve as ContextRef, ClipController and Bindable2.
	 */
	@Override
	public ContextRef getContextRef()
	{
		return getDescriptor();
	}
	

	/**
	 * This override, copyObject, copyContext and clone all return copy(), so every route yields a
	 * new snapshot from CopyFactory; clone never calls Object.clone.
	 */
	@Override
	public ChainCopyBase createChainCopy()
	{
		return copy();
	}
	
	
	@Override
	public ClipController getClipController()
	{
		return getDescriptor();
	}
	

	@Override
	public BaseObject7 copyObject()
	{
		return copy();
	}
	
	
	@Override
	public ChainContext copyContext()
	{
		return copy();
	}
	
	
	@Override
	public Bindable2 getBindable()
	{
		return getDescriptor();
	}
	
	
	@Override
	public Object clone()
	{
		return copy();
	}
	
	/**
	 * Each property pairs a static listener map, shared across instances and keyed by instance,
	 * with an instance field holding its value. Each map stays null until the first listener is
	 * added.
	 */
	private static HashMap nameListeners;
	protected String name = "";
	/**
	 * Listener map for width; the width number itself lives in widthValue.
	 */
	private static HashMap width;
	protected int widthValue = 0;
	private static HashMap weightListeners;
	/**
	 * Defaults: weight 1, depth 5, count 5, delay 10000, index 0, sort descending, visible, ratio
	 * 0.
	 */
	protected float weight = 1;
	private static HashMap depthListeners;
	protected int depth = 5;
	private static HashMap countListeners;
	protected int count = 5;
	private static HashMap delayListeners;
	protected int delay = 10000;
	private static HashMap indexListeners;
	protected int index = 0;
	private static HashMap sortAscendingListeners;
	protected boolean sortAscending = false;
	/**
	 * Starts null; applyBinding is the only method here that assigns it after construction.
	 */
	protected CellStateBase binding;
	private static HashMap bindingListeners;
	protected boolean visible = true;
	private static HashMap visibleListeners;
	protected float ratio = 0f;
	private static HashMap ratioListeners;
	/**
	 * Percent and amount are stored as bytes, default 2, always within 0 to 100 when set through
	 * the setters.
	 */
	protected byte percent = 2;
	private static HashMap percentListeners;
	protected byte amount = 2;
	private static HashMap amountListeners;
	/**
	 * Set only by configure; defaults to false when configure has not run.
	 */
	protected boolean frozen = false;
}
