/*
 * Holds five sources for an editor object: three Link slots, one Marker slot and one Bus slot,
 * each bound under its own key from the shared SlotIdSet. init creates and attaches all five, and
 * read fills in only those still null after the base read. Each slot follows the same chain: a
 * final setter, then an assign method that checks and casts the runtime type, then an apply
 * method. On a real change, apply notifies, swaps the field, attaches the new source, runs a
 * replace hook, fires listeners and releases the old source. Listener sets live in static
 * HashMaps, one per slot, that are shared by all instances, keyed by owner object and removed for
 * this owner in dispose.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;

/**
 * Base for an object owning five attached sources, each with its own
 * listener sets kept in static maps keyed by owner.
 */
public abstract class AbstractSlotOwner 
 extends ClipEditor implements SlotOwnerApi
{
    protected AbstractSlotOwner()
    {
    }

    /**
     * Intentionally empty.
     */
    protected final void finishInit()
    {
    }

    /**
     * Creates all sources and attaches them to this owner.
     */
    @Override
    protected void init() {
        // The base class init runs first. All five sources are then created before any attach
        // call, so a create method cannot rely on another source already being attached.
        super.init();
         primarySource = createPrimarySource();
        secondarySource = createSecondarySource();
         tertiarySource = createTertiarySource();
       quaternarySource = createQuaternarySource();
              auxSource = createAuxSource();
        // Each source is attached under its own slot key with this object as owner, the same
        // pairing applyXSource uses later.
        primarySource.attach(getSlotIds().primaryKey(), this);
        secondarySource.attach(getSlotIds().secondaryKey(), this);
         tertiarySource.attach(getSlotIds().tertiaryKey(), this);
       quaternarySource.attach(getSlotIds().quaternaryKey(), this);
              auxSource.attach(getSlotIds().auxKey(), this);
    }

    /**
     * Create the primary source during init.
     */
    protected abstract Link createPrimarySource();

    /**
     * Create the secondary source during init.
     */
    protected abstract Link createSecondarySource();

    /**
     * Create the tertiary source during init.
     */
    protected abstract Link createTertiarySource();

    /**
     * Create the quaternary source during init.
     */
    protected abstract Marker createQuaternarySource();

    /**
     * Create the aux source during init.
     */
    protected abstract Bus createAuxSource();

    /**
     * Creates and attaches any source still missing after reading.
     */
    @Override
    public void read(DocumentReader reader) throws InvalidDocumentException
    {
        // After the base read, any source that is still null is created and attached as init does.
        // Since attach is called on each new object, every one of the five fields is non-null once
        // read returns normally.
        super.read(reader);
        if (primarySource == null)
        {
            primarySource = createPrimarySource();
            primarySource.attach(getSlotIds().primaryKey(), this);
        }
        if (secondarySource == null)
        {
            secondarySource = createSecondarySource();
            secondarySource.attach(getSlotIds().secondaryKey(), this);
        }
        if (tertiarySource == null)
        {
            tertiarySource = createTertiarySource();
            tertiarySource.attach(getSlotIds().tertiaryKey(), this);
        }
        if (quaternarySource == null)
        {
            quaternarySource = createQuaternarySource();
            quaternarySource.attach(getSlotIds().quaternaryKey(), this);
        }
        if (auxSource == null)
        {
            auxSource = createAuxSource();
            auxSource.attach(getSlotIds().auxKey(), this);
        }
    }

    /**
     * Drops this object's listener sets before the base cleanup.
     */
    @Override
    public void dispose()
    {
        // When assertions are enabled, disposing a sealed object fails here. Removing this owner's
        // entries matters because the static maps would otherwise keep a reference to it after
        // disposal.
        assert Invariants.check(!isSealed());
        if (primaryListeners != null)
        {
            primaryListeners.remove(this);
        }
        if (secondaryListeners != null)
        {
            secondaryListeners.remove(this);
        }
        if (tertiaryListeners != null)
        {
            tertiaryListeners.remove(this);
        }
        if (quaternaryListeners != null)
        {
            quaternaryListeners.remove(this);
        }
        if (auxListeners != null)
        {
            auxListeners.remove(this);
        }
        // Base cleanup runs last, after all five listener sets for this owner are gone.
        super.dispose();
    }

    /**
     * Duplicates the object to a new object.
     */
    public SlotOwnerCopy duplicate()
    {
        // The cast requires the concrete subclass to be SlotOwnerCopy; otherwise it throws
        // ClassCastException. All the duplicate and clone variants below end up here.
        return new CopyFactory().copy((SlotOwnerCopy) this);
    }

    /**
     * Static and created lazily on the first addPrimaryListener call. It maps each owner object to
     * its ListenerSet for the primary slot and is shared by every instance of every subclass.
     */
    private static HashMap primaryListeners;

    /**
     * Set by init, read or applyPrimarySource. Writing the field directly skips the change
     * notification, attach step and listener events.
     */
    protected Link primarySource;
    private static HashMap secondaryListeners;

    protected Link secondarySource;
    private static HashMap tertiaryListeners;

    protected Link tertiarySource;
    private static HashMap quaternaryListeners;

    protected Marker quaternarySource;
    private static HashMap auxListeners;

    protected Bus auxSource;

    /**
     * Every slot key used by this class comes from this one shared instance.
     */
    public SlotIdSet getSlotIds()
    {
        return SlotIdSet.instance;
    }

    public Link getPrimarySource()
    {
        assert Invariants.check(isEditThread());
        return primarySource;
    }

    /**
     * Being final, this setter cannot be overridden; subclasses change behaviour by overriding
     * assignPrimarySource or applyPrimarySource.
     */
    public final void setPrimarySource(LinkBase link)
    {
        assert Invariants.check(isEditThread());
        assignPrimarySource(link);
    }

    protected void assignPrimarySource(LinkBase link)
    {
        assert Invariants.check(isEditThread());
        // The instanceof check runs only with assertions enabled. Without it, a non-Link argument
        // fails at the cast with ClassCastException, and a null argument reaches
        // applyPrimarySource, where source.equals throws NullPointerException.
        assert Invariants.check(link instanceof Link);
        assert Invariants.check(isEditThread());
        applyPrimarySource((Link) link);
    }

    protected void applyPrimarySource(Link source)
    {
        assert Invariants.check(source != null);
        assert Invariants.check(source instanceof Link);
        assert Invariants.check(isEditThread());
        // Change detection uses equals, not identity. Setting source A and then A again runs the
        // body once: the second call sends no notification, no hook call and no listener event.
        if (!source.equals(this.primarySource))
        {
            // notifyChange runs before the field is updated, so during that call the field still
            // holds the old source and the new one arrives as an argument.
            notifyChange(getSlotIds().primaryKey(), this, source, true);
            Link previousSource = this.primarySource;
            this.primarySource = source;
            if (source != null)
            {
                // The new source is attached under the primary key and adopted only after the
                // field already refers to it.
                source.attach(getSlotIds().primaryKey(), this);
                adoptLink(source);
            }
            // The hook receives the previous source, which is null if the field was still null. It
            // runs before listeners hear of the change.
            onPrimarySourceReplaced(previousSource);
            if (primaryListeners != null)
            {
                // Listeners are looked up per owner, so only listeners registered on this object
                // are told. The event carries a BindingSpec of this owner and the primary key,
                // with the new value first and the old value second.
                final  ListenerSet
                    listeners = (ListenerSet) primaryListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(
                        new BindingSpec(this, getSlotIds().primaryKey()),
                            source, previousSource);
                }
            }
            // The previous source is re-attached with null key and owner only after the hook and
            // listeners have run, so both still see it in its earlier attached state.
            if (previousSource != null)
            {
                previousSource.attach((ChangeContext) null,
                    (ChainContext) null);
            }
        }
    }

    /**
     * Empty hook for subclasses; it is called from applyPrimarySource with the replaced source.
     */
    protected void onPrimarySourceReplaced(Link source)
    {
        assert Invariants.check(isEditThread());
    }

    public void addPrimaryListener(ValueListener listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isEditThread());
        // Listeners cannot be added to a sealed object when assertions are enabled.
        assert Invariants.check(!isSealed());
        if (primaryListeners == null)
        {
            primaryListeners = new HashMap();
        }
        // The first listener for an owner creates that owner's ListenerSet. Later calls reuse it.
        ListenerSet listeners = (ListenerSet) primaryListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            primaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removePrimaryListener(ValueListener listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isEditThread());
        // With assertions enabled, removing a listener before any was ever added fails here.
        // Without assertions, the call is a no-op.
        assert Invariants.check(primaryListeners != null);
        if (primaryListeners != null)
        {
            ListenerSet listeners = (ListenerSet) primaryListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                // Once the last listener is gone, the owner's entry is dropped so the static map
                // no longer holds this object. The map itself is kept even when it is empty.
                if (listeners.getListenerCount() == 0)
                {
                    primaryListeners.remove(this);
                }
            }
        }
    }

    public Link getSecondarySource()
    {
        assert Invariants.check(isEditThread());
        return secondarySource;
    }

    public final void setSecondarySource(LinkBase link)
    {
        assert Invariants.check(isEditThread());
        assignSecondarySource(link);
    }

    /**
     * Works like assignPrimarySource: it checks that the argument is a Link, then casts it and
     * passes it on.
     */
    protected void assignSecondarySource(LinkBase link)
    {
        assert Invariants.check(isEditThread());
        assert Invariants.check(link instanceof Link);
        assert Invariants.check(isEditThread());
        applySecondarySource((Link) link);
    }

    protected void applySecondarySource(Link source)
    {
        assert Invariants.check(source != null);
        assert Invariants.check(source instanceof Link);
        assert Invariants.check(isEditThread());
        // Follows the same order as the primary slot: notify, swap, attach and adopt, hook,
        // listeners, then release the old source. All of these steps are skipped when the new
        // source equals the current one.
        if (!source.equals(secondarySource))
        {
            notifyChange(getSlotIds().secondaryKey(), this, source, true);
            Link previousSource = secondarySource;
            secondarySource = source;
            if (source != null)
            {
                source.attach(getSlotIds().secondaryKey(), this);
                adoptLink(source);
            }
            // The hook sees the secondary field already replaced and receives the old value.
            onSecondarySourceReplaced(previousSource);
            if (secondaryListeners != null)
            {
                final  ListenerSet
                    listeners = (ListenerSet) secondaryListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(
                        new BindingSpec(this, getSlotIds().secondaryKey()),
                            source, previousSource);
                }
            }
            if (previousSource != null)
            {
                previousSource.attach((ChangeContext) null,
                    (ChainContext) null);
            }
        }
    }

    /**
     * Empty hook for subclasses, called with the replaced secondary source.
     */
    protected void onSecondarySourceReplaced(Link source)
    {
        assert Invariants.check(isEditThread());
    }

    /**
     * Uses lazy creation: the static secondary map is built on the first add, and a per-owner set
     * is built on the first add for each owner.
     */
    public void addSecondaryListener(ValueListener listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isEditThread());
        assert Invariants.check(!isSealed());
        if (secondaryListeners == null)
        {
            secondaryListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) secondaryListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            secondaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * The owner's entry is removed when its set becomes empty. Nothing happens if this owner never
     * registered a listener.
     */
    public void removeSecondaryListener(ValueListener listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isEditThread());
        assert Invariants.check(secondaryListeners != null);
        if (secondaryListeners != null)
        {
            ListenerSet listeners = (ListenerSet) secondaryListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    secondaryListeners.remove(this);
                }
            }
        }
    }

    public Link getTertiarySource()
    {
        assert Invariants.check(isEditThread());
        return tertiarySource;
    }

    public final void setTertiarySource(LinkBase link)
    {
        assert Invariants.check(isEditThread());
        assignTertiarySource(link);
    }

    /**
     * A non-Link argument fails at the cast when assertions are disabled.
     */
    protected void assignTertiarySource(LinkBase link)
    {
        assert Invariants.check(isEditThread());
        assert Invariants.check(link instanceof Link);
        assert Invariants.check(isEditThread());
        applyTertiarySource((Link) link);
    }

    protected void applyTertiarySource(Link source)
    {
        assert Invariants.check(source != null);
        assert Invariants.check(source instanceof Link);
        assert Invariants.check(isEditThread());
        // Uses the same equals-based guard and step order as the primary slot, keyed by the
        // tertiary key.
        if (!source.equals(this.tertiarySource))
        {
            notifyChange(getSlotIds().tertiaryKey(), this, source, true);
            Link previousSource = this.tertiarySource;
            this.tertiarySource = source;
            if (source != null)
            {
                source.attach(getSlotIds().tertiaryKey(), this);
                adoptLink(source);
            }
            onTertiarySourceReplaced(previousSource);
            if (tertiaryListeners != null)
            {
                final  ListenerSet
                    listeners = (ListenerSet) tertiaryListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(
                        new BindingSpec(this, getSlotIds().tertiaryKey()),
                            source, previousSource);
                }
            }
            // The old tertiary source is released only after listeners have been told.
            if (previousSource != null)
            {
                previousSource.attach((ChangeContext) null,
                    (ChainContext) null);
            }
        }
    }

    protected void onTertiarySourceReplaced(Link source)
    {
        assert Invariants.check(isEditThread());
    }

    /**
     * The first call creates the static tertiary map, which all owners share.
     */
    public void addTertiaryListener(ValueListener listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isEditThread());
        assert Invariants.check(!isSealed());
        if (tertiaryListeners == null)
        {
            tertiaryListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) tertiaryListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            tertiaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Clears the owner's tertiary entry once it has no listeners.
     */
    public void removeTertiaryListener(ValueListener listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isEditThread());
        assert Invariants.check(tertiaryListeners != null);
        if (tertiaryListeners != null)
        {
            ListenerSet listeners = (ListenerSet) tertiaryListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    tertiaryListeners.remove(this);
                }
            }
        }
    }

    public Marker getQuaternarySource()
    {
        assert Invariants.check(isEditThread());
        return quaternarySource;
    }

    /**
     * This slot takes a Reference rather than a LinkBase, and the assign step requires it to be a
     * Marker.
     */
    public final void setQuaternarySource(Reference reference)
    {
        assert Invariants.check(isEditThread());
        assignQuaternarySource(reference);
    }

    protected void assignQuaternarySource(Reference reference)
    {
        assert Invariants.check(isEditThread());
        assert Invariants.check(reference instanceof Marker);
        assert Invariants.check(isEditThread());
        applyQuaternarySource((Marker) reference);
    }

    protected void applyQuaternarySource(Marker source)
    {
        assert Invariants.check(source != null);
        assert Invariants.check(source instanceof Marker);
        assert Invariants.check(isEditThread());
        // Follows the same sequence as the Link slots. The Marker is also passed to adoptLink,
        // which must therefore accept a Marker.
        if (!source.equals(this.quaternarySource))
        {
            notifyChange(getSlotIds().quaternaryKey(), this, source, true);
            Marker previousSource = this.quaternarySource;
            this.quaternarySource = source;
            if (source != null)
            {
                source.attach(getSlotIds().quaternaryKey(), this);
                adoptLink(source);
            }
            onQuaternarySourceReplaced(previousSource);
            if (quaternaryListeners != null)
            {
                final  ListenerSet
                    listeners = (ListenerSet) quaternaryListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(
                        new BindingSpec(this, getSlotIds().quaternaryKey()),
                            source, previousSource);
                }
            }
            // The previous Marker is released last, as in the other slots.
            if (previousSource != null)
            {
                previousSource.attach((ChangeContext) null,
                    (ChainContext) null);
            }
        }
    }

    /**
     * Empty hook for subclasses, called with the replaced Marker.
     */
    protected void onQuaternarySourceReplaced(Marker reference)
    {
        assert Invariants.check(isEditThread());
    }

    /**
     * Uses the quaternary map, created lazily and keyed by owner like the others.
     */
    public void addQuaternaryListener(ValueListener listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isEditThread());
        assert Invariants.check(!isSealed());
        if (quaternaryListeners == null)
        {
            quaternaryListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) quaternaryListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            quaternaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Clears the owner's quaternary entry when its last listener is removed.
     */
    public void removeQuaternaryListener(ValueListener listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isEditThread());
        assert Invariants.check(quaternaryListeners != null);
        if (quaternaryListeners != null)
        {
            ListenerSet listeners = (ListenerSet) quaternaryListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    quaternaryListeners.remove(this);
                }
            }
        }
    }

    public Bus getAuxSource()
    {
        assert Invariants.check(isEditThread());
        return auxSource;
    }

    /**
     * This slot takes a BusBase, and the assign step requires it to be a Bus.
     */
    public final void setAuxSource(BusBase bus)
    {
        assert Invariants.check(isEditThread());
        assignAuxSource(bus);
    }

    protected void assignAuxSource(BusBase bus)
    {
        assert Invariants.check(isEditThread());
        assert Invariants.check(bus instanceof Bus);
        assert Invariants.check(isEditThread());
        applyAuxSource((Bus) bus);
    }

    protected void applyAuxSource(Bus source)
    {
        assert Invariants.check(source != null);
        assert Invariants.check(source instanceof Bus);
        assert Invariants.check(isEditThread());
        // Follows the same sequence again, keyed by the aux key. The Bus is also passed to
        // adoptLink.
        if (!source.equals(this.auxSource))
        {
            notifyChange(getSlotIds().auxKey(), this, source, true);
            Bus previousSource = this.auxSource;
            this.auxSource = source;
            if (source != null)
            {
                source.attach(getSlotIds().auxKey(), this);
                adoptLink(source);
            }
            onAuxSourceReplaced(previousSource);
            if (auxListeners != null)
            {
                final  ListenerSet
                    listeners = (ListenerSet) auxListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(
                        new BindingSpec(this, getSlotIds().auxKey()),
                            source, previousSource);
                }
            }
            // The previous Bus is released only after the hook and listeners have run.
            if (previousSource != null)
            {
                previousSource.attach((ChangeContext) null,
                    (ChainContext) null);
            }
        }
    }

    /**
     * Empty hook for subclasses, called with the replaced Bus.
     */
    protected void onAuxSourceReplaced(Bus bus)
    {
        assert Invariants.check(isEditThread());
    }

    /**
     * The first call creates the static aux map.
     */
    public void addAuxListener(ValueListener listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isEditThread());
        assert Invariants.check(!isSealed());
        if (auxListeners == null)
        {
            auxListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) auxListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            auxListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Clears the owner's aux entry once it has no listeners left.
     */
    public void removeAuxListener(ValueListener listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isEditThread());
        assert Invariants.check(auxListeners != null);
        if (auxListeners != null)
        {
            ListenerSet listeners = (ListenerSet) auxListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    auxListeners.remove(this);
                }
            }
        }
    }

    /**
     * Each typed slot-id getter returns the one SlotIdSet, which must be assignable to all of
     * these return types.
     */
    @Override
    public NodeSlotIdSet getNodeSlotIds()
    {
        return getSlotIds();
    }

    @Override
    public Node duplicateNode()
    {
        return duplicate();
    }

    @Override
    public ClipEditorSlotIdSet getClipEditorSlotIds()
    {
        return getSlotIds();
    }

    @Override
    public ClipEditor duplicateClipEditor()
    {
        return duplicate();
    }

    @Override
    public EditorComponentSlotIdSet getEditorComponentSlotIds()
    {
        return getSlotIds();
    }

    @Override
    public EditorComponent duplicateEditorComponent()
    {
        return duplicate();
    }

    @Override
    public EditorElementSlotIdSet getEditorElementSlotIds()
    {
        return getSlotIds();
    }

    @Override
    public EditorElement duplicateEditorElement()
    {
        return duplicate();
    }

    @Override
    public ModelObjectSlotIdSet getModelObjectSlotIds()
    {
        return getSlotIds();
    }

    @Override
    public ModelObject duplicateModelObject()
    {
        return duplicate();
    }

    @Override
    public DocumentObjectSlotIdSet getDocumentObjectSlotIds()
    {
        return getSlotIds();
    }

    @Override
    public DocumentObject duplicateDocumentObject()
    {
        return duplicate();
    }

    @Override
    public ChainContext duplicateChainContext()
    {
        return duplicate();
    }

    @Override
    public ChainContextSlotIdSet getChainContextSlotIds()
    {
        return getSlotIds();
    }

    /**
     * clone hands back a CopyFactory copy through duplicate, not an Object.clone copy.
     */
    @Override
    public Object clone()
    {
        return duplicate();
    }

    /**
     * These interface getters widen the typed fields through the concrete getters, so each still
     * checks for the edit thread when assertions are enabled.
     */
    @Override
    public BusBase getAuxBus()
    {
        return getAuxSource();
    }

    @Override
    public Reference getQuaternaryReference()
    {
        return getQuaternarySource();
    }

    @Override
    public LinkBase getTertiaryLink()
    {
        return getTertiarySource();
    }

    @Override
    public LinkBase getSecondaryLink()
    {
        return getSecondarySource();
    }

    @Override
    public LinkBase getPrimaryLink()
    {
        return getPrimarySource();
    }
}
