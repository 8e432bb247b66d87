/*
 * Manages two ordered child lists, two single-valued target slots and an enabled flag for a
 * container object, and reports each change to observers and listeners registered for that
 * instance. Every mutator follows the same order: an inherited before-change hook, the field
 * update, parenting and attaching of the incoming child, a subclass hook where one exists,
 * notification, and finally unparenting of whatever was displaced. Listener sets live in
 * class-wide maps keyed by the instance and are created only on first registration, so dispose has
 * to run to drop an instance's entries. Nearly every path goes through context(), which a concrete
 * subclass must override.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.EventListenerList;
import unnamed.ChildListener;
import unnamed.Listener;
import unnamed.ChildListenerSet;
import unnamed.ValueListenerSet;
import unnamed.ReferenceStrength;
import unnamed.ChildContextRef;
import unnamed.ChildProperty;
import unnamed.Bindable2;
import unnamed.NotifyEvent;
import unnamed.NotifySource;
import unnamed.RamonaContainer;
import unnamed.SecondaryRamonaChild;
import unnamed.PrimaryRamonaChild;

/**
 * Subclasses supply context() and createSecondaryAccess(); the copy and clone overrides at the end
 * all delegate to the latter.
 */
public abstract class AbstractDeviceSlots extends RamonaObject implements RamonaContainer {

	/**
	 * Every copy method below returns whatever this factory builds, so clone, objectCopy,
	 * chainCopy and contextCopy all yield the same kind of object.
	 */
	public abstract SecondaryAccess createSecondaryAccess();

	// Observer and listener sets per instance, created on first registration
	private static HashMap primaryObservers;
	/**
	 * Because these maps are static and hold strong references keyed by instance, an entry keeps
	 * its instance and listener set reachable until dispose or the last matching removal deletes
	 * it.
	 */
	private static HashMap primaryListeners;
	private static HashMap secondaryObservers;
	private static HashMap secondaryListeners;
	private static HashMap enabledListeners;

	/**
	 * Null until the first insertion and set back to null by clearPrimaries, so every reader
	 * treats null as an empty list.
	 */
	protected List primaryList;

	/**
	 * Same lifecycle as primaryList: allocated on first insertion, reset to null by
	 * handleSecondariesCleared.
	 */
	protected List secondaryList;
	/**
	 * May be null; when the slot's property is strong, the held child is parented to and attached
	 * to this object.
	 */
	protected SecondaryChild secondaryTarget;

	protected PrimaryChild primaryTarget;

	/**
	 * Starts false; listeners hear only real transitions, never a set to the current value.
	 */
	protected boolean enabled = false;

	/**
	 * Plain notify listeners kept per instance in a field, unlike the static maps above; allocated
	 * on the first addEventListener.
	 */
	protected EventListenerList eventListeners;

	protected AbstractDeviceSlots() {
	}

	protected final void setUp() {
	}

	@Override
	public void dispose() {
		assert Asserts.check(!this.isBound());
		if (primaryObservers != null) {
			primaryObservers.remove(this);
		}
		if (primaryListeners != null) {
			primaryListeners.remove(this);
		}
		if (secondaryObservers != null) {
			secondaryObservers.remove(this);
		}
		if (secondaryListeners != null) {
			secondaryListeners.remove(this);
		}
		if (enabledListeners != null) {
			enabledListeners.remove(this);
		}
		super.dispose();
	}

	/**
	 * The base version always throws, and almost every method uses its result for property keys,
	 * so no list, slot or flag operation works until a subclass overrides it.
	 */
	public SlotsContext context() {
		throw new IllegalStateException();
	}

	// primary access

	public List getPrimaryList() {
		assert Asserts.check(isAccessAllowed());
		// Returns a read-only view, not the backing list, so callers must use insert and remove,
		// which keep parenting and notification in step.
		return (this.primaryList == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.primaryList);
	}

	/**
	 * Builds a fresh event object naming this container and its primary list property; it is
	 * passed along with each observer add and remove.
	 */
	public com.drarovan.ramona.core.ChildChangeEvent primaryRef() {
		assert Asserts.check(isAccessAllowed());
		return new com.drarovan.ramona.core.ChildChangeEvent(this, this.context().primaryListProperty());
	}

