/*
 * Maps the nine metadata parameter fields to integer ids and routes generic by-id access to typed
 * calls on a ParameterBase. Each Property is built with its id and this descriptor as owner, and
 * collectProperties hands them out in a fixed order. getValue, setValue, addListener and
 * removeListener switch on the same ids and pass any other id to the superclass. New instances
 * come from createChainContext as Core objects, which the by-id methods then cast to
 * ParameterBase.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.TypeDescriptor;
import unnamed.ValueListener;

/**
 * The type of the metadata parameters ({@link ParameterBase}, made as {@link Core}): their nine
 * fields, read, written and observed by id. The ids are this codebase's choice.
 */
public final class Spec extends TypeDescriptor implements Owner, Target, Host {
    /**
     * The ids must stay unique, and each must match both its Property below and the case labels of
     * all four switches; an id outside 1 to 9 falls through to the superclass.
     */
    private static final int NAME = 1, LABEL = 2, COMMENT = 3, WIDTH = 4, HEIGHT = 5, GAIN = 6, CHANNEL = 7, ORDER = 8, LEVEL = 9;

    /**
     * The single shared descriptor, since the constructor is private.
     */
    public static final Spec INSTANCE = new Spec();

    /**
     * Each Property carries its name, its id and this descriptor as owner; the id given here is
     * the one the switches below test against, so changing one without the other breaks the
     * mapping.
     */
    private final Property name = new Property("name", NAME, this);
    private final Property label = new Property("label", LABEL, this);
    private final Property comment = new Property("comment", COMMENT, this);
    private final Property width = new Property("width", WIDTH, this);
    private final Property height = new Property("height", HEIGHT, this);
    private final Property gain = new Property("gain", GAIN, this);
    private final Property channel = new Property("channel", CHANNEL, this);
    private final Property order = new Property("order", ORDER, this);
    private final Property level = new Property("level", LEVEL, this);

    private Spec() {
        super("metadata_parameter", 459);
    }

    public Property nameField() {
        return name;
    }

    public Property labelField() {
        return label;
    }

    public Property commentField() {
        return comment;
    }

    public Property widthField() {
        return width;
    }

    public Property heightField() {
        return height;
    }

    public Property gainField() {
        return gain;
    }

    public Property channelField() {
        return channel;
    }

    public Property orderField() {
        return order;
    }

    public Property levelField() {
        return level;
    }

    @Override
    protected void collectProperties(List<Property> into) {
        // The list order, name first and level last, is the order collectProperties hands out; it
        // is fixed here and does not come from sorting by id.
        into.addAll(List.of(name, label, comment, width, height, gain, channel, order, level));
    }

    @Override
    protected ChainContext createChainContext() {
        // The by-id methods cast their object to ParameterBase, so what is created here has to be
        // one for those calls to work.
        return new Core();
    }

    @Override
    public Object getValue(ChainContext object, int propertyId) {
        // A ChainContext that is not a ParameterBase throws ClassCastException here, before any id
        // is checked, even for ids the superclass would handle.
        ParameterBase parameter = (ParameterBase) object;
        switch (propertyId) {
        case NAME: return parameter.getName();
        case LABEL: return parameter.getLabel();
        case COMMENT: return parameter.getComment();
        case WIDTH: return parameter.getWidth();
        case HEIGHT: return parameter.getHeight();
        case GAIN: return parameter.getGain();
        case CHANNEL: return parameter.getChannel();
        case ORDER: return parameter.getOrder();
        case LEVEL: return parameter.getLevel();
        default: return super.getValue(object, propertyId);
        }
    }

    @Override
    public void setValue(ChainContext object, int propertyId, Object value) {
        // Each value is cast to the field's boxed type: String for name, label and comment,
        // Integer for width, height, channel and order, Double for gain and level. For example,
        // setValue(p, 6, 1) with an Integer 1 throws ClassCastException, since gain needs a Double
        // such as 1.0.
        ParameterBase parameter = (ParameterBase) object;
        switch (propertyId) {
        case NAME: parameter.setName((String) value); break;
        case LABEL: parameter.setLabel((String) value); break;
        case COMMENT: parameter.setComment((String) value); break;
        case WIDTH: parameter.setWidth((Integer) value); break;
        case HEIGHT: parameter.setHeight((Integer) value); break;
        case GAIN: parameter.setGain((Double) value); break;
        case CHANNEL: parameter.setChannel((Integer) value); break;
        case ORDER: parameter.setOrder((Integer) value); break;
        case LEVEL: parameter.setLevel((Double) value); break;
        default: super.setValue(object, propertyId, value);
        }
    }

    @Override
    public void addListener(ChainContext object, int propertyId, Object listener) {
        ParameterBase parameter = (ParameterBase) object;
        // The listener is cast before the switch, so even an id handled by the superclass needs a
        // ValueListener here.
        ValueListener l = (ValueListener) listener;
        switch (propertyId) {
        case NAME: parameter.addNameListener(l); break;
        case LABEL: parameter.addLabelListener(l); break;
        case COMMENT: parameter.addCommentListener(l); break;
        case WIDTH: parameter.addWidthListener(l); break;
        case HEIGHT: parameter.addHeightListener(l); break;
        case GAIN: parameter.addGainListener(l); break;
        case CHANNEL: parameter.addChannelListener(l); break;
        case ORDER: parameter.addOrderListener(l); break;
        case LEVEL: parameter.addLevelListener(l); break;
        default: super.addListener(object, propertyId, listener);
        }
    }

    @Override
    public void removeListener(ChainContext object, int propertyId, Object listener) {
        ParameterBase parameter = (ParameterBase) object;
        // Removal mirrors addListener id for id, so a listener is taken off the list of the same
        // field it was added to.
        ValueListener l = (ValueListener) listener;
        switch (propertyId) {
        case NAME: parameter.removeNameListener(l); break;
        case LABEL: parameter.removeLabelListener(l); break;
        case COMMENT: parameter.removeCommentListener(l); break;
        case WIDTH: parameter.removeWidthListener(l); break;
        case HEIGHT: parameter.removeHeightListener(l); break;
        case GAIN: parameter.removeGainListener(l); break;
        case CHANNEL: parameter.removeChannelListener(l); break;
        case ORDER: parameter.removeOrderListener(l); break;
        case LEVEL: parameter.removeLevelListener(l); break;
        default: super.removeListener(object, propertyId, listener);
        }
    }
}
