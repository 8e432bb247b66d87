/*
 * Abstract base for a tree node that holds six string properties, an enabled flag, four ordered
 * child lists and three helper objects (host, store, router) that subclasses supply through
 * factory methods. Each string and boolean setter passes through an apply method that skips
 * unchanged values, calls the inherited before-change hook, stores the value, runs an overridable
 * on-changed hook and then notifies the listener set registered for this node. Child lists are
 * created on first insert and set to null again when cleared; each insert or removal pairs a
 * base-class hook with an observer notification and updates the child's parent link. The listener
 * registries are static maps shared by every node, so dispose removes this node's entries before
 * the superclass runs. Every copy path goes through copy and CopyFactory.
 */
package com.drarovan.flt.prefs;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.NameEvent;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.ChildListener;
import unnamed.ValueListener;
import unnamed.ChildListenerSet;
import unnamed.ListenerSet;
import unnamed.ContextRef;
import unnamed.ChangeContext;
import unnamed.TypeDescriptor;
import unnamed.NodeStore;
import unnamed.NodeHost;
import unnamed.NodeRouter;
import unnamed.LayerNode;
import unnamed.ChildNode;
import unnamed.ControlModel;

/**
 * Abstract because the three helper factories are left to subclasses; copy also expects the
 * runtime object to be a ControlNodeImpl.
 */
