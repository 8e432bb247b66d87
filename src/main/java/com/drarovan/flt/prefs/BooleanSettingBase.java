/*
 * Holds three boolean flags for a preferences node: active, visible and expanded. Each setter goes
 * through an apply method that does nothing when the value is unchanged. Otherwise it records the
 * change against the descriptor's field, stores the value, calls an overridable hook with the old
 * value, and then notifies any listeners registered for this node. Listener sets live in static
 * maps keyed by the node. A node's set is created on its first add and dropped when it empties or
 * the node is disposed. A separate dispatcher carries state-change events, and every one of them
 * is also recorded.
 */
package com.drarovan.flt.prefs;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

import unnamed.Bindable;
import unnamed.ContextRef;
import unnamed.EventDispatcher;
import unnamed.EventSource;
import unnamed.ListenerSet;
import unnamed.ObservableNode;
import unnamed.StateChangeEvent;
import unnamed.ValueListener;

public abstract class BooleanSettingBase extends PrefsObject implements ObservableNode
{
	// Listener sets per instance, created lazily
	private static HashMap	valueListeners;
	/**
	 * A new node starts with active false, visible false and expanded true.
	 */
	protected boolean		active						= false;
	private static HashMap	visibleListeners;
	protected boolean		visible						= false;
	private static HashMap	expandedListeners;
	protected boolean		expanded					= true;
	/**
	 * Stays null until the first addEventListener call, which is why dispatchEvent checks it
	 * before firing.
	 */
	protected EventDispatcher	eventDispatcher;

	protected BooleanSettingBase ()
	{
	}

	protected final void onCreate ()
	{
	}

	@Override
	public void dispose ()
	{
		// The node's entry is removed from each shared map before the parent disposes, so no map
		// keeps a listener set for a disposed node. A map that was never created is skipped.
		assert PrefsAssert.check (!isDisposed ());
		if (valueListeners != null)
			valueListeners.remove (this);
		if (visibleListeners != null)
			visibleListeners.remove (this);
		if (expandedListeners != null)
			expandedListeners.remove (this);
		super.dispose ();
	}

	public PrefsNode copy ()
	{
		// The copyModelObject, copyPrefsObject, copyPrefsItem, copyPrefsElement, copyModelNode and
		// clone overrides below all route here, so each returns what CopyFactory produces for this
		// node.
		return new CopyFactory ().copy ((PrefsNode) this);
	}

	public PrefsNodeType getDescriptor ()
	{
		return PrefsNodeType.INSTANCE;
	}

	public PrefsContainer getParentSetting ()
	{
		// The parent is cast to PrefsContainer, so a parent of any other type throws
		// ClassCastException here and in getParent and getPrefsOwner.
		return (PrefsContainer) super.getParent ();
	}

	public BooleanEvent getActiveEvent ()
	{
		assert PrefsAssert.check (canModify ());
		// Builds a new event object on each call, naming this node and the descriptor's active
		// field.
		return new BooleanEvent (this, getDescriptor ().getActiveField ());
	}

	public boolean isActive ()
	{
		assert PrefsAssert.check (canModify ());
		return active;
	}

	public void setActive (boolean active)
	{
		assert canModify ();
		// Only forwards, so a subclass that overrides applyActive controls every public change of
		// the flag.
		applyActive (active);
	}

	protected void applyActive (boolean active)
	{
		assert canModify ();
		// For example, when active is already false, calling setActive(false) returns here, with
		// no recorded change, no hook call and no event.
		if (active == this.active)
			return;
		// The change is recorded with the new value before the field is written. For a
		// false-to-true switch the steps run record(true), set the field, onActiveChanged(false),
		// then fire the event with (true, false).
		recordChange (getDescriptor ().getActiveField (), this, active);
		boolean oldActive = this.active;
		this.active = active;
		onActiveChanged (oldActive);
		if (valueListeners != null)
		{
			// Sets are looked up by this node, since the map is shared by every instance.
			ListenerSet listeners = (ListenerSet) valueListeners.get (this);
			if (listeners != null)
			{
				BooleanEvent evt = getActiveEvent ();
				listeners.fireValueChanged (evt, active, oldActive);
			}
		}
	}

