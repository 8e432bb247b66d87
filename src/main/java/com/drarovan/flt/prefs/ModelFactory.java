/*
 * Routes sixteen integer property ids, 1 to 16, to the matching getter, setter and listener
 * methods of AbstractPropertyHolder, so generic code with only a ChainContext and an id can read,
 * write and observe a holder's settings. Each of the four accessors casts the object, switches on
 * the id and passes unknown ids, with all their arguments, to the TypeDescriptor base. The
 * Property objects carry the same ids and are listed by collectProperties, and createChainContext
 * supplies PropertyHolder objects for these calls to act on. When a setting is added, the id
 * constants, the Property fields, collectProperties and all four switches must change together.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;
import unnamed.TypeDescriptor;
import unnamed.ValueListener;

/**
 * The descriptor of PropertyHolder: its sixteen settings, read, written and observed by id.
 */
public class ModelFactory extends TypeDescriptor
{
    /**
     * Shared instance, built when the class initialises. It is declared ahead of the id constants,
     * which works because those are compile-time constants and already have their values when the
     * Property fields read them.
     */
    public static final ModelFactory INSTANCE = new ModelFactory();

    /**
     * Nine ids are Boolean settings; CAPACITY takes an Integer, LABEL a String, MODE a Mode,
     * RESOLUTION a BitDepth, SENSITIVITY a Sensitivity, SMOOTHING a Smoothing and CURVE a Curve,
     * as the casts in setValue show. An id also used by the base class would be answered here and
     * never reach it.
     */
    private static final int ENABLED = 1;
    private static final int LOCKED = 2;
    private static final int CAPACITY = 3;
    private static final int MODE = 4;
    private static final int VISIBLE = 5;
    private static final int ACTIVE = 6;
    private static final int LABEL = 7;
    private static final int SELECTED = 8;
    private static final int PINNED = 9;
    private static final int RECORDING = 10;
    private static final int MAPPED = 11;
    private static final int LINKED = 12;
    private static final int RESOLUTION = 13;
    private static final int SENSITIVITY = 14;
    private static final int SMOOTHING = 15;
    private static final int CURVE = 16;

    /**
     * Each property carries its name, its id and this descriptor as owner; the id is what routes
     * it through the switches below.
     */
    private final Property enabledProperty = new Property("enabled", ENABLED, this);
    private final Property lockedProperty = new Property("locked", LOCKED, this);
    private final Property capacityProperty = new Property("capacity", CAPACITY, this);
    private final Property modeProperty = new Property("mode", MODE, this);
    private final Property visibleProperty = new Property("visible", VISIBLE, this);
    private final Property activeProperty = new Property("active", ACTIVE, this);
    private final Property labelProperty = new Property("label", LABEL, this);
    private final Property selectedProperty = new Property("selected", SELECTED, this);
    private final Property pinnedProperty = new Property("pinned", PINNED, this);
    private final Property recordingProperty = new Property("recording", RECORDING, this);
    private final Property mappedProperty = new Property("mapped", MAPPED, this);
    private final Property linkedProperty = new Property("linked", LINKED, this);
    private final Property resolutionProperty = new Property("resolution", RESOLUTION, this);
    private final Property sensitivityProperty = new Property("sensitivity", SENSITIVITY, this);
    private final Property smoothingProperty = new Property("smoothing", SMOOTHING, this);
    private final Property curveProperty = new Property("curve", CURVE, this);

    private ModelFactory()
    {
        super("property_holder", 5101);
    }

    /**
     * Each accessor returns the same shared Property object on every call, so callers can use it
     * as a key; the id inside it matches the case that reads or writes that setting.
     */
    public Property enabledProperty()
    {
        return enabledProperty;
    }

    public Property lockedProperty()
    {
        return lockedProperty;
    }

    public Property capacityProperty()
    {
        return capacityProperty;
    }

    public Property modeProperty()
    {
        return modeProperty;
    }

    public Property visibleProperty()
    {
        return visibleProperty;
    }

    public Property activeProperty()
    {
        return activeProperty;
    }

    public Property labelProperty()
    {
        return labelProperty;
    }

    public Property selectedProperty()
    {
        return selectedProperty;
    }

    public Property pinnedProperty()
    {
        return pinnedProperty;
    }

    public Property recordingProperty()
    {
        return recordingProperty;
    }