	public int primaryCount() {
		assert Asserts.check(isAccessAllowed());
		return (this.primaryList == null) ? 0 : this.primaryList.size();
	}

	/**
	 * Valid indices are 0 up to primaryCount() minus one; the asserts enforce this only when
	 * assertions are enabled.
	 */
	public PrimaryChild getPrimaryAt(final int i) {
		assert Asserts.check(i >= 0);
		assert Asserts.check(i < this.primaryCount());
		assert Asserts.check(isAccessAllowed());
		return (PrimaryChild) this.primaryList.get(i);
	}

	/**
	 * Returns -1 both when the child is absent and when no list has been allocated yet.
	 */
	public int indexOfPrimary(final PrimaryRamonaChild ramonaChild) {
		assert Asserts.check(ramonaChild != null);
		assert Asserts.check(ramonaChild instanceof PrimaryChild);
		assert Asserts.check(isAccessAllowed());
		return (this.primaryList == null) ? -1 : this.primaryList.indexOf(ramonaChild);
	}

	/**
	 * Public entry point; the checks and all of the work live in insertPrimaryInternal.
	 */
	public void insertPrimaryAt(final PrimaryChild child, final int index) {
		assert Asserts.check(isAccessAllowed());
		this.insertPrimaryInternal(child, index);
	}

	/**
	 * Appends by inserting at the current count, e.g. with two children present the new one lands
	 * at index 2.
	 */
	public final void addPrimary(final PrimaryChild child) {
		assert Asserts.check(isAccessAllowed());
		this.insertPrimaryAt(child, this.primaryCount());
	}

	/**
	 * Null is rejected even with assertions off; a duplicate child or one already parented
	 * elsewhere is caught only by assertions. An index equal to the count appends.
	 */
	public void insertPrimaryInternal(final PrimaryChild child, final int index) {
		if (child == null) {
			throw new IllegalArgumentException();
		}
		assert Asserts.check(this.primaryList == null || !this.primaryList.contains(child));
		assert Asserts.check(child.getParent() == null);
		assert Asserts.check(index >= 0 && index <= this.primaryCount());
		assert Asserts.check(isAccessAllowed());

		if (this.primaryList == null) {
			this.primaryList = new ArrayList();
		}
		// The hook runs before the list changes, so it sees the old contents and the index the
		// child is about to take.
		beforeChildInserted(this.context().primaryListProperty(), this, child, index);
		this.primaryList.add(index, child);
		// The child records which property of this container holds it; removePrimary and
		// clearPrimaries undo this by passing a null property and parent.
		child.setParent(this.context().primaryListProperty(), this);
		this.attachChild(child);

		if (primaryObservers != null) {
			final ChildListenerSet observers = (ChildListenerSet) primaryObservers.get(this);
			if (observers != null) {
				// Observers fire only after the child is in the list and parented. A listener
				// reading getPrimaryAt(index) sees the new child. The count is always 1.
				observers.fireInserted(new com.drarovan.ramona.core.ChildChangeEvent(this, this.context().primaryListProperty()), index, 1);
			}
		}
	}

	/**
	 * The caller passes both the child and its index, and the assertions require them to agree,
	 * e.g. index 1 must hold exactly this child. removeFlag is only forwarded to the removal hook.
	 */
	protected void removePrimary(final PrimaryChild child, final int index, final boolean removeFlag) {
		assert Asserts.check(child != null);
		assert Asserts.check(this.primaryList != null);
		assert Asserts.check(this.primaryList.contains(child));
		assert Asserts.check(child.getParent() == this);
		assert Asserts.check(index >= 0 && index < this.primaryList.size());
		assert Asserts.check(((PrimaryChild) this.primaryList.get(index)).equals(child));
		assert Asserts.check(isAccessAllowed());

		beforeChildRemoved(this.context().primaryListProperty(), this, child, index, removeFlag);

		// Observers fire before the list shrinks, so during the callback the child is still at
		// index and still parented, the reverse of insertion's order.
		if (primaryObservers != null) {
			final ChildListenerSet observers = (ChildListenerSet) primaryObservers.get(this);
			if (observers != null) {
				observers.fireRemoved(new com.drarovan.ramona.core.ChildChangeEvent(this, this.context().primaryListProperty()), index, 1);
			}
		}
		this.primaryList.remove(index);
		child.setParent((ChildProperty) null, (com.drarovan.ramona.core.ChainContext) null);
	}