	protected void onActiveChanged (boolean oldActive)
	{
		assert PrefsAssert.check (canModify ());
	}

	public void addActiveListener (ValueListener listener)
	{
		assert PrefsAssert.check (listener != null);
		assert PrefsAssert.check (canModify ());
		assert PrefsAssert.check (!isDisposed ());
		if (valueListeners == null)
			valueListeners = new HashMap ();
		ListenerSet listeners = (ListenerSet) valueListeners.get (this);
		// The first listener added for this node creates its set.
		if (listeners == null)
		{
			listeners = new ListenerSet ();
			valueListeners.put (this, listeners);
		}
		listeners.addListener (listener);
	}

	public void removeActiveListener (ValueListener listener)
	{
		assert PrefsAssert.check (canModify ());
		assert PrefsAssert.check (valueListeners != null);
		// The assertion expects an earlier add. With assertions off, a map that was never created
		// is tolerated and nothing happens.
		if (valueListeners == null)
		{
			return;
		}
		ListenerSet listeners = (ListenerSet) valueListeners.get (this);
		if (listeners != null)
		{
			listeners.removeListener (listener);
			// An emptied set is removed, so later changes skip building an event.
			if (listeners.getListenerCount () == 0)
				valueListeners.remove (this);
		}
	}

	public BooleanEvent getVisibleEvent ()
	{
		assert PrefsAssert.check (canModify ());
		return new BooleanEvent (this, getDescriptor ().getVisibleField ());
	}

	public boolean isVisible ()
	{
		assert PrefsAssert.check (canModify ());
		return visible;
	}

	public void setVisible (boolean visible)
	{
		assert canModify ();
		applyVisible (visible);
	}

	protected void applyVisible (boolean visible)
	{
		assert canModify ();
		if (visible == this.visible)
			return;
		// Uses the same order as applyActive (record, store, hook, notify), here for the visible
		// field.
		recordChange (getDescriptor ().getVisibleField (), this, visible);
		boolean oldVisible = this.visible;
		this.visible = visible;
		onVisibleChanged (oldVisible);
		if (visibleListeners != null)
		{
			ListenerSet listeners = (ListenerSet) visibleListeners.get (this);
			if (listeners != null)
			{
				BooleanEvent evt = getVisibleEvent ();
				listeners.fireValueChanged (evt, visible, oldVisible);
			}
		}
	}

	protected void onVisibleChanged (boolean oldVisible)
	{
		assert PrefsAssert.check (canModify ());
	}

	public void addVisibleListener (ValueListener listener)
	{
		assert PrefsAssert.check (listener != null);
		assert PrefsAssert.check (canModify ());
		assert PrefsAssert.check (!isDisposed ());
		if (visibleListeners == null)
			visibleListeners = new HashMap ();
		ListenerSet listeners = (ListenerSet) visibleListeners.get (this);
		if (listeners == null)
		{
			listeners = new ListenerSet ();
			visibleListeners.put (this, listeners);
		}
		listeners.addListener (listener);
	}

	public void removeVisibleListener (ValueListener listener)
	{
		assert PrefsAssert.check (canModify ());
		assert PrefsAssert.check (visibleListeners != null);
		if (visibleListeners == null)
			return;
		ListenerSet listeners = (ListenerSet) visibleListeners.get (this);
		if (listeners != null)
		{
			listeners.removeListener (listener);
			if (listeners.getListenerCount () == 0)
				visibleListeners.remove (this);
		}
	}

	public BooleanEvent getExpandedEvent ()
	{
		assert PrefsAssert.check (canModify ());
		return new BooleanEvent (this, getDescriptor ().getExpandedField ());
	}

	public boolean isExpanded ()
	{
		assert PrefsAssert.check (canModify ());
		return expanded;
	}

	public void setExpanded (boolean expanded)
	{
		assert canModify ();
		applyExpanded (expanded);
	}