    public Property mappedProperty()
    {
        return mappedProperty;
    }

    public Property linkedProperty()
    {
        return linkedProperty;
    }

    public Property resolutionProperty()
    {
        return resolutionProperty;
    }

    public Property sensitivityProperty()
    {
        return sensitivityProperty;
    }

    public Property smoothingProperty()
    {
        return smoothingProperty;
    }

    public Property curveProperty()
    {
        return curveProperty;
    }

    @Override
    protected void collectProperties(List<Property> into)
    {
        // The base's properties come first, then the sixteen in id order. A setting missing from
        // this list could still be reached by id, but it would not appear among the collected
        // properties.
        super.collectProperties(into);
        into.add(enabledProperty);
        into.add(lockedProperty);
        into.add(capacityProperty);
        into.add(modeProperty);
        into.add(visibleProperty);
        into.add(activeProperty);
        into.add(labelProperty);
        into.add(selectedProperty);
        into.add(pinnedProperty);
        into.add(recordingProperty);
        into.add(mappedProperty);
        into.add(linkedProperty);
        into.add(resolutionProperty);
        into.add(sensitivityProperty);
        into.add(smoothingProperty);
        into.add(curveProperty);
    }

    @Override
    protected ChainContext createChainContext()
    {
        // The accessors below cast to AbstractPropertyHolder, so the objects made here must be of
        // that type for those casts to succeed.
        return new PropertyHolder();
    }

    @Override
    public Object getValue(ChainContext object, int propertyId)
    {
        // The cast runs before the switch, so an object of the wrong type throws
        // ClassCastException even for ids the base class would have answered.
        AbstractPropertyHolder holder = (AbstractPropertyHolder)object;
        switch(propertyId)
        {
            // Boolean settings are read through their is-getters and the rest through get-getters;
            // the caller receives what the getter returns, boxed as Object.
            case ENABLED:
                return holder.isEnabled();
            case LOCKED:
                return holder.isLocked();
            case CAPACITY:
                return holder.getCapacity();
            case MODE:
                return holder.getMode();
            case VISIBLE:
                return holder.isVisible();
            case ACTIVE:
                return holder.isActive();
            case LABEL:
                return holder.getLabel();
            case SELECTED:
                return holder.isSelected();
            case PINNED:
                return holder.isPinned();
            case RECORDING:
                return holder.isRecording();
            case MAPPED:
                return holder.isMapped();
            case LINKED:
                return holder.isLinked();
            case RESOLUTION:
                return holder.getResolution();
            case SENSITIVITY:
                return holder.getSensitivity();
            case SMOOTHING:
                return holder.getSmoothing();
            case CURVE:
                return holder.getCurve();
            // Ids outside 1 to 16 are answered by the base class.
            default:
                return super.getValue(object, propertyId);
        }
    }

    @Override
    public void setValue(ChainContext object, int propertyId, Object value)
    {
        // For example, setValue(holder, 4, Mode.CURRENT) reaches setMode(Mode.CURRENT), while
        // setValue(holder, 3, true) fails the Integer cast with ClassCastException before
        // setCapacity runs.
        AbstractPropertyHolder holder = (AbstractPropertyHolder)object;
        switch(propertyId)
        {
            case ENABLED:
                holder.setEnabled((Boolean)value);
                break;
            case LOCKED:
                holder.setLocked((Boolean)value);
                break;
            case CAPACITY:
                holder.setCapacity((Integer)value);
                break;
            case MODE:
                // Mode and Curve each declare one constant, CURRENT and MEDIUM, so these are the
                // only non-null values that can pass the MODE and CURVE casts and reach the
                // setters.
                holder.setMode((Mode)value);
                break;
            case VISIBLE:
                holder.setVisible((Boolean)value);
                break;
            case ACTIVE:
                holder.setActive((Boolean)value);
                break;
            case LABEL:
                holder.setLabel((String)value);
                break;
            case SELECTED:
                holder.setSelected((Boolean)value);
                break;
            case PINNED:
                holder.setPinned((Boolean)value);
                break;
            case RECORDING:
                holder.setRecording((Boolean)value);
                break;
            case MAPPED:
                holder.setMapped((Boolean)value);
                break;
            case LINKED:
                holder.setLinked((Boolean)value);
                break;
            case RESOLUTION:
                // The value must already be a BitDepth, and for the next two cases a Sensitivity
                // or a Smoothing; no conversion happens here.
                holder.setResolution((BitDepth)value);
                break;
            case SENSITIVITY:
                holder.setSensitivity((Sensitivity)value);
                break;
            case SMOOTHING:
                holder.setSmoothing((Smoothing)value);
                break;
            case CURVE:
                holder.setCurve((Curve)value);
                break;
            default:
                // Unknown ids fall through to the base with the value untouched.
                super.setValue(object, propertyId, value);
        }
    }