public abstract class ControlNode
    extends ChainContext
    implements ControlModel
{

    protected ControlNode()
    {
    }

    /**
     * Does nothing; being final, subclasses cannot override it.
     */
    protected final void initHooks()
    {
    }

    /**
     * Runs the inherited creation step first, then builds all three helpers from the subclass
     * factories before any of them is parented, and attaches each to this node under its own
     * property of the node type; read uses the same host, store, router order.
     */
    @Override
    protected void onCreated()
    {
        super.onCreated();

        host = createHost();
        store = createStore();
        router = createRouter();
        host.setParent(context().hostProperty(), this);
        store.setParent(context().storeProperty(), this);
        router.setParent(context().routerProperty(), this);
    }

    /**
     * Called from onCreated, and from read only when host is still null after the inherited read.
     */
    protected abstract NodeHost createHost();

    protected abstract NodeStore createStore();

    protected abstract NodeRouter createRouter();

    /**
     * Lets the inherited reader fill the node first, then creates and parents any helper that is
     * still null, so a restored node has all three helpers as long as the factories return
     * objects. Each check stands alone: a document that filled only the store keeps that store and
     * gets a new host and router.
     */
    @Override
    public void read(DocumentReader documentreader)
        throws InvalidDocumentException
    {
        super.read(documentreader);

        if (host == null)
        {
            host = createHost();
            host.setParent(context().hostProperty(), this);
        }
        if (store == null)
        {
            store = createStore();
            store.setParent(context().storeProperty(), this);
        }
        if (router == null)
        {
            router = createRouter();
            router.setParent(context().routerProperty(), this);
        }
    }

    /**
     * Removes this node's entry from each of the eleven static registries before super.dispose,
     * because the registries outlive any node and would otherwise keep the node and its listener
     * sets reachable. A null registry means no node has ever added a listener of that kind, so it
     * is skipped.
     */
    @Override
    public void dispose()
    {
        assert AssertUtil.check(!isDisposed());

        if (nameListeners != null)
        {
            nameListeners.remove(this);
        }
        if (labelListeners != null)
        {
            labelListeners.remove(this);
        }
        if (pathListeners != null)
        {
            pathListeners.remove(this);
        }
        if (descriptionListeners != null)
        {
            descriptionListeners.remove(this);
        }
        if (tooltipListeners != null)
        {
            tooltipListeners.remove(this);
        }
        if (suffixListeners != null)
        {
            suffixListeners.remove(this);
        }
        if (itemsObservers != null)
        {
            itemsObservers.remove(this);
        }
        if (entriesObservers != null)
        {
            entriesObservers.remove(this);
        }
        if (slotsObservers != null)
        {
            slotsObservers.remove(this);
        }
        if (layersObservers != null)
        {
            layersObservers.remove(this);
        }
        if (enabledListeners != null)
        {
            enabledListeners.remove(this);
        }

        super.dispose();
    }

    /**
     * Uses a new CopyFactory on each call; the cast needs the runtime object to be a
     * ControlNodeImpl, otherwise ClassCastException is thrown before any copying starts.
     */
    public ControlNodeImpl copy()
    {
        return (new CopyFactory()).copy((ControlNodeImpl) this);
    }

    /**
     * Returns the shared type singleton whose property objects (nameProperty, itemsProperty and
     * the rest) tell hooks, bindings and parent links which property is meant; getContextRef and
     * getTypeDescriptor return the same object.
     */
    public ControlNodeType context()
    {
        return ControlNodeType.INSTANCE;
    }

    /**
     * Builds a new event object on each call, pairing this node with the name property; applyName
     * asks for one only when this node has a listener set.
     */
    public NameEvent nameBinding()
    {
        assert AssertUtil.check(canAccess());
        return new NameEvent(this, context().nameProperty());
    }

    public String getName()
    {
        assert AssertUtil.check(canAccess());
        return name;
    }

    /**
     * Protected, so only subclasses and this package can rename the node; applyName does the work.
     */
    protected void setName(String newValue)
    {
        assert canAccess();
        applyName(newValue);
    }

    /**
     * A change happens only when the value differs by equals. With name "" a call with "" does
     * nothing and fires nothing. A call with "abc" passes "abc" to beforeStringChange, stores it,
     * runs onNameChanged(""), then fires fireValueChanged(binding, "abc", ""). A null value trips
     * the assertion, or with assertions off throws NullPointerException at equals.
     */
    protected void applyName(String newValue)
    {
        assert canAccess();
        assert newValue != null;

        if (!newValue.equals(name))
        {
            // The field still holds the old value here, so the inherited hook sees the current
            // state alongside the incoming value.
            beforeStringChange(context().nameProperty(), this, newValue);

            String oldValue = name;
            name = newValue;
            // The hook runs after the field is updated and before listeners are told, so an
            // override reads the new name and anything it changes is done before listeners fire.
            onNameChanged(oldValue);

            if (nameListeners != null)
            {
                ListenerSet listeners = (ListenerSet)nameListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(nameBinding(), newValue, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses; it gets the previous name while the field already holds the new
     * one.
     */
    protected void onNameChanged(String oldValue)
    {
        assert AssertUtil.check(canAccess());
    }

    /**
     * Creates the shared registry the first time any node adds a name listener, and this node's
     * ListenerSet the first time this node does, then hands the listener to that set.
     */
    public void addNameListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(!isDisposed());

        if (nameListeners == null)
        {
            nameListeners = new HashMap();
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
     * When the last listener goes, this node's entry leaves the registry, so applyName finds no
     * set and builds no binding. With assertions off, a call made before any node registered a
     * name listener falls through the null check and does nothing.
     */
    public void removeNameListener(ValueListener listener)
    {
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(nameListeners != null);

        if (nameListeners != null)
        {
            ListenerSet listeners = (ListenerSet)nameListeners.get(this);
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

    public NameEvent labelBinding()
    {
        assert AssertUtil.check(canAccess());
        return new NameEvent(this, context().labelProperty());
    }

    public String getLabel()
    {
        assert AssertUtil.check(canAccess());
        return label;
    }

    /**
     * Public, unlike setName, setPath and setTooltip; it reaches applyLabel in the same way.
     */
    public void setLabel(String newValue)
    {
        assert canAccess();
        applyLabel(newValue);
    }

    /**
     * Same sequence as applyName, applied to label: setting "Save" twice fires once, and the first
     * change away from the initial "" reports "" as the old value.
     */
    protected void applyLabel(String newValue)
    {
        assert canAccess();
        assert newValue != null;

        if (!newValue.equals(label))
        {
            beforeStringChange(context().labelProperty(), this, newValue);

            String oldValue = label;
            label = newValue;
            onLabelChanged(oldValue);

            if (labelListeners != null)
            {
                ListenerSet listeners = (ListenerSet)labelListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(labelBinding(), newValue, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; receives the old label after the field has changed.
     */
    protected void onLabelChanged(String oldValue)
    {
        assert AssertUtil.check(canAccess());
    }

    /**
     * Adding to a disposed node trips the assertion, because dispose has already dropped this
     * node's entry and a new one would stay in the static registry.
     */
    public void addLabelListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(!isDisposed());

        if (labelListeners == null)
        {
            labelListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)labelListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            labelListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * The entry is dropped when getListenerCount reaches zero; the child-list registries test
     * isEmpty instead.
     */
    public void removeLabelListener(ValueListener listener)
    {
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(labelListeners != null);

        if (labelListeners != null)
        {
            ListenerSet listeners = (ListenerSet)labelListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    labelListeners.remove(this);
                }
            }
        }
    }

    public NameEvent pathBinding()
    {
        assert AssertUtil.check(canAccess());
        return new NameEvent(this, context().pathProperty());
    }

    public String getPath()
    {
        assert AssertUtil.check(canAccess());
        return path;
    }

    /**
     * Protected like setName; callers outside subclasses and the package can only read the path.
     */
    protected void setPath(String newValue)
    {
        assert canAccess();
        applyPath(newValue);
    }

    /**
     * Compares with equals, not identity, so a different String object with the same characters
     * counts as no change and fires nothing.
     */
    protected void applyPath(String newValue)
    {
        assert canAccess();
        assert newValue != null;

        if (!newValue.equals(path))
        {
            beforeStringChange(context().pathProperty(), this, newValue);

            String oldValue = path;
            path = newValue;
            onPathChanged(oldValue);

            if (pathListeners != null)
            {
                ListenerSet listeners = (ListenerSet)pathListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(pathBinding(), newValue, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; receives the old path.
     */
    protected void onPathChanged(String oldValue)
    {
        assert AssertUtil.check(canAccess());
    }

    /**
     * Listeners are kept per node: one added here is stored under this node's key only and hears
     * no changes made to other nodes that share the static registry.
     */
    public void addPathListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(!isDisposed());

        if (pathListeners == null)
        {
            pathListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)pathListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            pathListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removing a listener that was never added still reaches removeListener; the entry is dropped
     * only if the count is zero afterwards.
     */
    public void removePathListener(ValueListener listener)
    {
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(pathListeners != null);

        if (pathListeners != null)
        {
            ListenerSet listeners = (ListenerSet)pathListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    pathListeners.remove(this);
                }
            }
        }
    }

    public NameEvent descriptionBinding()
    {
        assert AssertUtil.check(canAccess());
        return new NameEvent(this, context().descriptionProperty());
    }

    public String getDescription()
    {
        assert AssertUtil.check(canAccess());
        return description;
    }

    public void setDescription(String newValue)
    {
        assert canAccess();
        applyDescription(newValue);
    }

    /**
     * By the time fireValueChanged runs, the field and any effects of onDescriptionChanged are in
     * place, so a listener that reads getDescription() sees the new value.
     */
    protected void applyDescription(String newValue)
    {
        assert canAccess();
        assert newValue != null;

        if (!newValue.equals(description))
        {
            beforeStringChange(context().descriptionProperty(), this, newValue);

            String oldValue = description;
            description = newValue;
            onDescriptionChanged(oldValue);

            if (descriptionListeners != null)
            {
                ListenerSet listeners = (ListenerSet)descriptionListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(descriptionBinding(), newValue, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; receives the old description.
     */
    protected void onDescriptionChanged(String oldValue)
    {
        assert AssertUtil.check(canAccess());
    }

    /**
     * The registry and this node's set are created only when they are first needed, so a node with
     * no description listeners costs no map entry.
     */
    public void addDescriptionListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(!isDisposed());

        if (descriptionListeners == null)
        {
            descriptionListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)descriptionListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            descriptionListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeDescriptionListener(ValueListener listener)
    {
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(descriptionListeners != null);

        if (descriptionListeners != null)
        {
            ListenerSet listeners = (ListenerSet)descriptionListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    descriptionListeners.remove(this);
                }
            }
        }
    }

    public NameEvent tooltipBinding()
    {
        assert AssertUtil.check(canAccess());
        return new NameEvent(this, context().tooltipProperty());
    }

    public String getTooltip()
    {
        assert AssertUtil.check(canAccess());
        return tooltip;
    }

    protected void setTooltip(String newValue)
    {
        assert canAccess();
        applyTooltip(newValue);
    }

    /**
     * An empty tooltip is an ordinary value: going from "Hint" back to "" is a change and fires
     * with "Hint" as the old value.
     */
    protected void applyTooltip(String newValue)
    {
        assert canAccess();
        assert newValue != null;

        if (!newValue.equals(tooltip))
        {
            beforeStringChange(context().tooltipProperty(), this, newValue);

            String oldValue = tooltip;
            tooltip = newValue;
            onTooltipChanged(oldValue);

            if (tooltipListeners != null)
            {
                ListenerSet listeners = (ListenerSet)tooltipListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(tooltipBinding(), newValue, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; receives the old tooltip.
     */
    protected void onTooltipChanged(String oldValue)
    {
        assert AssertUtil.check(canAccess());
    }

    public void addTooltipListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(!isDisposed());

        if (tooltipListeners == null)
        {
            tooltipListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)tooltipListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            tooltipListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeTooltipListener(ValueListener listener)
    {
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(tooltipListeners != null);

        if (tooltipListeners != null)
        {
            ListenerSet listeners = (ListenerSet)tooltipListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    tooltipListeners.remove(this);
                }
            }
        }
    }

    public NameEvent suffixBinding()
    {
        assert AssertUtil.check(canAccess());
        return new NameEvent(this, context().suffixProperty());
    }

    public String getSuffix()
    {
        assert AssertUtil.check(canAccess());
        return suffix;
    }

    public void setSuffix(String newValue)
    {
        assert canAccess();
        applySuffix(newValue);
    }

    /**
     * Same sequence as the other string properties: beforeStringChange, store, onSuffixChanged,
     * then the listeners of this node.
     */
    protected void applySuffix(String newValue)
    {
        assert canAccess();
        assert newValue != null;

        if (!newValue.equals(suffix))
        {
            beforeStringChange(context().suffixProperty(), this, newValue);

            String oldValue = suffix;
            suffix = newValue;
            onSuffixChanged(oldValue);

            if (suffixListeners != null)
            {
                ListenerSet listeners = (ListenerSet)suffixListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(suffixBinding(), newValue, oldValue);
                }
            }
        }
    }

    protected void onSuffixChanged(String oldValue)
    {
        assert AssertUtil.check(canAccess());
    }

    public void addSuffixListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(!isDisposed());

        if (suffixListeners == null)
        {
            suffixListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)suffixListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            suffixListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeSuffixListener(ValueListener listener)
    {
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(suffixListeners != null);

        if (suffixListeners != null)
        {
            ListenerSet listeners = (ListenerSet)suffixListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    suffixListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the shared empty list while no item exists or after clearItems, otherwise a
     * read-only view of the live list, so later inserts and removals show through a view already
     * handed out; writing through either one throws UnsupportedOperationException.
     */
    public List getItems()
    {
        assert AssertUtil.check(canAccess());
        return (items == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(items));
    }

    /**
     * A new event object on each call; addItemsListener and removeItemsListener pass one to
     * ChildListenerSet together with the listener.
     */
    public com.drarovan.ramona.core.ChildChangeEvent itemsBinding()
    {
        assert AssertUtil.check(canAccess());
        return new com.drarovan.ramona.core.ChildChangeEvent(this, context().itemsProperty());
    }

    /**
     * Zero both for a null list and an empty one, so appendItem on a fresh node inserts at 0.
     */
    public int itemCount()
    {
        assert AssertUtil.check(canAccess());
        return items == null ? 0 : items.size();
    }

    /**
     * The index must lie in 0..itemCount()-1; on a node with no items that range is empty and
     * items is null.
     */
    public ControlElement getItem(int index)
    {
        assert AssertUtil.check(index >= 0);
        assert AssertUtil.check(index < itemCount());
        assert AssertUtil.check(canAccess());
        return (ControlElement)items.get(index);
    }

    /**
     * Returns -1 both when the list was never created and when the child is not in it; the lookup
     * uses the list's equals-based indexOf.
     */
    public int indexOfItem(ChildNode child)
    {
        assert AssertUtil.check(child != null);
        assert AssertUtil.check(child instanceof ControlElement);
        assert AssertUtil.check(canAccess());
        return items == null ? -1 : items.indexOf(child);
    }

    public void insertItem(ControlElement child, int index)
    {
        assert AssertUtil.check(canAccess());
        doInsertItem(child, index);
    }

    /**
     * Final, so appending always means inserting at the current count: with three items the child
     * goes to index 3.
     */
    public final void appendItem(ControlElement child)
    {
        assert AssertUtil.check(canAccess());
        insertItem(child, itemCount());
    }

    /**
     * Finds the position with indexOf and lets doRemoveItem check it; items must already exist,
     * because the lookup runs on the list before any assertion. The flag is only passed on to
     * beforeChildRemoved.
     */
    public void removeItem(ControlElement child, boolean flag)
    {
        assert AssertUtil.check(canAccess());
        doRemoveItem(child, items.indexOf(child), flag);
    }

    /**
     * A null child throws IllegalArgumentException even with assertions off; the other
     * preconditions (not already listed, no parent yet, index in 0..itemCount()) are checked by
     * assertions only.
     */
    public void doInsertItem(ControlElement child, int index)
    {
        if (child == null)
        {
            throw new IllegalArgumentException();
        }

        assert AssertUtil.check(items == null || !items.contains(child));
        assert AssertUtil.check(((ChildNode) (child)).getParent() == null);
        assert AssertUtil.check(index >= 0 && index <= itemCount());
        assert AssertUtil.check(canAccess());

        // Allocated here rather than in the field initializer, so items stays null until the first
        // insert.
        if (items == null)
        {
            items = new ArrayList();
        }

        // The hook sees the list before the child is added, together with the index the child will
        // take.
        beforeChildInserted(context().itemsProperty(), this, child, index);

        // The child is placed in the list and given its parent before childAdded runs and before
        // observers are told, so both see it at that index. Example: with two items, appendItem
        // inserts at 2 and observers get fireChildrenAdded(event, 2, 1).
        items.add(index, child);
        ((ChildNode) (child)).setParent(context().itemsProperty(), this);

        childAdded(child);

        // The event object is built only when a registry exists; one addition at a single position
        // is reported.
        if (itemsObservers != null)
        {
            com.drarovan.ramona.core.ChildChangeEvent event = new com.drarovan.ramona.core.ChildChangeEvent(this, context().itemsProperty());
            ChildListenerSet listeners = (ChildListenerSet)itemsObservers.get(this);
            if (listeners != null)
            {
                listeners.fireChildrenAdded(event, index, 1);
            }
        }
    }

    /**
     * The assertions require index and child to agree: the element at index must equal child, and
     * child's parent must be this node.
     */
    protected void doRemoveItem(ControlElement child, int index, boolean flag)
    {
        assert AssertUtil.check(child != null);
        assert AssertUtil.check(items != null);
        assert AssertUtil.check(items.contains(child));
        assert AssertUtil.check(((ChildNode) (child)).getParent() == this);
        assert AssertUtil.check(index >= 0 && index < items.size());
        assert AssertUtil.check(((ControlElement)items.get(index)).equals(child));
        assert AssertUtil.check(canAccess());

        // Observers hear of a removal before the list changes, which is the reverse of insertion.
        // During fireChildrenRemoved the child is still at that index and still has this node as its
        // parent.
        beforeChildRemoved(context().itemsProperty(), this, child, index, flag);

        if (itemsObservers != null)
        {
            com.drarovan.ramona.core.ChildChangeEvent event = new com.drarovan.ramona.core.ChildChangeEvent(this, context().itemsProperty());
            ChildListenerSet listeners = (ChildListenerSet)itemsObservers.get(this);
            if (listeners != null)
            {
                listeners.fireChildrenRemoved(event, index, 1);
            }
        }

        // The child leaves the list before its parent link is cleared; afterwards it has neither a
        // parent nor a place in items and can be inserted elsewhere.
        items.remove(index);
        ((ChildNode) (child)).setParent((ChangeContext) null, (ChainContext) null);
    }

    /**
     * Does nothing when the list is null or empty, so no hook or event fires. With three items:
     * beforeChildrenCleared runs once, observers get fireChildrenRemoved(event, 0, 3) while all
     * three are still attached, then each child's parent link is cleared. No per-child
     * beforeChildRemoved is called.
     */
    protected void clearItems()
    {
        assert AssertUtil.check(canAccess());

        if (items != null && !items.isEmpty())
        {
            beforeChildrenCleared(context().itemsProperty(), this);

            if (itemsObservers != null)
            {
                com.drarovan.ramona.core.ChildChangeEvent event = new com.drarovan.ramona.core.ChildChangeEvent(this, context().itemsProperty());
                ChildListenerSet listeners = (ChildListenerSet)itemsObservers.get(this);
                if (listeners != null)
                {
                    listeners.fireChildrenRemoved(event, 0, items.size());
                }
            }

            for (Iterator it = items.iterator(); it.hasNext();)
            {
                ((ChildNode) ((ControlElement)it.next())).setParent((ChangeContext) null, (ChainContext) null);
            }

            // The field is set to null rather than emptied, so the old ArrayList still holds the
            // children and a view taken earlier from getItems keeps showing them; the next insert
            // allocates a new list.
            items = null;
        }
    }

    /**
     * Unlike the value registries, ChildListenerSet receives the items binding along with each
     * listener.
     */
    public void addItemsListener(ChildListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(!isDisposed());

        if (itemsObservers == null)
        {
            itemsObservers = new HashMap();
        }

        ChildListenerSet listeners = (ChildListenerSet)itemsObservers.get(this);
        if (listeners == null)
        {
            listeners = new ChildListenerSet();
            itemsObservers.put(this, listeners);
        }

        listeners.addListener(itemsBinding(), listener);
    }

    /**
     * A new binding is passed on removal; matching it to the one given at add time is left to
     * ChildListenerSet. The entry is dropped once isEmpty reports no listeners left.
     */
    public void removeItemsListener(ChildListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(itemsObservers != null);

        if (itemsObservers != null)
        {
            ChildListenerSet listeners = (ChildListenerSet)itemsObservers.get(this);
            if (listeners != null)
            {
                listeners.removeListener(itemsBinding(), listener);
                if (listeners.isEmpty())
                {
                    itemsObservers.remove(this);
                }
            }
        }
    }

    /**
     * Empty shared list while entries is null, otherwise a read-only view of the live list.
     */
    public List getEntries()
    {
        assert AssertUtil.check(canAccess());
        return (entries == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(entries));
    }

    public com.drarovan.ramona.core.ChildChangeEvent entriesBinding()
    {
        assert AssertUtil.check(canAccess());
        return new com.drarovan.ramona.core.ChildChangeEvent(this, context().entriesProperty());
    }

    /**
     * Zero for a null list, so appendEntry on a fresh node inserts at 0.
     */
    public int entryCount()
    {
        assert AssertUtil.check(canAccess());
        return entries == null ? 0 : entries.size();
    }

    public ControlElement getEntry(int index)
    {
        assert AssertUtil.check(index >= 0);
        assert AssertUtil.check(index < entryCount());
        assert AssertUtil.check(canAccess());
        return (ControlElement)entries.get(index);
    }

    /**
     * Returns -1 when entries was never created or does not hold the child.
     */
    public int indexOfEntry(ChildNode child)
    {
        assert AssertUtil.check(child != null);
        assert AssertUtil.check(child instanceof ControlElement);
        assert AssertUtil.check(canAccess());
        return entries == null ? -1 : entries.indexOf(child);
    }

    public void insertEntry(ControlElement child, int index)
    {
        assert AssertUtil.check(canAccess());
        doInsertEntry(child, index);
    }

    public final void appendEntry(ControlElement child)
    {
        assert AssertUtil.check(canAccess());
        insertEntry(child, entryCount());
    }

    /**
     * Same rules as removeItem applied to entries: the list must exist, and the flag only reaches
     * beforeChildRemoved.
     */
    public void removeEntry(ControlElement child, boolean flag)
    {
        assert AssertUtil.check(canAccess());
        doRemoveEntry(child, entries.indexOf(child), flag);
    }

    /**
     * Follows the items order: the entry is added and parented before childAdded and observers,
     * and observers get fireChildrenAdded(event, index, 1) with the index the entry now holds.
     */
    public void doInsertEntry(ControlElement child, int index)
    {
        if (child == null)
        {
            throw new IllegalArgumentException();
        }

        assert AssertUtil.check(entries == null || !entries.contains(child));
        assert AssertUtil.check(((ChildNode) (child)).getParent() == null);
        assert AssertUtil.check(index >= 0 && index <= entryCount());
        assert AssertUtil.check(canAccess());

        if (entries == null)
        {
            entries = new ArrayList();
        }

        beforeChildInserted(context().entriesProperty(), this, child, index);

        entries.add(index, child);
        ((ChildNode) (child)).setParent(context().entriesProperty(), this);

        childAdded(child);

        if (entriesObservers != null)
        {
            com.drarovan.ramona.core.ChildChangeEvent event = new com.drarovan.ramona.core.ChildChangeEvent(this, context().entriesProperty());
            ChildListenerSet listeners = (ChildListenerSet)entriesObservers.get(this);
            if (listeners != null)
            {
                listeners.fireChildrenAdded(event, index, 1);
            }
        }
    }

    /**
     * Observers are told before the entry leaves the list, so during fireChildrenRemoved
     * getEntry(index) still returns it.
     */
    protected void doRemoveEntry(ControlElement child, int index, boolean flag)
    {
        assert AssertUtil.check(child != null);
        assert AssertUtil.check(entries != null);
        assert AssertUtil.check(entries.contains(child));
        assert AssertUtil.check(((ChildNode) (child)).getParent() == this);
        assert AssertUtil.check(index >= 0 && index < entries.size());
        assert AssertUtil.check(((ControlElement)entries.get(index)).equals(child));
        assert AssertUtil.check(canAccess());

        beforeChildRemoved(context().entriesProperty(), this, child, index, flag);

        if (entriesObservers != null)
        {
            com.drarovan.ramona.core.ChildChangeEvent event = new com.drarovan.ramona.core.ChildChangeEvent(this, context().entriesProperty());
            ChildListenerSet listeners = (ChildListenerSet)entriesObservers.get(this);
            if (listeners != null)
            {
                listeners.fireChildrenRemoved(event, index, 1);
            }
        }

        entries.remove(index);
        ((ChildNode) (child)).setParent((ChangeContext) null, (ChainContext) null);
    }

    /**
     * Fires one bulk event: with five entries observers get fireChildrenRemoved(event, 0, 5),
     * never five single removals; an empty or null list fires nothing.
     */
    protected void clearEntries()
    {
        assert AssertUtil.check(canAccess());

        if (entries != null && !entries.isEmpty())
        {
            beforeChildrenCleared(context().entriesProperty(), this);

            if (entriesObservers != null)
            {
                com.drarovan.ramona.core.ChildChangeEvent event = new com.drarovan.ramona.core.ChildChangeEvent(this, context().entriesProperty());
                ChildListenerSet listeners = (ChildListenerSet)entriesObservers.get(this);
                if (listeners != null)
                {
                    listeners.fireChildrenRemoved(event, 0, entries.size());
                }
            }

            for (Iterator it = entries.iterator(); it.hasNext();)
            {
                ((ChildNode) ((ControlElement)it.next())).setParent((ChangeContext) null, (ChainContext) null);
            }

            entries = null;
        }
    }

    /**
     * Creates the shared registry and this node's ChildListenerSet on first use, then registers
     * the listener with the entries binding.
     */
    public void addEntriesListener(ChildListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(!isDisposed());

        if (entriesObservers == null)
        {
            entriesObservers = new HashMap();
        }

        ChildListenerSet listeners = (ChildListenerSet)entriesObservers.get(this);
        if (listeners == null)
        {
            listeners = new ChildListenerSet();
            entriesObservers.put(this, listeners);
        }

        listeners.addListener(entriesBinding(), listener);
    }

    /**
     * This node's entry is dropped once its set is empty.
     */
    public void removeEntriesListener(ChildListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(entriesObservers != null);

        if (entriesObservers != null)
        {
            ChildListenerSet listeners = (ChildListenerSet)entriesObservers.get(this);
            if (listeners != null)
            {
                listeners.removeListener(entriesBinding(), listener);
                if (listeners.isEmpty())
                {
                    entriesObservers.remove(this);
                }
            }
        }
    }

    /**
     * Empty shared list while slots is null, otherwise a read-only view.
     */
    public List getSlots()
    {
        assert AssertUtil.check(canAccess());
        return (slots == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(slots));
    }

    public com.drarovan.ramona.core.ChildChangeEvent slotsBinding()
    {
        assert AssertUtil.check(canAccess());
        return new com.drarovan.ramona.core.ChildChangeEvent(this, context().slotsProperty());
    }

    public int slotCount()
    {
        assert AssertUtil.check(canAccess());
        return slots == null ? 0 : slots.size();
    }

    /**
     * Elements are cast to ControlElement; the index must lie below slotCount().
     */
    public ControlElement getSlot(int index)
    {
        assert AssertUtil.check(index >= 0);
        assert AssertUtil.check(index < slotCount());
        assert AssertUtil.check(canAccess());
        return (ControlElement)slots.get(index);
    }

    public int indexOfSlot(ChildNode child)
    {
        assert AssertUtil.check(child != null);
        assert AssertUtil.check(child instanceof ControlElement);
        assert AssertUtil.check(canAccess());
        return slots == null ? -1 : slots.indexOf(child);
    }

    public void insertSlot(ControlElement child, int index)
    {
        assert AssertUtil.check(canAccess());
        doInsertSlot(child, index);
    }

    public final void appendSlot(ControlElement child)
    {
        assert AssertUtil.check(canAccess());
        insertSlot(child, slotCount());
    }

    /**
     * Requires the slots list to exist; the position comes from indexOf and is checked by
     * doRemoveSlot.
     */
    public void removeSlot(ControlElement child, boolean flag)
    {
        assert AssertUtil.check(canAccess());
        doRemoveSlot(child, slots.indexOf(child), flag);
    }

    /**
     * Inserting at 0 into a list of two shifts both existing slots up by one; observers get
     * fireChildrenAdded(event, 0, 1) and have to shift their own indexes.
     */
    public void doInsertSlot(ControlElement child, int index)
    {
        if (child == null)
        {
            throw new IllegalArgumentException();
        }

        assert AssertUtil.check(slots == null || !slots.contains(child));
        assert AssertUtil.check(((ChildNode) (child)).getParent() == null);
        assert AssertUtil.check(index >= 0 && index <= slotCount());
        assert AssertUtil.check(canAccess());

        if (slots == null)
        {
            slots = new ArrayList();
        }

        beforeChildInserted(context().slotsProperty(), this, child, index);

        slots.add(index, child);
        ((ChildNode) (child)).setParent(context().slotsProperty(), this);

        childAdded(child);

        if (slotsObservers != null)
        {
            com.drarovan.ramona.core.ChildChangeEvent event = new com.drarovan.ramona.core.ChildChangeEvent(this, context().slotsProperty());
            ChildListenerSet listeners = (ChildListenerSet)slotsObservers.get(this);
            if (listeners != null)
            {
                listeners.fireChildrenAdded(event, index, 1);
            }
        }
    }

    /**
     * Same order as the other removals: hook, observers, then removal from the list and clearing
     * the parent link.
     */
    protected void doRemoveSlot(ControlElement child, int index, boolean flag)
    {
        assert AssertUtil.check(child != null);
        assert AssertUtil.check(slots != null);
        assert AssertUtil.check(slots.contains(child));
        assert AssertUtil.check(((ChildNode) (child)).getParent() == this);
        assert AssertUtil.check(index >= 0 && index < slots.size());
        assert AssertUtil.check(((ControlElement)slots.get(index)).equals(child));
        assert AssertUtil.check(canAccess());

        beforeChildRemoved(context().slotsProperty(), this, child, index, flag);

        if (slotsObservers != null)
        {
            com.drarovan.ramona.core.ChildChangeEvent event = new com.drarovan.ramona.core.ChildChangeEvent(this, context().slotsProperty());
            ChildListenerSet listeners = (ChildListenerSet)slotsObservers.get(this);
            if (listeners != null)
            {
                listeners.fireChildrenRemoved(event, index, 1);
            }
        }

        slots.remove(index);
        ((ChildNode) (child)).setParent((ChangeContext) null, (ChainContext) null);
    }

    /**
     * Detaches every slot without a per-slot hook; slots becomes null, so slotCount() returns 0
     * afterwards.
     */
    protected void clearSlots()
    {
        assert AssertUtil.check(canAccess());

        if (slots != null && !slots.isEmpty())
        {
            beforeChildrenCleared(context().slotsProperty(), this);

            if (slotsObservers != null)
            {
                com.drarovan.ramona.core.ChildChangeEvent event = new com.drarovan.ramona.core.ChildChangeEvent(this, context().slotsProperty());
                ChildListenerSet listeners = (ChildListenerSet)slotsObservers.get(this);
                if (listeners != null)
                {
                    listeners.fireChildrenRemoved(event, 0, slots.size());
                }
            }

            for (Iterator it = slots.iterator(); it.hasNext();)
            {
                ((ChildNode) ((ControlElement)it.next())).setParent((ChangeContext) null, (ChainContext) null);
            }

            slots = null;
        }
    }

    /**
     * Observers are kept per node in the shared slots registry.
     */
    public void addSlotsListener(ChildListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(!isDisposed());

        if (slotsObservers == null)
        {
            slotsObservers = new HashMap();
        }

        ChildListenerSet listeners = (ChildListenerSet)slotsObservers.get(this);
        if (listeners == null)
        {
            listeners = new ChildListenerSet();
            slotsObservers.put(this, listeners);
        }

        listeners.addListener(slotsBinding(), listener);
    }

    public void removeSlotsListener(ChildListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(slotsObservers != null);

        if (slotsObservers != null)
        {
            ChildListenerSet listeners = (ChildListenerSet)slotsObservers.get(this);
            if (listeners != null)
            {
                listeners.removeListener(slotsBinding(), listener);
                if (listeners.isEmpty())
                {
                    slotsObservers.remove(this);
                }
            }
        }
    }

    /**
     * Has no access assertion, unlike the other getters; null until onCreated or read has created
     * the host.
     */
    public NodeHost getHost()
    {
        return host;
    }

    /**
     * Null until onCreated or read has created the store.
     */
    public NodeStore getStore()
    {
        return store;
    }

    /**
     * Empty shared list while layers is null, otherwise a read-only view of ControlLayer elements.
     */
    public List getLayers()
    {
        assert AssertUtil.check(canAccess());
        return (layers == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(layers));
    }

    public com.drarovan.ramona.core.ChildChangeEvent layersBinding()
    {
        assert AssertUtil.check(canAccess());
        return new com.drarovan.ramona.core.ChildChangeEvent(this, context().layersProperty());
    }

    public int layerCount()
    {
        assert AssertUtil.check(canAccess());
        return layers == null ? 0 : layers.size();
    }

    /**
     * Elements are cast to ControlLayer; the index must lie below layerCount().
     */
    public ControlLayer getLayer(int index)
    {
        assert AssertUtil.check(index >= 0);
        assert AssertUtil.check(index < layerCount());
        assert AssertUtil.check(canAccess());
        return (ControlLayer)layers.get(index);
    }

    /**
     * Takes a LayerNode but asserts that it is a ControlLayer; returns -1 when layers is null or
     * does not hold it.
     */
    public int indexOfLayer(LayerNode child)
    {
        assert AssertUtil.check(child != null);
        assert AssertUtil.check(child instanceof ControlLayer);
        assert AssertUtil.check(canAccess());
        return layers == null ? -1 : layers.indexOf(child);
    }

    public void insertLayer(ControlLayer child, int index)
    {
        assert AssertUtil.check(canAccess());
        doInsertLayer(child, index);
    }

    /**
     * Final; inserts at layerCount(), so an empty node takes the layer at 0.
     */
    public final void appendLayer(ControlLayer child)
    {
        assert AssertUtil.check(canAccess());
        insertLayer(child, layerCount());
    }

    /**
     * The parent link is set through LayerNode rather than ChildNode, but the checks and order
     * match the other lists, including the IllegalArgumentException on null.
     */
    public void doInsertLayer(ControlLayer child, int index)
    {
        if (child == null)
        {
            throw new IllegalArgumentException();
        }

        assert AssertUtil.check(layers == null || !layers.contains(child));
        assert AssertUtil.check(((LayerNode) (child)).getParent() == null);
        assert AssertUtil.check(index >= 0 && index <= layerCount());
        assert AssertUtil.check(canAccess());

        if (layers == null)
        {
            layers = new ArrayList();
        }

        beforeChildInserted(context().layersProperty(), this, child, index);

        layers.add(index, child);
        ((LayerNode) (child)).setParent(context().layersProperty(), this);

        childAdded(child);

        if (layersObservers != null)
        {
            com.drarovan.ramona.core.ChildChangeEvent event = new com.drarovan.ramona.core.ChildChangeEvent(this, context().layersProperty());
            ChildListenerSet listeners = (ChildListenerSet)layersObservers.get(this);
            if (listeners != null)
            {
                listeners.fireChildrenAdded(event, index, 1);
            }
        }
    }

    /**
     * Protected, so only subclasses and this package can remove a layer; it follows doRemoveItem's
     * order of hook, observers, list removal and parent reset.
     */
    protected void doRemoveLayer(ControlLayer child, int index, boolean flag)
    {
        assert AssertUtil.check(child != null);
        assert AssertUtil.check(layers != null);
        assert AssertUtil.check(layers.contains(child));
        assert AssertUtil.check(((LayerNode) (child)).getParent() == this);
        assert AssertUtil.check(index >= 0 && index < layers.size());
        assert AssertUtil.check(((ControlLayer)layers.get(index)).equals(child));
        assert AssertUtil.check(canAccess());

        beforeChildRemoved(context().layersProperty(), this, child, index, flag);

        if (layersObservers != null)
        {
            com.drarovan.ramona.core.ChildChangeEvent event = new com.drarovan.ramona.core.ChildChangeEvent(this, context().layersProperty());
            ChildListenerSet listeners = (ChildListenerSet)layersObservers.get(this);
            if (listeners != null)
            {
                listeners.fireChildrenRemoved(event, index, 1);
            }
        }

        layers.remove(index);
        ((LayerNode) (child)).setParent((ChangeContext) null, (ChainContext) null);
    }

    /**
     * Does nothing on a null or empty list; otherwise one bulk removal event covering
     * 0..layerCount()-1, then every layer is detached and the list is dropped.
     */
    protected void clearLayers()
    {
        assert AssertUtil.check(canAccess());

        if (layers != null && !layers.isEmpty())
        {
            beforeChildrenCleared(context().layersProperty(), this);

            if (layersObservers != null)
            {
                com.drarovan.ramona.core.ChildChangeEvent event = new com.drarovan.ramona.core.ChildChangeEvent(this, context().layersProperty());
                ChildListenerSet listeners = (ChildListenerSet)layersObservers.get(this);
                if (listeners != null)
                {
                    listeners.fireChildrenRemoved(event, 0, layers.size());
                }
            }

            for (Iterator it = layers.iterator(); it.hasNext();)
            {
                ((LayerNode) ((ControlLayer)it.next())).setParent((ChangeContext) null, (ChainContext) null);
            }

            layers = null;
        }
    }

    /**
     * The registry and this node's ChildListenerSet are created on first use, and the listener is
     * added with the layers binding.
     */
    public void addLayersListener(ChildListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(!isDisposed());

        if (layersObservers == null)
        {
            layersObservers = new HashMap();
        }

        ChildListenerSet listeners = (ChildListenerSet)layersObservers.get(this);
        if (listeners == null)
        {
            listeners = new ChildListenerSet();
            layersObservers.put(this, listeners);
        }

        listeners.addListener(layersBinding(), listener);
    }

    /**
     * This node's entry is dropped once its set is empty.
     */
    public void removeLayersListener(ChildListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(layersObservers != null);

        if (layersObservers != null)
        {
            ChildListenerSet listeners = (ChildListenerSet)layersObservers.get(this);
            if (listeners != null)
            {
                listeners.removeListener(layersBinding(), listener);
                if (listeners.isEmpty())
                {
                    layersObservers.remove(this);
                }
            }
        }
    }

    /**
     * Null until onCreated or read has created the router.
     */
    public NodeRouter getRouter()
    {
        return router;
    }

    /**
     * Uses BooleanEvent rather than NameEvent because this property is a boolean.
     */
    public com.drarovan.ramona.core.BooleanEvent enabledBinding()
    {
        assert AssertUtil.check(canAccess());
        return new com.drarovan.ramona.core.BooleanEvent(this, context().enabledProperty());
    }

    public boolean isEnabled()
    {
        assert AssertUtil.check(canAccess());
        return enabled;
    }

    public void setEnabled(boolean newValue)
    {
        assert canAccess();
        applyEnabled(newValue);
    }

    /**
     * Compares with != : setEnabled(false) on a new node, whose field starts false, does nothing;
     * setEnabled(true) calls beforeBooleanChange with true, stores it, runs
     * onEnabledChanged(false), and fires with true as new and false as old.
     */
    protected void applyEnabled(boolean newValue)
    {
        assert canAccess();

        if (newValue != enabled)
        {
            beforeBooleanChange(context().enabledProperty(), this, newValue);

            boolean oldValue = enabled;
            enabled = newValue;
            onEnabledChanged(oldValue);

            if (enabledListeners != null)
            {
                ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(enabledBinding(), newValue, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; receives the previous flag.
     */
    protected void onEnabledChanged(boolean oldValue)
    {
        assert AssertUtil.check(canAccess());
    }

    /**
     * Creates the registry and this node's set the first time they are needed, then adds the
     * listener.
     */
    public void addEnabledListener(ValueListener listener)
    {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(!isDisposed());

        if (enabledListeners == null)
        {
            enabledListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            enabledListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * The entry is removed when getListenerCount reaches zero.
     */
    public void removeEnabledListener(ValueListener listener)
    {
        assert AssertUtil.check(canAccess());
        assert AssertUtil.check(enabledListeners != null);

        if (enabledListeners != null)
        {
            ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    /**
     * copy, createCopy, copyObject and clone all share one path, so a change to copying belongs in
     * copy.
     */
    @Override
    public ChainContext createCopy()
    {
        return copy();
    }

    /**
     * Returns the same singleton as context().
     */
    @Override
    public ContextRef getContextRef()
    {
        return context();
    }

    @Override
    public com.drarovan.ramona.core.Copyable copyObject()
    {
        return copy();
    }

    @Override
    public TypeDescriptor getTypeDescriptor()
    {
        return context();
    }

    /**
     * Does not call super.clone; the result comes from CopyFactory, so Object.clone's
     * field-by-field copy never runs here.
     */
    @Override
    public Object clone()
    {
        return copy();
    }

    // Listener registries are static and keyed by node instance.
    private static HashMap nameListeners;
    /**
     * Starts as "", so a fresh node's first applyName compares against a non-null value and
     * getName returns "" rather than null.
     */
    protected String name = "";
    private static HashMap labelListeners;
    protected String label = "";
    private static HashMap pathListeners;
    protected String path = "";
    private static HashMap descriptionListeners;
    protected String description = "";
    private static HashMap tooltipListeners;
    protected String tooltip = "";
    private static HashMap suffixListeners;
    protected String suffix = "";
    private static HashMap itemsObservers;
    /**
     * Null until the first insert and again after clearItems; observers receive positions in this
     * list's order.
     */
    protected List items;
    private static HashMap entriesObservers;
    protected List entries;
    private static HashMap slotsObservers;
    protected List slots;
    /**
     * In this class it is assigned only in onCreated and read, each time followed by setParent
     * under hostProperty.
     */
    protected NodeHost host;
    protected NodeStore store;
    private static HashMap layersObservers;
    protected List layers;
    protected NodeRouter router;
    private static HashMap enabledListeners;
    /**
     * Starts false, the Java default, so only setEnabled(true) produces the first change event.
     */
    protected boolean enabled;

}