	protected void applyExpanded (boolean expanded)
	{
		assert canModify ();
		if (expanded == this.expanded)
			return;
		// Uses the same order as applyActive, here for the expanded field. Expanded starts true,
		// so the first setExpanded(true) does nothing.
		recordChange (getDescriptor ().getExpandedField (), this, expanded);
		boolean oldExpanded = this.expanded;
		this.expanded = expanded;
		onExpandedChanged (oldExpanded);
		if (expandedListeners != null)
		{
			ListenerSet listeners = (ListenerSet) expandedListeners.get (this);
			if (listeners != null)
			{
				BooleanEvent evt = getExpandedEvent ();
				listeners.fireValueChanged (evt, expanded, oldExpanded);
			}
		}
	}

	protected void onExpandedChanged (boolean oldExpanded)
	{
		assert PrefsAssert.check (canModify ());
	}

	public void addExpandedListener (ValueListener listener)
	{
		assert PrefsAssert.check (listener != null);
		assert PrefsAssert.check (canModify ());
		assert PrefsAssert.check (!isDisposed ());
		if (expandedListeners == null)
			expandedListeners = new HashMap ();
		ListenerSet listeners = (ListenerSet) expandedListeners.get (this);
		if (listeners == null)
		{
			listeners = new ListenerSet ();
			expandedListeners.put (this, listeners);
		}
		listeners.addListener (listener);
	}

	public void removeExpandedListener (ValueListener listener)
	{
		assert PrefsAssert.check (canModify ());
		assert PrefsAssert.check (expandedListeners != null);
		if (expandedListeners == null)
			return;
		ListenerSet listeners = (ListenerSet) expandedListeners.get (this);
		if (listeners != null)
		{
			listeners.removeListener (listener);
			if (listeners.getListenerCount () == 0)
				expandedListeners.remove (this);
		}
	}

	protected void fireStateChanged ()
	{
		// Wraps this node as the event source and hands it to dispatchEvent.
		dispatchEvent (new StateChangeEvent ((EventSource) this));
	}

	protected void dispatchEvent (StateChangeEvent evt)
	{
		// Listeners are notified only if a dispatcher exists, but the event is recorded against
		// the descriptor's event field on every call.
		if (eventDispatcher != null)
			eventDispatcher.fireEvent (evt);
		recordEvent (getDescriptor ().getEventField (), this, evt);
	}

	public void addEventListener (ValueListener listener)
	{
		assert PrefsAssert.check (listener != null);
		// The first event listener creates the dispatcher.
		if (eventDispatcher == null)
			eventDispatcher = new EventDispatcher ();
		eventDispatcher.addListener (listener);
	}

	public void removeEventListener (ValueListener listener)
	{
		assert PrefsAssert.check (listener != null);
		// Expects addEventListener to have run first, because only that call creates the
		// dispatcher.
		eventDispatcher.removeListener (listener);
	}

	@Override
	public ContextRef getContext ()
	{
		// This and the getPrefsType, getSettingType, getItemType and getBindable accessors all
		// return getDescriptor(), so overriding getDescriptor changes them all together.
		return getDescriptor ();
	}

	@Override
	public ModelObject copyModelObject ()
	{
		return copy ();
	}

	@Override
	public ParentNode getParent ()
	{
		return getParentSetting ();
	}

	@Override
	public PrefsType getPrefsType ()
	{
		return getDescriptor ();
	}

	@Override
	public PrefsObject copyPrefsObject ()
	{
		return copy ();
	}

	@Override
	public PrefsOwner getPrefsOwner ()
	{
		return getParentSetting ();
	}

	@Override
	public SettingType getSettingType ()
	{
		return getDescriptor ();
	}

	@Override
	public PrefsItem copyPrefsItem ()
	{
		return copy ();
	}

	@Override
	public ItemType getItemType ()
	{
		return getDescriptor ();
	}

	@Override
	public PrefsElement copyPrefsElement ()
	{
		return copy ();
	}

	@Override
	public ModelNode copyModelNode ()
	{
		return copy ();
	}

	@Override
	public Bindable getBindable ()
	{
		return getDescriptor ();
	}

	@Override
	public Object clone ()
	{
		return copy ();
	}
}