	/**
	 * On a null or empty list no hook or event fires. Otherwise a single removal event covers the
	 * whole range, e.g. three children give fireRemoved from 0 with count 3, sent while they are
	 * still present.
	 */
	protected void clearPrimaries() {
		assert Asserts.check(isAccessAllowed());
		if (this.primaryList != null && !this.primaryList.isEmpty()) {
			beforeChildrenCleared(this.context().primaryListProperty(), this);

			if (primaryObservers != null) {
				final ChildListenerSet observers = (ChildListenerSet) primaryObservers.get(this);
				if (observers != null) {
					observers.fireRemoved(new com.drarovan.ramona.core.ChildChangeEvent(this, this.context().primaryListProperty()), 0, this.primaryList.size());
				}
			}

			for (final PrimaryChild child : (List<PrimaryChild>) this.primaryList) {
				child.setParent((ChildProperty) null, (com.drarovan.ramona.core.ChainContext) null);
			}
			// Setting the field to null instead of clearing the list returns it to its initial
			// state; the next insertion allocates a new ArrayList.
			this.primaryList = null;
		}
	}

	/**
	 * Asserts the container is not bound. The first registration creates both the static map and
	 * this instance's set; later ones reuse that set.
	 */
	public void addPrimaryObserver(final ChildListener childObserver) {
		assert Asserts.check(childObserver != null);
		assert Asserts.check(isAccessAllowed());
		assert Asserts.check(!this.isBound());
		if (primaryObservers == null) {
			primaryObservers = new HashMap();
		}

		ChildListenerSet observers = (ChildListenerSet) primaryObservers.get(this);
		if (observers == null) {
			observers = new ChildListenerSet();
			primaryObservers.put(this, observers);
		}
		observers.add(this.primaryRef(), childObserver);
	}

	/**
	 * Deletes the instance's map entry once its set is empty, so the next add starts a fresh set;
	 * with assertions off, removing from an instance that never registered simply does nothing.
	 */
	public void removePrimaryObserver(final ChildListener childObserver) {
		assert Asserts.check(childObserver != null);
		assert Asserts.check(isAccessAllowed());
		assert Asserts.check(primaryObservers != null);

		if (primaryObservers != null) {
			final ChildListenerSet observers = (ChildListenerSet) primaryObservers.get(this);
			if (observers != null) {
				observers.remove(this.primaryRef(), childObserver);
				if (observers.isEmpty()) {
					primaryObservers.remove(this);
				}
			}
		}
	}

	// primary slot target

	public PrimaryChild getPrimaryTarget() {
		assert Asserts.check(isAccessAllowed());
		return this.primaryTarget;
	}

	/**
	 * Builds a new binding spec for the primary target property on each call, the same form value
	 * listeners receive.
	 */
	public com.drarovan.ramona.core.BindingSpec primaryPointer() {
		assert Asserts.check(isAccessAllowed());
		return new com.drarovan.ramona.core.BindingSpec(this, this.context().primaryTargetProperty());
	}

	/**
	 * Narrows the interface argument to PrimaryChild; any other implementation fails at the cast
	 * with a ClassCastException.
	 */
	public void setPrimary(final PrimaryRamonaChild ramonaChild) {
		assert Asserts.check(isAccessAllowed());
		assert Asserts.check(ramonaChild == null || ramonaChild instanceof PrimaryChild);
		assert Asserts.check(isAccessAllowed());
		this.setPrimaryTarget((PrimaryChild) ramonaChild);
	}

