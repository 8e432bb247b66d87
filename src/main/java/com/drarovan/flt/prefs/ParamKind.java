/*
 * Describes the preference-container type to the ramona model layer. It owns one Property per
 * field, each keyed by a small integer id, and turns generic get, set, insert, remove and listener
 * calls made by id into the matching typed calls on an AbstractPrefContainer. The framework learns
 * the properties through collectProperties and builds fresh instances through createChainContext.
 * Every dispatch method first casts its object to AbstractPrefContainer, then switches on the id,
 * and hands any id it does not handle to TypeDescriptor so that inherited properties keep working.
 * The one shared instance is NODE.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.ChildListener;
import unnamed.Element;
import unnamed.ReferenceStrength;
import unnamed.TypeDescriptor;
import unnamed.ValueListener;

/**
 * The descriptor of the preference containers: their 19 properties, read, written and observed by
 * id.
 */
public class ParamKind extends TypeDescriptor implements ParamDescriptor {

    /**
     * Each id here is the key both of its Property below and of the switch cases, so changing one
     * without the other sends that property's calls to the wrong accessor or to the superclass.
     */
    private static final int VALUE = 1;
    private static final int OFFSET = 2;
    private static final int NAMES = 3;
    private static final int SHORT_NAMES = 4;
    private static final int AMOUNT = 5;
    private static final int POSITION = 6;
    private static final int CAPACITY = 7;
    private static final int FINE_OFFSET = 8;
    private static final int CHILDREN = 9;
    private static final int SENDS = 10;
    private static final int ENABLED = 11;
    private static final int OWNER = 12;
    private static final int TARGET = 13;
    private static final int VISIBLE = 14;
    private static final int MUTED = 15;
    private static final int LATENCY = 16;
    private static final int DEPTH = 17;
    private static final int LOCKED = 18;
    private static final int SELECTED = 19;

    /**
     * The one shared descriptor; the constructor is private, so no other instance can be made.
     */
    public static final ParamKind NODE = new ParamKind();

    /**
     * Each Property is built with this descriptor as its owner and keeps the id of the same name;
     * the accessors below hand out these same objects.
     */
    private final Property value = new Property("value", VALUE, this);
    private final Property offset = new Property("offset", OFFSET, this);
    private final Property names = new Property("names", NAMES, this);
    private final Property shortNames = new Property("shortNames", SHORT_NAMES, this);
    private final Property amount = new Property("amount", AMOUNT, this);
    private final Property position = new Property("position", POSITION, this);
    private final Property capacity = new Property("capacity", CAPACITY, this);
    private final Property fineOffset = new Property("fineOffset", FINE_OFFSET, this);
    /**
     * children and sends are the only properties built with the longer constructor, with
     * ReferenceStrength.STRONG and true. They are changed through insertChild and removeChild,
     * since setValue has no case for them.
     */
    private final Property children = new Property("children", CHILDREN, this, ReferenceStrength.STRONG, true);
    private final Property sends = new Property("sends", SENDS, this, ReferenceStrength.STRONG, true);
    private final Property enabled = new Property("enabled", ENABLED, this);
    /**
     * owner and target also use the longer constructor, but with ReferenceStrength.WEAK and false,
     * unlike the two strong child lists above.
     */
    private final Property owner = new Property("owner", OWNER, this, ReferenceStrength.WEAK, false);
    private final Property target = new Property("target", TARGET, this, ReferenceStrength.WEAK, false);
    private final Property visible = new Property("visible", VISIBLE, this);
    private final Property muted = new Property("muted", MUTED, this);
    private final Property latency = new Property("latency", LATENCY, this);
    private final Property depth = new Property("depth", DEPTH, this);
    private final Property locked = new Property("locked", LOCKED, this);
    private final Property selected = new Property("selected", SELECTED, this);

    private ParamKind() {
        super("pref_container", 4120);
    }

    public Property value() {
        return value;
    }

    public Property offset() {
        return offset;
    }

    public Property names() {
        return names;
    }

    public Property shortNames() {
        return shortNames;
    }

    public Property amount() {
        return amount;
    }

    public Property position() {
        return position;
    }

    public Property capacity() {
        return capacity;
    }

    public Property fineOffset() {
        return fineOffset;
    }

    public Property children() {
        return children;
    }

    public Property sends() {
        return sends;
    }

    public Property enabled() {
        return enabled;
    }

    public Property owner() {
        return owner;
    }

