/*
 * Lets callers read, write, insert into, remove from and observe an AbstractDeviceChain by integer
 * property id instead of through its own typed methods. Each Property field carries one id
 * constant, and each dispatch method casts the model object to AbstractDeviceChain, switches on
 * that id and passes any id it does not handle to TypeDescriptor. createChainContext supplies the
 * ChainCopy objects this descriptor describes, and ChainCopy.getContext returns the single
 * INSTANCE, so the id constants, the Property fields and the switch cases must be kept in step.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.ramona.core.Property;

import unnamed.ListObserver;
import unnamed.ModelDescriptor;
import unnamed.ModelListener;
import unnamed.ReferenceStrength;
import unnamed.TypeDescriptor;

/**
 * The type of {@link ChainCopy}: its four child lists, four references and two flags, read,
 * written and observed by id. The lists own their children; the primary device and the primary
 * track are owned (STRONG) too, the secondary ones are only pointed at (WEAK). The event feature
 * is the chain's event channel and is not listed as a property.
 *
 * Not to be confused with {@link com.drarovan.ramona.core.ChainContext}, the base of the model
 * objects.
 */
public class ChainContext extends TypeDescriptor implements ModelDescriptor, ContextBase {
    /**
     * The constructor is private, so this is the only instance; it is what ChainCopy.getContext
     * returns.
     */
    public static final ChainContext INSTANCE = new ChainContext();

    /**
     * Ids run from 1 to 11 with no gaps. Each one is given to exactly one Property below and
     * matched by the same constant in the switches, so a new property needs a new id and a case in
     * each method that should handle it.
     */
    private static final int DEVICES = 1;
    private static final int EFFECTS = 2;
    private static final int TRACKS = 3;
    private static final int CHANNELS = 4;
    private static final int PRIMARY_DEVICE = 5;
    private static final int SECONDARY_DEVICE = 6;
    private static final int PRIMARY_TRACK = 7;
    private static final int SECONDARY_TRACK = 8;
    private static final int ACTIVE = 9;
    private static final int MUTED = 10;
    private static final int EVENT = 11;

    /**
     * The last constructor argument is true for the four lists and false for the four single
     * references that follow, while the strength argument gives the ownership described above.
     */
    private final Property devicesFeature = new Property("devices", DEVICES, this, ReferenceStrength.STRONG, true);
    private final Property effectsFeature = new Property("effects", EFFECTS, this, ReferenceStrength.STRONG, true);
    private final Property tracksFeature = new Property("tracks", TRACKS, this, ReferenceStrength.STRONG, true);
    private final Property channelsFeature = new Property("channels", CHANNELS, this, ReferenceStrength.STRONG, true);
    private final Property primaryDeviceFeature = new Property("primaryDevice", PRIMARY_DEVICE, this, ReferenceStrength.STRONG, false);
    private final Property secondaryDeviceFeature = new Property("secondaryDevice", SECONDARY_DEVICE, this, ReferenceStrength.WEAK, false);
    private final Property primaryTrackFeature = new Property("primaryTrack", PRIMARY_TRACK, this, ReferenceStrength.STRONG, false);
    private final Property secondaryTrackFeature = new Property("secondaryTrack", SECONDARY_TRACK, this, ReferenceStrength.WEAK, false);
    /**
     * The two flags and the event use the short constructor, which takes no strength and no list
     * argument.
     */
    private final Property activeFeature = new Property("active", ACTIVE, this);
    private final Property mutedFeature = new Property("muted", MUTED, this);
    /**
     * Callers can reach this Property through its accessor, but collectProperties leaves it out
     * and no switch has an EVENT case, so get, set and listener calls with id 11 go to the base
     * descriptor.
     */
    private final Property eventFeature = new Property("event", EVENT, this);

    private ChainContext() {
        // Hands the type name and this type's number to TypeDescriptor.
        super("device_chain", 7201);
    }

    /**
     * Each accessor returns the same final Property object on every call.
     */
    public Property devicesFeature() {
        return devicesFeature;
    }

    public Property effectsFeature() {
        return effectsFeature;
    }

