/*
 * Holds eleven single-valued child slots, a last slot and an ordered list of items for a
 * ChainContext node, and keeps each child's container link in step with the field that holds it.
 * All twelve single-valued setters take the same path: compare with equals, call beforeSet, store
 * the new value, attach it and call onChildAttached, run the protected onXChanged hook, fire that
 * feature's value listeners, and only then detach the old value. The item list follows a similar
 * path through beforeInsert, beforeRemove and beforeClear, and reports changes to child listeners
 * as an index plus a count. Listener sets live in static maps keyed by the owning instance and
 * created on first registration, and dispose drops this instance's entries before the superclass
 * disposal. Copies, views and clone all go through createSecondaryOwner.
 */
package unnamed;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChildChangeEvent;
import com.drarovan.ramona.core.CopyFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class SlotOwner extends ChainContext implements SlotListener
{
    // Listener registries are shared static maps keyed by the owning instance.
    private static HashMap primaryListeners;
    /**
     * Current child in the primary feature. Because it is protected, a subclass can assign it
     * directly, but only setPrimarySlotValue also calls beforeSet, links the container, runs the
     * hook and notifies listeners. A direct write therefore leaves the child's container link and
     * any listeners out of step with the field.
     */
    protected Slot primarySlot;
    /**
     * Each remaining listener map works like the primary one: it stays null until the first add
     * call for its feature, then holds one ListenerSet for each owner that has registered
     * listeners. Because the maps are static and keyed by owner, HashMap's use of equals and
     * hashCode decides which owner an entry belongs to.
     */
    private static HashMap secondaryListeners;
    protected Slot secondarySlot;
    private static HashMap tertiaryListeners;
    protected Slot tertiarySlot;
    private static HashMap quaternaryListeners;
    protected Slot quaternarySlot;
    private static HashMap quinaryListeners;
    protected Slot quinarySlot;
    private static HashMap senaryListeners;
    protected Slot senarySlot;
    private static HashMap septenaryListeners;
    protected Slot septenarySlot;
    private static HashMap octonaryListeners;
    protected Slot octonarySlot;
    private static HashMap noneryListeners;
    /**
     * This field is read by getNonerySlot and written by setNonerySlotValue, which use the nonery
     * spelling for their names, feature and listener map.
     */
    protected Slot noneirySlot;
    private static HashMap denaryListeners;
    protected Slot denarySlot;
    private static HashMap undenaryListeners;
    protected Slot undenarySlot;
    /**
     * Item listeners are kept as a ChildListenerSet rather than a ListenerSet, because list
     * changes are reported as ranges, given by a start index and a count, and not as old and new
     * values.
     */
    private static HashMap itemListeners;
    /**
     * Stays null until the first insertItem, and becomes null again after clearItems. Every reader
     * in this class treats null as an empty list, so getItemCount returns 0 and indexOfItem
     * returns -1 in that state.
     */
    protected List items;
    private static HashMap lastSlotListeners;
    /**
     * Current child in the last-slot feature. It follows the same setter and listener path as the
     * numbered slots but has no ...Ref accessor here.
     */
    protected Slot lastSlot;

    /**
     * Protected and empty. Every slot field and the item list start as null under Java field
     * defaults, so a new owner has no children and zero items.
     */
    protected SlotOwner()
    {
    }

    /**
     * Final and empty, so subclasses cannot give it behaviour. No setup is needed here because the
     * listener maps and the item list are created lazily on first use.
     */
    protected final void init()
    {
    }

    /**
     * Removes this owner's entry from every listener map that has been created, and skips maps
     * that are still null. Without these removals the static maps would keep the disposed owner
     * and its listeners reachable for as long as the class is loaded. The assert rejects a second
     * dispose when assertions are enabled, and the superclass disposal runs after all the
     * removals.
     */
    @Override
    public void dispose()
    {
        assert com.drarovan.flt.prefs.Checks.check(!isDisposed());
        if(primaryListeners != null) primaryListeners.remove(this);
        if(secondaryListeners != null) secondaryListeners.remove(this);
        if(tertiaryListeners != null) tertiaryListeners.remove(this);
        if(quaternaryListeners != null) quaternaryListeners.remove(this);
        if(quinaryListeners != null) quinaryListeners.remove(this);
        if(senaryListeners != null) senaryListeners.remove(this);
        if(septenaryListeners != null) septenaryListeners.remove(this);
        if(octonaryListeners != null) octonaryListeners.remove(this);
        if(noneryListeners != null) noneryListeners.remove(this);
        if(denaryListeners != null) denaryListeners.remove(this);
        if(undenaryListeners != null) undenaryListeners.remove(this);
        if(itemListeners != null) itemListeners.remove(this);
        if(lastSlotListeners != null) lastSlotListeners.remove(this);
        super.dispose();
    }

    /**
     * Hands this instance, cast to SlotCopy, to a new CopyFactory and returns whatever copy
     * produces. The cast requires the runtime class of the owner to be a SlotCopy; otherwise it
     * throws ClassCastException before any copying starts. createMruView, createMruCopy and clone
     * all delegate here, so changing this method changes all four.
     */
    public SlotCopy createSecondaryOwner()
    {
        return (new CopyFactory()).copy((SlotCopy)(this));
    }

    /**
     * Every feature identifier used by the setters, listener notifications and ...Ref methods
     * comes from the object returned here. A subclass that overrides this method therefore changes
     * the features used throughout the class, and not just this getter.
     */
    public SlotFactory getSlotFactory()
    {
        return SlotFactory.INSTANCE;
    }

    public Slot getPrimarySlot()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return primarySlot;
    }

    /**
     * Builds a new BindingSpec from this owner and the primary feature on each call.
     * setPrimarySlotValue builds the same pairing when it notifies listeners, so what a caller
     * gets here describes the same binding that listeners receive.
     */
    public BindingSpec primarySlotRef()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return new BindingSpec(this, getSlotFactory().primarySlotFeature());
    }

    /**
     * Public entry point that accepts the wider SlotLike type. The assert requires null or a Slot,
     * and the cast below enforces the same rule when assertions are disabled, by throwing
     * ClassCastException for any other non-null value. All real work is delegated to
     * setPrimarySlotValue.
     */
    public void setPrimarySlot(SlotLike slot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(slot == null || (((Object)slot instanceof Slot)));
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        setPrimarySlotValue((Slot)(slot));
    }

    /**
     * Replaces the primary child and keeps its container link, the subclass hook and listeners in
     * a fixed order. Nothing happens if the new value equals the current one. For example, with
     * primarySlot null, passing null leaves everything untouched. Passing a slot A when
     * primarySlot is already A, or when it is a distinct object whose equals returns true for A,
     * also does nothing, so no event fires.
     */
    protected void setPrimarySlotValue(Slot newSlot)
    {
        assert newSlot == null || ((Object)newSlot instanceof Slot);
        assert isAccessible();
        // The two halves cover a null current value separately, so that equals is never called on
        // null. Moving from A to null takes the second half, because A.equals(null) is false.
        if((primarySlot == null && newSlot != null) || (primarySlot != null && !(primarySlot.equals(newSlot))))
        {
            // beforeSet runs before the field or any container link changes, so ChainContext sees
            // the owner in its old state together with the value about to be stored.
            beforeSet(getSlotFactory().primarySlotFeature(), this, newSlot, true);
            Slot oldSlot = primarySlot;
            primarySlot = newSlot;
            if(newSlot != null)
            {
                // The new child is linked to this owner and feature before the hook and listeners
                // run, so both already see it as contained.
                newSlot.setContainer(getSlotFactory().primarySlotFeature(), this);
                onChildAttached(newSlot);
            }
            // The hook receives the old value while the field already holds the new one, and it
            // runs before listeners are told about the change.
            onPrimarySlotChanged(oldSlot);
            if(primaryListeners != null)
            {
                // The map is only consulted when some primary listener was ever registered. An
                // owner with no entry gets no event and no allocation.
                ListenerSet listeners = (ListenerSet)(primaryListeners.get(this));
                if(listeners != null)
                    listeners.fireValueChanged(new BindingSpec(this, getSlotFactory().primarySlotFeature()), newSlot, oldSlot);
            }
            // The old child is detached last, so hooks and listeners that inspect it still find
            // this owner as its container.
            if(oldSlot != null)
                oldSlot.setContainer(null, null);
        }
    }

    /**
     * Empty extension point. Subclasses override it to react after the field is updated and before
     * listeners are notified.
     */
    protected void onPrimarySlotChanged(Slot oldSlot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
    }

    /**
     * Creates the shared map on first use and one ListenerSet per owner on that owner's first
     * listener. The asserts reject null listeners and registration on a disposed owner, because
     * dispose has already cleared its entries.
     */
    public void addPrimarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(!isDisposed());
        if(primaryListeners == null)
            primaryListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)(primaryListeners.get(this));
        if(listeners == null)
        {
            listeners = new ListenerSet();
            primaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * When assertions are disabled, a remove with no map or no entry for this owner is silently
     * ignored.
     */
    public void removePrimarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(primaryListeners != null);
        if(primaryListeners != null)
        {
            ListenerSet listeners = (ListenerSet)(primaryListeners.get(this));
            if(listeners != null)
            {
                listeners.removeListener(listener);
                // Dropping the entry once the last listener is gone keeps the static map from
                // holding owners that no longer have listeners, and lets the next add start with a
                // fresh set.
                if(listeners.getListenerCount() == 0)
                    primaryListeners.remove(this);
            }
        }
    }

    public Slot getSecondarySlot()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return secondarySlot;
    }

    /**
     * Same pairing of owner and feature that setSecondarySlotValue builds when it notifies
     * listeners.
     */
    public BindingSpec secondarySlotRef()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return new BindingSpec(this, getSlotFactory().secondarySlotFeature());
    }

    /**
     * Accepts null or a Slot. The cast enforces that rule when assertions are off.
     */
    public void setSecondarySlot(SlotLike slot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(slot == null || (((Object)slot instanceof Slot)));
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        setSecondarySlotValue((Slot)(slot));
    }

    /**
     * Same sequence as setPrimarySlotValue, but with the secondary feature, hook and listener map.
     * If secondarySlot already holds B and B is passed again, the equality test stops the call
     * before beforeSet, so observers see nothing.
     */
    protected void setSecondarySlotValue(Slot newSlot)
    {
        assert newSlot == null || ((Object)newSlot instanceof Slot);
        assert isAccessible();
        if((secondarySlot == null && newSlot != null) || (secondarySlot != null && !(secondarySlot.equals(newSlot))))
        {
            beforeSet(getSlotFactory().secondarySlotFeature(), this, newSlot, true);
            Slot oldSlot = secondarySlot;
            secondarySlot = newSlot;
            if(newSlot != null)
            {
                newSlot.setContainer(getSlotFactory().secondarySlotFeature(), this);
                onChildAttached(newSlot);
            }
            onSecondarySlotChanged(oldSlot);
            if(secondaryListeners != null)
            {
                ListenerSet listeners = (ListenerSet)(secondaryListeners.get(this));
                if(listeners != null)
                    listeners.fireValueChanged(new BindingSpec(this, getSlotFactory().secondarySlotFeature()), newSlot, oldSlot);
            }
            // The previous child loses its container only after secondary listeners have run.
            if(oldSlot != null)
                oldSlot.setContainer(null, null);
        }
    }

    protected void onSecondarySlotChanged(Slot oldSlot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
    }

    /**
     * The map is created lazily and an owner's ListenerSet is created on its first listener.
     * Registering on a disposed owner is rejected by the assert only when assertions are enabled.
     */
    public void addSecondarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(!isDisposed());
        if(secondaryListeners == null)
            secondaryListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)(secondaryListeners.get(this));
        if(listeners == null)
        {
            listeners = new ListenerSet();
            secondaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * The owner's entry is removed once its listener count reaches zero.
     */
    public void removeSecondarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(secondaryListeners != null);
        if(secondaryListeners != null)
        {
            ListenerSet listeners = (ListenerSet)(secondaryListeners.get(this));
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    secondaryListeners.remove(this);
            }
        }
    }

    public Slot getTertiarySlot()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return tertiarySlot;
    }

    public BindingSpec tertiarySlotRef()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return new BindingSpec(this, getSlotFactory().tertiarySlotFeature());
    }

    public void setTertiarySlot(SlotLike slot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(slot == null || (((Object)slot instanceof Slot)));
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        setTertiarySlotValue((Slot)(slot));
    }

    /**
     * Same ordered update for the tertiary feature. Because the test uses equals and not identity,
     * replacing a slot with a different object that compares equal is treated as no change: the
     * old object stays stored, and the new one is neither attached nor announced.
     */
    protected void setTertiarySlotValue(Slot newSlot)
    {
        assert newSlot == null || ((Object)newSlot instanceof Slot);
        assert isAccessible();
        if((tertiarySlot == null && newSlot != null) || (tertiarySlot != null && !(tertiarySlot.equals(newSlot))))
        {
            beforeSet(getSlotFactory().tertiarySlotFeature(), this, newSlot, true);
            Slot oldSlot = tertiarySlot;
            tertiarySlot = newSlot;
            if(newSlot != null)
            {
                newSlot.setContainer(getSlotFactory().tertiarySlotFeature(), this);
                onChildAttached(newSlot);
            }
            onTertiarySlotChanged(oldSlot);
            if(tertiaryListeners != null)
            {
                ListenerSet listeners = (ListenerSet)(tertiaryListeners.get(this));
                if(listeners != null)
                    listeners.fireValueChanged(new BindingSpec(this, getSlotFactory().tertiarySlotFeature()), newSlot, oldSlot);
            }
            // Detaching last means the old child still reports this owner while
            // onTertiarySlotChanged and the listeners run.
            if(oldSlot != null)
                oldSlot.setContainer(null, null);
        }
    }

    protected void onTertiarySlotChanged(Slot oldSlot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
    }

    /**
     * Registration path shared by all numbered slots: a lazy map, then a lazy per-owner set, then
     * addListener.
     */
    public void addTertiarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(!isDisposed());
        if(tertiaryListeners == null)
            tertiaryListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)(tertiaryListeners.get(this));
        if(listeners == null)
        {
            listeners = new ListenerSet();
            tertiaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * A missing map or entry is ignored when assertions are off. An emptied set removes this
     * owner's entry.
     */
    public void removeTertiarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(tertiaryListeners != null);
        if(tertiaryListeners != null)
        {
            ListenerSet listeners = (ListenerSet)(tertiaryListeners.get(this));
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    tertiaryListeners.remove(this);
            }
        }
    }

    public Slot getQuaternarySlot()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return quaternarySlot;
    }

    public BindingSpec quaternarySlotRef()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return new BindingSpec(this, getSlotFactory().quaternarySlotFeature());
    }

    public void setQuaternarySlot(SlotLike slot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(slot == null || (((Object)slot instanceof Slot)));
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        setQuaternarySlotValue((Slot)(slot));
    }

    /**
     * Quaternary variant of the ordered update. Moving from null to C calls beforeSet, stores C,
     * links C to this owner, calls onChildAttached, runs the hook with old value null, and fires
     * listeners with new value C and old value null. There is no old child to detach.
     */
    protected void setQuaternarySlotValue(Slot newSlot)
    {
        assert newSlot == null || ((Object)newSlot instanceof Slot);
        assert isAccessible();
        if((quaternarySlot == null && newSlot != null) || (quaternarySlot != null && !(quaternarySlot.equals(newSlot))))
        {
            beforeSet(getSlotFactory().quaternarySlotFeature(), this, newSlot, true);
            Slot oldSlot = quaternarySlot;
            quaternarySlot = newSlot;
            if(newSlot != null)
            {
                newSlot.setContainer(getSlotFactory().quaternarySlotFeature(), this);
                onChildAttached(newSlot);
            }
            onQuaternarySlotChanged(oldSlot);
            if(quaternaryListeners != null)
            {
                ListenerSet listeners = (ListenerSet)(quaternaryListeners.get(this));
                if(listeners != null)
                    listeners.fireValueChanged(new BindingSpec(this, getSlotFactory().quaternarySlotFeature()), newSlot, oldSlot);
            }
            if(oldSlot != null)
                oldSlot.setContainer(null, null);
        }
    }

    protected void onQuaternarySlotChanged(Slot oldSlot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
    }

    /**
     * Adds a quaternary listener; the map and this owner's set are created on demand.
     */
    public void addQuaternarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(!isDisposed());
        if(quaternaryListeners == null)
            quaternaryListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)(quaternaryListeners.get(this));
        if(listeners == null)
        {
            listeners = new ListenerSet();
            quaternaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * The owner's entry is cleared when its last quaternary listener is removed.
     */
    public void removeQuaternarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(quaternaryListeners != null);
        if(quaternaryListeners != null)
        {
            ListenerSet listeners = (ListenerSet)(quaternaryListeners.get(this));
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    quaternaryListeners.remove(this);
            }
        }
    }

    public Slot getQuinarySlot()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return quinarySlot;
    }

    public BindingSpec quinarySlotRef()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return new BindingSpec(this, getSlotFactory().quinarySlotFeature());
    }

    public void setQuinarySlot(SlotLike slot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(slot == null || (((Object)slot instanceof Slot)));
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        setQuinarySlotValue((Slot)(slot));
    }

    /**
     * Quinary variant. Moving from D to null skips the attach step, runs the hook with D, fires
     * listeners with new value null and old value D, and then clears D's container.
     */
    protected void setQuinarySlotValue(Slot newSlot)
    {
        assert newSlot == null || ((Object)newSlot instanceof Slot);
        assert isAccessible();
        if((quinarySlot == null && newSlot != null) || (quinarySlot != null && !(quinarySlot.equals(newSlot))))
        {
            beforeSet(getSlotFactory().quinarySlotFeature(), this, newSlot, true);
            Slot oldSlot = quinarySlot;
            quinarySlot = newSlot;
            if(newSlot != null)
            {
                newSlot.setContainer(getSlotFactory().quinarySlotFeature(), this);
                onChildAttached(newSlot);
            }
            onQuinarySlotChanged(oldSlot);
            if(quinaryListeners != null)
            {
                ListenerSet listeners = (ListenerSet)(quinaryListeners.get(this));
                if(listeners != null)
                    listeners.fireValueChanged(new BindingSpec(this, getSlotFactory().quinarySlotFeature()), newSlot, oldSlot);
            }
            if(oldSlot != null)
                oldSlot.setContainer(null, null);
        }
    }

    protected void onQuinarySlotChanged(Slot oldSlot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
    }

    /**
     * Adds a quinary listener through the same lazy map and per-owner set.
     */
    public void addQuinarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(!isDisposed());
        if(quinaryListeners == null)
            quinaryListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)(quinaryListeners.get(this));
        if(listeners == null)
        {
            listeners = new ListenerSet();
            quinaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * The per-owner entry is dropped once no quinary listeners remain.
     */
    public void removeQuinarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(quinaryListeners != null);
        if(quinaryListeners != null)
        {
            ListenerSet listeners = (ListenerSet)(quinaryListeners.get(this));
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    quinaryListeners.remove(this);
            }
        }
    }

    public Slot getSenarySlot()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return senarySlot;
    }

    public BindingSpec senarySlotRef()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return new BindingSpec(this, getSlotFactory().senarySlotFeature());
    }

    public void setSenarySlot(SlotLike slot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(slot == null || (((Object)slot instanceof Slot)));
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        setSenarySlotValue((Slot)(slot));
    }

    /**
     * Senary variant of the ordered update: beforeSet, store, attach, hook, listeners, then detach
     * the old value, all guarded by the equality test.
     */
    protected void setSenarySlotValue(Slot newSlot)
    {
        assert newSlot == null || ((Object)newSlot instanceof Slot);
        assert isAccessible();
        if((senarySlot == null && newSlot != null) || (senarySlot != null && !(senarySlot.equals(newSlot))))
        {
            beforeSet(getSlotFactory().senarySlotFeature(), this, newSlot, true);
            Slot oldSlot = senarySlot;
            senarySlot = newSlot;
            if(newSlot != null)
            {
                newSlot.setContainer(getSlotFactory().senarySlotFeature(), this);
                onChildAttached(newSlot);
            }
            onSenarySlotChanged(oldSlot);
            if(senaryListeners != null)
            {
                ListenerSet listeners = (ListenerSet)(senaryListeners.get(this));
                if(listeners != null)
                    listeners.fireValueChanged(new BindingSpec(this, getSlotFactory().senarySlotFeature()), newSlot, oldSlot);
            }
            if(oldSlot != null)
                oldSlot.setContainer(null, null);
        }
    }

    protected void onSenarySlotChanged(Slot oldSlot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
    }

    /**
     * Adds a senary listener, creating the shared map and this owner's set if absent.
     */
    public void addSenarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(!isDisposed());
        if(senaryListeners == null)
            senaryListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)(senaryListeners.get(this));
        if(listeners == null)
        {
            listeners = new ListenerSet();
            senaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * The entry is removed once its senary listener count drops to zero.
     */
    public void removeSenarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(senaryListeners != null);
        if(senaryListeners != null)
        {
            ListenerSet listeners = (ListenerSet)(senaryListeners.get(this));
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    senaryListeners.remove(this);
            }
        }
    }

    public Slot getSeptenarySlot()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return septenarySlot;
    }

    public BindingSpec septenarySlotRef()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return new BindingSpec(this, getSlotFactory().septenarySlotFeature());
    }

    public void setSeptenarySlot(SlotLike slot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(slot == null || (((Object)slot instanceof Slot)));
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        setSeptenarySlotValue((Slot)(slot));
    }

    /**
     * Septenary variant. Every listener call receives a newly built BindingSpec for this owner and
     * the septenary feature, together with the new and old values.
     */
    protected void setSeptenarySlotValue(Slot newSlot)
    {
        assert newSlot == null || ((Object)newSlot instanceof Slot);
        assert isAccessible();
        if((septenarySlot == null && newSlot != null) || (septenarySlot != null && !(septenarySlot.equals(newSlot))))
        {
            beforeSet(getSlotFactory().septenarySlotFeature(), this, newSlot, true);
            Slot oldSlot = septenarySlot;
            septenarySlot = newSlot;
            if(newSlot != null)
            {
                newSlot.setContainer(getSlotFactory().septenarySlotFeature(), this);
                onChildAttached(newSlot);
            }
            onSeptenarySlotChanged(oldSlot);
            if(septenaryListeners != null)
            {
                ListenerSet listeners = (ListenerSet)(septenaryListeners.get(this));
                if(listeners != null)
                    listeners.fireValueChanged(new BindingSpec(this, getSlotFactory().septenarySlotFeature()), newSlot, oldSlot);
            }
            if(oldSlot != null)
                oldSlot.setContainer(null, null);
        }
    }

    protected void onSeptenarySlotChanged(Slot oldSlot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
    }

    /**
     * Adds a septenary listener through the same lazy map and per-owner set.
     */
    public void addSeptenarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(!isDisposed());
        if(septenaryListeners == null)
            septenaryListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)(septenaryListeners.get(this));
        if(listeners == null)
        {
            listeners = new ListenerSet();
            septenaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Clears this owner's septenary entry when the last listener goes.
     */
    public void removeSeptenarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(septenaryListeners != null);
        if(septenaryListeners != null)
        {
            ListenerSet listeners = (ListenerSet)(septenaryListeners.get(this));
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    septenaryListeners.remove(this);
            }
        }
    }

    public Slot getOctonarySlot()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return octonarySlot;
    }

    public BindingSpec octonarySlotRef()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return new BindingSpec(this, getSlotFactory().octonarySlotFeature());
    }

    public void setOctonarySlot(SlotLike slot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(slot == null || (((Object)slot instanceof Slot)));
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        setOctonarySlotValue((Slot)(slot));
    }

    /**
     * Octonary variant of the ordered update, with the same equality guard and the same rule of
     * attaching first and detaching last.
     */
    protected void setOctonarySlotValue(Slot newSlot)
    {
        assert newSlot == null || ((Object)newSlot instanceof Slot);
        assert isAccessible();
        if((octonarySlot == null && newSlot != null) || (octonarySlot != null && !(octonarySlot.equals(newSlot))))
        {
            beforeSet(getSlotFactory().octonarySlotFeature(), this, newSlot, true);
            Slot oldSlot = octonarySlot;
            octonarySlot = newSlot;
            if(newSlot != null)
            {
                newSlot.setContainer(getSlotFactory().octonarySlotFeature(), this);
                onChildAttached(newSlot);
            }
            onOctonarySlotChanged(oldSlot);
            if(octonaryListeners != null)
            {
                ListenerSet listeners = (ListenerSet)(octonaryListeners.get(this));
                if(listeners != null)
                    listeners.fireValueChanged(new BindingSpec(this, getSlotFactory().octonarySlotFeature()), newSlot, oldSlot);
            }
            if(oldSlot != null)
                oldSlot.setContainer(null, null);
        }
    }

    protected void onOctonarySlotChanged(Slot oldSlot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
    }

    /**
     * Adds an octonary listener; the map and set are created on demand.
     */
    public void addOctonarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(!isDisposed());
        if(octonaryListeners == null)
            octonaryListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)(octonaryListeners.get(this));
        if(listeners == null)
        {
            listeners = new ListenerSet();
            octonaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes an octonary listener and drops the owner's entry once it is empty.
     */
    public void removeOctonarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(octonaryListeners != null);
        if(octonaryListeners != null)
        {
            ListenerSet listeners = (ListenerSet)(octonaryListeners.get(this));
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    octonaryListeners.remove(this);
            }
        }
    }

    public Slot getNonerySlot()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return noneirySlot;
    }

    public BindingSpec nonerySlotRef()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return new BindingSpec(this, getSlotFactory().nonerySlotFeature());
    }

    public void setNonerySlot(SlotLike slot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(slot == null || (((Object)slot instanceof Slot)));
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        setNonerySlotValue((Slot)(slot));
    }

    /**
     * Nonery variant. It reads and writes the noneirySlot field, while the feature, hook and
     * listener map all use the nonery name.
     */
    protected void setNonerySlotValue(Slot newSlot)
    {
        assert newSlot == null || ((Object)newSlot instanceof Slot);
        assert isAccessible();
        if((noneirySlot == null && newSlot != null) || (noneirySlot != null && !(noneirySlot.equals(newSlot))))
        {
            beforeSet(getSlotFactory().nonerySlotFeature(), this, newSlot, true);
            Slot oldSlot = noneirySlot;
            noneirySlot = newSlot;
            if(newSlot != null)
            {
                newSlot.setContainer(getSlotFactory().nonerySlotFeature(), this);
                onChildAttached(newSlot);
            }
            onNonerySlotChanged(oldSlot);
            if(noneryListeners != null)
            {
                ListenerSet listeners = (ListenerSet)(noneryListeners.get(this));
                if(listeners != null)
                    listeners.fireValueChanged(new BindingSpec(this, getSlotFactory().nonerySlotFeature()), newSlot, oldSlot);
            }
            if(oldSlot != null)
                oldSlot.setContainer(null, null);
        }
    }

    protected void onNonerySlotChanged(Slot oldSlot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
    }

    /**
     * Adds a nonery listener through the same lazy map and per-owner set.
     */
    public void addNonerySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(!isDisposed());
        if(noneryListeners == null)
            noneryListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)(noneryListeners.get(this));
        if(listeners == null)
        {
            listeners = new ListenerSet();
            noneryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops the owner's nonery entry once no listeners remain.
     */
    public void removeNonerySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(noneryListeners != null);
        if(noneryListeners != null)
        {
            ListenerSet listeners = (ListenerSet)(noneryListeners.get(this));
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    noneryListeners.remove(this);
            }
        }
    }

    public Slot getDenarySlot()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return denarySlot;
    }

    public BindingSpec denarySlotRef()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return new BindingSpec(this, getSlotFactory().denarySlotFeature());
    }

    public void setDenarySlot(SlotLike slot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(slot == null || (((Object)slot instanceof Slot)));
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        setDenarySlotValue((Slot)(slot));
    }

    /**
     * Denary variant of the ordered update: the same equality guard, attach-before-notify and
     * detach-after-notify sequence.
     */
    protected void setDenarySlotValue(Slot newSlot)
    {
        assert newSlot == null || ((Object)newSlot instanceof Slot);
        assert isAccessible();
        if((denarySlot == null && newSlot != null) || (denarySlot != null && !(denarySlot.equals(newSlot))))
        {
            beforeSet(getSlotFactory().denarySlotFeature(), this, newSlot, true);
            Slot oldSlot = denarySlot;
            denarySlot = newSlot;
            if(newSlot != null)
            {
                newSlot.setContainer(getSlotFactory().denarySlotFeature(), this);
                onChildAttached(newSlot);
            }
            onDenarySlotChanged(oldSlot);
            if(denaryListeners != null)
            {
                ListenerSet listeners = (ListenerSet)(denaryListeners.get(this));
                if(listeners != null)
                    listeners.fireValueChanged(new BindingSpec(this, getSlotFactory().denarySlotFeature()), newSlot, oldSlot);
            }
            if(oldSlot != null)
                oldSlot.setContainer(null, null);
        }
    }

    protected void onDenarySlotChanged(Slot oldSlot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
    }

    /**
     * Adds a denary listener, creating the map and this owner's set if needed.
     */
    public void addDenarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(!isDisposed());
        if(denaryListeners == null)
            denaryListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)(denaryListeners.get(this));
        if(listeners == null)
        {
            listeners = new ListenerSet();
            denaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops the owner's denary entry once no listeners remain.
     */
    public void removeDenarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(denaryListeners != null);
        if(denaryListeners != null)
        {
            ListenerSet listeners = (ListenerSet)(denaryListeners.get(this));
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    denaryListeners.remove(this);
            }
        }
    }

    public Slot getUndenarySlot()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return undenarySlot;
    }

    public BindingSpec undenarySlotRef()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return new BindingSpec(this, getSlotFactory().undenarySlotFeature());
    }

    public void setUndenarySlot(SlotLike slot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(slot == null || (((Object)slot instanceof Slot)));
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        setUndenarySlotValue((Slot)(slot));
    }

    /**
     * Undenary variant. It is the last numbered slot and has the same guard and ordering as the
     * others.
     */
    protected void setUndenarySlotValue(Slot newSlot)
    {
        assert newSlot == null || ((Object)newSlot instanceof Slot);
        assert isAccessible();
        if((undenarySlot == null && newSlot != null) || (undenarySlot != null && !(undenarySlot.equals(newSlot))))
        {
            beforeSet(getSlotFactory().undenarySlotFeature(), this, newSlot, true);
            Slot oldSlot = undenarySlot;
            undenarySlot = newSlot;
            if(newSlot != null)
            {
                newSlot.setContainer(getSlotFactory().undenarySlotFeature(), this);
                onChildAttached(newSlot);
            }
            onUndenarySlotChanged(oldSlot);
            if(undenaryListeners != null)
            {
                ListenerSet listeners = (ListenerSet)(undenaryListeners.get(this));
                if(listeners != null)
                    listeners.fireValueChanged(new BindingSpec(this, getSlotFactory().undenarySlotFeature()), newSlot, oldSlot);
            }
            if(oldSlot != null)
                oldSlot.setContainer(null, null);
        }
    }

    protected void onUndenarySlotChanged(Slot oldSlot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
    }

    /**
     * Adds an undenary listener through the same lazy map and per-owner set.
     */
    public void addUndenarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(!isDisposed());
        if(undenaryListeners == null)
            undenaryListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)(undenaryListeners.get(this));
        if(listeners == null)
        {
            listeners = new ListenerSet();
            undenaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops the owner's undenary entry once no listeners remain.
     */
    public void removeUndenarySlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(undenaryListeners != null);
        if(undenaryListeners != null)
        {
            ListenerSet listeners = (ListenerSet)(undenaryListeners.get(this));
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    undenaryListeners.remove(this);
            }
        }
    }

    /**
     * Returns a read-only view of the current list, or an empty list while items is null. The view
     * follows later inserts and removals on the same list. After clearItems sets items to null, a
     * view obtained earlier still wraps the old list object, which clearItems does not empty.
     */
    public List getItems()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return items == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(items);
    }

    /**
     * Builds a new ChildChangeEvent for this owner and the items feature, the same pairing that
     * the item notifications create.
     */
    public ChildChangeEvent itemsRef()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return new ChildChangeEvent(this, getSlotFactory().itemsFeature());
    }

    public int getItemCount()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return items == null ? 0 : items.size();
    }

    /**
     * The caller must keep index within 0 to getItemCount() - 1. With items null, no index is
     * valid, because the count is 0.
     */
    public Item getItem(int index)
    {
        assert com.drarovan.flt.prefs.Checks.check(index >= 0);
        assert com.drarovan.flt.prefs.Checks.check(index < getItemCount());
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return (Item)(items.get(index));
    }

    /**
     * Returns the position found by List.indexOf, which uses equals, or -1 if the item is absent
     * or the list has never been created.
     */
    public int indexOfItem(ItemLike item)
    {
        assert com.drarovan.flt.prefs.Checks.check(item != null);
        assert com.drarovan.flt.prefs.Checks.check((((Object)item instanceof Item)));
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return items == null ? -1 : items.indexOf(item);
    }

    /**
     * An overridable insertion entry point. Both addItem forms end up in insertItem.
     */
    public void addItem(Item item, int index)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        insertItem(item, index);
    }

    /**
     * Appends by passing the current count as the index. With two items present, the new item goes
     * to index 2, and listeners see a change at index 2 with a count of 1.
     */
    public final void addItem(Item item)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        addItem(item, getItemCount());
    }

    /**
     * Inserts at a position and links the item to this owner. A null item throws
     * IllegalArgumentException even when assertions are off. The asserts require that the item is
     * not already in the list, has no container yet, and that index lies between 0 and the count
     * inclusive. For example, with items [a, b], insertItem(c, 1) gives [a, c, b] and reports one
     * added child at index 1.
     */
    public void insertItem(Item item, int index)
    {
        if(item == null)
            throw new IllegalArgumentException();
        assert com.drarovan.flt.prefs.Checks.check(items == null || !(items.contains(item)));
        assert com.drarovan.flt.prefs.Checks.check(item.getContainer() == null);
        assert com.drarovan.flt.prefs.Checks.check(index >= 0 && index <= getItemCount());
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        // The list is created before beforeInsert runs, so that hook sees a list even on the first
        // insertion.
        if(items == null)
            items = new ArrayList();
        // beforeInsert runs while the list still lacks the item, so it sees the position the item
        // is about to occupy.
        beforeInsert(getSlotFactory().itemsFeature(), this, item, index);
        items.add(index, item);
        // The container link is set after the item is in the list, and onChildAttached runs before
        // listeners hear about the addition.
        item.setContainer(getSlotFactory().itemsFeature(), this);
        onChildAttached(item);
        if(itemListeners != null)
        {
            ChildListenerSet childListeners = (ChildListenerSet)(itemListeners.get(this));
            if(childListeners != null)
                childListeners.fireChildrenAdded(new ChildChangeEvent(this, getSlotFactory().itemsFeature()), index, 1);
        }
    }

    /**
     * Removes the item at index, which the asserts require to match item and to be owned by this
     * owner. Listeners are told before the list changes, so during the event the given index still
     * refers to the item being removed. notifyListeners is passed on to beforeRemove.
     */
    protected void onItemRemoved(Item item, int index, boolean notifyListeners)
    {
        assert com.drarovan.flt.prefs.Checks.check(item != null);
        assert com.drarovan.flt.prefs.Checks.check(items != null);
        assert com.drarovan.flt.prefs.Checks.check(items.contains(item));
        assert com.drarovan.flt.prefs.Checks.check(item.getContainer() == this);
        assert com.drarovan.flt.prefs.Checks.check(index >= 0 && index < items.size());
        assert com.drarovan.flt.prefs.Checks.check(((Item)(items.get(index))).equals(item));
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        beforeRemove(getSlotFactory().itemsFeature(), this, item, index, notifyListeners);
        if(itemListeners != null)
        {
            ChildListenerSet childListeners = (ChildListenerSet)(itemListeners.get(this));
            if(childListeners != null)
                childListeners.fireChildrenRemoved(new ChildChangeEvent(this, getSlotFactory().itemsFeature()), index, 1);
        }
        // The int overload of List.remove removes by position. It shifts later items down by one:
        // removing index 0 from [a, c, b] leaves [c, b].
        items.remove(index);
        item.setContainer(null, null);
    }

    /**
     * Empties the list with a single removal event that covers every item, then detaches each
     * item. With three items, listeners receive one event starting at index 0 with a count of 3,
     * not three separate events. An empty or absent list skips beforeClear and the event entirely.
     */
    protected void clearItems()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        if(items != null && !(items.isEmpty()))
        {
            beforeClear(getSlotFactory().itemsFeature(), this);
            if(itemListeners != null)
            {
                ChildListenerSet childListeners = (ChildListenerSet)(itemListeners.get(this));
                if(childListeners != null)
                    childListeners.fireChildrenRemoved(new ChildChangeEvent(this, getSlotFactory().itemsFeature()), 0, items.size());
            }
            // Items are detached after the event, so listeners still see each item attached to
            // this owner.
            for(Iterator iterator = items.iterator(); iterator.hasNext();)
            {
                Item item = (Item)(iterator.next());
                item.setContainer(null, null);
            }

            // Setting the field to null, rather than clearing the list, returns the owner to its
            // initial state, in which readers report zero items.
            items = null;
        }
    }

    /**
     * Registers the listener together with itemsRef(), so the set stores the owner and feature
     * pairing along with the listener. The map and this owner's ChildListenerSet are created on
     * first use.
     */
    public void addItemListener(ChildListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(!isDisposed());
        if(itemListeners == null)
            itemListeners = new HashMap();
        ChildListenerSet childListeners = (ChildListenerSet)(itemListeners.get(this));
        if(childListeners == null)
        {
            childListeners = new ChildListenerSet();
            itemListeners.put(this, childListeners);
        }
        childListeners.addListener(itemsRef(), listener);
    }

    /**
     * Unregisters using the same itemsRef() pairing that was used when adding. The owner's entry
     * is removed when the set reports isEmpty, instead of checking a listener count as the slot
     * maps do.
     */
    public void removeItemListener(ChildListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(itemListeners != null);
        if(itemListeners != null)
        {
            ChildListenerSet childListeners = (ChildListenerSet)(itemListeners.get(this));
            if(childListeners != null)
            {
                childListeners.removeListener(itemsRef(), listener);
                if(childListeners.isEmpty())
                    itemListeners.remove(this);
            }
        }
    }

    public Slot getLastSlot()
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        return lastSlot;
    }

    /**
     * Accepts null or a Slot. The cast enforces that rule when assertions are off.
     */
    public void setLastSlot(SlotLike slot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(slot == null || (((Object)slot instanceof Slot)));
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        setLastSlotValue((Slot)(slot));
    }

    /**
     * The last-slot variant of the ordered update: the equality guard, beforeSet, store, attach,
     * hook, the listeners on lastSlotListeners, and then the old value is detached.
     */
    protected void setLastSlotValue(Slot newSlot)
    {
        assert newSlot == null || ((Object)newSlot instanceof Slot);
        assert isAccessible();
        if((lastSlot == null && newSlot != null) || (lastSlot != null && !(lastSlot.equals(newSlot))))
        {
            beforeSet(getSlotFactory().lastSlotFeature(), this, newSlot, true);
            Slot oldSlot = lastSlot;
            lastSlot = newSlot;
            if(newSlot != null)
            {
                newSlot.setContainer(getSlotFactory().lastSlotFeature(), this);
                onChildAttached(newSlot);
            }
            onLastSlotChanged(oldSlot);
            if(lastSlotListeners != null)
            {
                ListenerSet listeners = (ListenerSet)(lastSlotListeners.get(this));
                if(listeners != null)
                    listeners.fireValueChanged(new BindingSpec(this, getSlotFactory().lastSlotFeature()), newSlot, oldSlot);
            }
            if(oldSlot != null)
                oldSlot.setContainer(null, null);
        }
    }

    protected void onLastSlotChanged(Slot oldSlot)
    {
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
    }

    /**
     * Adds a last-slot listener through the lazy map and per-owner set.
     */
    public void addLastSlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(!isDisposed());
        if(lastSlotListeners == null)
            lastSlotListeners = new HashMap();
        ListenerSet listeners = (ListenerSet)(lastSlotListeners.get(this));
        if(listeners == null)
        {
            listeners = new ListenerSet();
            lastSlotListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops the owner's last-slot entry once no listeners remain.
     */
    public void removeLastSlotListener(ValueListener listener)
    {
        assert com.drarovan.flt.prefs.Checks.check(listener != null);
        assert com.drarovan.flt.prefs.Checks.check(isAccessible());
        assert com.drarovan.flt.prefs.Checks.check(lastSlotListeners != null);
        if(lastSlotListeners != null)
        {
            ListenerSet listeners = (ListenerSet)(lastSlotListeners.get(this));
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    lastSlotListeners.remove(this);
            }
        }
    }

    /**
     * Returns the result of createSecondaryOwner as the view. It is the same path as createMruCopy
     * and clone, so all three produce a new object each time.
     */
    @Override
    public ChainContext createMruView()
    {
        return createSecondaryOwner();
    }

    /**
     * Exposes the factory from getSlotFactory through the ContextRef type, so an override of
     * getSlotFactory is reflected here as well.
     */
    @Override
    public ContextRef getSlotFactoryView()
    {
        return getSlotFactory();
    }

    @Override
    public ChainCopyBase createMruCopy()
    {
        return createSecondaryOwner();
    }

    /**
     * Exposes the same factory as getSlotFactoryView, typed as Bindable2.
     */
    @Override
    public Bindable2 getSlotFactoryCopy()
    {
        return getSlotFactory();
    }

    /**
     * Overrides Object.clone to return the result of createSecondaryOwner, so Object.clone is
     * never reached and no Cloneable check or field-by-field copy takes place.
     */
    @Override
    public Object clone()
    {
        return createSecondaryOwner();
    }
}
