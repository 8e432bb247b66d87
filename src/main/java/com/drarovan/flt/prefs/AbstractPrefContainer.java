/*
 * Holds a node's scalar settings, two ordered lists of PrefNode entries (children and sends) and
 * two node references (owner and target), and reports each change in two stages: first through the
 * notifyChange, notifyInsert, notifyRemove, notifyClear or notifyReplace call, then to listeners
 * registered for this instance. Every property takes the same path: a public setter narrows or
 * passes the value to a protected apply method, which returns at once when nothing changed;
 * otherwise it notifies, stores the value, runs an overridable hook with the old value and fires
 * that property's listeners. Listener sets live in static HashMaps shared by all instances and
 * keyed by the instance itself, so dispose must run to drop this instance's entries. Both lists
 * stay null until their first insert, and each node is bound to this container's slot on entry and
 * unbound on removal or clear. Listener registration is asserted to happen only while the
 * container is not attached.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChildChangeEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.StringArrayRef;

import unnamed.ChildListener;
import unnamed.ValueListener;
import unnamed.ChildListenerSet;
import unnamed.ListenerSet;
import unnamed.ContextRef;
import unnamed.ChangeContext;
import unnamed.Bindable2;
import unnamed.Chainable;
import unnamed.Element;

/**
* <p>Holds observable properties and two child lists. Listeners are kept in
* static maps keyed by the owning instance.</p>
*/
public abstract class AbstractPrefContainer
    extends PrefBase
    implements Chainable
{



    //
    // State
    //

    protected int value = 0;
    /**
     * Like every listener map in this class, it is static and therefore shared by all instances.
     * Each key is one container, and its value is that container's ListenerSet. Code reaches it as
     * this.valueListeners, which still names the single static field. The map stays null until the
     * first addValueListener on any instance.
     */
    private static HashMap valueListeners;

    protected int offset = 0;
    private static HashMap offsetListeners;

    /**
     * Stored by reference from init or setNames, with no copy made; it stays null until one of
     * them runs, and getNames returns the array itself.
     */
    protected String[] names = null;
    private static HashMap namesListeners;

    protected String[] shortNames = null;
    private static HashMap shortNamesListeners;

    /**
     * Compared with the primitive != operator in applyAmount, so NaN and signed zeros follow
     * double comparison rules rather than equals.
     */
    protected double amount = 0.0;
    private static HashMap amountListeners;

    protected int position = 0;
    private static HashMap positionListeners;

    /**
     * Starts at 256, and setCapacity accepts any int, so nothing here keeps it positive.
     */
    protected int capacity = 256;
    private static HashMap capacityListeners;

    /**
     * Held as a short but read and written as an int through getFineOffset and setFineOffset. The
     * setter keeps the stored value within -2048..2048.
     */
    protected short fineOffset = 0;
    private static HashMap fineOffsetListeners;

    /**
     * Stays null until the first attachChild and is set back to null by clearChildren. Readers
     * must therefore handle null, as getChildCount, getChildren and indexOfChild do.
     */
    protected List children;
    private static HashMap childListeners;

    /**
     * Follows the same null-until-first-insert lifecycle as children, managed by attachSend,
     * detachSend and clearSends.
     */
    protected List sends;
    private static HashMap sendListeners;

    /**
     * Only subclasses and classes in this package can change it, because setEnabled is protected
     * while the other setters are public.
     */
    protected boolean enabled = false;
    private static HashMap enabledListeners;

    /**
     * Owner and target are plain references. Setting them calls notifyReplace, but unlike
     * attachChild it neither binds nor adopts the node.
     */
    protected PrefNode owner;
    private static HashMap ownerListeners;

    protected PrefNode target;
    private static HashMap targetListeners;

    protected boolean visible = false;
    private static HashMap visibleListeners;

    protected boolean muted = false;
    private static HashMap mutedListeners;

    protected int latency = 0;
    private static HashMap latencyListeners;

    protected int depth = 0;
    private static HashMap depthListeners;

    protected boolean locked = false;
    private static HashMap lockedListeners;

    protected boolean selected = false;
    private static HashMap selectedListeners;

    //
    // Constructor
    //

    /**
    * Constructor
    */
    protected AbstractPrefContainer() {
    }

    /**
    * Initializer
    */
    protected final void init(int value, int offset, String[] names, String[] shortNames) {
        // The four fields are assigned directly, so no change check, notification, hook or
        // listener runs. The arrays are kept by reference, and a null array is accepted here even
        // though applyNames asserts non-null.
        this.value = value;
        this.offset = offset;
        this.names = names;
        this.shortNames = shortNames;
    }

    /**
    * Disposer
    */
    @Override
    public void dispose() {
        // With assertions enabled, disposing an attached container fails here, so detach it first.
        assert Checks.check(!isAttached());
        // Each map is static, so an entry left behind would keep this instance reachable as long
        // as the class is loaded. Removing this key from all nineteen maps releases it. A map that
        // was never created is skipped.
        if (valueListeners != null) valueListeners.remove(this);
        if (offsetListeners != null) offsetListeners.remove(this);
        if (namesListeners != null) namesListeners.remove(this);
        if (shortNamesListeners != null) shortNamesListeners.remove(this);
        if (amountListeners != null) amountListeners.remove(this);
        if (positionListeners != null) positionListeners.remove(this);
        if (capacityListeners != null) capacityListeners.remove(this);
        if (fineOffsetListeners != null) fineOffsetListeners.remove(this);
        if (childListeners != null) childListeners.remove(this);
        if (sendListeners != null) sendListeners.remove(this);
        if (enabledListeners != null) enabledListeners.remove(this);
        if (ownerListeners != null) ownerListeners.remove(this);
        if (targetListeners != null) targetListeners.remove(this);
        if (visibleListeners != null) visibleListeners.remove(this);
        if (mutedListeners != null) mutedListeners.remove(this);
        if (latencyListeners != null) latencyListeners.remove(this);
        if (depthListeners != null) depthListeners.remove(this);
        if (lockedListeners != null) lockedListeners.remove(this);
        if (selectedListeners != null) selectedListeners.remove(this);
        // The superclass disposal runs last, after this instance's listener entries are gone.
        super.dispose();
    }

    /**
    * Returns a copy of this container.
    */
    public CopyablePref copy() {
        // A new CopyFactory is created on each call. The cast succeeds only when the concrete
        // subclass implements CopyablePref and otherwise throws ClassCastException. copyBase,
        // copyPref, copyChain and clone all route through here.
        return new CopyFactory().copyOf((CopyablePref) this);
    }

    /**
    * Returns the kind descriptor of this container.
    */
    public ParamKind getKind() {
        // The kind supplies every slot identifier used below, such as value(), offset(),
        // children() and owner(). getContextRef, getDescriptor and getBindable return the kind as
        // well, so a subclass that overrides getKind changes all of them together.
        return ParamKind.NODE;
    }

    /**
     * A new IndexParameter pairing this container with the value slot is built on each call.
     * applyValue calls this for each event, so every event carries its own ref object.
     */
    public IndexParameter getValueRef() {
        assert Checks.check(isWritable());
        return new IndexParameter(this, getKind().value());
    }

    /**
     * Reads are guarded by the same isWritable assertion as writes.
     */
    public int getValue() {
        assert Checks.check(isWritable());
        return value;
    }

    public void setValue(int value) {
        assert isWritable();
        // Clamping to the full int range passes every int through unchanged, so applyValue gets
        // the argument as given. Only setFineOffset narrows its input.
        applyValue(Math.min(Math.max(value, java.lang.Integer.MIN_VALUE), java.lang.Integer.MAX_VALUE));
    }

    /**
    * This method is called from setValue.
    */
    protected void applyValue(int value) {
        assert Checks.check(value >= java.lang.Integer.MIN_VALUE);
        assert Checks.check(value <= java.lang.Integer.MAX_VALUE);
        assert Checks.check(isWritable());
        // An equal value returns without any notification, hook or event, so setting the current
        // value twice fires nothing the second time.
        if (value != this.value) {
            // notifyChange runs before the field is assigned, so anything it reads back from this
            // still sees the old value. The hook and the listeners run only after the store.
            notifyChange(getKind().value(), this, value);
            int old = this.value;
            this.value = value;
            // The hook receives the old value and can read the new one from the field, which is
            // already updated.
            onValueChanged(old);
            // Both null checks are needed: the static map may not exist yet, and this instance may
            // have no entry in it.
            if (this.valueListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.valueListeners.get(this);
                // Listeners get a fresh ref and the new value before the old one. For example,
                // changing 3 to 7 fires (ref, 7, 3).
                if (listenerSet != null) listenerSet.fireValueChanged(getValueRef(), value, old);
            }
        }
    }

    /**
    * This method is called from applyValue.
    */
    protected void onValueChanged(int old) {
        // Empty by default. Subclasses override it to react after the field changes and before
        // listeners fire.
        assert Checks.check(isWritable());
    }

    /**
     * A null listener fails the first assertion, and registration is asserted to happen only while
     * the container is not attached.
     */
    public void addValueListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // The static map is created on the first registration by any instance, not once per
        // instance.
        if (this.valueListeners == null) this.valueListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.valueListeners.get(this);
        // The first listener for this instance creates its ListenerSet, and later listeners join
        // that same set.
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.valueListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeValueListener(ValueListener valueListener) {
        assert Checks.check(isWritable());
        // The assertion expects that an add happened earlier. With assertions off, a map that was
        // never created is simply ignored.
        assert Checks.check(this.valueListeners != null);
        if (this.valueListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.valueListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // Dropping the emptied set removes this instance's key, so an instance with no
                // listeners leaves nothing in the static map.
                if (listenerSet.getListenerCount() == 0) this.valueListeners.remove(this);
            }
        }
    }

    /**
     * Builds a ref for the offset slot of the kind, so offset events can be told apart from value
     * events even though both use IndexParameter.
     */
    public IndexParameter getOffsetRef() {
        assert Checks.check(isWritable());
        return new IndexParameter(this, getKind().offset());
    }

    public int getOffset() {
        assert Checks.check(isWritable());
        return offset;
    }

    public void setOffset(int value) {
        assert isWritable();
        // As in setValue, the int-range clamp never alters the argument.
        applyOffset(Math.min(Math.max(value, java.lang.Integer.MIN_VALUE), java.lang.Integer.MAX_VALUE));
    }

    /**
    * This method is called from setOffset.
    */
    protected void applyOffset(int value) {
        assert Checks.check(value >= java.lang.Integer.MIN_VALUE);
        assert Checks.check(value <= java.lang.Integer.MAX_VALUE);
        assert Checks.check(isWritable());
        // Uses the same order as applyValue: skip when equal, notify, store, run the hook, then
        // fire listeners.
        if (value != this.offset) {
            notifyChange(getKind().offset(), this, value);
            int old = this.offset;
            this.offset = value;
            // Overriding onOffsetChanged is how a subclass reacts to offset changes, because the
            // setter and apply method route every change through here.
            onOffsetChanged(old);
            if (this.offsetListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.offsetListeners.get(this);
                // A ref is built only when a listener set exists for this instance, so instances
                // without listeners create no ref objects.
                if (listenerSet != null) listenerSet.fireValueChanged(getOffsetRef(), value, old);
            }
        }
    }

    /**
    * This method is called from applyOffset.
    */
    protected void onOffsetChanged(int old) {
        assert Checks.check(isWritable());
    }

    public void addOffsetListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // Shares its lazy creation with every other instance, because the field is static.
        if (this.offsetListeners == null) this.offsetListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.offsetListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.offsetListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeOffsetListener(ValueListener valueListener) {
        assert Checks.check(isWritable());
        assert Checks.check(this.offsetListeners != null);
        if (this.offsetListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.offsetListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // When the last offset listener is removed, this instance's key goes too, but the
                // map itself is kept.
                if (listenerSet.getListenerCount() == 0) this.offsetListeners.remove(this);
            }
        }
    }

    public StringArrayRef getNamesRef() {
        assert Checks.check(isWritable());
        // Wraps this container and the names slot in a new StringArrayRef on each call.
        return new StringArrayRef(this, getKind().names());
    }

    public String[] getNames() {
        assert Checks.check(isWritable());
        // Returns the stored array itself. A caller that edits its elements changes the stored
        // names without any notification or event.
        return names;
    }

    public void setNames(String[] value) {
        assert isWritable();
        // Unlike the int setters, there is no narrowing step; the array goes straight to
        // applyNames.
        applyNames(value);
    }

    /**
    * This method is called from setNames.
    */
    protected void applyNames(String[] value) {
        assert isWritable();
        // A null array fails this assertion. With assertions off, value.equals on null throws
        // NullPointerException before anything changes.
        assert value != null;
        // Arrays inherit Object.equals, so this is an identity test. Passing the stored array
        // again does nothing, while a new array with identical contents counts as a change and
        // runs every step below. When the field is still null, any non-null array counts as a
        // change.
        if (!value.equals(this.names)) {
            notifyChange(getKind().names(), this, value);
            String[] old = this.names;
            this.names = value;
            onNamesChanged(old);
            if (this.namesListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.namesListeners.get(this);
                // Listeners receive the new and the old array references. The old one is null if
                // names were never set by init or a setter.
                if (listenerSet != null) listenerSet.fireValueChanged(getNamesRef(), value, old);
            }
        }
    }

    /**
    * This method is called from applyNames.
    */
    protected void onNamesChanged(String[] old) {
        assert Checks.check(isWritable());
    }

    public void addNamesListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // Created lazily and shared by all instances, like every listener map here.
        if (this.namesListeners == null) this.namesListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.namesListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.namesListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeNamesListener(ValueListener valueListener) {
        assert Checks.check(isWritable());
        assert Checks.check(this.namesListeners != null);
        if (this.namesListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.namesListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // Removes this instance's key once its last names listener is gone.
                if (listenerSet.getListenerCount() == 0) this.namesListeners.remove(this);
            }
        }
    }

    public StringArrayRef getShortNamesRef() {
        assert Checks.check(isWritable());
        // Each call returns a separate StringArrayRef for the short-names slot.
        return new StringArrayRef(this, getKind().shortNames());
    }

    public String[] getShortNames() {
        assert Checks.check(isWritable());
        // Returns the stored array without copying, so element edits bypass notification just as
        // with getNames.
        return shortNames;
    }

    public void setShortNames(String[] value) {
        assert isWritable();
        applyShortNames(value);
    }

    /**
    * This method is called from setShortNames.
    */
    protected void applyShortNames(String[] value) {
        assert isWritable();
        // A null argument fails this assertion. With assertions off, the equals call on the next
        // line throws NullPointerException.
        assert value != null;
        // Uses the same identity comparison as applyNames: only a different array object triggers
        // notification, whatever its contents.
        if (!value.equals(this.shortNames)) {
            notifyChange(getKind().shortNames(), this, value);
            String[] old = this.shortNames;
            this.shortNames = value;
            // The hook gets the previous array, which may be null if short names were never set.
            onShortNamesChanged(old);
            if (this.shortNamesListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.shortNamesListeners.get(this);
                if (listenerSet != null) listenerSet.fireValueChanged(getShortNamesRef(), value, old);
            }
        }
    }

    /**
    * This method is called from applyShortNames.
    */
    protected void onShortNamesChanged(String[] old) {
        assert Checks.check(isWritable());
    }

    public void addShortNamesListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // The map is created once for the whole class, on the first short-names listener
        // registered anywhere.
        if (this.shortNamesListeners == null) this.shortNamesListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.shortNamesListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.shortNamesListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeShortNamesListener(ValueListener valueListener) {
        assert Checks.check(isWritable());
        assert Checks.check(this.shortNamesListeners != null);
        if (this.shortNamesListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.shortNamesListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // An emptied set is discarded so no stale key for this instance remains.
                if (listenerSet.getListenerCount() == 0) this.shortNamesListeners.remove(this);
            }
        }
    }

    public DoubleEvent getAmountRef() {
        assert Checks.check(isWritable());
        // Uses a DoubleEvent ref rather than IndexParameter, to match the double field.
        return new DoubleEvent(this, getKind().amount());
    }

    public double getAmount() {
        assert Checks.check(isWritable());
        return amount;
    }

    public void setAmount(double value) {
        assert isWritable();
        // There is no clamping: any double, including infinities and NaN, reaches applyAmount.
        applyAmount(value);
    }

    /**
    * This method is called from setAmount.
    */
    protected void applyAmount(double value) {
        assert Checks.check(isWritable());
        // Compared with the primitive != operator. NaN differs from itself, so setting NaN fires
        // on every call even when NaN is already stored. Because 0.0 equals -0.0, switching
        // between the two signs of zero fires nothing and keeps the old sign stored.
        if (value != this.amount) {
            notifyChange(getKind().amount(), this, value);
            double old = this.amount;
            this.amount = value;
            // The hook sees the previous double, and the field already holds the new one.
            onAmountChanged(old);
            if (this.amountListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.amountListeners.get(this);
                // Listeners receive boxed new and old doubles, for example (ref, 1.5, 0.0) after
                // the first setAmount(1.5) on a fresh container.
                if (listenerSet != null) listenerSet.fireValueChanged(getAmountRef(), value, old);
            }
        }
    }

    /**
    * This method is called from applyAmount.
    */
    protected void onAmountChanged(double old) {
        assert Checks.check(isWritable());
    }

    public void addAmountListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // Lazily created, and shared by all instances, as with the other listener maps.
        if (this.amountListeners == null) this.amountListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.amountListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.amountListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeAmountListener(ValueListener valueListener) {
        assert Checks.check(isWritable());
        assert Checks.check(this.amountListeners != null);
        if (this.amountListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.amountListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // Removes the key when this instance's last amount listener is removed.
                if (listenerSet.getListenerCount() == 0) this.amountListeners.remove(this);
            }
        }
    }

    public IndexParameter getPositionRef() {
        assert Checks.check(isWritable());
        // Each call returns a new IndexParameter for the position slot.
        return new IndexParameter(this, getKind().position());
    }

    public int getPosition() {
        assert Checks.check(isWritable());
        return position;
    }

    public void setPosition(int value) {
        assert isWritable();
        // The clamp covers the whole int range, so negative positions pass unchanged.
        applyPosition(Math.min(Math.max(value, java.lang.Integer.MIN_VALUE), java.lang.Integer.MAX_VALUE));
    }

    /**
    * This method is called from setPosition.
    */
    protected void applyPosition(int value) {
        assert Checks.check(value >= java.lang.Integer.MIN_VALUE);
        assert Checks.check(value <= java.lang.Integer.MAX_VALUE);
        assert Checks.check(isWritable());
        // Position starts at 0, so setPosition(0) on a fresh container fires nothing.
        if (value != this.position) {
            notifyChange(getKind().position(), this, value);
            int old = this.position;
            this.position = value;
            // The hook runs after the store and before listeners, as for every property here.
            onPositionChanged(old);
            if (this.positionListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.positionListeners.get(this);
                // Fires (ref, new, old) only when this instance has a registered position listener
                // set.
                if (listenerSet != null) listenerSet.fireValueChanged(getPositionRef(), value, old);
            }
        }
    }

    /**
    * This method is called from applyPosition.
    */
    protected void onPositionChanged(int old) {
        assert Checks.check(isWritable());
    }

    public void addPositionListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // Like the other listener maps, this one is created on the first registration from any
        // instance.
        if (this.positionListeners == null) this.positionListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.positionListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.positionListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removePositionListener(ValueListener valueListener) {
        assert Checks.check(isWritable());
        assert Checks.check(this.positionListeners != null);
        if (this.positionListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.positionListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // Removes this instance's key once the set is empty, so disposed or unobserved
                // containers are not held by the map.
                if (listenerSet.getListenerCount() == 0) this.positionListeners.remove(this);
            }
        }
    }

    public IndexParameter getCapacityRef() {
        assert Checks.check(isWritable());
        // Builds a ref on the capacity slot for the listener event in applyCapacity.
        return new IndexParameter(this, getKind().capacity());
    }

    public int getCapacity() {
        assert Checks.check(isWritable());
        return capacity;
    }

    public void setCapacity(int value) {
        assert isWritable();
        // A zero or negative capacity passes through unchanged, because the clamp spans all ints.
        applyCapacity(Math.min(Math.max(value, java.lang.Integer.MIN_VALUE), java.lang.Integer.MAX_VALUE));
    }

    /**
    * This method is called from setCapacity.
    */
    protected void applyCapacity(int value) {
        assert Checks.check(value >= java.lang.Integer.MIN_VALUE);
        assert Checks.check(value <= java.lang.Integer.MAX_VALUE);
        assert Checks.check(isWritable());
        // The current value starts at 256, so setCapacity(256) on a fresh container fires nothing.
        if (value != this.capacity) {
            notifyChange(getKind().capacity(), this, value);
            int old = this.capacity;
            this.capacity = value;
            // Subclasses that size something from capacity can override onCapacityChanged; it
            // receives the previous capacity.
            onCapacityChanged(old);
            if (this.capacityListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.capacityListeners.get(this);
                // The event carries the int values, for example (ref, 512, 256) for the first
                // increase to 512.
                if (listenerSet != null) listenerSet.fireValueChanged(getCapacityRef(), value, old);
            }
        }
    }

    /**
    * This method is called from applyCapacity.
    */
    protected void onCapacityChanged(int old) {
        assert Checks.check(isWritable());
    }

    public void addCapacityListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // Shared across all instances and created lazily.
        if (this.capacityListeners == null) this.capacityListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.capacityListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.capacityListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeCapacityListener(ValueListener valueListener) {
        assert Checks.check(isWritable());
        assert Checks.check(this.capacityListeners != null);
        if (this.capacityListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.capacityListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // An emptied capacity set is removed along with this instance's key.
                if (listenerSet.getListenerCount() == 0) this.capacityListeners.remove(this);
            }
        }
    }

    public IndexParameter getFineOffsetRef() {
        assert Checks.check(isWritable());
        // The ref is an IndexParameter even though the field is a short.
        return new IndexParameter(this, getKind().fineOffset());
    }

    public int getFineOffset() {
        assert Checks.check(isWritable());
        // The short widens to int on return.
        return fineOffset;
    }

    public void setFineOffset(int value) {
        assert isWritable();
        // Clamps into -2048..2048 before applying: 5000 becomes 2048, -3000 becomes -2048, and 100
        // stays 100.
        applyFineOffset(Math.min(Math.max(value, -2048), 2048));
    }

    /**
    * This method is called from setFineOffset.
    */
    protected void applyFineOffset(int value) {
        // Callers of applyFineOffset bypass the clamp, so they must pass a value within range
        // themselves.
        assert Checks.check(value >= -2048);
        assert Checks.check(value <= 2048);
        assert Checks.check(isWritable());
        // The short field widens to int for the comparison, so 2048 against a stored 2048 is equal
        // and nothing fires.
        if (value != this.fineOffset) {
            notifyChange(getKind().fineOffset(), this, value);
            int old = this.fineOffset;
            // The cast to short never wraps, because setFineOffset clamps it to -2048..2048 and the
            // asserts above require that range, well inside -32768..32767.
            this.fineOffset = (short) value;
            // The hook gets the old value as an int, widened from the short it was read from.
            onFineOffsetChanged(old);
            if (this.fineOffsetListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.fineOffsetListeners.get(this);
                // Listeners get the int argument, which matches the stored short because the range
                // fits.
                if (listenerSet != null) listenerSet.fireValueChanged(getFineOffsetRef(), value, old);
            }
        }
    }

    /**
    * This method is called from applyFineOffset.
    */
    protected void onFineOffsetChanged(int old) {
        assert Checks.check(isWritable());
    }

    public void addFineOffsetListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // As with every listener map here, this one is static and created on first use.
        if (this.fineOffsetListeners == null) this.fineOffsetListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.fineOffsetListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.fineOffsetListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeFineOffsetListener(ValueListener valueListener) {
        assert Checks.check(isWritable());
        assert Checks.check(this.fineOffsetListeners != null);
        if (this.fineOffsetListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.fineOffsetListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // Removes this instance's key when its last fine-offset listener goes.
                if (listenerSet.getListenerCount() == 0) this.fineOffsetListeners.remove(this);
            }
        }
    }

    public List getChildren() {
        assert Checks.check(isWritable());
        // Returns an unmodifiable view of the live list, so it reflects later inserts and removals
        // but throws UnsupportedOperationException on any change attempt. Without a list it
        // returns the shared empty list. Changes must go through insertChild and removeChild so
        // notifications fire.
        return (this.children == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children);
    }

    public ChildChangeEvent getChildrenRef() {
        assert Checks.check(isWritable());
        // Builds a ChildChangeEvent for the children slot, the same kind of ref given to child
        // listeners on insert and removal.
        return new ChildChangeEvent(this, getKind().children());
    }

    public int getChildCount() {
        assert Checks.check(isWritable());
        // A list that was never created counts as zero children.
        return (this.children == null) ? 0 : this.children.size();
    }

    public PrefNode getChild(int index) {
        assert Checks.check(index >= 0);
        assert Checks.check(index < getChildCount());
        assert Checks.check(isWritable());
        // The index must be in 0..getChildCount()-1. With assertions off, an out-of-range index
        // throws from List.get, and a call before any insert throws NullPointerException.
        return (PrefNode) this.children.get(index);
    }

    public int indexOfChild(Element element) {
        assert Checks.check(element != null);
        assert Checks.check(element instanceof PrefNode);
        assert Checks.check(isWritable());
        // Returns -1 when the list was never created or the element is absent. The match comes
        // from List.indexOf, which uses equals.
        return (this.children == null) ? -1 : this.children.indexOf(element);
    }

    public void insertChild(PrefNode prefNode, int index) {
        assert Checks.check(isWritable());
        // Every insert funnels through attachChild, which is public and not final, so subclasses
        // may override it.
        attachChild(prefNode, index);
    }

    public final void addChild(PrefNode prefNode) {
        assert Checks.check(isWritable());
        // Appends at the current count. With three children, the node goes to index 3.
        insertChild(prefNode, getChildCount());
    }

    public void removeChild(PrefNode prefNode, boolean b) {
        assert Checks.check(isWritable());
        // The index comes from indexOf and is -1 for a node that is not a child; detachChild's
        // assertions reject that when assertions are enabled. The flag b goes unchanged to
        // notifyRemove.
        detachChild(prefNode, this.children.indexOf(prefNode), b);
    }

    /**
    * This method is called from insertChild.
    */
    public void attachChild(PrefNode prefNode, int index) {
        // This null check throws even with assertions disabled, unlike the preconditions that
        // follow.
        if (prefNode == null) throw new IllegalArgumentException();
        // A node may appear only once and must not already have a parent. The index may equal the
        // count, which appends.
        assert Checks.check((this.children == null) || !(this.children.contains(prefNode)));
        assert Checks.check(prefNode.getParent() == null);
        assert Checks.check((index >= 0) && (index <= getChildCount()));
        assert Checks.check(isWritable());
        // The list is created lazily, on the first insert.
        if (this.children == null) this.children = new ArrayList();
        // notifyInsert runs before the node is added, so at that moment the list does not yet hold
        // the new node at that index.
        notifyInsert(getKind().children(), this, prefNode, index);
        this.children.add(index, prefNode);
        // The node is bound to this container's children slot once it is in the list, and then
        // adopted. Listeners are told last, when the list and the binding are both updated.
        prefNode.bind(getKind().children(), this);
        adopt(prefNode);
        if (this.childListeners != null) {
            ChildListenerSet childListenerSet = (ChildListenerSet) this.childListeners.get(this);
            if (childListenerSet != null) {
                ChildChangeEvent ref = new ChildChangeEvent(this, getKind().children());
                // One inserted element is reported at that index. For example inserting into a list
                // of three at index 1 reports (1, 1), and the former entries at 1 and 2 move to 2
                // and 3.
                childListenerSet.fireInserted(ref, index, 1);
            }
        }
    }

    /**
    * This method is called from removeChild.
    */
    protected void detachChild(PrefNode prefNode, int index, boolean b) {
        // The node must be a child of this container, sit at exactly the given index and report
        // this container as its parent.
        assert Checks.check(prefNode != null);
        assert Checks.check(this.children != null);
        assert Checks.check(this.children.contains(prefNode));
        assert Checks.check(prefNode.getParent() == this);
        assert Checks.check((index >= 0) && (index < this.children.size()));
        assert Checks.check(((PrefNode) this.children.get(index)).equals(prefNode));
        assert Checks.check(isWritable());
        // Both the notification and the listener event run before the child is taken out of the
        // list, so both can still find it at that index.
        notifyRemove(getKind().children(), this, prefNode, index, b);
        if (this.childListeners != null) {
            ChildListenerSet childListenerSet = (ChildListenerSet) this.childListeners.get(this);
            if (childListenerSet != null) {
                ChildChangeEvent ref = new ChildChangeEvent(this, getKind().children());
                childListenerSet.fireRemoved(ref, index, 1);
            }
        }
        // The list entry is removed before the node is unbound, so at the moment of unbinding the
        // node is already out of the list.
        this.children.remove(index);
        // Binding with a null context and null chain releases the node from this container. The
        // casts select the bind overload that takes those two types.
        prefNode.bind((ChangeContext) null, (ChainContext) null);
    }

    /**
    * Removes all children.
    */
    protected void clearChildren() {
        assert Checks.check(isWritable());
        // A missing or empty list returns at once, so clearing twice fires nothing.
        if ((this.children != null) && !(this.children.isEmpty())) {
            // One notifyClear call stands in for per-node notifyRemove calls, so no per-node
            // notifications run.
            notifyClear(getKind().children(), this);
            if (this.childListeners != null) {
                ChildListenerSet childListenerSet = (ChildListenerSet) this.childListeners.get(this);
                if (childListenerSet != null) {
                    ChildChangeEvent ref = new ChildChangeEvent(this, getKind().children());
                    // One removal event covers every entry. With four children it reports (0, 4),
                    // fired while the list still holds them.
                    childListenerSet.fireRemoved(ref, 0, this.children.size());
                }
            }
            // Each former child is unbound in list order after listeners have been told.
            Iterator it = this.children.iterator();
            while (it.hasNext()) {
                PrefNode prefNode = (PrefNode) it.next();
                prefNode.bind((ChangeContext) null, (ChainContext) null);
            }
            // Setting the list to null rather than emptying it makes getChildCount return 0 and
            // lets the next attachChild create a new ArrayList.
            this.children = null;
        }
    }

    public void addChildListener(ChildListener childListener) {
        assert Checks.check(childListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // The children listener map is static like the value maps, but it holds ChildListenerSet
        // values.
        if (this.childListeners == null) this.childListeners = new HashMap();
        ChildListenerSet childListenerSet = (ChildListenerSet) this.childListeners.get(this);
        if (childListenerSet == null) {
            childListenerSet = new ChildListenerSet();
            this.childListeners.put(this, childListenerSet);
        }
        // Unlike ListenerSet, ChildListenerSet takes a ref along with each listener. A new ref for
        // the children slot is built here.
        ChildChangeEvent ref = getChildrenRef();
        childListenerSet.add(ref, childListener);
    }

    public void removeChildListener(ChildListener childListener) {
        assert Checks.check(childListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(this.childListeners != null);
        if (this.childListeners != null) {
            ChildListenerSet childListenerSet = (ChildListenerSet) this.childListeners.get(this);
            if (childListenerSet != null) {
                // Removal builds its children ref the same way registration does.
                ChildChangeEvent ref = getChildrenRef();
                childListenerSet.remove(ref, childListener);
                // An empty set is removed, so the static map keeps no key for this instance.
                if (childListenerSet.isEmpty()) this.childListeners.remove(this);
            }
        }
    }

    public List getSends() {
        assert Checks.check(isWritable());
        // Follows the same view rules as getChildren, applied to the sends list.
        return (this.sends == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.sends);
    }

    public ChildChangeEvent getSendsRef() {
        assert Checks.check(isWritable());
        return new ChildChangeEvent(this, getKind().sends());
    }

    public int getSendCount() {
        assert Checks.check(isWritable());
        // A null sends list counts as zero entries.
        return (this.sends == null) ? 0 : this.sends.size();
    }

    public PrefNode getSend(int index) {
        assert Checks.check(index >= 0);
        assert Checks.check(index < getSendCount());
        assert Checks.check(isWritable());
        // The index must be within 0..getSendCount()-1. Out of range, or before any insert,
        // List.get or the null list throws when assertions are off.
        return (PrefNode) this.sends.get(index);
    }

    public int indexOfSend(Element element) {
        assert Checks.check(element != null);
        assert Checks.check(element instanceof PrefNode);
        assert Checks.check(isWritable());
        // Returns -1 when the sends list does not exist or does not contain the element.
        return (this.sends == null) ? -1 : this.sends.indexOf(element);
    }

    public void insertSend(PrefNode prefNode, int index) {
        assert Checks.check(isWritable());
        attachSend(prefNode, index);
    }

    public final void addSend(PrefNode prefNode) {
        assert Checks.check(isWritable());
        // Appends at the end. With two sends, the new node lands at index 2.
        insertSend(prefNode, getSendCount());
    }

    public void removeSend(PrefNode prefNode, boolean b) {
        assert Checks.check(isWritable());
        // As in removeChild, the index comes from indexOf, and b is passed through to
        // notifyRemove.
        detachSend(prefNode, this.sends.indexOf(prefNode), b);
    }

    /**
    * This method is called from insertSend.
    */
    public void attachSend(PrefNode prefNode, int index) {
        // The null check is unconditional, while the remaining checks are assertions.
        if (prefNode == null) throw new IllegalArgumentException();
        assert Checks.check((this.sends == null) || !(this.sends.contains(prefNode)));
        assert Checks.check(prefNode.getParent() == null);
        // Same preconditions as attachChild: no duplicate, no parent, and an index within
        // 0..count.
        assert Checks.check((index >= 0) && (index <= getSendCount()));
        assert Checks.check(isWritable());
        // Created lazily on the first send.
        if (this.sends == null) this.sends = new ArrayList();
        notifyInsert(getKind().sends(), this, prefNode, index);
        this.sends.add(index, prefNode);
        // The bind call names the sends slot instead of the children slot, which is the only
        // difference from attachChild apart from the list used.
        prefNode.bind(getKind().sends(), this);
        adopt(prefNode);
        if (this.sendListeners != null) {
            ChildListenerSet childListenerSet = (ChildListenerSet) this.sendListeners.get(this);
            if (childListenerSet != null) {
                ChildChangeEvent ref = new ChildChangeEvent(this, getKind().sends());
                // Reports one inserted entry at the index, for example (0, 1) for the first send.
                childListenerSet.fireInserted(ref, index, 1);
            }
        }
    }

    /**
    * This method is called from removeSend.
    */
    protected void detachSend(PrefNode prefNode, int index, boolean b) {
        assert Checks.check(prefNode != null);
        assert Checks.check(this.sends != null);
        assert Checks.check(this.sends.contains(prefNode));
        assert Checks.check(prefNode.getParent() == this);
        assert Checks.check((index >= 0) && (index < this.sends.size()));
        assert Checks.check(((PrefNode) this.sends.get(index)).equals(prefNode));
        assert Checks.check(isWritable());
        // The notification and the listener event come before the list removal, as in detachChild.
        notifyRemove(getKind().sends(), this, prefNode, index, b);
        if (this.sendListeners != null) {
            ChildListenerSet childListenerSet = (ChildListenerSet) this.sendListeners.get(this);
            if (childListenerSet != null) {
                ChildChangeEvent ref = new ChildChangeEvent(this, getKind().sends());
                childListenerSet.fireRemoved(ref, index, 1);
            }
        }
        // The entry is removed by index, and only then is the node unbound.
        this.sends.remove(index);
        prefNode.bind((ChangeContext) null, (ChainContext) null);
    }

    /**
    * Removes all sends.
    */
    protected void clearSends() {
        assert Checks.check(isWritable());
        if ((this.sends != null) && !(this.sends.isEmpty())) {
            // A single notifyClear covers all sends.
            notifyClear(getKind().sends(), this);
            if (this.sendListeners != null) {
                ChildListenerSet childListenerSet = (ChildListenerSet) this.sendListeners.get(this);
                if (childListenerSet != null) {
                    ChildChangeEvent ref = new ChildChangeEvent(this, getKind().sends());
                    // Covers the whole range, for example (0, 2) for two sends, while they are
                    // still in the list.
                    childListenerSet.fireRemoved(ref, 0, this.sends.size());
                }
            }
            Iterator it = this.sends.iterator();
            while (it.hasNext()) {
                PrefNode prefNode = (PrefNode) it.next();
                prefNode.bind((ChangeContext) null, (ChainContext) null);
            }
            // Nulling the field sends the next attachSend down the lazy-creation path.
            this.sends = null;
        }
    }

    public void addSendListener(ChildListener childListener) {
        assert Checks.check(childListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        if (this.sendListeners == null) this.sendListeners = new HashMap();
        ChildListenerSet childListenerSet = (ChildListenerSet) this.sendListeners.get(this);
        if (childListenerSet == null) {
            childListenerSet = new ChildListenerSet();
            this.sendListeners.put(this, childListenerSet);
        }
        // ChildListenerSet registration needs the sends ref, built fresh here.
        ChildChangeEvent ref = getSendsRef();
        childListenerSet.add(ref, childListener);
    }

    public void removeSendListener(ChildListener childListener) {
        assert Checks.check(childListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(this.sendListeners != null);
        if (this.sendListeners != null) {
            ChildListenerSet childListenerSet = (ChildListenerSet) this.sendListeners.get(this);
            if (childListenerSet != null) {
                ChildChangeEvent ref = getSendsRef();
                childListenerSet.remove(ref, childListener);
                // An emptied send listener set drops this instance's key from the static map.
                if (childListenerSet.isEmpty()) this.sendListeners.remove(this);
            }
        }
    }

    public PrefNode getOwner() {
        assert Checks.check(isWritable());
        return owner;
    }

    public BindingSpec getOwnerRef() {
        assert Checks.check(isWritable());
        // Returns a BindingSpec for the owner slot, the same kind of ref applyOwner passes to
        // listeners.
        return new BindingSpec(this, getKind().owner());
    }

    public void setOwner(Element element) {
        assert Checks.check(isWritable());
        // Only null or a PrefNode is allowed. With assertions off, any other Element type throws
        // ClassCastException at the cast below.
        assert Checks.check((element == null) || (element instanceof PrefNode));
        assert Checks.check(isWritable());
        applyOwner((PrefNode) element);
    }

    /**
    * This method is called from setOwner.
    */
    protected void applyOwner(PrefNode prefNode) {
        assert (prefNode == null) || (prefNode instanceof PrefNode);
        assert isWritable();
        // A change is detected in two cases: null to non-null, or a non-null owner that does not
        // equal the new one, which includes non-null to null. Null to null is no change, and
        // equality uses the stored owner's equals.
        if (((this.owner == null) && (prefNode != null)) || ((this.owner != null) && !(this.owner.equals(prefNode)))) {
            // notifyReplace gets only the new node and a false flag, and it runs before the field
            // is assigned.
            notifyReplace(getKind().owner(), this, prefNode, false);
            PrefNode old = this.owner;
            this.owner = prefNode;
            // The hook parameter is named prefNode but receives the previous owner.
            onOwnerChanged(old);
            if (this.ownerListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.ownerListeners.get(this);
                if (listenerSet != null) {
                    // The listener ref is built inline rather than through getOwnerRef, with the
                    // same contents.
                    BindingSpec ref = new BindingSpec(this, getKind().owner());
                    listenerSet.fireValueChanged(ref, prefNode, old);
                }
            }
        }
    }

    /**
    * This method is called from applyOwner.
    */
    protected void onOwnerChanged(PrefNode prefNode) {
        assert Checks.check(isWritable());
    }

    public void addOwnerListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // Created lazily like the other static listener maps.
        if (this.ownerListeners == null) this.ownerListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.ownerListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.ownerListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeOwnerListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(this.ownerListeners != null);
        if (this.ownerListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.ownerListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // Removes this instance's key once no owner listeners are left.
                if (listenerSet.getListenerCount() == 0) this.ownerListeners.remove(this);
            }
        }
    }

    public PrefNode getTarget() {
        assert Checks.check(isWritable());
        return target;
    }

    public void setTarget(Element element) {
        assert Checks.check(isWritable());
        // Only null or a PrefNode is accepted. With assertions off, another Element type fails at
        // the cast.
        assert Checks.check((element == null) || (element instanceof PrefNode));
        assert Checks.check(isWritable());
        applyTarget((PrefNode) element);
    }

    /**
    * This method is called from setTarget.
    */
    protected void applyTarget(PrefNode prefNode) {
        assert (prefNode == null) || (prefNode instanceof PrefNode);
        assert isWritable();
        // Uses the same change rule as applyOwner: null to null never fires, and a target equal by
        // equals never fires.
        if (((this.target == null) && (prefNode != null)) || ((this.target != null) && !(this.target.equals(prefNode)))) {
            notifyReplace(getKind().target(), this, prefNode, false);
            PrefNode old = this.target;
            this.target = prefNode;
            // The hook receives the previous target, which may be null.
            onTargetChanged(old);
            if (this.targetListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.targetListeners.get(this);
                if (listenerSet != null) {
                    BindingSpec ref = new BindingSpec(this, getKind().target());
                    // Listeners get the new target before the old, either of which may be null.
                    listenerSet.fireValueChanged(ref, prefNode, old);
                }
            }
        }
    }

    /**
    * This method is called from applyTarget.
    */
    protected void onTargetChanged(PrefNode prefNode) {
        assert Checks.check(isWritable());
    }

    public void addTargetListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // Created on the first target listener registered by any instance.
        if (this.targetListeners == null) this.targetListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.targetListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.targetListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeTargetListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(this.targetListeners != null);
        if (this.targetListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.targetListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // The key is dropped once this instance's last target listener is removed.
                if (listenerSet.getListenerCount() == 0) this.targetListeners.remove(this);
            }
        }
    }

    public BooleanEvent getVisibleRef() {
        assert Checks.check(isWritable());
        // Each call returns a new BooleanEvent for the visible slot.
        return new BooleanEvent(this, getKind().visible());
    }

    public boolean isVisible() {
        assert Checks.check(isWritable());
        return visible;
    }

    public void setVisible(boolean value) {
        assert isWritable();
        applyVisible(value);
    }

    /**
    * This method is called from setVisible.
    */
    protected void applyVisible(boolean value) {
        assert isWritable();
        // Booleans fire only on a real flip. visible starts false, so setVisible(false) on a fresh
        // container fires nothing.
        if (value != this.visible) {
            notifyChange(getKind().visible(), this, value);
            boolean old = this.visible;
            this.visible = value;
            onVisibleChanged(old);
            if (this.visibleListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.visibleListeners.get(this);
                // The event carries the new and old flags, so (ref, true, false) for a first show.
                if (listenerSet != null) listenerSet.fireValueChanged(getVisibleRef(), value, old);
            }
        }
    }

    /**
    * This method is called from applyVisible.
    */
    protected void onVisibleChanged(boolean old) {
        assert Checks.check(isWritable());
    }

    public void addVisibleListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // Shared and lazily created, as with every listener map here.
        if (this.visibleListeners == null) this.visibleListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.visibleListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.visibleListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeVisibleListener(ValueListener valueListener) {
        assert Checks.check(isWritable());
        assert Checks.check(this.visibleListeners != null);
        if (this.visibleListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.visibleListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // Removes the key when no visible listeners remain for this instance.
                if (listenerSet.getListenerCount() == 0) this.visibleListeners.remove(this);
            }
        }
    }

    public BooleanEvent getMutedRef() {
        assert Checks.check(isWritable());
        // Builds a BooleanEvent for the muted slot on each call.
        return new BooleanEvent(this, getKind().muted());
    }

    public boolean isMuted() {
        assert Checks.check(isWritable());
        return muted;
    }

    public void setMuted(boolean value) {
        assert isWritable();
        applyMuted(value);
    }

    /**
    * This method is called from setMuted.
    */
    protected void applyMuted(boolean value) {
        assert isWritable();
        // muted starts false, so the first setMuted(true) fires once and repeating it fires
        // nothing more.
        if (value != this.muted) {
            notifyChange(getKind().muted(), this, value);
            boolean old = this.muted;
            this.muted = value;
            // The hook sees the previous flag, which is always the opposite of the stored one
            // because only real flips get here.
            onMutedChanged(old);
            if (this.mutedListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.mutedListeners.get(this);
                if (listenerSet != null) listenerSet.fireValueChanged(getMutedRef(), value, old);
            }
        }
    }

    /**
    * This method is called from applyMuted.
    */
    protected void onMutedChanged(boolean old) {
        assert Checks.check(isWritable());
    }

    public void addMutedListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // Created on first registration from any instance.
        if (this.mutedListeners == null) this.mutedListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.mutedListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.mutedListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeMutedListener(ValueListener valueListener) {
        assert Checks.check(isWritable());
        assert Checks.check(this.mutedListeners != null);
        if (this.mutedListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.mutedListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // Removes this instance's key once its set is empty.
                if (listenerSet.getListenerCount() == 0) this.mutedListeners.remove(this);
            }
        }
    }

    public IndexParameter getLatencyRef() {
        assert Checks.check(isWritable());
        // Returns a new IndexParameter on the latency slot.
        return new IndexParameter(this, getKind().latency());
    }

    public int getLatency() {
        assert Checks.check(isWritable());
        return latency;
    }

    public void setLatency(int value) {
        assert isWritable();
        // The full-range clamp leaves every int, including negatives, unchanged.
        applyLatency(Math.min(Math.max(value, java.lang.Integer.MIN_VALUE), java.lang.Integer.MAX_VALUE));
    }

    /**
    * This method is called from setLatency.
    */
    protected void applyLatency(int value) {
        assert Checks.check(value >= java.lang.Integer.MIN_VALUE);
        assert Checks.check(value <= java.lang.Integer.MAX_VALUE);
        assert Checks.check(isWritable());
        // latency starts at 0, so only a non-zero first value fires.
        if (value != this.latency) {
            notifyChange(getKind().latency(), this, value);
            int old = this.latency;
            this.latency = value;
            onLatencyChanged(old);
            if (this.latencyListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.latencyListeners.get(this);
                // Listeners get the new latency before the old one.
                if (listenerSet != null) listenerSet.fireValueChanged(getLatencyRef(), value, old);
            }
        }
    }

    /**
    * This method is called from applyLatency.
    */
    protected void onLatencyChanged(int old) {
        assert Checks.check(isWritable());
    }

    public void addLatencyListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // Lazily created, and static, so all instances share it.
        if (this.latencyListeners == null) this.latencyListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.latencyListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.latencyListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeLatencyListener(ValueListener valueListener) {
        assert Checks.check(isWritable());
        assert Checks.check(this.latencyListeners != null);
        if (this.latencyListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.latencyListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // Removes the key for this instance when its latency set empties.
                if (listenerSet.getListenerCount() == 0) this.latencyListeners.remove(this);
            }
        }
    }

    public IndexParameter getDepthRef() {
        assert Checks.check(isWritable());
        // Builds the depth ref anew on each call.
        return new IndexParameter(this, getKind().depth());
    }

    public int getDepth() {
        assert Checks.check(isWritable());
        return depth;
    }

    public void setDepth(int value) {
        assert isWritable();
        // The int-range clamp passes every value unchanged, so depth can be any int.
        applyDepth(Math.min(Math.max(value, java.lang.Integer.MIN_VALUE), java.lang.Integer.MAX_VALUE));
    }

    /**
    * This method is called from setDepth.
    */
    protected void applyDepth(int value) {
        assert Checks.check(value >= java.lang.Integer.MIN_VALUE);
        assert Checks.check(value <= java.lang.Integer.MAX_VALUE);
        assert Checks.check(isWritable());
        // An unchanged depth skips notification, the hook and listeners alike.
        if (value != this.depth) {
            notifyChange(getKind().depth(), this, value);
            int old = this.depth;
            this.depth = value;
            onDepthChanged(old);
            if (this.depthListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.depthListeners.get(this);
                // Fires (ref, new, old) through this instance's set, if it has one.
                if (listenerSet != null) listenerSet.fireValueChanged(getDepthRef(), value, old);
            }
        }
    }

    /**
    * This method is called from applyDepth.
    */
    protected void onDepthChanged(int old) {
        assert Checks.check(isWritable());
    }

    public void addDepthListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // Shared across instances and created lazily.
        if (this.depthListeners == null) this.depthListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.depthListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.depthListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeDepthListener(ValueListener valueListener) {
        assert Checks.check(isWritable());
        assert Checks.check(this.depthListeners != null);
        if (this.depthListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.depthListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // Removes the key once no depth listeners remain.
                if (listenerSet.getListenerCount() == 0) this.depthListeners.remove(this);
            }
        }
    }

    public BooleanEvent getLockedRef() {
        assert Checks.check(isWritable());
        // Each call returns a new BooleanEvent for the locked slot.
        return new BooleanEvent(this, getKind().locked());
    }

    public boolean isLocked() {
        assert Checks.check(isWritable());
        return locked;
    }

    public void setLocked(boolean value) {
        assert isWritable();
        applyLocked(value);
    }

    /**
    * This method is called from setLocked.
    */
    protected void applyLocked(boolean value) {
        assert isWritable();
        // Fires only when the flag actually flips, starting from false.
        if (value != this.locked) {
            notifyChange(getKind().locked(), this, value);
            boolean old = this.locked;
            this.locked = value;
            onLockedChanged(old);
            if (this.lockedListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.lockedListeners.get(this);
                // Listeners receive the flipped flag and its previous value.
                if (listenerSet != null) listenerSet.fireValueChanged(getLockedRef(), value, old);
            }
        }
    }

    /**
    * This method is called from applyLocked.
    */
    protected void onLockedChanged(boolean old) {
        assert Checks.check(isWritable());
    }

    public void addLockedListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // Static and lazily created, like every listener map here.
        if (this.lockedListeners == null) this.lockedListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.lockedListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.lockedListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeLockedListener(ValueListener valueListener) {
        assert Checks.check(isWritable());
        assert Checks.check(this.lockedListeners != null);
        if (this.lockedListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.lockedListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // Removes this instance's key when the set becomes empty.
                if (listenerSet.getListenerCount() == 0) this.lockedListeners.remove(this);
            }
        }
    }

    public BooleanEvent getSelectedRef() {
        assert Checks.check(isWritable());
        // Builds a BooleanEvent for the selected slot.
        return new BooleanEvent(this, getKind().selected());
    }

    public boolean isSelected() {
        assert Checks.check(isWritable());
        return selected;
    }

    public void setSelected(boolean value) {
        assert isWritable();
        applySelected(value);
    }

    /**
    * This method is called from setSelected.
    */
    protected void applySelected(boolean value) {
        assert isWritable();
        // selected starts false, so setSelected(false) on a fresh container fires nothing.
        if (value != this.selected) {
            notifyChange(getKind().selected(), this, value);
            boolean old = this.selected;
            this.selected = value;
            onSelectedChanged(old);
            if (this.selectedListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.selectedListeners.get(this);
                // Listeners receive the new and old flags only on a real flip.
                if (listenerSet != null) listenerSet.fireValueChanged(getSelectedRef(), value, old);
            }
        }
    }

    /**
    * This method is called from applySelected.
    */
    protected void onSelectedChanged(boolean old) {
        assert Checks.check(isWritable());
    }

    public void addSelectedListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // Created on the first selected listener from any instance.
        if (this.selectedListeners == null) this.selectedListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.selectedListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.selectedListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeSelectedListener(ValueListener valueListener) {
        assert Checks.check(isWritable());
        assert Checks.check(this.selectedListeners != null);
        if (this.selectedListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.selectedListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // Discards the key once this instance's selected listeners are gone.
                if (listenerSet.getListenerCount() == 0) this.selectedListeners.remove(this);
            }
        }
    }

    public BooleanEvent getEnabledRef() {
        assert Checks.check(isWritable());
        // Returns a new BooleanEvent for the enabled slot.
        return new BooleanEvent(this, getKind().enabled());
    }

    public boolean isEnabled() {
        assert Checks.check(isWritable());
        return enabled;
    }

    /**
     * Protected, so outside code can read and observe enabled but cannot set it.
     */
    protected void setEnabled(boolean value) {
        assert isWritable();
        applyEnabled(value);
    }

    /**
    * This method is called from setEnabled.
    */
    protected void applyEnabled(boolean value) {
        assert isWritable();
        // enabled starts false, and only a real flip notifies and fires.
        if (value != this.enabled) {
            notifyChange(getKind().enabled(), this, value);
            boolean old = this.enabled;
            this.enabled = value;
            onEnabledChanged(old);
            if (this.enabledListeners != null) {
                ListenerSet listenerSet = (ListenerSet) this.enabledListeners.get(this);
                // Enabled listeners can be added from outside even though the setter is protected.
                if (listenerSet != null) listenerSet.fireValueChanged(getEnabledRef(), value, old);
            }
        }
    }

    /**
    * This method is called from applyEnabled.
    */
    protected void onEnabledChanged(boolean old) {
        assert Checks.check(isWritable());
    }

    public void addEnabledListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(isWritable());
        assert Checks.check(!isAttached());
        // Lazily created and shared by all instances.
        if (this.enabledListeners == null) this.enabledListeners = new HashMap();
        ListenerSet listenerSet = (ListenerSet) this.enabledListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            this.enabledListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeEnabledListener(ValueListener valueListener) {
        assert Checks.check(isWritable());
        assert Checks.check(this.enabledListeners != null);
        if (this.enabledListeners != null) {
            ListenerSet listenerSet = (ListenerSet) this.enabledListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                // Removes the key once no enabled listeners remain for this instance.
                if (listenerSet.getListenerCount() == 0) this.enabledListeners.remove(this);
            }
        }
    }

    public void attachElement(Element element) {
        // Casts to PrefNode without a check, so any other Element type throws ClassCastException.
        // The subclass's onAttach does all the work.
        onAttach((PrefNode) element);
    }

    /**
    * This method is called from attachElement.
    */
    protected abstract void onAttach(PrefNode prefNode);

    @Override
    public ContextRef getContextRef() {
        // The kind serves as the context ref, the descriptor and the bindable, so all three views
        // stay consistent.
        return getKind();
    }

    @Override
    public ChainCopyBase copyBase() {
        // Returns the CopyablePref from copy(), which the compiler accepts here as a
        // ChainCopyBase.
        return copy();
    }

    @Override
    public ParamDescriptor getDescriptor() {
        // Returns the same kind object as getKind, typed as a ParamDescriptor.
        return getKind();
    }

    @Override
    public PrefBase copyPref() {
        // Delegates to copy(), so the copy comes from CopyFactory and needs the CopyablePref cast
        // to succeed.
        return copy();
    }

    @Override
    public ChainContext copyChain() {
        // Delegates to copy() as well, returning it typed as a ChainContext.
        return copy();
    }

    @Override
    public Bindable2 getBindable() {
        // Returns the kind as the bindable, the same object getContextRef returns.
        return getKind();
    }

    //
    // Overridden Object methods
    //

    /**
    * Returns a copy of this container.
    */
    @Override
    public Object clone() {
        // Does not call super.clone; it returns the CopyFactory copy from copy(), so Cloneable
        // plays no part.
        return copy();
    }

}