    public Property tracksFeature() {
        return tracksFeature;
    }

    public Property channelsFeature() {
        return channelsFeature;
    }

    public Property primaryDeviceFeature() {
        return primaryDeviceFeature;
    }

    public Property secondaryDeviceFeature() {
        return secondaryDeviceFeature;
    }

    public Property primaryTrackFeature() {
        return primaryTrackFeature;
    }

    public Property secondaryTrackFeature() {
        return secondaryTrackFeature;
    }

    public Property activeFeature() {
        return activeFeature;
    }

    public Property mutedFeature() {
        return mutedFeature;
    }

    public Property eventFeature() {
        return eventFeature;
    }

    @Override
    protected void collectProperties(List<Property> into) {
        // The base class's properties come first, then this type's in id order, with the event
        // left out.
        super.collectProperties(into);
        into.add(devicesFeature);
        into.add(effectsFeature);
        into.add(tracksFeature);
        into.add(channelsFeature);
        into.add(primaryDeviceFeature);
        into.add(secondaryDeviceFeature);
        into.add(primaryTrackFeature);
        into.add(secondaryTrackFeature);
        into.add(activeFeature);
        into.add(mutedFeature);
    }

    @Override
    protected com.drarovan.ramona.core.ChainContext createChainContext() {
        // Returns a new, empty ChainCopy on each call.
        return new ChainCopy();
    }

    @Override
    public Object getValue(com.drarovan.ramona.core.ChainContext object, int propertyId) {
        // The cast comes before the switch, so an object that is not an AbstractDeviceChain throws
        // ClassCastException even for an id the base would handle; every dispatch method below
        // does the same.
        AbstractDeviceChain chain = (AbstractDeviceChain) object;
        switch (propertyId) {
            case DEVICES:
                return chain.getDevices();
            case EFFECTS:
                return chain.getEffects();
            case TRACKS:
                return chain.getTracks();
            case CHANNELS:
                return chain.getChannels();
            case PRIMARY_DEVICE:
                return chain.getPrimaryDevice();
            case SECONDARY_DEVICE:
                return chain.getSecondaryDevice();
            case PRIMARY_TRACK:
                return chain.getPrimaryTrack();
            case SECONDARY_TRACK:
                return chain.getSecondaryTrack();
            // The return type is Object, so a primitive flag is boxed on the way out.
            case ACTIVE:
                return chain.isActive();
            case MUTED:
                return chain.isMuted();
            default:
                // EVENT and any id not declared here end up in the base class.
                return super.getValue(object, propertyId);
        }
    }

    @Override
    public void setValue(com.drarovan.ramona.core.ChainContext object, int propertyId, Object value) {
        AbstractDeviceChain chain = (AbstractDeviceChain) object;
        // Only the single references and the flags are set here. List ids go to the base, because
        // in this class the lists change only through insertChild and removeChild.
        switch (propertyId) {
            case PRIMARY_DEVICE:
                // A null value passes the cast. A value of the wrong type throws
                // ClassCastException: device references need a Device, while track references need
                // a Channel.
                chain.setPrimaryDevice((Device) value);
                break;
            case SECONDARY_DEVICE:
                chain.setSecondaryDevice((Device) value);
                break;
            case PRIMARY_TRACK:
                chain.setPrimaryTrack((Channel) value);
                break;
            case SECONDARY_TRACK:
                chain.setSecondaryTrack((Channel) value);
                break;
            case ACTIVE:
                // The value has to be a Boolean, both for this flag and for muted.
                chain.setActive((Boolean) value);
                break;
            case MUTED:
                chain.setMuted((Boolean) value);
                break;
            default:
                super.setValue(object, propertyId, value);
        }
    }

    @Override
    public void insertChild(com.drarovan.ramona.core.ChainContext object, int propertyId, int index, Object child) {
        AbstractDeviceChain chain = (AbstractDeviceChain) object;
        // Only the four lists take children. Devices and effects cast the child to Device, tracks
        // and channels cast it to Channel, and the index goes to the chain unchanged.
        switch (propertyId) {
            case DEVICES:
                chain.insertDevice((Device) child, index);
                break;
            case EFFECTS:
                chain.insertEffect((Device) child, index);
                break;
            case TRACKS:
                chain.insertTrack((Channel) child, index);
                break;
            case CHANNELS:
                chain.insertChannel((Channel) child, index);
                break;
            default:
                super.insertChild(object, propertyId, index, child);
        }
    }