	/**
	 * The change test treats null to null and equal children as no change, e.g. replacing A with
	 * an equal A fires nothing, while A to null runs the full sequence.
	 */
	protected void setPrimaryTarget(final PrimaryChild primaryTarget) {
		assert primaryTarget == null || primaryTarget instanceof PrimaryChild;
		assert isAccessAllowed();

		// A strong slot owns its child: the new value is parented and attached, the old one is
		// unparented. A slot that is not strong only stores the reference.
		final boolean strong = this.context().primaryTargetProperty().getReferenceKind() == ReferenceStrength.STRONG;
		if ((this.primaryTarget == null && primaryTarget != null) || (this.primaryTarget != null && !this.primaryTarget.equals(primaryTarget))) {
			beforeReferenceChanged(this.context().primaryTargetProperty(), this, primaryTarget, false);

			final PrimaryChild old = this.primaryTarget;
			this.primaryTarget = primaryTarget;

			if (primaryTarget != null && strong) {
				primaryTarget.setParent(this.context().primaryTargetProperty(), this);
				this.attachChild(primaryTarget);
			}

			// The subclass hook runs after the field already holds the new value and receives the
			// previous one.
			this.notifyPrimary(old);

			if (primaryListeners != null) {
				final ValueListenerSet listeners = (ValueListenerSet) primaryListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, this.context().primaryTargetProperty()), primaryTarget, old);
				}
			}

			// The old value is unparented last, after listeners have seen both values, so during
			// their callbacks it is still parented here.
			if (old != null && strong) {
				old.setParent((ChildProperty) null, (com.drarovan.ramona.core.ChainContext) null);
			}
		}
	}

	/**
	 * Empty by default; an override can react to a primary target change before value listeners
	 * are told of it.
	 */
	protected void notifyPrimary(final PrimaryChild old) {
		assert Asserts.check(isAccessAllowed());
	}

	/**
	 * Same lazy creation as addPrimaryObserver, but with a ValueListenerSet, which reports new and
	 * old values.
	 */
	public void addPrimaryListener(final Listener valueListener) {
		assert Asserts.check(valueListener != null);
		assert Asserts.check(isAccessAllowed());
		assert Asserts.check(!this.isBound());

		if (primaryListeners == null) {
			primaryListeners = new HashMap();
		}

		ValueListenerSet listeners = (ValueListenerSet) primaryListeners.get(this);
		if (listeners == null) {
			listeners = new ValueListenerSet();
			primaryListeners.put(this, listeners);
		}
		listeners.addListener(valueListener);
	}

	/**
	 * Removes the instance's map entry once the listener count reaches zero.
	 */
	public void removePrimaryListener(final Listener valueListener) {
		assert Asserts.check(valueListener != null);
		assert Asserts.check(isAccessAllowed());
		assert Asserts.check(primaryListeners != null);

		if (primaryListeners != null) {
			final ValueListenerSet listeners = (ValueListenerSet) primaryListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(valueListener);
				if (listeners.getListenerCount() == 0) {
					primaryListeners.remove(this);
				}
			}
		}
	}

	// secondary access

	public List getSecondaryList() {
		assert Asserts.check(isAccessAllowed());
		// Same read-only view and null handling as getPrimaryList.
		return (this.secondaryList == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.secondaryList);
	}

	public com.drarovan.ramona.core.ChildChangeEvent secondaryRef() {
		assert Asserts.check(isAccessAllowed());
		return new com.drarovan.ramona.core.ChildChangeEvent(this, this.context().secondaryListProperty());
	}

	public int secondaryCount() {
		assert Asserts.check(isAccessAllowed());
		return (this.secondaryList == null) ? 0 : this.secondaryList.size();
	}

	public SecondaryChild getSecondaryAt(final int i) {
		assert Asserts.check(i >= 0);
		assert Asserts.check(i < this.secondaryCount());
		assert Asserts.check(isAccessAllowed());
		return (SecondaryChild) this.secondaryList.get(i);
	}

	public int indexOfSecondary(final SecondaryRamonaChild ramonaChild) {
		assert Asserts.check(ramonaChild != null);
		assert Asserts.check(ramonaChild instanceof SecondaryChild);
		assert Asserts.check(isAccessAllowed());
		// Returns -1 when no secondary list exists yet.
		return (this.secondaryList == null) ? -1 : this.secondaryList.indexOf(ramonaChild);
	}

	/**
	 * The naming is reversed from the primary side: here insertSecondary is the public wrapper and
	 * insertSecondaryAt does the work.
	 */
	public void insertSecondary(final SecondaryChild child, final int index) {
		assert Asserts.check(isAccessAllowed());
		this.insertSecondaryAt(child, index);
	}

	public final void addSecondary(final SecondaryChild child) {
		assert Asserts.check(isAccessAllowed());
		this.insertSecondary(child, this.secondaryCount());
	}

	/**
	 * Same checks and order as insertPrimaryInternal: hook, add, parent, attach, then one
	 * insertion event with count 1 on secondaryObservers.
	 */
	public void insertSecondaryAt(final SecondaryChild child, final int index) {
		if (child == null) {
			throw new IllegalArgumentException();
		}

		assert Asserts.check(this.secondaryList == null || !this.secondaryList.contains(child));
		assert Asserts.check(child.getParent() == null);
		assert Asserts.check(index >= 0 && index <= this.secondaryCount());
		assert Asserts.check(isAccessAllowed());

		if (this.secondaryList == null) {
			this.secondaryList = new ArrayList();
		}
		beforeChildInserted(this.context().secondaryListProperty(), this, child, index);
		this.secondaryList.add(index, child);
		child.setParent(this.context().secondaryListProperty(), this);
		this.attachChild(child);

		if (secondaryObservers != null) {
			final ChildListenerSet observers = (ChildListenerSet) secondaryObservers.get(this);
			if (observers != null) {
				observers.fireInserted(new com.drarovan.ramona.core.ChildChangeEvent(this, this.context().secondaryListProperty()), index, 1);
			}
		}
	}

	/**
	 * As on the primary side, observers see the child still in place before it is removed and
	 * unparented.
	 */
	protected void removeSecondary(final SecondaryChild child, final int index, final boolean removeFlag) {
		assert Asserts.check(child != null);
		assert Asserts.check(this.secondaryList != null);
		assert Asserts.check(this.secondaryList.contains(child));
		assert Asserts.check(child.getParent() == this);
		assert Asserts.check(index >= 0 && index < this.secondaryList.size());
		assert Asserts.check(((SecondaryChild) this.secondaryList.get(index)).equals(child));
		assert Asserts.check(isAccessAllowed());

		beforeChildRemoved(this.context().secondaryListProperty(), this, child, index, removeFlag);

		if (secondaryObservers != null) {
			final ChildListenerSet observers = (ChildListenerSet) secondaryObservers.get(this);
			if (observers != null) {
				observers.fireRemoved(new com.drarovan.ramona.core.ChildChangeEvent(this, this.context().secondaryListProperty()), index, 1);
			}
		}
		this.secondaryList.remove(index);
		child.setParent((ChildProperty) null, (com.drarovan.ramona.core.ChainContext) null);
	}

	/**
	 * Counterpart of clearPrimaries: a null or empty list is left alone with no events; otherwise
	 * one ranged removal event, then unparenting, then the list is reset to null.
	 */
	protected void handleSecondariesCleared() {
		assert Asserts.check(isAccessAllowed());
		if (this.secondaryList != null && !this.secondaryList.isEmpty()) {
			beforeChildrenCleared(this.context().secondaryListProperty(), this);

			if (secondaryObservers != null) {
				final ChildListenerSet observers = (ChildListenerSet) secondaryObservers.get(this);
				if (observers != null) {
					observers.fireRemoved(new com.drarovan.ramona.core.ChildChangeEvent(this, this.context().secondaryListProperty()), 0, this.secondaryList.size());
				}
			}

			for (final SecondaryChild child : (List<SecondaryChild>) this.secondaryList) {
				child.setParent((ChildProperty) null, (com.drarovan.ramona.core.ChainContext) null);
			}
			this.secondaryList = null;
		}
	}

	/**
	 * Asserts the container is unbound and lazily creates the static map and this instance's set.
	 */
	public void addSecondaryObserver(final ChildListener childObserver) {
		assert Asserts.check(childObserver != null);
		assert Asserts.check(isAccessAllowed());
		assert Asserts.check(!this.isBound());
		if (secondaryObservers == null) {
			secondaryObservers = new HashMap();
		}

		ChildListenerSet observers = (ChildListenerSet) secondaryObservers.get(this);
		if (observers == null) {
			observers = new ChildListenerSet();
			secondaryObservers.put(this, observers);
		}
		observers.add(this.secondaryRef(), childObserver);
	}

	/**
	 * Drops the instance's entry once its observer set empties.
	 */
	public void removeSecondaryObserver(final ChildListener childObserver) {
		assert Asserts.check(childObserver != null);
		assert Asserts.check(isAccessAllowed());
		assert Asserts.check(secondaryObservers != null);

		if (secondaryObservers != null) {
			final ChildListenerSet observers = (ChildListenerSet) secondaryObservers.get(this);
			if (observers != null) {
				observers.remove(this.secondaryRef(), childObserver);
				if (observers.isEmpty()) {
					secondaryObservers.remove(this);
				}
			}
		}
	}

	// secondary slot target

	public SecondaryChild getSecondaryTarget() {
		assert Asserts.check(isAccessAllowed());
		return this.secondaryTarget;
	}

	public com.drarovan.ramona.core.BindingSpec secondaryPointer() {
		assert Asserts.check(isAccessAllowed());
		return new com.drarovan.ramona.core.BindingSpec(this, this.context().secondaryTargetProperty());
	}

	/**
	 * Narrows to SecondaryChild; any other implementation fails at the cast.
	 */
	public void setSecondary(final SecondaryRamonaChild ramonaChild) {
		assert Asserts.check(isAccessAllowed());
		assert Asserts.check(ramonaChild == null || ramonaChild instanceof SecondaryChild);
		assert Asserts.check(isAccessAllowed());
		this.setSecondaryTarget((SecondaryChild) ramonaChild);
	}

	/**
	 * Same sequence as setPrimaryTarget, with onSecondaryTargetChanged as the subclass hook and
	 * the strength read from the secondary target property.
	 */
	protected void setSecondaryTarget(final SecondaryChild secondaryTarget) {
		assert secondaryTarget == null || secondaryTarget instanceof SecondaryChild;
		assert isAccessAllowed();

		final boolean strong = this.context().secondaryTargetProperty().getReferenceKind() == ReferenceStrength.STRONG;
		if ((this.secondaryTarget == null && secondaryTarget != null) || (this.secondaryTarget != null && !this.secondaryTarget.equals(secondaryTarget))) {
			beforeReferenceChanged(this.context().secondaryTargetProperty(), this, secondaryTarget, false);

			final SecondaryChild old = this.secondaryTarget;
			this.secondaryTarget = secondaryTarget;

			if (secondaryTarget != null && strong) {
				secondaryTarget.setParent(this.context().secondaryTargetProperty(), this);
				this.attachChild(secondaryTarget);
			}

			this.onSecondaryTargetChanged(old);

			if (secondaryListeners != null) {
				final ValueListenerSet listeners = (ValueListenerSet) secondaryListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, this.context().secondaryTargetProperty()), secondaryTarget, old);
				}
			}

			if (old != null && strong) {
				old.setParent((ChildProperty) null, (com.drarovan.ramona.core.ChainContext) null);
			}
		}
	}

	/**
	 * Empty by default; runs after the field is updated and before value listeners fire.
	 */
	protected void onSecondaryTargetChanged(final SecondaryChild old) {
		assert Asserts.check(isAccessAllowed());
	}

	/**
	 * Same lazy per-instance creation as the other listener kinds, asserting the container is
	 * unbound.
	 */
	public void addSecondaryListener(final Listener valueListener) {
		assert Asserts.check(valueListener != null);
		assert Asserts.check(isAccessAllowed());
		assert Asserts.check(!this.isBound());

		if (secondaryListeners == null) {
			secondaryListeners = new HashMap();
		}

		ValueListenerSet listeners = (ValueListenerSet) secondaryListeners.get(this);
		if (listeners == null) {
			listeners = new ValueListenerSet();
			secondaryListeners.put(this, listeners);
		}
		listeners.addListener(valueListener);
	}

	/**
	 * Drops the instance's entry when its last listener is removed.
	 */
	public void removeSecondaryListener(final Listener valueListener) {
		assert Asserts.check(valueListener != null);
		assert Asserts.check(isAccessAllowed());
		assert Asserts.check(secondaryListeners != null);

		if (secondaryListeners != null) {
			final ValueListenerSet listeners = (ValueListenerSet) secondaryListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(valueListener);
				if (listeners.getListenerCount() == 0) {
					secondaryListeners.remove(this);
				}
			}
		}
	}

	// enabled

	public com.drarovan.ramona.core.BooleanEvent enabledRef() {
		assert Asserts.check(isAccessAllowed());
		return new com.drarovan.ramona.core.BooleanEvent(this, this.context().enabledProperty());
	}

	public boolean isEnabled() {
		assert Asserts.check(isAccessAllowed());
		return this.enabled;
	}

	/**
	 * Setting the current value does nothing. On a change the hook gets the new value, the field
	 * updates, onEnabledChanged gets the old one, then listeners get new and old, e.g. false to
	 * true fires (true, false).
	 */
	protected void setEnabled(final boolean enabled) {
		assert isAccessAllowed();
		if (enabled != this.enabled) {
			beforeValueChanged(this.context().enabledProperty(), this, enabled);

			final boolean old = this.enabled;
			this.enabled = enabled;

			this.onEnabledChanged(old);

			if (enabledListeners != null) {
				final ValueListenerSet listeners = (ValueListenerSet) enabledListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(this.enabledRef(), enabled, old);
				}
			}
		}
	}

	/**
	 * Empty by default; sees the updated field and receives the previous value.
	 */
	protected void onEnabledChanged(final boolean old) {
		assert Asserts.check(isAccessAllowed());
	}

	/**
	 * The first enabled listener creates the static map and this instance's set.
	 */
	public void addEnabledListener(final Listener valueListener) {
		assert Asserts.check(valueListener != null);
		assert Asserts.check(isAccessAllowed());
		assert Asserts.check(!this.isBound());

		if (enabledListeners == null) {
			enabledListeners = new HashMap();
		}

		ValueListenerSet listeners = (ValueListenerSet) enabledListeners.get(this);
		if (listeners == null) {
			listeners = new ValueListenerSet();
			enabledListeners.put(this, listeners);
		}
		listeners.addListener(valueListener);
	}

	/**
	 * Drops the instance's entry when its listener count reaches zero.
	 */
	public void removeEnabledListener(final Listener valueListener) {
		assert Asserts.check(isAccessAllowed());
		assert Asserts.check(enabledListeners != null);

		if (enabledListeners != null) {
			final ValueListenerSet listeners = (ValueListenerSet) enabledListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(valueListener);
				if (listeners.getListenerCount() == 0) {
					enabledListeners.remove(this);
				}
			}
		}
	}

	// Notifier

	protected void notifyChanged() {
		// Wraps this object in a NotifyEvent; the cast requires the runtime class to implement
		// NotifySource.
		this.dispatchEvent(new NotifyEvent((NotifySource) this));
	}

	/**
	 * Local listeners run first; propagateEvent with the notify property is then called whether or
	 * not any local listener exists.
	 */
	protected void dispatchEvent(final NotifyEvent notifyEvent) {
		if (this.eventListeners != null) {
			this.eventListeners.fireEvent(notifyEvent);
		}
		propagateEvent(this.context().notifyProperty(), this, notifyEvent);
	}

	/**
	 * These listeners sit in an instance field, and registering them makes no assertion about
	 * binding, unlike the slot listeners.
	 */
	public void addEventListener(final Listener notifyListener) {
		assert Asserts.check(notifyListener != null);
		if (this.eventListeners == null) {
			this.eventListeners = new EventListenerList();
		}
		this.eventListeners.addListener(notifyListener);
	}

	public void removeEventListener(final Listener notifyListener) {
		assert Asserts.check(notifyListener != null);
		this.eventListeners.removeListener(notifyListener);
	}

	/**
	 * childContext, propertyContext and bindableContext all return context(), so they throw as
	 * well unless it is overridden.
	 */
	@Override
	public ChildContextRef childContext() {
		return this.context();
	}

	/**
	 * Nothing in this class copies the lists, targets or flag; any copying is left to
	 * createSecondaryAccess.
	 */
	@Override
	public com.drarovan.ramona.core.ChainCopyBase chainCopy() {
		return this.createSecondaryAccess();
	}

	@Override
	public PropertyContext propertyContext() {
		return this.context();
	}

	@Override
	public RamonaObject objectCopy() {
		return this.createSecondaryAccess();
	}

	@Override
	public com.drarovan.ramona.core.ChainContext contextCopy() {
		return this.createSecondaryAccess();
	}

	@Override
	public Bindable2 bindableContext() {
		return this.context();
	}

	/**
	 * Returns a new object from the factory instead of calling super.clone, so field-by-field
	 * cloning does not happen here.
	 */
	@Override
	public Object clone() {
		return this.createSecondaryAccess();
	}
}