    public Property target() {
        return target;
    }

    public Property visible() {
        return visible;
    }

    public Property muted() {
        return muted;
    }

    public Property latency() {
        return latency;
    }

    public Property depth() {
        return depth;
    }

    public Property locked() {
        return locked;
    }

    public Property selected() {
        return selected;
    }

    @Override
    protected void collectProperties(List<Property> into) {
        // Inherited properties go first, then the 19 declared here in id order, so these follow
        // whatever the superclass adds as ids 1 to 19.
        super.collectProperties(into);
        into.addAll(List.of(value, offset, names, shortNames, amount, position, capacity, fineOffset, children, sends,
            enabled, owner, target, visible, muted, latency, depth, locked, selected));
    }

    @Override
    protected ChainContext createChainContext() {
        // The framework calls this to make a new container; what it returns must be an
        // AbstractPrefContainer, since every dispatch method below casts its object to that type.
        return new CopyablePref();
    }

    @Override
    public Object getValue(ChainContext object, int propertyId) {
        // An object of any other type throws ClassCastException here. For example, propertyId 11
        // reaches case ENABLED and returns c.isEnabled(), while an id outside 1 to 19 reaches the
        // default and is answered by TypeDescriptor.
        AbstractPrefContainer c = (AbstractPrefContainer) object;
        switch (propertyId) {
        case VALUE: return c.getValue();
        case OFFSET: return c.getOffset();
        case NAMES: return c.getNames();
        case SHORT_NAMES: return c.getShortNames();
        case AMOUNT: return c.getAmount();
        case POSITION: return c.getPosition();
        case CAPACITY: return c.getCapacity();
        case FINE_OFFSET: return c.getFineOffset();
        case CHILDREN: return c.getChildren();
        case SENDS: return c.getSends();
        case ENABLED: return c.isEnabled();
        case OWNER: return c.getOwner();
        case TARGET: return c.getTarget();
        case VISIBLE: return c.isVisible();
        case MUTED: return c.isMuted();
        case LATENCY: return c.getLatency();
        case DEPTH: return c.getDepth();
        case LOCKED: return c.isLocked();
        case SELECTED: return c.isSelected();
        default: return super.getValue(object, propertyId);
        }
    }

    @Override
    public void setValue(ChainContext object, int propertyId, Object value) {
        // value must already have the type its case casts to: Integer for the int fields, Double
        // for AMOUNT, Boolean for the flags, String[] for the name arrays and Element for OWNER
        // and TARGET. Any other type throws ClassCastException; an Integer passed for AMOUNT fails
        // because it is not a Double.
        AbstractPrefContainer c = (AbstractPrefContainer) object;
        switch (propertyId) {
        case VALUE: c.setValue((Integer) value); break;
        case OFFSET: c.setOffset((Integer) value); break;
        // The setters take no null array, which is the state before any was set; a copy of such a
        // container keeps its own null.
        case NAMES: if (value != null) c.setNames((String[]) value); break;
        case SHORT_NAMES: if (value != null) c.setShortNames((String[]) value); break;
        case AMOUNT: c.setAmount((Double) value); break;
        case POSITION: c.setPosition((Integer) value); break;
        case CAPACITY: c.setCapacity((Integer) value); break;
        case FINE_OFFSET: c.setFineOffset((Integer) value); break;
        case ENABLED: c.setEnabled((Boolean) value); break;
        case OWNER: c.setOwner((Element) value); break;
        case TARGET: c.setTarget((Element) value); break;
        case VISIBLE: c.setVisible((Boolean) value); break;
        case MUTED: c.setMuted((Boolean) value); break;
        case LATENCY: c.setLatency((Integer) value); break;
        case DEPTH: c.setDepth((Integer) value); break;
        case LOCKED: c.setLocked((Boolean) value); break;
        case SELECTED: c.setSelected((Boolean) value); break;
        // CHILDREN and SENDS have no case here, so a setValue for either of them reaches this
        // default and the superclass.
        default: super.setValue(object, propertyId, value);
        }
    }

    @Override
    public void insertChild(ChainContext object, int propertyId, int index, Object child) {
        // Only the two list ids are handled here. The container's methods take the child before
        // the index, the reverse of this method's order: insertChild(c, 10, 0, n) calls
        // c.insertSend(n, 0).
        AbstractPrefContainer c = (AbstractPrefContainer) object;
        switch (propertyId) {
        case CHILDREN: c.insertChild((PrefNode) child, index); break;
        case SENDS: c.insertSend((PrefNode) child, index); break;
        default: super.insertChild(object, propertyId, index, child);
        }
    }