    @Override
    public void removeChild(com.drarovan.ramona.core.ChainContext object, int propertyId, int index) {
        AbstractDeviceChain chain = (AbstractDeviceChain) object;
        // Each list case first looks up the child at the index and then detaches that child,
        // passing both the child and the index along with false. For example, removeChild(chain,
        // 2, 0) calls getEffect(0) and then detachEffect(thatEffect, 0, false).
        switch (propertyId) {
            case DEVICES:
                chain.detachDevice(chain.getDevice(index), index, false);
                break;
            case EFFECTS:
                chain.detachEffect(chain.getEffect(index), index, false);
                break;
            case TRACKS:
                chain.detachTrack(chain.getTrack(index), index, false);
                break;
            case CHANNELS:
                chain.detachChannel(chain.getChannel(index), index, false);
                break;
            default:
                super.removeChild(object, propertyId, index);
        }
    }

    @Override
    public void addListener(com.drarovan.ramona.core.ChainContext object, int propertyId, Object listener) {
        AbstractDeviceChain chain = (AbstractDeviceChain) object;
        // The four lists take a ListObserver, and the four references and two flags take a
        // ModelListener, so a listener of the other kind throws ClassCastException.
        switch (propertyId) {
            case DEVICES:
                chain.addDeviceListObserver((ListObserver) listener);
                break;
            case EFFECTS:
                chain.addEffectListObserver((ListObserver) listener);
                break;
            case TRACKS:
                chain.addTrackListObserver((ListObserver) listener);
                break;
            case CHANNELS:
                chain.addChannelListObserver((ListObserver) listener);
                break;
            case PRIMARY_DEVICE:
                chain.addPrimaryDeviceListener((ModelListener) listener);
                break;
            case SECONDARY_DEVICE:
                chain.addSecondaryDeviceListener((ModelListener) listener);
                break;
            case PRIMARY_TRACK:
                chain.addPrimaryTrackListener((ModelListener) listener);
                break;
            case SECONDARY_TRACK:
                chain.addSecondaryTrackListener((ModelListener) listener);
                break;
            case ACTIVE:
                chain.addActiveListener((ModelListener) listener);
                break;
            case MUTED:
                chain.addMutedListener((ModelListener) listener);
                break;
            default:
                super.addListener(object, propertyId, listener);
        }
    }

    @Override
    public void removeListener(com.drarovan.ramona.core.ChainContext object, int propertyId, Object listener) {
        AbstractDeviceChain chain = (AbstractDeviceChain) object;
        // Mirrors addListener case for case. To remove a listener, pass the same id and the same
        // listener type that were used when it was added.
        switch (propertyId) {
            case DEVICES:
                chain.removeDeviceListObserver((ListObserver) listener);
                break;
            case EFFECTS:
                chain.removeEffectListObserver((ListObserver) listener);
                break;
            case TRACKS:
                chain.removeTrackListObserver((ListObserver) listener);
                break;
            case CHANNELS:
                chain.removeChannelListObserver((ListObserver) listener);
                break;
            case PRIMARY_DEVICE:
                chain.removePrimaryDeviceListener((ModelListener) listener);
                break;
            case SECONDARY_DEVICE:
                chain.removeSecondaryDeviceListener((ModelListener) listener);
                break;
            case PRIMARY_TRACK:
                chain.removePrimaryTrackListener((ModelListener) listener);
                break;
            case SECONDARY_TRACK:
                chain.removeSecondaryTrackListener((ModelListener) listener);
                break;
            case ACTIVE:
                chain.removeActiveListener((ModelListener) listener);
                break;
            case MUTED:
                chain.removeMutedListener((ModelListener) listener);
                break;
            default:
                super.removeListener(object, propertyId, listener);
        }
    }
}