    @Override
    public void addListener(ChainContext object, int propertyId, Object listener)
    {
        // Every case casts the listener to ValueListener, so any other listener type throws
        // ClassCastException; for ids outside 1 to 16 the base receives it uncast.
        AbstractPropertyHolder holder = (AbstractPropertyHolder)object;
        switch(propertyId)
        {
            case ENABLED:
                holder.addEnabledListener((ValueListener)listener);
                break;
            case LOCKED:
                holder.addLockedListener((ValueListener)listener);
                break;
            case CAPACITY:
                holder.addCapacityListener((ValueListener)listener);
                break;
            case MODE:
                holder.addModeListener((ValueListener)listener);
                break;
            case VISIBLE:
                holder.addVisibleListener((ValueListener)listener);
                break;
            case ACTIVE:
                holder.addActiveListener((ValueListener)listener);
                break;
            case LABEL:
                holder.addLabelListener((ValueListener)listener);
                break;
            case SELECTED:
                holder.addSelectedListener((ValueListener)listener);
                break;
            case PINNED:
                holder.addPinnedListener((ValueListener)listener);
                break;
            case RECORDING:
                holder.addRecordingListener((ValueListener)listener);
                break;
            case MAPPED:
                holder.addMappedListener((ValueListener)listener);
                break;
            case LINKED:
                holder.addLinkedListener((ValueListener)listener);
                break;
            case RESOLUTION:
                holder.addResolutionListener((ValueListener)listener);
                break;
            case SENSITIVITY:
                holder.addSensitivityListener((ValueListener)listener);
                break;
            case SMOOTHING:
                holder.addSmoothingListener((ValueListener)listener);
                break;
            case CURVE:
                holder.addCurveListener((ValueListener)listener);
                break;
            default:
                super.addListener(object, propertyId, listener);
        }
    }

    @Override
    public void removeListener(ChainContext object, int propertyId, Object listener)
    {
        // Removal mirrors addListener case for case; a listener has to be removed under the same
        // id it was added with, since each id reaches a different holder method.
        AbstractPropertyHolder holder = (AbstractPropertyHolder)object;
        switch(propertyId)
        {
            case ENABLED:
                holder.removeEnabledListener((ValueListener)listener);
                break;
            case LOCKED:
                holder.removeLockedListener((ValueListener)listener);
                break;
            case CAPACITY:
                holder.removeCapacityListener((ValueListener)listener);
                break;
            case MODE:
                holder.removeModeListener((ValueListener)listener);
                break;
            case VISIBLE:
                holder.removeVisibleListener((ValueListener)listener);
                break;
            case ACTIVE:
                holder.removeActiveListener((ValueListener)listener);
                break;
            case LABEL:
                holder.removeLabelListener((ValueListener)listener);
                break;
            case SELECTED:
                holder.removeSelectedListener((ValueListener)listener);
                break;
            case PINNED:
                holder.removePinnedListener((ValueListener)listener);
                break;
            case RECORDING:
                holder.removeRecordingListener((ValueListener)listener);
                break;
            case MAPPED:
                holder.removeMappedListener((ValueListener)listener);
                break;
            case LINKED:
                holder.removeLinkedListener((ValueListener)listener);
                break;
            case RESOLUTION:
                holder.removeResolutionListener((ValueListener)listener);
                break;
            case SENSITIVITY:
                holder.removeSensitivityListener((ValueListener)listener);
                break;
            case SMOOTHING:
                holder.removeSmoothingListener((ValueListener)listener);
                break;
            case CURVE:
                holder.removeCurveListener((ValueListener)listener);
                break;
            default:
                // Ids outside 1 to 16 are passed to the base with the listener uncast.
                super.removeListener(object, propertyId, listener);
        }
    }
}