    @Override
    public void removeChild(ChainContext object, int propertyId, int index) {
        // The container removes by child, not by position, so the child at the index is first
        // looked up with getChild or getSend, and false is then passed to the remove method. For
        // example, removeChild(c, 9, 2) removes c.getChild(2).
        AbstractPrefContainer c = (AbstractPrefContainer) object;
        switch (propertyId) {
        case CHILDREN: c.removeChild(c.getChild(index), false); break;
        case SENDS: c.removeSend(c.getSend(index), false); break;
        default: super.removeChild(object, propertyId, index);
        }
    }

    @Override
    public void addListener(ChainContext object, int propertyId, Object listener) {
        // CHILDREN and SENDS take a ChildListener and every other id here takes a ValueListener; a
        // listener of the other kind throws ClassCastException.
        AbstractPrefContainer c = (AbstractPrefContainer) object;
        switch (propertyId) {
        case VALUE: c.addValueListener((ValueListener) listener); break;
        case OFFSET: c.addOffsetListener((ValueListener) listener); break;
        case NAMES: c.addNamesListener((ValueListener) listener); break;
        case SHORT_NAMES: c.addShortNamesListener((ValueListener) listener); break;
        case AMOUNT: c.addAmountListener((ValueListener) listener); break;
        case POSITION: c.addPositionListener((ValueListener) listener); break;
        case CAPACITY: c.addCapacityListener((ValueListener) listener); break;
        case FINE_OFFSET: c.addFineOffsetListener((ValueListener) listener); break;
        case CHILDREN: c.addChildListener((ChildListener) listener); break;
        case SENDS: c.addSendListener((ChildListener) listener); break;
        case ENABLED: c.addEnabledListener((ValueListener) listener); break;
        case OWNER: c.addOwnerListener((ValueListener) listener); break;
        case TARGET: c.addTargetListener((ValueListener) listener); break;
        case VISIBLE: c.addVisibleListener((ValueListener) listener); break;
        case MUTED: c.addMutedListener((ValueListener) listener); break;
        case LATENCY: c.addLatencyListener((ValueListener) listener); break;
        case DEPTH: c.addDepthListener((ValueListener) listener); break;
        case LOCKED: c.addLockedListener((ValueListener) listener); break;
        case SELECTED: c.addSelectedListener((ValueListener) listener); break;
        default: super.addListener(object, propertyId, listener);
        }
    }

    @Override
    public void removeListener(ChainContext object, int propertyId, Object listener) {
        // Mirrors addListener case for case, so a listener is removed under the same id and with
        // the same listener type it was added with.
        AbstractPrefContainer c = (AbstractPrefContainer) object;
        switch (propertyId) {
        case VALUE: c.removeValueListener((ValueListener) listener); break;
        case OFFSET: c.removeOffsetListener((ValueListener) listener); break;
        case NAMES: c.removeNamesListener((ValueListener) listener); break;
        case SHORT_NAMES: c.removeShortNamesListener((ValueListener) listener); break;
        case AMOUNT: c.removeAmountListener((ValueListener) listener); break;
        case POSITION: c.removePositionListener((ValueListener) listener); break;
        case CAPACITY: c.removeCapacityListener((ValueListener) listener); break;
        case FINE_OFFSET: c.removeFineOffsetListener((ValueListener) listener); break;
        case CHILDREN: c.removeChildListener((ChildListener) listener); break;
        case SENDS: c.removeSendListener((ChildListener) listener); break;
        case ENABLED: c.removeEnabledListener((ValueListener) listener); break;
        case OWNER: c.removeOwnerListener((ValueListener) listener); break;
        case TARGET: c.removeTargetListener((ValueListener) listener); break;
        case VISIBLE: c.removeVisibleListener((ValueListener) listener); break;
        case MUTED: c.removeMutedListener((ValueListener) listener); break;
        case LATENCY: c.removeLatencyListener((ValueListener) listener); break;
        case DEPTH: c.removeDepthListener((ValueListener) listener); break;
        case LOCKED: c.removeLockedListener((ValueListener) listener); break;
        case SELECTED: c.removeSelectedListener((ValueListener) listener); break;
        default: super.removeListener(object, propertyId, listener);
        }
    }
}
