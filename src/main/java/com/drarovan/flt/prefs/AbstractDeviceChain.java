package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChildChangeEvent;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelParent;

import unnamed.ChainModel;
import unnamed.ChangeContext;
import unnamed.ChannelNode;
import unnamed.ChildListenerSet;
import unnamed.DeviceNode;
import unnamed.EventDispatcher;
import unnamed.EventSource;
import unnamed.ListObserver;
import unnamed.ListenerSet;
import unnamed.ModelDescriptor;
import unnamed.ModelEvent;
import unnamed.ModelListener;
import unnamed.ReferenceStrength;
import unnamed.TypeDescriptor;

/**
 * Base for a chain model with four child lists (devices, effects, tracks, channels), four single
 * references (primary and secondary device, primary and secondary track) and two flags (active,
 * muted). Each change to a list or reference follows a fixed sequence of will-hook, list or field
 * update, parent link and listener notification. Listener sets live in static maps keyed by the
 * chain, so a chain that nobody observes holds no listener storage of its own.
 */
public abstract class AbstractDeviceChain extends ModelBase implements ChainModel {
    /**
     * Every static map here is shared by all chains and created on the first add for its feature.
     * An entry exists only while its set holds a listener, and dispose drops whatever entries
     * remain for the chain.
     */
    private static HashMap deviceListObservers;
    protected List devices;
    private static HashMap primaryDeviceObservers;
    protected Device primaryDevice;
    private static HashMap effectListObservers;
    protected List effects;
    private static HashMap secondaryDeviceObservers;
    protected Device secondaryDevice;
    private static HashMap trackListObservers;
    protected List tracks;
    private static HashMap channelListObservers;
    protected List channels;
    private static HashMap primaryTrackObservers;
    protected Channel primaryTrack;
    private static HashMap activeObservers;
    protected boolean active;
    private static HashMap secondaryTrackObservers;
    protected Channel secondaryTrack;
    private static HashMap mutedObservers;
    protected boolean muted;
    protected EventDispatcher eventDispatcher;
    /**
     * True when assertions are disabled for this class. Every Invariants check below is then
     * skipped, so at runtime the only guards left are the explicit IllegalArgumentException on a
     * null child and whatever the lists themselves throw.
     */
    static final boolean assertionsDisabled = !AbstractDeviceChain.class.desiredAssertionStatus();

    /**
     * Both flags start false, so a first setActive(false) or setMuted(false) is a no-op and fires
     * nothing.
     */
    protected AbstractDeviceChain() {
        active = false;
        muted = false;
    }

    protected final void initialize() {
    }

    /**
     * May run only once, because a second call fails the not-disposed assertion. This method does
     * not touch the child lists or the references itself; it only removes the listener entries
     * before handing over to the base.
     */
    @Override
    public void dispose() {
        if (!assertionsDisabled && !Invariants.check(!isDisposed())) {
            throw new AssertionError();
        }
        // Drop this chain's entries from all shared observer maps
        if (deviceListObservers != null) {
            deviceListObservers.remove(this);
        }
        if (primaryDeviceObservers != null) {
            primaryDeviceObservers.remove(this);
        }
        if (effectListObservers != null) {
            effectListObservers.remove(this);
        }
        if (secondaryDeviceObservers != null) {
            secondaryDeviceObservers.remove(this);
        }
        if (trackListObservers != null) {
            trackListObservers.remove(this);
        }
        if (channelListObservers != null) {
            channelListObservers.remove(this);
        }
        if (primaryTrackObservers != null) {
            primaryTrackObservers.remove(this);
        }
        if (activeObservers != null) {
            activeObservers.remove(this);
        }
        if (secondaryTrackObservers != null) {
            secondaryTrackObservers.remove(this);
        }
        if (mutedObservers != null) {
            mutedObservers.remove(this);
        }
        super.dispose();
    }

    public abstract ChainCopy duplicate();

    /**
     * Every Ref getter, mutator, notification and descriptor method obtains its features from
     * here, so a subclass that does not override this fails with IllegalStateException on first
     * use.
     */
    public ChainContext getContext() {
        throw new IllegalStateException();
    }

