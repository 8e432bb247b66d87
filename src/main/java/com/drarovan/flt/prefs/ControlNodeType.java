/*
 * Lets callers read, write, insert into, remove from and observe a ControlNode by integer property
 * id. Each dispatch method casts the object to ControlNode, switches on the id and passes any id
 * it does not handle to TypeDescriptor, while createChainContext makes the ControlNodeImpl objects
 * this type describes. Text properties take a String, the enabled flag takes a Boolean, the three
 * element lists take a ControlElement and the layer list takes a ControlLayer. The host, store and
 * router can be read and are listed as properties, but setValue ignores them and neither listener
 * method has a case for them.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import java.util.List;

import unnamed.ChildListener;
import unnamed.ReferenceStrength;
import unnamed.TypeDescriptor;
import unnamed.ValueListener;

/**
 * The descriptor "control_node" shared by all control nodes: six text properties, three element
 * lists, a layer list, the enabled flag and the three helpers, read, written and observed by id.
 */
public final class ControlNodeType
    extends TypeDescriptor
{

    /**
     * The constructor is private, so this single instance is shared by every control node.
     */
    public static final ControlNodeType INSTANCE = new ControlNodeType();

    /**
     * Ids run from 1 to 14 with no gaps. The constants are used both to build the Property fields
     * and to match cases in the switches, so the two must stay in step.
     */
    private static final int NAME = 1;
    private static final int LABEL = 2;
    private static final int PATH = 3;
    private static final int DESCRIPTION = 4;
    private static final int TOOLTIP = 5;
    private static final int SUFFIX = 6;
    private static final int ITEMS = 7;
    private static final int ENTRIES = 8;
    private static final int SLOTS = 9;
    private static final int LAYERS = 10;
    private static final int ENABLED = 11;
    private static final int HOST = 12;
    private static final int STORE = 13;
    private static final int ROUTER = 14;

    /**
     * The six text properties and the enabled flag use the short constructor, which takes no
     * strength and no list argument.
     */
    private final Property nameProperty = new Property("name", NAME, this);
    private final Property labelProperty = new Property("label", LABEL, this);
    private final Property pathProperty = new Property("path", PATH, this);
    private final Property descriptionProperty = new Property("description", DESCRIPTION, this);
    private final Property tooltipProperty = new Property("tooltip", TOOLTIP, this);
    private final Property suffixProperty = new Property("suffix", SUFFIX, this);
    /**
     * Only the four child lists pass STRONG and true.
     */
    private final Property itemsProperty = new Property("items", ITEMS, this, ReferenceStrength.STRONG, true);
    private final Property entriesProperty = new Property("entries", ENTRIES, this, ReferenceStrength.STRONG, true);
    private final Property slotsProperty = new Property("slots", SLOTS, this, ReferenceStrength.STRONG, true);
    private final Property layersProperty = new Property("layers", LAYERS, this, ReferenceStrength.STRONG, true);
    private final Property enabledProperty = new Property("enabled", ENABLED, this);
    /**
     * Each node builds its own helpers when it is created, so they are plain values here: a copy
     * keeps the helpers it built rather than taking the source's.
     */
    private final Property hostProperty = new Property("host", HOST, this);
    /**
     * The store and the router are plain values for the same reason given above for the host.
     */
    private final Property storeProperty = new Property("store", STORE, this);
    private final Property routerProperty = new Property("router", ROUTER, this);

    private ControlNodeType()
    {
        // Hands the type name and this type's number to TypeDescriptor.
        super("control_node", 4210);
    }

    @Override
    protected void collectProperties(List<Property> into)
    {
        // Unlike the event in the chain descriptor, all fourteen properties are listed here,
        // including the three helpers. They go in id order after the base class's properties.
        super.collectProperties(into);
        into.add(nameProperty);
        into.add(labelProperty);
        into.add(pathProperty);
        into.add(descriptionProperty);
        into.add(tooltipProperty);
        into.add(suffixProperty);
        into.add(itemsProperty);
        into.add(entriesProperty);
        into.add(slotsProperty);
        into.add(layersProperty);
        into.add(enabledProperty);
        into.add(hostProperty);
        into.add(storeProperty);
        into.add(routerProperty);
    }

    /**
     * Each accessor returns the same final Property object on every call.
     */
    public Property nameProperty()
    {
        return nameProperty;
    }

    public Property labelProperty()
    {
        return labelProperty;
    }

    public Property pathProperty()
    {
        return pathProperty;
    }

    public Property descriptionProperty()
    {
        return descriptionProperty;
    }

    public Property tooltipProperty()
    {
        return tooltipProperty;
    }

    public Property suffixProperty()
    {
        return suffixProperty;
    }

    public Property itemsProperty()
    {
        return itemsProperty;
    }

    public Property entriesProperty()
    {
        return entriesProperty;
    }

    public Property slotsProperty()
    {
        return slotsProperty;
    }

    public Property layersProperty()
    {
        return layersProperty;
    }

    public Property enabledProperty()
    {
        return enabledProperty;
    }

    public Property hostProperty()
    {
        return hostProperty;
    }

    public Property storeProperty()
    {
        return storeProperty;
    }

    public Property routerProperty()
    {
        return routerProperty;
    }

    @Override
    protected ChainContext createChainContext()
    {
        // Returns a new ControlNodeImpl on each call; it builds its own helpers through its
        // factory overrides.
        return new ControlNodeImpl();
    }

    @Override
    public Object getValue(ChainContext object, int propertyId)
    {
        // The cast comes before the switch, so an object that is not a ControlNode throws
        // ClassCastException for every id. The methods below do the same.
        ControlNode node = (ControlNode) object;
        switch (propertyId)
        {
            case NAME:
                return node.getName();
            case LABEL:
                return node.getLabel();
            case PATH:
                return node.getPath();
            case DESCRIPTION:
                return node.getDescription();
            case TOOLTIP:
                return node.getTooltip();
            case SUFFIX:
                return node.getSuffix();
            // The lists are returned as the node hands them out; changes go through insertChild
            // and removeChild.
            case ITEMS:
                return node.getItems();
            case ENTRIES:
                return node.getEntries();
            case SLOTS:
                return node.getSlots();
            case LAYERS:
                return node.getLayers();
            // The return type is Object, so a primitive flag is boxed on the way out.
            case ENABLED:
                return node.isEnabled();
            case HOST:
                // The helpers can be read here even though setValue drops them.
                return node.getHost();
            case STORE:
                return node.getStore();
            case ROUTER:
                return node.getRouter();
            default:
                return super.getValue(object, propertyId);
        }
    }

    @Override
    public void setValue(ChainContext object, int propertyId, Object value)
    {
        ControlNode node = (ControlNode) object;
        // Handles the text properties, the flag and the helpers. List ids fall to the base,
        // because lists change only through insertChild and removeChild.
        switch (propertyId)
        {
            case NAME:
                // A null value passes the String cast, while a non-String throws
                // ClassCastException. The same holds for the five text cases below.
                node.setName((String) value);
                break;
            case LABEL:
                node.setLabel((String) value);
                break;
            case PATH:
                node.setPath((String) value);
                break;
            case DESCRIPTION:
                node.setDescription((String) value);
                break;
            case TOOLTIP:
                node.setTooltip((String) value);
                break;
            case SUFFIX:
                node.setSuffix((String) value);
                break;
            case ENABLED:
                // The value has to be a Boolean.
                node.setEnabled((Boolean) value);
                break;
            case HOST:
            case STORE:
            case ROUTER:
                // The node has no setter for its helpers: it keeps the ones it built itself.
                break;
            default:
                super.setValue(object, propertyId, value);
        }
    }

    @Override
    public void insertChild(ChainContext object, int propertyId, int index, Object child)
    {
        ControlNode node = (ControlNode) object;
        // Items, entries and slots cast the child to ControlElement, layers cast it to
        // ControlLayer, and the index goes to the node unchanged.
        switch (propertyId)
        {
            case ITEMS:
                node.insertItem((ControlElement) child, index);
                break;
            case ENTRIES:
                node.insertEntry((ControlElement) child, index);
                break;
            case SLOTS:
                node.insertSlot((ControlElement) child, index);
                break;
            case LAYERS:
                node.insertLayer((ControlLayer) child, index);
                break;
            default:
                super.insertChild(object, propertyId, index, child);
        }
    }

    /**
     * Removes without the removal flag, so that a child taken out by undo can be put back by redo.
     */
    @Override
    public void removeChild(ChainContext object, int propertyId, int index)
    {
        ControlNode node = (ControlNode) object;
        // Each case first looks up the child at the index. Items, entries and slots are then
        // removed by element alone, while layers also pass the index to doRemoveLayer. For
        // example, removeChild(node, 10, 2) calls getLayer(2) and then doRemoveLayer(thatLayer, 2,
        // false).
        switch (propertyId)
        {
            case ITEMS:
                node.removeItem(node.getItem(index), false);
                break;
            case ENTRIES:
                node.removeEntry(node.getEntry(index), false);
                break;
            case SLOTS:
                node.removeSlot(node.getSlot(index), false);
                break;
            case LAYERS:
                node.doRemoveLayer(node.getLayer(index), index, false);
                break;
            default:
                super.removeChild(object, propertyId, index);
        }
    }

    @Override
    public void addListener(ChainContext object, int propertyId, Object listener)
    {
        ControlNode node = (ControlNode) object;
        // The text properties and the flag take a ValueListener, and the four lists take a
        // ChildListener. The three helpers have no case and fall to the base.
        switch (propertyId)
        {
            case NAME:
                node.addNameListener((ValueListener) listener);
                break;
            case LABEL:
                node.addLabelListener((ValueListener) listener);
                break;
            case PATH:
                node.addPathListener((ValueListener) listener);
                break;
            case DESCRIPTION:
                node.addDescriptionListener((ValueListener) listener);
                break;
            case TOOLTIP:
                node.addTooltipListener((ValueListener) listener);
                break;
            case SUFFIX:
                node.addSuffixListener((ValueListener) listener);
                break;
            case ITEMS:
                node.addItemsListener((ChildListener) listener);
                break;
            case ENTRIES:
                node.addEntriesListener((ChildListener) listener);
                break;
            case SLOTS:
                node.addSlotsListener((ChildListener) listener);
                break;
            case LAYERS:
                node.addLayersListener((ChildListener) listener);
                break;
            case ENABLED:
                node.addEnabledListener((ValueListener) listener);
                break;
            default:
                super.addListener(object, propertyId, listener);
        }
    }

    @Override
    public void removeListener(ChainContext object, int propertyId, Object listener)
    {
        ControlNode node = (ControlNode) object;
        // Mirrors addListener case for case, so a listener has to be removed with the same id and
        // type it was added with.
        switch (propertyId)
        {
            case NAME:
                node.removeNameListener((ValueListener) listener);
                break;
            case LABEL:
                node.removeLabelListener((ValueListener) listener);
                break;
            case PATH:
                node.removePathListener((ValueListener) listener);
                break;
            case DESCRIPTION:
                node.removeDescriptionListener((ValueListener) listener);
                break;
            case TOOLTIP:
                node.removeTooltipListener((ValueListener) listener);
                break;
            case SUFFIX:
                node.removeSuffixListener((ValueListener) listener);
                break;
            case ITEMS:
                node.removeItemsListener((ChildListener) listener);
                break;
            case ENTRIES:
                node.removeEntriesListener((ChildListener) listener);
                break;
            case SLOTS:
                node.removeSlotsListener((ChildListener) listener);
                break;
            case LAYERS:
                node.removeLayersListener((ChildListener) listener);
                break;
            case ENABLED:
                node.removeEnabledListener((ValueListener) listener);
                break;
            default:
                // The helpers and any id not declared here go to the base class.
                super.removeListener(object, propertyId, listener);
        }
    }

}
