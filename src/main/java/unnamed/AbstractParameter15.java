/*
 * Holds eighteen properties and gives each one the same write path: an owner, an int index, six
 * ints stored in bytes, six ints stored in shorts, a play mode and three doubles. Each public
 * setter is final and passes to a protected clamp or check step, then to a protected store step.
 * The store step skips unchanged values, records the change, writes the field, runs an overridable
 * hook with the old value, and then notifies that property's listeners. Listener sets live in
 * static maps keyed by instance, and dispose removes this instance's entries. Every property id
 * comes from getKind(), and the conversion methods at the end return either the kind or a
 * duplicate.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.IndexParameter;

/**
 * Abstract base that supplies storage, bounds and change notification for these properties. Only
 * the public setters are final, so a subclass can change behaviour through getKind(), the
 * protected clamp and store steps, or the on...Changed hooks.
 */
public abstract class AbstractParameter15
extends BaseObject9
implements ParameterHost4
{

    // Listener sets are kept per instance in lazily created static maps.
    private static HashMap ownerListeners;

    /**
     * Each listener map is static, so one map serves all instances and is keyed by the instance
     * itself. Once created, a map stays non-null for the life of the class, even after its last
     * entry is removed.
     */
    private static HashMap indexListeners;

    private static HashMap fineValueListeners;

    private static HashMap coarseValueListeners;

    private static HashMap attackListeners;

    private static HashMap decayListeners;

    private static HashMap sustainListeners;

    private static HashMap levelListeners;

    private static HashMap delayListeners;

    private static HashMap holdListeners;

    private static HashMap repeatListeners;

    private static HashMap startListeners;

    private static HashMap endListeners;

    private static HashMap loopListeners;

    private static HashMap playModeListeners;

    private static HashMap panListeners;

    private static HashMap gainListeners;

    private static HashMap sendListeners;

    /**
     * Starts with no owner, an index of -1, level at 127 (the top of its range), attack and decay
     * at 1 (the bottom of theirs), play mode ALWAYS_PLAY and every other property at zero. These
     * are plain field writes, so nothing is recorded and no listener hears about them.
     */
    protected AbstractParameter15()
    {
        // super() runs before any of the assignments below, so the fields still hold Java defaults
        // while BaseObject9's constructor runs.
        super();
        this.owner = null;
        this.index = -1;
        this.fineValue = 0;
        this.coarseValue = 0;
        this.attack = 1;
        this.decay = 1;
        this.sustain = 0;
        this.level = 127;
        this.delay = 0;
        this.hold = 0;
        this.repeat = 0;
        this.start = 0;
        this.end = 0;
        this.loop = 0;
        this.playMode = PlaybackMode.ALWAYS_PLAY;
        this.pan = 0.0;
        this.gain = 0.0;
        this.send = 0.0;
    }

    /**
     * Bulk initialiser that writes every property directly and bypasses the clamp and store steps:
     * no change is recorded, no hook runs and no listener fires. Ints are narrowed with plain
     * casts rather than clamped, so an out-of-range value wraps. For example, a level of 200 is
     * stored as (byte)200, which is -56, and a delay of 70000 becomes (short)70000, which is 4464.
     */
    protected final void configure(
        final Copyable2 owner,
        final int index,
        final int fineValue,
        final int coarseValue,
        final int attack,
        final int decay,
        final int sustain,
        final int level,
        final int delay,
        final int hold,
        final int repeat,
        final int start,
        final int end,
        final int loop,
        final PlaybackMode playMode,
        final double pan,
        final double gain,
        final double send)
    {
        // A null owner leaves the current owner in place rather than clearing it. A non-null owner
        // is stored and passed this parameter through registerChild under the kind's owner
        // property id, without the recordOwnerChange call, hook or owner listeners that
        // changeOwner uses.
        if (owner != null)
        {
            this.owner = owner;
            this.owner.registerChild(getKind().ownerProperty(), this);
        }
        this.index = index;
        // Narrowing casts only; nothing here checks the [0, 127] or [1, 127] bounds that the
        // setters enforce.
        this.fineValue = (byte)fineValue;
        this.coarseValue = (byte)coarseValue;
        this.attack = (byte)attack;
        this.decay = (byte)decay;
        this.sustain = (byte)sustain;
        this.level = (byte)level;
        this.delay = (short)delay;
        this.hold = (short)hold;
        this.repeat = (short)repeat;
        this.start = (short)start;
        this.end = (short)end;
        this.loop = (short)loop;
        this.playMode = playMode;
        this.pan = pan;
        this.gain = gain;
        this.send = send;
    }

    @Override
    public void dispose()
    {
        // Assertion-only precondition that the object is not yet disposed; the check runs only
        // when the JVM has assertions enabled.
        assert FloatCoreModule.checkFeature(!isDisposed());
        // Drops this instance's set from each of the eighteen maps, so a later change on this
        // object finds no listeners. A map that was never created is skipped by its null check,
        // and the map objects themselves stay for other instances.
        if (ownerListeners != null)
        {
            ownerListeners.remove(this);
        }
        if (indexListeners != null)
        {
            indexListeners.remove(this);
        }
        if (fineValueListeners != null)
        {
            fineValueListeners.remove(this);
        }
        if (coarseValueListeners != null)
        {
            coarseValueListeners.remove(this);
        }
        if (attackListeners != null)
        {
            attackListeners.remove(this);
        }
        if (decayListeners != null)
        {
            decayListeners.remove(this);
        }
        if (sustainListeners != null)
        {
            sustainListeners.remove(this);
        }
        if (levelListeners != null)
        {
            levelListeners.remove(this);
        }
        if (delayListeners != null)
        {
            delayListeners.remove(this);
        }
        if (holdListeners != null)
        {
            holdListeners.remove(this);
        }
        if (repeatListeners != null)
        {
            repeatListeners.remove(this);
        }
        if (startListeners != null)
        {
            startListeners.remove(this);
        }
        if (endListeners != null)
        {
            endListeners.remove(this);
        }
        if (loopListeners != null)
        {
            loopListeners.remove(this);
        }
        if (playModeListeners != null)
        {
            playModeListeners.remove(this);
        }
        if (panListeners != null)
        {
            panListeners.remove(this);
        }
        if (gainListeners != null)
        {
            gainListeners.remove(this);
        }
        if (sendListeners != null)
        {
            sendListeners.remove(this);
        }
        // Superclass disposal runs last, after this class has removed what it registered in the
        // static maps.
        super.dispose();
    }

    /**
     * Copies through a new CopyFactory on each call. The cast requires the runtime object to be a
     * ParameterCopy15; any other subclass throws ClassCastException here. asDuplicate, asBase,
     * asSource and clone all reach this same path.
     */
    public ParameterCopy15 duplicate()
    {
        return (new CopyFactory()).copy((ParameterCopy15)this);
    }

    /**
     * Source of every property id used for recording, for building descriptors and for firing
     * events. This base returns ParameterKind.DEFAULT, and an override swaps the ids for all
     * eighteen properties at once. asTarget, asView and asKindView also return it.
     */
    public ParameterKind getKind()
    {
        return ParameterKind.DEFAULT;
    }

    /**
     * Returns the stored owner, which is null until configure or an owner setter supplies one.
     */
    public Copyable2 getOwner()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return owner;
    }

    /**
     * Final entry point for owner changes. It takes the wider OwnerRef2 type and leaves the
     * narrowing to assignOwner.
     */
    public final void setOwner(final OwnerRef2 owner)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assignOwner(owner);
    }

    /**
     * Narrows the argument to Copyable2 before delegating. A null passes the cast, while any other
     * reference that is not a Copyable2 throws ClassCastException at the cast whether or not
     * assertions are enabled.
     */
    protected void assignOwner(final OwnerRef2 owner)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(((owner == null) || (owner instanceof Copyable2)));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        changeOwner((Copyable2)owner);
    }

    /**
     * Owner changes follow a fixed order: record, swap the field, register with and attach to the
     * new owner, run the hook, notify listeners, and last refresh the previous owner. By the time
     * of the refresh, this parameter already points elsewhere and listeners have already heard of
     * the move.
     */
    protected void changeOwner(final Copyable2 owner)
    {
        assert FloatCoreModule.checkFeature(((owner == null) || (owner instanceof Copyable2)));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // Proceeds only on a real change, judged by the old owner's equals. Null to A, A to B, and
        // A to null all pass. Null to null, and A to an owner equal to A, do nothing: no record,
        // hook, event or refresh.
        if (((this.owner == null) && (owner != null)) || ((this.owner != null) && (!this.owner.equals(owner))))
        {
            // Recorded before the field is touched, so this.owner still holds the old owner while
            // recordOwnerChange runs.
            recordOwnerChange(getKind().ownerProperty(), this, owner, true);
            final Copyable2 previousOwner = this.owner;
            this.owner = owner;
            // Registration and attachment apply only to a non-null new owner; a move to null just
            // clears the field and skips both calls.
            if (owner != null)
            {
                owner.registerChild(getKind().ownerProperty(), this);
                attachToOwner(owner);
            }
            // The hook receives the previous owner, while the field already holds the new one.
            onOwnerChanged(previousOwner);
            if (ownerListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)ownerListeners.get(this);
                if (listenerSet != null)
                {
                    // The event carries a BindingSpec for this object and the owner property id,
                    // followed by the new owner and then the old one.
                    listenerSet.fireValueChanged(
                        new BindingSpec(this, getKind().ownerProperty()),
                        owner, previousOwner);
                }
            }
            // The refresh is passed null for both contexts; when the old owner was null there is
            // nothing to refresh.
            if (previousOwner != null)
            {
                previousOwner.refresh((ChangeContext)null, (ChainContext)null);
            }
        }
    }

    /**
     * Overridable hook that runs after the owner field changes and before owner listeners are
     * told. This base version only asserts access.
     */
    protected void onOwnerChanged(final Copyable2 owner)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Creates the static map on first use, then creates this instance's ListenerSet on its first
     * listener, then adds the listener. Whether adding the same listener twice keeps one entry or
     * two is up to ListenerSet. The asserted preconditions are a non-null listener and an
     * undisposed object.
     */
    public void addOwnerListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (ownerListeners == null)
        {
            ownerListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)ownerListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            ownerListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and, when that leaves the set empty, drops this instance's entry so the
     * map holds no empty sets; a later add recreates the entry. With assertions off, calling this
     * before any owner listener exists does nothing.
     */
    public void removeOwnerListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((ownerListeners != null));
        if (ownerListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)ownerListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    ownerListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds a fresh descriptor on every call, pairing this object with the index property id.
     * storeIndex uses it as the source of its change events.
     */
    public IndexParameter indexParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new IndexParameter(this, getKind().indexProperty());
    }

    public int getIndex()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return index;
    }

    /**
     * Final setter; every index write goes through setIndexClamped and then storeIndex, and
     * subclasses may override both.
     */
    public final void setIndex(final int index)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setIndexClamped(index);
    }

    protected void setIndexClamped(int index)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // The bounds are the int type's own limits, so every int passes through unchanged: -5
        // stays -5 and Integer.MAX_VALUE stays Integer.MAX_VALUE. Index still follows the same
        // clamp-then-store path as the other properties.
        index = Math.min(Math.max(index, Integer.MIN_VALUE), Integer.MAX_VALUE);
        storeIndex(index);
    }

    /**
     * An equal value returns at once with nothing recorded or fired. Otherwise the steps run in
     * this order: the change is recorded with the new value, the old value is saved, the field is
     * written, onIndexChanged gets the old value, and listeners get the new and old values.
     */
    protected void storeIndex(final int index)
    {
        assert FloatCoreModule.checkFeature((index >= Integer.MIN_VALUE));
        assert FloatCoreModule.checkFeature((index <= Integer.MAX_VALUE));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        if (index != this.index)
        {
            // Runs before the write, so this.index still holds the old value during recordChange.
            recordChange(getKind().indexProperty(), this, index);
            final int oldIndex = this.index;
            this.index = index;
            onIndexChanged(oldIndex);
            if (indexListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)indexListeners.get(this);
                if (listenerSet != null)
                {
                    // The descriptor is built only when this instance has listeners, so a change
                    // with nothing listening allocates no event source.
                    listenerSet.fireValueChanged(indexParameter(), index, oldIndex);
                }
            }
        }
    }

    /**
     * Called when the field already holds the new index, with the old one as argument; listeners
     * have not been notified yet.
     */
    protected void onIndexChanged(final int oldIndex)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Same lazy two-level creation as for owner listeners: the map first, then this instance's
     * set.
     */
    public void addIndexListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (indexListeners == null)
        {
            indexListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)indexListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            indexListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Drops this instance's entry once its set is empty, so dispose and later adds see either a
     * set with listeners or no entry.
     */
    public void removeIndexListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((indexListeners != null));
        if (indexListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)indexListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    indexListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a new IndexParameter for the fine value id on each call; storeFineValue uses it as
     * the event source.
     */
    public IndexParameter fineValueParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new IndexParameter(this, getKind().fineValueProperty());
    }

    public int getFineValue()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return fineValue;
    }

    /**
     * Final setter that routes through the [0, 127] clamp.
     */
    public final void setFineValue(final int fineValue)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setFineValueClamped(fineValue);
    }

    protected void setFineValueClamped(int fineValue)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // Clamps into [0, 127] so the value fits the byte field: 200 becomes 127, -3 becomes 0 and
        // 64 stays 64.
        fineValue = Math.min(Math.max(fineValue, 0), 127);
        storeFineValue(fineValue);
    }

    /**
     * Both sides of the comparison lie in [0, 127], so comparing the int with the widened byte is
     * exact. Setting 127 twice in a row records and fires only once.
     */
    protected void storeFineValue(final int fineValue)
    {
        assert FloatCoreModule.checkFeature((fineValue >= 0));
        assert FloatCoreModule.checkFeature((fineValue <= 127));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        if (fineValue != this.fineValue)
        {
            recordChange(getKind().fineValueProperty(), this, fineValue);
            // The old value is captured as a byte before the write and widened to int when passed
            // to the hook and to listeners.
            final byte oldFineValue = this.fineValue;
            this.fineValue = (byte)fineValue;
            onFineValueChanged(oldFineValue);
            if (fineValueListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)fineValueListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(fineValueParameter(), fineValue, oldFineValue);
                }
            }
        }
    }

    /**
     * Hook called after the fine value field changes and before its listeners run; the argument is
     * the previous value.
     */
    protected void onFineValueChanged(final int oldFineValue)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Fine value listeners get their own map, so registering here has no effect on other
     * properties' events.
     */
    public void addFineValueListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (fineValueListeners == null)
        {
            fineValueListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)fineValueListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            fineValueListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Clearing the last fine value listener removes the instance's entry; the static map remains
     * for other instances.
     */
    public void removeFineValueListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((fineValueListeners != null));
        if (fineValueListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)fineValueListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    fineValueListeners.remove(this);
                }
            }
        }
    }

    /**
     * Fresh coarse value descriptor per call, used as the event source in storeCoarseValue.
     */
    public IndexParameter coarseValueParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new IndexParameter(this, getKind().coarseValueProperty());
    }

    public int getCoarseValue()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return coarseValue;
    }

    public final void setCoarseValue(final int coarseValue)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setCoarseValueClamped(coarseValue);
    }

    protected void setCoarseValueClamped(int coarseValue)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // Same [0, 127] bounds as fine value: 128 becomes 127, which still fits the byte field,
        // and -1 becomes 0.
        coarseValue = Math.min(Math.max(coarseValue, 0), 127);
        storeCoarseValue(coarseValue);
    }

    /**
     * Skips equal values. A changed value is recorded, written as a byte, passed to the hook as
     * the old value and then sent to listeners.
     */
    protected void storeCoarseValue(final int coarseValue)
    {
        assert FloatCoreModule.checkFeature((coarseValue >= 0));
        assert FloatCoreModule.checkFeature((coarseValue <= 127));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        if (coarseValue != this.coarseValue)
        {
            recordChange(getKind().coarseValueProperty(), this, coarseValue);
            final byte oldCoarseValue = this.coarseValue;
            this.coarseValue = (byte)coarseValue;
            onCoarseValueChanged(oldCoarseValue);
            if (coarseValueListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)coarseValueListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(coarseValueParameter(), coarseValue, oldCoarseValue);
                }
            }
        }
    }

    /**
     * Hook with the previous coarse value, run between the field write and the listener event.
     */
    protected void onCoarseValueChanged(final int oldCoarseValue)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Lazily builds the coarse value map and this instance's set before adding the listener.
     */
    public void addCoarseValueListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (coarseValueListeners == null)
        {
            coarseValueListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)coarseValueListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            coarseValueListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removing the last coarse value listener also removes the instance's entry from the map.
     */
    public void removeCoarseValueListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((coarseValueListeners != null));
        if (coarseValueListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)coarseValueListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    coarseValueListeners.remove(this);
                }
            }
        }
    }

    /**
     * New attack descriptor per call, used as the source of attack events.
     */
    public IndexParameter attackParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new IndexParameter(this, getKind().attackProperty());
    }

    public int getAttack()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return attack;
    }

    public final void setAttack(final int attack)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setAttackClamped(attack);
    }

    protected void setAttackClamped(int attack)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // Attack has a floor of 1 rather than 0. setAttack(0) and setAttack(-10) both store 1,
        // which is also the starting value, so on a fresh object neither records nor fires; 500
        // stores 127.
        attack = Math.min(Math.max(attack, 1), 127);
        storeAttack(attack);
    }

    /**
     * The asserted lower bound is 1, matching the clamp, so a subclass overriding setAttackClamped
     * must keep values at or above 1.
     */
    protected void storeAttack(final int attack)
    {
        assert FloatCoreModule.checkFeature((attack >= 1));
        assert FloatCoreModule.checkFeature((attack <= 127));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        if (attack != this.attack)
        {
            recordChange(getKind().attackProperty(), this, attack);
            final byte oldAttack = this.attack;
            this.attack = (byte)attack;
            onAttackChanged(oldAttack);
            if (attackListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)attackListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(attackParameter(), attack, oldAttack);
                }
            }
        }
    }

    /**
     * Hook with the previous attack value, run before attack listeners.
     */
    protected void onAttackChanged(final int oldAttack)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Registers an attack listener in this instance's set, creating the map and the set on first
     * use.
     */
    public void addAttackListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (attackListeners == null)
        {
            attackListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)attackListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            attackListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * The entry for this instance goes away once its attack set is empty.
     */
    public void removeAttackListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((attackListeners != null));
        if (attackListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)attackListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    attackListeners.remove(this);
                }
            }
        }
    }

    /**
     * New decay descriptor per call, used when decay events are fired.
     */
    public IndexParameter decayParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new IndexParameter(this, getKind().decayProperty());
    }

    public int getDecay()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return decay;
    }

    public final void setDecay(final int decay)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setDecayClamped(decay);
    }

    protected void setDecayClamped(int decay)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // Decay shares attack's [1, 127] range: 0 becomes 1 and 130 becomes 127; both fit the byte
        // field.
        decay = Math.min(Math.max(decay, 1), 127);
        storeDecay(decay);
    }

    /**
     * Same compare, record, write, hook, notify order as the other store steps, with a lower bound
     * of 1.
     */
    protected void storeDecay(final int decay)
    {
        assert FloatCoreModule.checkFeature((decay >= 1));
        assert FloatCoreModule.checkFeature((decay <= 127));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        if (decay != this.decay)
        {
            recordChange(getKind().decayProperty(), this, decay);
            final byte oldDecay = this.decay;
            this.decay = (byte)decay;
            onDecayChanged(oldDecay);
            if (decayListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)decayListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(decayParameter(), decay, oldDecay);
                }
            }
        }
    }

    /**
     * Hook with the previous decay value; the field already holds the new one.
     */
    protected void onDecayChanged(final int oldDecay)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Lazily creates the decay map and this instance's set, then adds the listener.
     */
    public void addDecayListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (decayListeners == null)
        {
            decayListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)decayListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            decayListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Cleans up this instance's decay entry when its last listener is removed.
     */
    public void removeDecayListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((decayListeners != null));
        if (decayListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)decayListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    decayListeners.remove(this);
                }
            }
        }
    }

    /**
     * New sustain descriptor per call, used as the event source for sustain changes.
     */
    public IndexParameter sustainParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new IndexParameter(this, getKind().sustainProperty());
    }

    public int getSustain()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return sustain;
    }

    public final void setSustain(final int sustain)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setSustainClamped(sustain);
    }

    protected void setSustainClamped(int sustain)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // Clamps into [0, 127]: -20 becomes 0, the starting value, so on a fresh object it changes
        // nothing; 90 stays 90.
        sustain = Math.min(Math.max(sustain, 0), 127);
        storeSustain(sustain);
    }

    /**
     * Nothing is recorded or fired when the clamped value equals the stored one.
     */
    protected void storeSustain(final int sustain)
    {
        assert FloatCoreModule.checkFeature((sustain >= 0));
        assert FloatCoreModule.checkFeature((sustain <= 127));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        if (sustain != this.sustain)
        {
            recordChange(getKind().sustainProperty(), this, sustain);
            final byte oldSustain = this.sustain;
            this.sustain = (byte)sustain;
            onSustainChanged(oldSustain);
            if (sustainListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)sustainListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(sustainParameter(), sustain, oldSustain);
                }
            }
        }
    }

    /**
     * Hook with the previous sustain value, run before sustain listeners.
     */
    protected void onSustainChanged(final int oldSustain)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Adds a sustain listener, building the map and this instance's set on demand.
     */
    public void addSustainListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (sustainListeners == null)
        {
            sustainListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)sustainListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            sustainListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a sustain listener and drops the empty set's entry.
     */
    public void removeSustainListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((sustainListeners != null));
        if (sustainListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)sustainListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    sustainListeners.remove(this);
                }
            }
        }
    }

    /**
     * New level descriptor per call, used as the level event source.
     */
    public IndexParameter levelParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new IndexParameter(this, getKind().levelProperty());
    }

    public int getLevel()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return level;
    }

    public final void setLevel(final int level)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setLevelClamped(level);
    }

    protected void setLevelClamped(int level)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // Level starts at 127, the clamp's upper bound, so on a fresh object setLevel(127) or any
        // larger value changes nothing and fires no listener; 0 and below store 0.
        level = Math.min(Math.max(level, 0), 127);
        storeLevel(level);
    }

    /**
     * An unchanged level returns early. Otherwise the byte field is written after recording, and
     * the hook and listeners get the old value.
     */
    protected void storeLevel(final int level)
    {
        assert FloatCoreModule.checkFeature((level >= 0));
        assert FloatCoreModule.checkFeature((level <= 127));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        if (level != this.level)
        {
            recordChange(getKind().levelProperty(), this, level);
            final byte oldLevel = this.level;
            this.level = (byte)level;
            onLevelChanged(oldLevel);
            if (levelListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)levelListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(levelParameter(), level, oldLevel);
                }
            }
        }
    }

    /**
     * Hook with the previous level, called after the write and before listeners.
     */
    protected void onLevelChanged(final int oldLevel)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Adds a level listener; the map and set are created on first use.
     */
    public void addLevelListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (levelListeners == null)
        {
            levelListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)levelListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            levelListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a level listener and drops this instance's entry once none remain.
     */
    public void removeLevelListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((levelListeners != null));
        if (levelListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)levelListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    levelListeners.remove(this);
                }
            }
        }
    }

    /**
     * New delay descriptor per call, used as the delay event source.
     */
    public IndexParameter delayParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new IndexParameter(this, getKind().delayProperty());
    }

    public int getDelay()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return delay;
    }

    public final void setDelay(final int delay)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setDelayClamped(delay);
    }

    protected void setDelayClamped(int delay)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // The range is [0, 128], one higher than the byte-backed properties; a short holds 128,
        // which a byte cannot. For example, 300 becomes 128 and -1 becomes 0.
        delay = Math.min(Math.max(delay, 0), 128);
        storeDelay(delay);
    }

    /**
     * The old value is captured as a short and widened to int for the hook and listeners.
     */
    protected void storeDelay(final int delay)
    {
        assert FloatCoreModule.checkFeature((delay >= 0));
        assert FloatCoreModule.checkFeature((delay <= 128));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        if (delay != this.delay)
        {
            recordChange(getKind().delayProperty(), this, delay);
            final short oldDelay = this.delay;
            this.delay = (short)delay;
            onDelayChanged(oldDelay);
            if (delayListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)delayListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(delayParameter(), delay, oldDelay);
                }
            }
        }
    }

    /**
     * Hook with the previous delay, run before delay listeners.
     */
    protected void onDelayChanged(final int oldDelay)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Adds a delay listener, creating the map and set lazily.
     */
    public void addDelayListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (delayListeners == null)
        {
            delayListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)delayListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            delayListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a delay listener; an emptied set's entry is removed.
     */
    public void removeDelayListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((delayListeners != null));
        if (delayListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)delayListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    delayListeners.remove(this);
                }
            }
        }
    }

    /**
     * New hold descriptor per call, the source of hold events.
     */
    public IndexParameter holdParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new IndexParameter(this, getKind().holdProperty());
    }

    public int getHold()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return hold;
    }

    public final void setHold(final int hold)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setHoldClamped(hold);
    }

    protected void setHoldClamped(int hold)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // Clamps into [0, 128]: 129 becomes 128 and 64 stays 64.
        hold = Math.min(Math.max(hold, 0), 128);
        storeHold(hold);
    }

    /**
     * Equal values skip recording and events; otherwise the usual record, write, hook and notify
     * sequence runs.
     */
    protected void storeHold(final int hold)
    {
        assert FloatCoreModule.checkFeature((hold >= 0));
        assert FloatCoreModule.checkFeature((hold <= 128));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        if (hold != this.hold)
        {
            recordChange(getKind().holdProperty(), this, hold);
            final short oldHold = this.hold;
            this.hold = (short)hold;
            onHoldChanged(oldHold);
            if (holdListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)holdListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(holdParameter(), hold, oldHold);
                }
            }
        }
    }

    /**
     * Hook with the previous hold value, run after the write.
     */
    protected void onHoldChanged(final int oldHold)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Adds a hold listener, building the map and set on demand.
     */
    public void addHoldListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (holdListeners == null)
        {
            holdListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)holdListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            holdListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a hold listener and cleans up an empty set's entry.
     */
    public void removeHoldListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((holdListeners != null));
        if (holdListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)holdListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    holdListeners.remove(this);
                }
            }
        }
    }

    /**
     * New repeat descriptor per call, used as the repeat event source.
     */
    public IndexParameter repeatParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new IndexParameter(this, getKind().repeatProperty());
    }

    public int getRepeat()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return repeat;
    }

    public final void setRepeat(final int repeat)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setRepeatClamped(repeat);
    }

    protected void setRepeatClamped(int repeat)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // Clamps into [0, 128]: 1000 becomes 128 and -7 becomes 0.
        repeat = Math.min(Math.max(repeat, 0), 128);
        storeRepeat(repeat);
    }

    /**
     * Skips equal values; a change is recorded before the short field is written.
     */
    protected void storeRepeat(final int repeat)
    {
        assert FloatCoreModule.checkFeature((repeat >= 0));
        assert FloatCoreModule.checkFeature((repeat <= 128));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        if (repeat != this.repeat)
        {
            recordChange(getKind().repeatProperty(), this, repeat);
            final short oldRepeat = this.repeat;
            this.repeat = (short)repeat;
            onRepeatChanged(oldRepeat);
            if (repeatListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)repeatListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(repeatParameter(), repeat, oldRepeat);
                }
            }
        }
    }

    /**
     * Hook with the previous repeat value, before repeat listeners.
     */
    protected void onRepeatChanged(final int oldRepeat)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Adds a repeat listener; the map and this instance's set are created on first need.
     */
    public void addRepeatListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (repeatListeners == null)
        {
            repeatListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)repeatListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            repeatListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a repeat listener and drops this instance's entry when its set empties.
     */
    public void removeRepeatListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((repeatListeners != null));
        if (repeatListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)repeatListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    repeatListeners.remove(this);
                }
            }
        }
    }

    /**
     * New start descriptor per call, used as the start event source.
     */
    public IndexParameter startParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new IndexParameter(this, getKind().startProperty());
    }

    public int getStart()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return start;
    }

    public final void setStart(final int start)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setStartClamped(start);
    }

    protected void setStartClamped(int start)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // Start and end are clamped each on their own into [0, 128]; nothing here orders them, so
        // a start of 100 with an end of 20 is stored as given.
        start = Math.min(Math.max(start, 0), 128);
        storeStart(start);
    }

    /**
     * The change is recorded before the write, then the hook gets the old start and listeners get
     * the new and old values.
     */
    protected void storeStart(final int start)
    {
        assert FloatCoreModule.checkFeature((start >= 0));
        assert FloatCoreModule.checkFeature((start <= 128));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        if (start != this.start)
        {
            recordChange(getKind().startProperty(), this, start);
            final short oldStart = this.start;
            this.start = (short)start;
            onStartChanged(oldStart);
            if (startListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)startListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(startParameter(), start, oldStart);
                }
            }
        }
    }

    /**
     * Hook with the previous start value, run after the field is updated.
     */
    protected void onStartChanged(final int oldStart)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Adds a start listener, creating the map and set if absent.
     */
    public void addStartListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (startListeners == null)
        {
            startListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)startListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            startListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a start listener and removes this instance's entry once empty.
     */
    public void removeStartListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((startListeners != null));
        if (startListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)startListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    startListeners.remove(this);
                }
            }
        }
    }

    /**
     * New end descriptor per call, used as the end event source.
     */
    public IndexParameter endParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new IndexParameter(this, getKind().endProperty());
    }

    public int getEnd()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return end;
    }

    public final void setEnd(final int end)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setEndClamped(end);
    }

    protected void setEndClamped(int end)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // Clamps into [0, 128] with no reference to start: 140 becomes 128 even if start is
        // larger.
        end = Math.min(Math.max(end, 0), 128);
        storeEnd(end);
    }

    /**
     * Same early return on equal values and the same record-before-write order as the other
     * short-backed properties.
     */
    protected void storeEnd(final int end)
    {
        assert FloatCoreModule.checkFeature((end >= 0));
        assert FloatCoreModule.checkFeature((end <= 128));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        if (end != this.end)
        {
            recordChange(getKind().endProperty(), this, end);
            final short oldEnd = this.end;
            this.end = (short)end;
            onEndChanged(oldEnd);
            if (endListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)endListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(endParameter(), end, oldEnd);
                }
            }
        }
    }

    /**
     * Hook with the previous end value, before end listeners.
     */
    protected void onEndChanged(final int oldEnd)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Adds an end listener; lazily creates the map and this instance's set.
     */
    public void addEndListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (endListeners == null)
        {
            endListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)endListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            endListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes an end listener and drops an emptied entry.
     */
    public void removeEndListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((endListeners != null));
        if (endListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)endListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    endListeners.remove(this);
                }
            }
        }
    }

    /**
     * New loop descriptor per call, the source of loop events.
     */
    public IndexParameter loopParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new IndexParameter(this, getKind().loopProperty());
    }

    public int getLoop()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return loop;
    }

    public final void setLoop(final int loop)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setLoopClamped(loop);
    }

    protected void setLoopClamped(int loop)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // Clamps into [0, 128]: -2 becomes 0 and 129 becomes 128.
        loop = Math.min(Math.max(loop, 0), 128);
        storeLoop(loop);
    }

    /**
     * Equal values return early; a change runs record, write, hook and notify in that order.
     */
    protected void storeLoop(final int loop)
    {
        assert FloatCoreModule.checkFeature((loop >= 0));
        assert FloatCoreModule.checkFeature((loop <= 128));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        if (loop != this.loop)
        {
            recordChange(getKind().loopProperty(), this, loop);
            final short oldLoop = this.loop;
            this.loop = (short)loop;
            onLoopChanged(oldLoop);
            if (loopListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)loopListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(loopParameter(), loop, oldLoop);
                }
            }
        }
    }

    /**
     * Hook with the previous loop value, run after the write and before listeners.
     */
    protected void onLoopChanged(final int oldLoop)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Adds a loop listener, building the map and set on first use.
     */
    public void addLoopListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (loopListeners == null)
        {
            loopListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)loopListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            loopListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a loop listener and cleans up this instance's empty entry.
     */
    public void removeLoopListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((loopListeners != null));
        if (loopListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)loopListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    loopListeners.remove(this);
                }
            }
        }
    }

    /**
     * Play mode uses a ColorEvent descriptor rather than an IndexParameter, built the same way
     * from this object and the kind's play mode id.
     */
    public ColorEvent playModeParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new ColorEvent(this, getKind().playModeProperty());
    }

    public PlaybackMode getPlayMode()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return playMode;
    }

    public final void setPlayMode(final PlaybackMode playMode)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setPlayModeChecked(playMode);
    }

    /**
     * There is no range to clamp, so this step passes straight to storePlayMode; subclasses can
     * override it to add their own checks.
     */
    protected void setPlayModeChecked(final PlaybackMode playMode)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        storePlayMode(playMode);
    }

    protected void storePlayMode(final PlaybackMode playMode)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((playMode != null));
        // The null check above is an assertion only. With assertions off, a null playMode throws
        // NullPointerException at this equals call, before anything is recorded.
        if (!playMode.equals(this.playMode))
        {
            recordChange(getKind().playModeProperty(), this, playMode);
            final PlaybackMode previousPlayMode = this.playMode;
            this.playMode = playMode;
            onPlayModeChanged(previousPlayMode);
            if (playModeListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)playModeListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(playModeParameter(), playMode, previousPlayMode);
                }
            }
        }
    }

    /**
     * Hook that receives the previous play mode, run after the field already holds the new one.
     */
    protected void onPlayModeChanged(final PlaybackMode playMode)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Adds a play mode listener, creating the map and set lazily.
     */
    public void addPlayModeListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (playModeListeners == null)
        {
            playModeListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)playModeListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            playModeListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a play mode listener and drops this instance's empty entry.
     */
    public void removePlayModeListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((playModeListeners != null));
        if (playModeListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)playModeListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    playModeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Each call returns a new DoubleEvent for the pan id; the three double properties use this
     * descriptor type.
     */
    public DoubleEvent panParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new DoubleEvent(this, getKind().panProperty());
    }

    public double getPan()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return pan;
    }

    public final void setPan(final double pan)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setPanClamped(pan);
    }

    protected void setPanClamped(double pan)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // Clamps into [-1.0, 1.0]: -3.5 becomes -1.0 and 0.25 stays 0.25.
        pan = Math.min(Math.max(pan, -1.0), 1.0);
        storePan(pan);
    }

    protected void storePan(final double pan)
    {
        assert FloatCoreModule.checkFeature((pan >= -1.0));
        assert FloatCoreModule.checkFeature((pan <= 1.0));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // Primitive double comparison treats 0.0 and -0.0 as equal. Setting -0.0 while 0.0 is
        // stored therefore records and fires nothing, and the stored zero keeps its positive sign.
        if (pan != this.pan)
        {
            recordChange(getKind().panProperty(), this, pan);
            final double oldPan = this.pan;
            this.pan = pan;
            onPanChanged(oldPan);
            if (panListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)panListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(panParameter(), pan, oldPan);
                }
            }
        }
    }

    /**
     * Hook with the previous pan value, run before pan listeners.
     */
    protected void onPanChanged(final double oldPan)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Adds a pan listener; the map and this instance's set are made on first use.
     */
    public void addPanListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (panListeners == null)
        {
            panListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)panListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            panListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a pan listener and drops an emptied set's entry.
     */
    public void removePanListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((panListeners != null));
        if (panListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)panListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    panListeners.remove(this);
                }
            }
        }
    }

    /**
     * New DoubleEvent per call for the gain id, the source of gain events.
     */
    public DoubleEvent gainParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new DoubleEvent(this, getKind().gainProperty());
    }

    public double getGain()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return gain;
    }

    public final void setGain(final double gain)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setGainClamped(gain);
    }

    protected void setGainClamped(double gain)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // Gain shares pan's [-1.0, 1.0] range: 1.5 becomes 1.0 and -0.5 stays -0.5.
        gain = Math.min(Math.max(gain, -1.0), 1.0);
        storeGain(gain);
    }

    /**
     * Exact double comparison, so a change as small as 1e-12 still counts, and it is recorded and
     * fired.
     */
    protected void storeGain(final double gain)
    {
        assert FloatCoreModule.checkFeature((gain >= -1.0));
        assert FloatCoreModule.checkFeature((gain <= 1.0));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        if (gain != this.gain)
        {
            recordChange(getKind().gainProperty(), this, gain);
            final double oldGain = this.gain;
            this.gain = gain;
            onGainChanged(oldGain);
            if (gainListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)gainListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(gainParameter(), gain, oldGain);
                }
            }
        }
    }

    /**
     * Hook with the previous gain, run after the field changes.
     */
    protected void onGainChanged(final double oldGain)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Adds a gain listener, creating the map and set if absent.
     */
    public void addGainListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (gainListeners == null)
        {
            gainListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)gainListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            gainListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a gain listener and drops this instance's entry once no listeners remain.
     */
    public void removeGainListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((gainListeners != null));
        if (gainListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)gainListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    gainListeners.remove(this);
                }
            }
        }
    }

    /**
     * New DoubleEvent per call for the send id, used when send changes are fired.
     */
    public DoubleEvent sendParameter()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return new DoubleEvent(this, getKind().sendProperty());
    }

    public double getSend()
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        return send;
    }

    public final void setSend(final double send)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        setSendClamped(send);
    }

    protected void setSendClamped(double send)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        // Clamps into [-1.0, 1.0]: 2.0 becomes 1.0, and the starting value 0.0 lies inside the
        // range.
        send = Math.min(Math.max(send, -1.0), 1.0);
        storeSend(send);
    }

    /**
     * Unchanged values return early; otherwise the change is recorded, written, passed to the hook
     * and sent to listeners.
     */
    protected void storeSend(final double send)
    {
        assert FloatCoreModule.checkFeature((send >= -1.0));
        assert FloatCoreModule.checkFeature((send <= 1.0));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        if (send != this.send)
        {
            recordChange(getKind().sendProperty(), this, send);
            final double oldSend = this.send;
            this.send = send;
            onSendChanged(oldSend);
            if (sendListeners != null)
            {
                final ListenerSet listenerSet = (ListenerSet)sendListeners.get(this);
                if (listenerSet != null)
                {
                    listenerSet.fireValueChanged(sendParameter(), send, oldSend);
                }
            }
        }
    }

    /**
     * Hook with the previous send value, run before send listeners.
     */
    protected void onSendChanged(final double oldSend)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
    }

    /**
     * Adds a send listener, building the map and set lazily.
     */
    public void addSendListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature((listener != null));
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature(!isDisposed());
        if (sendListeners == null)
        {
            sendListeners = new HashMap();
        }
        ListenerSet listenerSet = (ListenerSet)sendListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            sendListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes a send listener and drops this instance's entry when its set empties.
     */
    public void removeSendListener(final ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessAllowed());
        assert FloatCoreModule.checkFeature((sendListeners != null));
        if (sendListeners != null)
        {
            final ListenerSet listenerSet = (ListenerSet)sendListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                {
                    sendListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the kind itself, so the kind also serves as this parameter's ContextRef.
     */
    @Override
    public ContextRef asTarget()
    {
        return getKind();
    }

    /**
     * Delegates to duplicate(), so it needs the same ParameterCopy15 runtime type and runs a new
     * CopyFactory copy on each call.
     */
    @Override
    public ChainCopyBase asDuplicate()
    {
        return duplicate();
    }

    /**
     * Returns getKind() as the view, the same object that asTarget and asKindView return.
     */
    @Override
    public ParameterView asView()
    {
        return getKind();
    }

    /**
     * Returns a duplicate rather than this object; each call copies again through CopyFactory.
     */
    @Override
    public BaseObject9 asBase()
    {
        return duplicate();
    }

    /**
     * Also a duplicate, made on each call.
     */
    @Override
    public ChainContext asSource()
    {
        return duplicate();
    }

    /**
     * Returns the kind, so a subclass overriding getKind() changes this result too.
     */
    @Override
    public Bindable2 asKindView()
    {
        return getKind();
    }

    /**
     * Overrides Object.clone without calling super.clone, so copying goes through CopyFactory
     * rather than a field-by-field shallow clone, and no CloneNotSupportedException can arise
     * here.
     */
    @Override
    public Object clone()
    {
        return duplicate();
    }

    // Owner this parameter is registered with; may be null.
    protected Copyable2 owner;

    /**
     * Has no range of its own; it starts at -1 and its setter lets any int through.
     */
    protected int index;

    // Kept in [0, 127] by its setter.
    protected byte fineValue;

    // Kept in [0, 127] by its setter.
    protected byte coarseValue;

    // Kept in [1, 127] by its setter.
    protected byte attack;

    // Kept in [1, 127] by its setter.
    protected byte decay;

    // Kept in [0, 127] by its setter.
    protected byte sustain;

    // Kept in [0, 127] by its setter.
    protected byte level;

    // Kept in [0, 128] by its setter.
    protected short delay;

    // Kept in [0, 128] by its setter.
    protected short hold;

    // Kept in [0, 128] by its setter.
    protected short repeat;

    // Kept in [0, 128] by its setter.
    protected short start;

    // Kept in [0, 128] by its setter.
    protected short end;

    // Kept in [0, 128] by its setter.
    protected short loop;

    /**
     * Starts as ALWAYS_PLAY and must stay non-null for the equals comparison in storePlayMode.
     */
    protected PlaybackMode playMode;

    // Kept in [-1, 1] by its setter.
    protected double pan;

    // Kept in [-1, 1] by its setter.
    protected double gain;

    // Kept in [-1, 1] by its setter.
    protected double send;
}