    public List getDevices() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        // Callers get a read-only view. Changes go through insertDevice, detachDevice and
        // clearDevices so that hooks, parent links and observers stay in step. A list that was
        // never created reads as empty.
        return devices == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(devices);
    }

    public ChildChangeEvent getDevicesRef() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return new ChildChangeEvent(this, getContext().devicesFeature());
    }

    public int getDeviceCount() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        // The list is created on the first insert and set back to null by clearDevices, so null
        // counts as zero devices.
        return devices == null ? 0 : devices.size();
    }

    public Device getDevice(int idx) {
        if (!assertionsDisabled && !Invariants.check(idx >= 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(idx < getDeviceCount())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        // The range checks above run only with assertions on. Otherwise a bad index fails inside
        // ArrayList.get, and a list that was never created fails with NullPointerException.
        return (Device) devices.get(idx);
    }

    public int indexOfDevice(DeviceNode ctx) {
        if (!assertionsDisabled && !Invariants.check(ctx != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(ctx instanceof Device)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        // Returns -1 both when the device is absent and when no list exists yet.
        return devices == null ? -1 : devices.indexOf(ctx);
    }

    /**
     * Forwards to insertDevice, so both entry points share the same preconditions and
     * notifications.
     */
    public void addDevice(Device ctx, int idx) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        insertDevice(ctx, idx);
    }

    /**
     * Appends by inserting at the current count; with 3 devices the new one gets index 3. The call
     * is routed through addDevice so that an override of it also sees appends.
     */
    public final void appendDevice(Device ctx) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        addDevice(ctx, getDeviceCount());
    }

    public void insertDevice(Device ctx, int idx) {
        // This check runs even with assertions off, unlike the rest. The other rules are that the
        // child is not already in the list, has no parent yet, and that idx lies from 0 up to the
        // count inclusive, where equal to the count means append.
        if (ctx == null) {
            throw new IllegalArgumentException();
        }
        if (!assertionsDisabled && !Invariants.check(devices == null || !devices.contains(ctx))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(ctx.getParent() == null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(idx >= 0 && idx <= getDeviceCount())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (devices == null) {
            devices = new ArrayList();
        }
        // Order matters here. The will-hook runs before the list changes, and the child is
        // parented and attached before observers hear of it. An observer reading index idx
        // therefore finds the new child already in place with this chain as its parent.
        willInsertChild(getContext().devicesFeature(), this, ctx, idx);
        devices.add(idx, ctx);
        ctx.setParent(getContext().devicesFeature(), this);
        childAttached(ctx);
        if (deviceListObservers != null) {
            ChildListenerSet devlist = (ChildListenerSet)deviceListObservers.get(this);
            if (devlist != null) {
                com.drarovan.ramona.core.ChildChangeEvent childchangeevent = new ChildChangeEvent(this, getContext().devicesFeature());
                devlist.fireChildrenAdded(childchangeevent, idx, 1);
            }
        }
    }

    /**
     * Removes the child at idx. That entry must be ctx itself, and ctx must be parented to this
     * chain. flag is passed on only to willRemoveChild.
     */
    protected void detachDevice(Device ctx, int idx, boolean flag) {
        if (!assertionsDisabled && !Invariants.check(ctx != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(devices != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(devices.contains(ctx))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(ctx.getParent() == this)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(idx >= 0 && idx < devices.size())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(((Device) devices.get(idx)).equals(ctx))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        willRemoveChild(getContext().devicesFeature(), this, ctx, idx, flag);
        // Observers are told before the list shrinks, so they can still read the outgoing child at
        // idx. The parent link is cut last.
        if (deviceListObservers != null) {
            ChildListenerSet devlist = (ChildListenerSet)deviceListObservers.get(this);
            if (devlist != null) {
                com.drarovan.ramona.core.ChildChangeEvent childchangeevent = new ChildChangeEvent(this, getContext().devicesFeature());
                devlist.fireChildrenRemoved(childchangeevent, idx, 1);
            }
        }
        devices.remove(idx);
        ctx.setParent(((ChangeContext)null), ((ModelParent)null));
    }

    /**
     * Removes every device at once. A null or empty list returns early, with no hook and no event.
     */
    protected void clearDevices() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (devices == null) {
            return;
        }
        if (devices.isEmpty()) {
            return;
        }
        willClearChildren(getContext().devicesFeature(), this);
        // A single removal event covers the whole range, sent while the list is still intact; 4
        // devices give fireChildrenRemoved(event, 0, 4).
        if (deviceListObservers != null) {
            ChildListenerSet devlist = (ChildListenerSet)deviceListObservers.get(this);
            if (devlist != null) {
                com.drarovan.ramona.core.ChildChangeEvent childchangeevent = new ChildChangeEvent(this, getContext().devicesFeature());
                devlist.fireChildrenRemoved(childchangeevent, 0, devices.size());
            }
        }
        Device child;
        // The update clause runs after each next(), so every device loses its parent right after
        // it is read.
        for (Iterator iterator = devices.iterator(); iterator.hasNext(); child.setParent(((ChangeContext)null), ((ModelParent)null))) {
            child = (Device) iterator.next();
        }

        // Dropping the list instead of emptying it returns the chain to its unfilled state, and
        // the next insert builds a new one.
        devices = null;
    }

    public void addDeviceListObserver(ListObserver obs) {
        if (!assertionsDisabled && !Invariants.check(obs != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isDisposed())) {
            throw new AssertionError();
        }
        if (deviceListObservers == null) {
            deviceListObservers = new HashMap();
        }
        // Each chain has one ChildListenerSet, made on first use. Observers are registered against
        // a freshly built devices reference.
        ChildListenerSet devlist = (ChildListenerSet)deviceListObservers.get(this);
        if (devlist == null) {
            devlist = new ChildListenerSet();
            deviceListObservers.put(this, devlist);
        }
        devlist.add(getDevicesRef(), obs);
    }

    public void removeDeviceListObserver(ListObserver obs) {
        if (!assertionsDisabled && !Invariants.check(obs != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(deviceListObservers != null)) {
            throw new AssertionError();
        }
        // The non-null map is asserted but also tolerated: with assertions off, a removal on a
        // chain that never had observers simply returns.
        if (deviceListObservers == null) {
            return;
        }
        ChildListenerSet devlist = (ChildListenerSet)deviceListObservers.get(this);
        if (devlist == null) {
            return;
        }
        devlist.remove(getDevicesRef(), obs);
        // An empty set is dropped so the shared map does not keep this chain as a key.
        if (devlist.isEmpty()) {
            deviceListObservers.remove(this);
        }
    }

    public Device getPrimaryDevice() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return primaryDevice;
    }

    public BindingSpec getPrimaryDeviceRef() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return new BindingSpec(this, getContext().primaryDeviceFeature());
    }

    /**
     * Accepts the interface type and narrows it. With assertions off, a DeviceNode that is not a
     * Device fails at the cast with ClassCastException.
     */
    public void setPrimaryDevice(DeviceNode kv) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(kv == null || (kv instanceof Device))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        } else {
            // With a Device argument, overload resolution picks the protected setter below, so
            // this call does not recurse.
            setPrimaryDevice((Device) kv);
            return;
        }
    }

    /**
     * Replaces the primary device reference. When the feature's reference kind is STRONG, the
     * chain owns the device: it becomes the new device's parent and releases the old one.
     * Otherwise the reference is held without touching either device's parent.
     */
    protected void setPrimaryDevice(Device device) {
        if (!assertionsDisabled && device != null && !(device instanceof Device)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // Read before the early returns. Only a STRONG reference lets the setter change parent
        // links.
        boolean flag = getContext().primaryDeviceFeature().getReferenceKind() == ReferenceStrength.STRONG;
        // An unchanged value means no hook and no event. That covers both sides null, or the same
        // device by equals.
        if (primaryDevice == null && device == null) {
            return;
        }
        if (primaryDevice != null && primaryDevice.equals(device)) {
            return;
        }
        // The sequence is will-hook, field update, parenting of the new device, subclass hook,
        // listeners, and finally unparenting of the old device. The hook and the listeners
        // therefore see the new device attached while the old one is still attached too.
        willSetReference(getContext().primaryDeviceFeature(), this, device, false);
        Device old = primaryDevice;
        primaryDevice = device;
        if (device != null && flag) {
            device.setParent(getContext().primaryDeviceFeature(), this);
            childAttached(device);
        }
        onPrimaryDeviceReplaced(old);
        if (primaryDeviceObservers != null) {
            ListenerSet listenerset = (ListenerSet)primaryDeviceObservers.get(this);
            if (listenerset != null) {
                BindingSpec context = new BindingSpec(this, getContext().primaryDeviceFeature());
                listenerset.fireValueChanged(context, device, old);
            }
        }
        if (old != null && flag) {
            old.setParent(((ChangeContext)null), ((ModelParent)null));
        }
    }

    /**
     * Override point, called with the previous device after the field holds the new one and before
     * listeners are notified. The base does nothing beyond its check.
     */
    protected void onPrimaryDeviceReplaced(Device old) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addPrimaryDeviceListener(ModelListener epg) {
        if (!assertionsDisabled && !Invariants.check(epg != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isDisposed())) {
            throw new AssertionError();
        }
        if (primaryDeviceObservers == null) {
            primaryDeviceObservers = new HashMap();
        }
        // All listeners for this chain share one ListenerSet from the static map, created on the
        // first add.
        ListenerSet lst = (ListenerSet)primaryDeviceObservers.get(this);
        if (lst == null) {
            lst = new ListenerSet();
            primaryDeviceObservers.put(this, lst);
        }
        lst.addListener(epg);
    }

    public void removePrimaryDeviceListener(ModelListener epg) {
        if (!assertionsDisabled && !Invariants.check(epg != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(primaryDeviceObservers != null)) {
            throw new AssertionError();
        }
        // Asserted above, yet also handled at runtime: with assertions off, removing from a chain
        // that never had listeners just returns.
        if (primaryDeviceObservers == null) {
            return;
        }
        ListenerSet lst = (ListenerSet)primaryDeviceObservers.get(this);
        if (lst == null) {
            return;
        }
        lst.removeListener(epg);
        // The set is dropped once its last listener leaves, so the map holds no idle chains.
        if (lst.getListenerCount() == 0) {
            primaryDeviceObservers.remove(this);
        }
    }

    public List getEffects() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        // Read-only view; a null list reads as empty, as with devices.
        return effects == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(effects);
    }

    public ChildChangeEvent getEffectsRef() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return new ChildChangeEvent(this, getContext().effectsFeature());
    }

    public int getEffectCount() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return effects == null ? 0 : effects.size();
    }

    public Device getEffect(int idx) {
        if (!assertionsDisabled && !Invariants.check(idx >= 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(idx < getEffectCount())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        // With assertions off, a bad index or a list that was never created fails inside the list
        // access, as in getDevice.
        return (Device) effects.get(idx);
    }

    public int indexOfEffect(DeviceNode ctx) {
        if (!assertionsDisabled && !Invariants.check(ctx != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(ctx instanceof Device)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return effects == null ? -1 : effects.indexOf(ctx);
    }

    public void addEffect(Device ctx, int idx) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        insertEffect(ctx, idx);
    }

    /**
     * Appends at index getEffectCount() through addEffect, so an override of addEffect also sees
     * appends.
     */
    public final void appendEffect(Device ctx) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        addEffect(ctx, getEffectCount());
    }

    public void insertEffect(Device ctx, int idx) {
        // Checked regardless of assertions. The child must not already be an effect, must have no
        // parent, and idx may equal the count.
        if (ctx == null) {
            throw new IllegalArgumentException();
        }
        if (!assertionsDisabled && !Invariants.check(effects == null || !effects.contains(ctx))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(ctx.getParent() == null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(idx >= 0 && idx <= getEffectCount())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (effects == null) {
            effects = new ArrayList();
        }
        // Same order as insertDevice: hook, list update, parenting, attach, then observers.
        willInsertChild(getContext().effectsFeature(), this, ctx, idx);
        effects.add(idx, ctx);
        ctx.setParent(getContext().effectsFeature(), this);
        childAttached(ctx);
        if (effectListObservers != null) {
            ChildListenerSet devlist = (ChildListenerSet)effectListObservers.get(this);
            if (devlist != null) {
                com.drarovan.ramona.core.ChildChangeEvent childchangeevent = new ChildChangeEvent(this, getContext().effectsFeature());
                devlist.fireChildrenAdded(childchangeevent, idx, 1);
            }
        }
    }

    protected void detachEffect(Device ctx, int idx, boolean flag) {
        if (!assertionsDisabled && !Invariants.check(ctx != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(effects != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(effects.contains(ctx))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(ctx.getParent() == this)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(idx >= 0 && idx < effects.size())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(((Device) effects.get(idx)).equals(ctx))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        // Observers hear of the removal while the effect is still at idx. The parent link is cut
        // after the list entry is gone.
        willRemoveChild(getContext().effectsFeature(), this, ctx, idx, flag);
        if (effectListObservers != null) {
            ChildListenerSet devlist = (ChildListenerSet)effectListObservers.get(this);
            if (devlist != null) {
                com.drarovan.ramona.core.ChildChangeEvent childchangeevent = new ChildChangeEvent(this, getContext().effectsFeature());
                devlist.fireChildrenRemoved(childchangeevent, idx, 1);
            }
        }
        effects.remove(idx);
        ctx.setParent(((ChangeContext)null), ((ModelParent)null));
    }

    protected void clearEffects() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (effects == null) {
            return;
        }
        if (effects.isEmpty()) {
            return;
        }
        // Skipped for a null or empty list. Otherwise a single event covers indices 0 to size,
        // then every effect is unparented and the list reset to null.
        willClearChildren(getContext().effectsFeature(), this);
        if (effectListObservers != null) {
            ChildListenerSet devlist = (ChildListenerSet)effectListObservers.get(this);
            if (devlist != null) {
                com.drarovan.ramona.core.ChildChangeEvent childchangeevent = new ChildChangeEvent(this, getContext().effectsFeature());
                devlist.fireChildrenRemoved(childchangeevent, 0, effects.size());
            }
        }
        Device child;
        for (Iterator iterator = effects.iterator(); iterator.hasNext(); child.setParent(((ChangeContext)null), ((ModelParent)null))) {
            child = (Device) iterator.next();
        }

        effects = null;
    }

    public void addEffectListObserver(ListObserver obs) {
        if (!assertionsDisabled && !Invariants.check(obs != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isDisposed())) {
            throw new AssertionError();
        }
        if (effectListObservers == null) {
            effectListObservers = new HashMap();
        }
        ChildListenerSet devlist = (ChildListenerSet)effectListObservers.get(this);
        if (devlist == null) {
            devlist = new ChildListenerSet();
            effectListObservers.put(this, devlist);
        }
        devlist.add(getEffectsRef(), obs);
    }

    public void removeEffectListObserver(ListObserver obs) {
        if (!assertionsDisabled && !Invariants.check(obs != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(effectListObservers != null)) {
            throw new AssertionError();
        }
        if (effectListObservers == null) {
            return;
        }
        ChildListenerSet devlist = (ChildListenerSet)effectListObservers.get(this);
        if (devlist == null) {
            return;
        }
        devlist.remove(getEffectsRef(), obs);
        // An empty set is removed so the shared map does not keep this chain.
        if (devlist.isEmpty()) {
            effectListObservers.remove(this);
        }
    }

    public Device getSecondaryDevice() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return secondaryDevice;
    }

    public BindingSpec getSecondaryDeviceRef() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return new BindingSpec(this, getContext().secondaryDeviceFeature());
    }

    /**
     * Narrows to Device. With assertions off, another DeviceNode type fails at the cast.
     */
    public void setSecondaryDevice(DeviceNode kv) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(kv == null || (kv instanceof Device))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        } else {
            setSecondaryDevice((Device) kv);
            return;
        }
    }

    /**
     * Same sequence as setPrimaryDevice, governed by the reference kind of the secondary device
     * feature.
     */
    protected void setSecondaryDevice(Device device) {
        if (!assertionsDisabled && device != null && !(device instanceof Device)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        boolean flag = getContext().secondaryDeviceFeature().getReferenceKind() == ReferenceStrength.STRONG;
        if (secondaryDevice == null && device == null) {
            return;
        }
        // Equal by equals or both null means no hook and no event.
        if (secondaryDevice != null && secondaryDevice.equals(device)) {
            return;
        }
        willSetReference(getContext().secondaryDeviceFeature(), this, device, false);
        Device old = secondaryDevice;
        secondaryDevice = device;
        if (device != null && flag) {
            device.setParent(getContext().secondaryDeviceFeature(), this);
            childAttached(device);
        }
        onSecondaryDeviceReplaced(old);
        if (secondaryDeviceObservers != null) {
            ListenerSet listenerset = (ListenerSet)secondaryDeviceObservers.get(this);
            if (listenerset != null) {
                BindingSpec context = new BindingSpec(this, getContext().secondaryDeviceFeature());
                listenerset.fireValueChanged(context, device, old);
            }
        }
        // The old device is unparented only after listeners ran, and only for a STRONG reference.
        if (old != null && flag) {
            old.setParent(((ChangeContext)null), ((ModelParent)null));
        }
    }

    /**
     * Override point, called after the field and parent link are updated and before listeners are
     * notified.
     */
    protected void onSecondaryDeviceReplaced(Device old) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addSecondaryDeviceListener(ModelListener epg) {
        if (!assertionsDisabled && !Invariants.check(epg != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isDisposed())) {
            throw new AssertionError();
        }
        if (secondaryDeviceObservers == null) {
            secondaryDeviceObservers = new HashMap();
        }
        ListenerSet lst = (ListenerSet)secondaryDeviceObservers.get(this);
        if (lst == null) {
            lst = new ListenerSet();
            secondaryDeviceObservers.put(this, lst);
        }
        lst.addListener(epg);
    }

    public void removeSecondaryDeviceListener(ModelListener epg) {
        if (!assertionsDisabled && !Invariants.check(epg != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(secondaryDeviceObservers != null)) {
            throw new AssertionError();
        }
        if (secondaryDeviceObservers == null) {
            return;
        }
        ListenerSet lst = (ListenerSet)secondaryDeviceObservers.get(this);
        if (lst == null) {
            return;
        }
        lst.removeListener(epg);
        // The set is dropped with its last listener.
        if (lst.getListenerCount() == 0) {
            secondaryDeviceObservers.remove(this);
        }
    }

    public List getTracks() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return tracks == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(tracks);
    }

    public ChildChangeEvent getTracksRef() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return new ChildChangeEvent(this, getContext().tracksFeature());
    }

    public int getTrackCount() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        // Null counts as zero tracks; the list exists only between the first insert and
        // clearTracks.
        return tracks == null ? 0 : tracks.size();
    }

    public Channel getTrack(int idx) {
        if (!assertionsDisabled && !Invariants.check(idx >= 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(idx < getTrackCount())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        // With assertions off, a bad index or an absent list fails inside the list access.
        return (Channel) tracks.get(idx);
    }

    public int indexOfTrack(ChannelNode kv) {
        if (!assertionsDisabled && !Invariants.check(kv != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(kv instanceof Channel)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return tracks == null ? -1 : tracks.indexOf(kv);
    }

    public void addTrack(Channel ch, int i) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        insertTrack(ch, i);
    }

    /**
     * Appends at index getTrackCount() by way of addTrack.
     */
    public final void appendTrack(Channel ch) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        addTrack(ch, getTrackCount());
    }

    public void insertTrack(Channel ch, int i) {
        // Thrown regardless of assertions. The track must also be unparented, not already listed,
        // and idx must lie from 0 up to the count inclusive.
        if (ch == null) {
            throw new IllegalArgumentException();
        }
        if (!assertionsDisabled && !Invariants.check(tracks == null || !tracks.contains(ch))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(ch.getParent() == null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(i >= 0 && i <= getTrackCount())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (tracks == null) {
            tracks = new ArrayList();
        }
        // Same order as insertDevice, so track observers find the new track parented at index i.
        willInsertChild(getContext().tracksFeature(), this, ch, i);
        tracks.add(i, ch);
        ch.setParent(getContext().tracksFeature(), this);
        childAttached(ch);
        if (trackListObservers != null) {
            ChildListenerSet trklist = (ChildListenerSet)trackListObservers.get(this);
            if (trklist != null) {
                com.drarovan.ramona.core.ChildChangeEvent childchangeevent = new ChildChangeEvent(this, getContext().tracksFeature());
                trklist.fireChildrenAdded(childchangeevent, i, 1);
            }
        }
    }

    protected void detachTrack(Channel ch, int i, boolean flag) {
        if (!assertionsDisabled && !Invariants.check(ch != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(tracks != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(tracks.contains(ch))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(ch.getParent() == this)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(i >= 0 && i < tracks.size())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(((Channel) tracks.get(i)).equals(ch))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        // Observers hear of the removal before the track leaves the list; the parent link is cut
        // last.
        willRemoveChild(getContext().tracksFeature(), this, ch, i, flag);
        if (trackListObservers != null) {
            ChildListenerSet trklist = (ChildListenerSet)trackListObservers.get(this);
            if (trklist != null) {
                com.drarovan.ramona.core.ChildChangeEvent childchangeevent = new ChildChangeEvent(this, getContext().tracksFeature());
                trklist.fireChildrenRemoved(childchangeevent, i, 1);
            }
        }
        tracks.remove(i);
        ch.setParent(((ChangeContext)null), ((ModelParent)null));
    }

    protected void clearTracks() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (tracks == null) {
            return;
        }
        if (tracks.isEmpty()) {
            return;
        }
        // Runs only for a non-empty list: a single event for indices 0 to size, then each track
        // loses its parent and the list becomes null.
        willClearChildren(getContext().tracksFeature(), this);
        if (trackListObservers != null) {
            ChildListenerSet trklist = (ChildListenerSet)trackListObservers.get(this);
            if (trklist != null) {
                com.drarovan.ramona.core.ChildChangeEvent childchangeevent = new ChildChangeEvent(this, getContext().tracksFeature());
                trklist.fireChildrenRemoved(childchangeevent, 0, tracks.size());
            }
        }
        Channel child;
        for (Iterator iterator = tracks.iterator(); iterator.hasNext(); child.setParent(((ChangeContext)null), ((ModelParent)null))) {
            child = (Channel) iterator.next();
        }

        tracks = null;
    }

    public void addTrackListObserver(ListObserver obs) {
        if (!assertionsDisabled && !Invariants.check(obs != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isDisposed())) {
            throw new AssertionError();
        }
        if (trackListObservers == null) {
            trackListObservers = new HashMap();
        }
        ChildListenerSet trklist = (ChildListenerSet)trackListObservers.get(this);
        if (trklist == null) {
            trklist = new ChildListenerSet();
            trackListObservers.put(this, trklist);
        }
        trklist.add(getTracksRef(), obs);
    }

    public void removeTrackListObserver(ListObserver obs) {
        if (!assertionsDisabled && !Invariants.check(obs != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(trackListObservers != null)) {
            throw new AssertionError();
        }
        if (trackListObservers == null) {
            return;
        }
        ChildListenerSet trklist = (ChildListenerSet)trackListObservers.get(this);
        if (trklist == null) {
            return;
        }
        trklist.remove(getTracksRef(), obs);
        // The empty set is removed from the shared map.
        if (trklist.isEmpty()) {
            trackListObservers.remove(this);
        }
    }

    public List getChannels() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return channels == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(channels);
    }

    public ChildChangeEvent getChannelsRef() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return new ChildChangeEvent(this, getContext().channelsFeature());
    }

    public int getChannelCount() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        // Null counts as zero channels.
        return channels == null ? 0 : channels.size();
    }

    public Channel getChannel(int idx) {
        if (!assertionsDisabled && !Invariants.check(idx >= 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(idx < getChannelCount())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        // With assertions off, a bad index or an absent list fails inside the list access.
        return (Channel) channels.get(idx);
    }

    public int indexOfChannel(ChannelNode ctx) {
        if (!assertionsDisabled && !Invariants.check(ctx != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(ctx instanceof Channel)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return channels == null ? -1 : channels.indexOf(ctx);
    }

    public void addChannel(Channel ctx, int idx) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        insertChannel(ctx, idx);
    }

    /**
     * Appends at index getChannelCount() by way of addChannel.
     */
    public final void appendChannel(Channel ctx) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        addChannel(ctx, getChannelCount());
    }

    public void insertChannel(Channel ctx, int idx) {
        // Thrown regardless of assertions. The channel must also be unparented, not already
        // listed, and idx must lie from 0 up to the count inclusive.
        if (ctx == null) {
            throw new IllegalArgumentException();
        }
        if (!assertionsDisabled && !Invariants.check(channels == null || !channels.contains(ctx))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(ctx.getParent() == null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(idx >= 0 && idx <= getChannelCount())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (channels == null) {
            channels = new ArrayList();
        }
        // Same order as insertDevice: hook, list update, parenting, attach, then observers.
        willInsertChild(getContext().channelsFeature(), this, ctx, idx);
        channels.add(idx, ctx);
        ctx.setParent(getContext().channelsFeature(), this);
        childAttached(ctx);
        if (channelListObservers != null) {
            ChildListenerSet devlist = (ChildListenerSet)channelListObservers.get(this);
            if (devlist != null) {
                com.drarovan.ramona.core.ChildChangeEvent childchangeevent = new ChildChangeEvent(this, getContext().channelsFeature());
                devlist.fireChildrenAdded(childchangeevent, idx, 1);
            }
        }
    }

    protected void detachChannel(Channel ctx, int idx, boolean flag) {
        if (!assertionsDisabled && !Invariants.check(ctx != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(channels != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(channels.contains(ctx))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(ctx.getParent() == this)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(idx >= 0 && idx < channels.size())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(((Channel) channels.get(idx)).equals(ctx))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        // Observers see the channel still at idx; the list entry and the parent link go
        // afterwards.
        willRemoveChild(getContext().channelsFeature(), this, ctx, idx, flag);
        if (channelListObservers != null) {
            ChildListenerSet devlist = (ChildListenerSet)channelListObservers.get(this);
            if (devlist != null) {
                com.drarovan.ramona.core.ChildChangeEvent childchangeevent = new ChildChangeEvent(this, getContext().channelsFeature());
                devlist.fireChildrenRemoved(childchangeevent, idx, 1);
            }
        }
        channels.remove(idx);
        ctx.setParent(((ChangeContext)null), ((ModelParent)null));
    }

    protected void clearChannels() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (channels == null) {
            return;
        }
        if (channels.isEmpty()) {
            return;
        }
        // Runs only for a non-empty list: a single event for indices 0 to size, then each channel
        // loses its parent and the list becomes null.
        willClearChildren(getContext().channelsFeature(), this);
        if (channelListObservers != null) {
            ChildListenerSet devlist = (ChildListenerSet)channelListObservers.get(this);
            if (devlist != null) {
                com.drarovan.ramona.core.ChildChangeEvent childchangeevent = new ChildChangeEvent(this, getContext().channelsFeature());
                devlist.fireChildrenRemoved(childchangeevent, 0, channels.size());
            }
        }
        Channel child;
        for (Iterator iterator = channels.iterator(); iterator.hasNext(); child.setParent(((ChangeContext)null), ((ModelParent)null))) {
            child = (Channel) iterator.next();
        }

        channels = null;
    }

    public void addChannelListObserver(ListObserver obs) {
        if (!assertionsDisabled && !Invariants.check(obs != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isDisposed())) {
            throw new AssertionError();
        }
        if (channelListObservers == null) {
            channelListObservers = new HashMap();
        }
        ChildListenerSet devlist = (ChildListenerSet)channelListObservers.get(this);
        if (devlist == null) {
            devlist = new ChildListenerSet();
            channelListObservers.put(this, devlist);
        }
        devlist.add(getChannelsRef(), obs);
    }

    public void removeChannelListObserver(ListObserver obs) {
        if (!assertionsDisabled && !Invariants.check(obs != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(channelListObservers != null)) {
            throw new AssertionError();
        }
        if (channelListObservers == null) {
            return;
        }
        ChildListenerSet devlist = (ChildListenerSet)channelListObservers.get(this);
        if (devlist == null) {
            return;
        }
        devlist.remove(getChannelsRef(), obs);
        // The empty set is removed from the shared map.
        if (devlist.isEmpty()) {
            channelListObservers.remove(this);
        }
    }

    @Override
    public Channel getPrimaryTrack() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return primaryTrack;
    }

    public BindingSpec getPrimaryTrackRef() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return new BindingSpec(this, getContext().primaryTrackFeature());
    }

    /**
     * Narrows to Channel. With assertions off, another ChannelNode type fails at the cast.
     */
    public void setPrimaryTrack(ChannelNode kv) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(kv == null || (kv instanceof Channel))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        } else {
            // With a Channel argument, overload resolution picks the protected setter, so this
            // does not recurse.
            setPrimaryTrack((Channel) kv);
            return;
        }
    }

    /**
     * Same sequence as setPrimaryDevice, governed by the reference kind of the primary track
     * feature.
     */
    protected void setPrimaryTrack(Channel trk) {
        if (!assertionsDisabled && trk != null && !(trk instanceof Channel)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // Only a STRONG reference makes this chain the track's parent and releases the previous
        // track.
        boolean flag = getContext().primaryTrackFeature().getReferenceKind() == ReferenceStrength.STRONG;
        if (primaryTrack == null && trk == null) {
            return;
        }
        if (primaryTrack != null && primaryTrack.equals(trk)) {
            return;
        }
        willSetReference(getContext().primaryTrackFeature(), this, trk, false);
        Channel old = primaryTrack;
        primaryTrack = trk;
        if (trk != null && flag) {
            trk.setParent(getContext().primaryTrackFeature(), this);
            childAttached(trk);
        }
        onPrimaryTrackReplaced(old);
        if (primaryTrackObservers != null) {
            ListenerSet listenerset = (ListenerSet)primaryTrackObservers.get(this);
            if (listenerset != null) {
                BindingSpec context = new BindingSpec(this, getContext().primaryTrackFeature());
                listenerset.fireValueChanged(context, trk, old);
            }
        }
        if (old != null && flag) {
            old.setParent(((ChangeContext)null), ((ModelParent)null));
        }
    }

    /**
     * Override point, called with the previous track after the field changed and before listeners
     * are notified.
     */
    protected void onPrimaryTrackReplaced(Channel old) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addPrimaryTrackListener(ModelListener epg) {
        if (!assertionsDisabled && !Invariants.check(epg != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isDisposed())) {
            throw new AssertionError();
        }
        if (primaryTrackObservers == null) {
            primaryTrackObservers = new HashMap();
        }
        ListenerSet lst = (ListenerSet)primaryTrackObservers.get(this);
        if (lst == null) {
            lst = new ListenerSet();
            primaryTrackObservers.put(this, lst);
        }
        lst.addListener(epg);
    }

    public void removePrimaryTrackListener(ModelListener epg) {
        if (!assertionsDisabled && !Invariants.check(epg != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(primaryTrackObservers != null)) {
            throw new AssertionError();
        }
        if (primaryTrackObservers == null) {
            return;
        }
        ListenerSet lst = (ListenerSet)primaryTrackObservers.get(this);
        if (lst == null) {
            return;
        }
        lst.removeListener(epg);
        // The set is dropped with its last listener.
        if (lst.getListenerCount() == 0) {
            primaryTrackObservers.remove(this);
        }
    }

    public BooleanEvent getActiveRef() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return new BooleanEvent(this, getContext().activeFeature());
    }

    public boolean isActive() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return active;
    }

    /**
     * Setting the current value is a no-op, with no will-hook, no subclass hook and no event.
     * Otherwise the subclass hook sees the old value after the field has changed, and listeners
     * receive the new value first and the old one second.
     */
    protected void setActive(boolean flag) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (flag == active) {
            return;
        }
        willSetBoolean(getContext().activeFeature(), this, flag);
        boolean old = active;
        active = flag;
        onActiveChanged(old);
        if (activeObservers != null) {
            ListenerSet listenerset = (ListenerSet)activeObservers.get(this);
            if (listenerset != null) {
                // Each change builds a fresh reference to the active feature for the listeners.
                BooleanEvent context = getActiveRef();
                listenerset.fireValueChanged(context, flag, old);
            }
        }
    }

    protected void onActiveChanged(boolean old) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addActiveListener(ModelListener epg) {
        if (!assertionsDisabled && !Invariants.check(epg != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isDisposed())) {
            throw new AssertionError();
        }
        if (activeObservers == null) {
            activeObservers = new HashMap();
        }
        ListenerSet lst = (ListenerSet)activeObservers.get(this);
        if (lst == null) {
            lst = new ListenerSet();
            activeObservers.put(this, lst);
        }
        lst.addListener(epg);
    }

    public void removeActiveListener(ModelListener epg) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(activeObservers != null)) {
            throw new AssertionError();
        }
        if (activeObservers == null) {
            return;
        }
        ListenerSet lst = (ListenerSet)activeObservers.get(this);
        if (lst == null) {
            return;
        }
        lst.removeListener(epg);
        // The set is dropped with its last listener.
        if (lst.getListenerCount() == 0) {
            activeObservers.remove(this);
        }
    }

    @Override
    public Channel getSecondaryTrack() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return secondaryTrack;
    }

    public BindingSpec getSecondaryTrackRef() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return new BindingSpec(this, getContext().secondaryTrackFeature());
    }

    /**
     * Narrows to Channel. With assertions off, another ChannelNode type fails at the cast.
     */
    public void setSecondaryTrack(ChannelNode kv) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(kv == null || (kv instanceof Channel))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        } else {
            setSecondaryTrack((Channel) kv);
            return;
        }
    }

    /**
     * Same sequence as setPrimaryDevice, governed by the reference kind of the secondary track
     * feature.
     */
    protected void setSecondaryTrack(Channel trk) {
        if (!assertionsDisabled && trk != null && !(trk instanceof Channel)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        boolean flag = getContext().secondaryTrackFeature().getReferenceKind() == ReferenceStrength.STRONG;
        if (secondaryTrack == null && trk == null) {
            return;
        }
        if (secondaryTrack != null && secondaryTrack.equals(trk)) {
            return;
        }
        willSetReference(getContext().secondaryTrackFeature(), this, trk, false);
        Channel old = secondaryTrack;
        secondaryTrack = trk;
        if (trk != null && flag) {
            trk.setParent(getContext().secondaryTrackFeature(), this);
            childAttached(trk);
        }
        onSecondaryTrackReplaced(old);
        if (secondaryTrackObservers != null) {
            ListenerSet listenerset = (ListenerSet)secondaryTrackObservers.get(this);
            if (listenerset != null) {
                BindingSpec context = new BindingSpec(this, getContext().secondaryTrackFeature());
                listenerset.fireValueChanged(context, trk, old);
            }
        }
        // The old track is unparented only after listeners ran, and only for a STRONG reference.
        if (old != null && flag) {
            old.setParent(((ChangeContext)null), ((ModelParent)null));
        }
    }

    /**
     * Override point, called after the field and parent link are updated and before listeners are
     * notified.
     */
    protected void onSecondaryTrackReplaced(Channel old) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addSecondaryTrackListener(ModelListener epg) {
        if (!assertionsDisabled && !Invariants.check(epg != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isDisposed())) {
            throw new AssertionError();
        }
        if (secondaryTrackObservers == null) {
            secondaryTrackObservers = new HashMap();
        }
        ListenerSet lst = (ListenerSet)secondaryTrackObservers.get(this);
        if (lst == null) {
            lst = new ListenerSet();
            secondaryTrackObservers.put(this, lst);
        }
        lst.addListener(epg);
    }

    public void removeSecondaryTrackListener(ModelListener epg) {
        if (!assertionsDisabled && !Invariants.check(epg != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(secondaryTrackObservers != null)) {
            throw new AssertionError();
        }
        if (secondaryTrackObservers == null) {
            return;
        }
        ListenerSet lst = (ListenerSet)secondaryTrackObservers.get(this);
        if (lst == null) {
            return;
        }
        lst.removeListener(epg);
        if (lst.getListenerCount() == 0) {
            secondaryTrackObservers.remove(this);
        }
    }

    public BooleanEvent getMutedRef() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return new BooleanEvent(this, getContext().mutedFeature());
    }

    public boolean isMuted() {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        return muted;
    }

    /**
     * Same rules as setActive. An unchanged value fires nothing, the subclass hook gets the old
     * value, and listeners get the new value first and the old one second.
     */
    protected void setMuted(boolean flag) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (flag == muted) {
            return;
        }
        willSetBoolean(getContext().mutedFeature(), this, flag);
        boolean old = muted;
        muted = flag;
        onMutedChanged(old);
        if (mutedObservers != null) {
            ListenerSet listenerset = (ListenerSet)mutedObservers.get(this);
            if (listenerset != null) {
                BooleanEvent context = getMutedRef();
                listenerset.fireValueChanged(context, flag, old);
            }
        }
    }

    protected void onMutedChanged(boolean old) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addMutedListener(ModelListener epg) {
        if (!assertionsDisabled && !Invariants.check(epg != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isDisposed())) {
            throw new AssertionError();
        }
        if (mutedObservers == null) {
            mutedObservers = new HashMap();
        }
        ListenerSet lst = (ListenerSet)mutedObservers.get(this);
        if (lst == null) {
            lst = new ListenerSet();
            mutedObservers.put(this, lst);
        }
        lst.addListener(epg);
    }

    public void removeMutedListener(ModelListener epg) {
        if (!assertionsDisabled && !Invariants.check(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(mutedObservers != null)) {
            throw new AssertionError();
        }
        if (mutedObservers == null) {
            return;
        }
        ListenerSet lst = (ListenerSet)mutedObservers.get(this);
        if (lst == null) {
            return;
        }
        lst.removeListener(epg);
        // The set is dropped with its last listener.
        if (lst.getListenerCount() == 0) {
            mutedObservers.remove(this);
        }
    }

    /**
     * Wraps this chain as the event source and sends it through dispatchEvent.
     */
    protected void fireChangeEvent() {
        dispatchEvent(new ModelEvent((EventSource) this));
    }

    /**
     * Local listeners hear the event first, then it is propagated through the event feature. The
     * propagation step runs even when no local listener was ever added.
     */
    protected void dispatchEvent(ModelEvent eve) {
        if (eventDispatcher != null) {
            eventDispatcher.fireEvent(eve);
        }
        propagateEvent(getContext().eventFeature(), this, eve);
    }

    public void addEventListener(ModelListener epg) {
        if (!assertionsDisabled && !Invariants.check(epg != null)) {
            throw new AssertionError();
        }
        // The dispatcher is made on the first listener and kept from then on.
        if (eventDispatcher == null) {
            eventDispatcher = new EventDispatcher();
        }
        eventDispatcher.addListener(epg);
    }

    public void removeEventListener(ModelListener epg) {
        if (!assertionsDisabled && !Invariants.check(epg != null)) {
            throw new AssertionError();
        } else {
            eventDispatcher.removeListener(epg);
            return;
        }
    }

    protected abstract boolean canAcceptTrack(Channel channel);

    @Override
    public ModelDescriptor getModelDescriptor() {
        return getContext();
    }

    /**
     * Every copy entry point (copyAsNode, copyModel, copyAsParent and clone) returns duplicate(),
     * and the descriptor getters return getContext(). A subclass's duplicate and getContext
     * therefore decide copying and description for all of them.
     */
    @Override
    public ModelNode copyAsNode() {
        return duplicate();
    }

    @Override
    public ContextBase getContextBase() {
        return getContext();
    }

    @Override
    public ModelBase copyModel() {
        return duplicate();
    }

    @Override
    public ModelParent copyAsParent() {
        return duplicate();
    }

    @Override
    public TypeDescriptor getTypeDescriptor() {
        return getContext();
    }

    /**
     * Returns duplicate() instead of a field-by-field copy from Object.clone.
     */
    @Override
    public Object clone() {
        return duplicate();
    }
}
