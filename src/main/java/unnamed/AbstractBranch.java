/*
 * Keeps a node's mute, solo, arm and index values and its ordered lists of devices and child
 * nodes, and reports every change in two stages. First the inherited notifyChanging,
 * notifyInserting, notifyRemoving or notifyClearing hooks get the key taken from parameters(),
 * then any listener sets that exist fire. Subclasses supply parameters(), asSelf(), the four
 * binding factories and the onRefresh/onReload hooks. bindAll creates and binds the bindings, and
 * restoreBindings or the rebind methods recreate them after copying or loading. The state methods
 * assert that they run on the owner thread.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChildChangeEvent;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.OrderParameter;
import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract base for a branch node. Each boolean or int property follows the same pattern: a field,
 * a lazily created listener set, a public setter, an overridable apply step, a change step that
 * fires only on a real change, and an empty hook that receives the old value.
 */
public abstract class AbstractBranch extends Node implements Observable2 {
    /**
     * Stays null until bindAll or restoreBindings creates it, so the getters and the as*Owner
     * views return null before then.
     */
    protected MuteBinding muteBinding;

    protected SoloBinding soloBinding;

    protected ArmBinding armBinding;

    /**
     * Set by bindAll and by both rebindDevices methods, which assert it is null beforehand.
     * restoreBindings does not recreate it.
     */
    protected DeviceListBinding devicesBinding;

    /**
     * Created on the first addMuteListener. changeMuted skips firing while this is still null.
     */
    protected ListenerSet muteListeners;

    protected boolean muted = false;

    protected ListenerSet soloListeners;

    protected boolean soloed = false;

    protected ListenerSet armedListeners;

    protected boolean armed = false;

    protected ChildListenerSet deviceListeners;

    /**
     * Holds Device entries. It is null until the first insertDevice and is set back to null by
     * clearDevices, so readers treat null as an empty list.
     */
    protected List devices;

    protected ChildListenerSet childListeners;

    /**
     * Holds ChildNode2 entries with the same null-means-empty rule: insertChildAt creates the list
     * and clearChildren drops it.
     */
    protected List children;

    protected ListenerSet indexListeners;

    protected int index = 0;

    /**
     * Receives NodeEvents from dispatchEvent. It is created on the first addEventListener.
     */
    protected EventDispatcher eventListeners;

    protected AbstractBranch() {
    }

    protected final void initHook() {
    }

    @Override
    protected void bindAll() {
        super.bindAll();
        muteBinding = createMuteBinding();
        soloBinding = createSoloBinding();
        armBinding = createArmBinding();
        devicesBinding = createDevicesBinding();
        muteBinding.bind(parameters().mute(), this);
        soloBinding.bind(parameters().solo(), this);
        armBinding.bind(parameters().arm(), this);
        devicesBinding.bind(parameters().devices(), this);
    }

    protected abstract MuteBinding createMuteBinding();

    protected abstract SoloBinding createSoloBinding();

    protected abstract ArmBinding createArmBinding();

    protected abstract DeviceListBinding createDevicesBinding();

    @Override
    public void rebindDevicesFromChain(ChainContext context) {
        // The assertion expects no device binding to exist on entry. A fresh one is then created
        // and bound, as bindAll does for devices alone.
        super.rebindDevicesFromChain(context);
        assert FloatCoreModule.checkFeature(devicesBinding == null);
        devicesBinding = createDevicesBinding();
        devicesBinding.bind(parameters().devices(), this);
    }

    @Override
    public void rebindDevicesFromSerial(DocumentReader reader) {
        super.rebindDevicesFromSerial(reader);
        assert FloatCoreModule.checkFeature(devicesBinding == null);
        devicesBinding = createDevicesBinding();
        devicesBinding.bind(parameters().devices(), this);
    }

    @Override
    public void restoreBindings(DocumentReader reader) throws InvalidDocumentException {
        // Recreates only the mute, solo and arm bindings that are still null, so bindings already
        // present are kept and not bound twice. The device binding is left to the rebind methods.
        super.restoreBindings(reader);
        if (muteBinding == null) {
            muteBinding = createMuteBinding();
            muteBinding.bind(parameters().mute(), this);
        }
        if (soloBinding == null) {
            soloBinding = createSoloBinding();
            soloBinding.bind(parameters().solo(), this);
        }
        if (armBinding == null) {
            armBinding = createArmBinding();
            armBinding.bind(parameters().arm(), this);
        }
    }

    public abstract SelfView asSelf();

    /**
     * Throws IllegalStateException in this class. Every path that reaches it (change
     * notifications, the event factories, several as* views) therefore fails unless a subclass
     * overrides it.
     */
    public ParameterSet parameters() {
        throw new IllegalStateException();
    }

    public MuteBinding getMuteBinding() {
        return muteBinding;
    }

    public SoloBinding getSoloBinding() {
        return soloBinding;
    }

    public ArmBinding getArmBinding() {
        return armBinding;
    }

    public DeviceListBinding getDevicesBinding() {
        return devicesBinding;
    }

    @Override
    public BooleanEvent muteParameter() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return new BooleanEvent(this, parameters().muteChanged());
    }

    @Override
    public boolean isMuted() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return muted;
    }

    @Override
    public final void setMuted(boolean value) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        applyMuted(value);
    }

    protected void applyMuted(boolean value) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        changeMuted(value);
    }

    /**
     * Does nothing when the value is unchanged. Example: with muted false, changeMuted(true) calls
     * notifyChanging with true, stores true, calls onMutedChanged(false), then fires (true, false)
     * to listeners. A second changeMuted(true) returns at once.
     */
    protected void changeMuted(boolean value) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        if (value != muted) {
            // Runs before the field is written, so whatever handles it still reads the old value
            // through isMuted.
            notifyChanging(parameters().muteChanged(), this, value);
            boolean oldValue = this.muted;
            this.muted = value;
            onMutedChanged(oldValue);
            if (muteListeners != null) {
                BooleanEvent valueEvent = muteParameter();
                muteListeners.fireValueChanged(valueEvent, value, oldValue);
            }
        }
    }

    /**
     * Empty hook that runs after the field holds the new value and before listeners fire.
     * Overrides receive the previous value.
     */
    protected void onMutedChanged(boolean oldValue) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
    }

    public void addMuteListener(ValueListener listener) {
        // The assertions require a non-null listener on the owner thread and a node that is not
        // frozen. The set itself is created only here.
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        assert FloatCoreModule.checkFeature(!isFrozen());
        if (muteListeners == null) {
            muteListeners = new ListenerSet();
        }
        muteListeners.addListener(listener);
    }

    public void removeMuteListener(ValueListener listener) {
        // The assertion flags removal before any listener was added. With assertions off, the null
        // check turns that case into a no-op.
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        assert FloatCoreModule.checkFeature(muteListeners != null);
        if (muteListeners != null) {
            muteListeners.removeListener(listener);
        }
    }

    @Override
    public BooleanEvent soloParameter() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return new BooleanEvent(this, parameters().soloChanged());
    }

    public boolean isSoloed() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return soloed;
    }

    /**
     * Same pattern as setMuted: the final setter goes through applySoloed to changeSoloed.
     */
    public final void setSoloed(boolean value) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        applySoloed(value);
    }

    protected void applySoloed(boolean value) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        changeSoloed(value);
    }

    /**
     * Identical to changeMuted but keyed on soloChanged. An unchanged value fires nothing, and
     * listeners get (new, old) after onSoloedChanged.
     */
    protected void changeSoloed(boolean value) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        if (value != soloed) {
            notifyChanging(parameters().soloChanged(), this, value);
            boolean oldValue = this.soloed;
            this.soloed = value;
            onSoloedChanged(oldValue);
            if (soloListeners != null) {
                BooleanEvent valueEvent = soloParameter();
                soloListeners.fireValueChanged(valueEvent, value, oldValue);
            }
        }
    }

    protected void onSoloedChanged(boolean oldValue) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
    }

    public void addSoloListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        assert FloatCoreModule.checkFeature(!isFrozen());
        if (soloListeners == null) {
            soloListeners = new ListenerSet();
        }
        soloListeners.addListener(listener);
    }

    /**
     * Asserts that a solo listener set exists, and ignores the call when assertions are off and
     * the set is null.
     */
    public void removeSoloListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        assert FloatCoreModule.checkFeature(soloListeners != null);
        if (soloListeners != null) {
            soloListeners.removeListener(listener);
        }
    }

    @Override
    public BooleanEvent armParameter() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return new BooleanEvent(this, parameters().armChanged());
    }

    public boolean isArmed() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return armed;
    }

    /**
     * Arm has no public setter here. Changes go applyArmed, then applyArmedValue, then
     * changeArmed, so either protected step can be overridden.
     */
    protected void applyArmed(boolean value) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        applyArmedValue(value);
    }

    protected void applyArmedValue(boolean value) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        changeArmed(value);
    }

    /**
     * Follows the mute pattern with the armChanged key: notify, store, hook with the old value,
     * then fire (new, old) only if the value actually changed.
     */
    protected void changeArmed(boolean value) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        if (value != armed) {
            notifyChanging(parameters().armChanged(), this, value);
            boolean oldValue = this.armed;
            this.armed = value;
            onArmedChanged(oldValue);
            if (armedListeners != null) {
                BooleanEvent valueEvent = armParameter();
                armedListeners.fireValueChanged(valueEvent, value, oldValue);
            }
        }
    }

    protected void onArmedChanged(boolean oldValue) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
    }

    /**
     * Stores into armedListeners, which changeArmed checks for null before firing.
     */
    public void addArmListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        assert FloatCoreModule.checkFeature(!isFrozen());
        if (armedListeners == null) {
            armedListeners = new ListenerSet();
        }
        armedListeners.addListener(listener);
    }

    public void removeArmListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        assert FloatCoreModule.checkFeature(armedListeners != null);
        if (armedListeners != null) {
            armedListeners.removeListener(listener);
        }
    }

    @Override
    public List getDevices() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return devices == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(devices);
    }

    @Override
    public ChildChangeEvent devicesParameter() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return new ChildChangeEvent(this, parameters().devicesChanged());
    }

    public int deviceCount() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return devices == null ? 0 : devices.size();
    }

    /**
     * Index must lie in 0..deviceCount()-1. The cast assumes every stored entry is a Device, which
     * insertDevice guarantees by its parameter type.
     */
    public Device getDevice(int index) {
        assert FloatCoreModule.checkFeature(index >= 0);
        assert FloatCoreModule.checkFeature(index < deviceCount());
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return (Device) devices.get(index);
    }

    /**
     * Returns -1 both when no list exists and when the reference is absent. Lookup uses the list's
     * equals-based indexOf.
     */
    public int indexOfDevice(DeviceRef2 reference) {
        assert FloatCoreModule.checkFeature(reference != null);
        assert FloatCoreModule.checkFeature(reference instanceof Device);
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return devices == null ? -1 : devices.indexOf(reference);
    }

    public void addDeviceAt(Device device, int index) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        insertDevice(device, index);
    }

    public void removeAllDevices() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        clearDevices();
    }

    public void removeDevice(Device device) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        // The device must already be present; removeDeviceAt asserts this and that the index found
        // here matches it.
        removeDeviceAt(device, devices.indexOf(device));
    }

    /**
     * Null is rejected with IllegalArgumentException even when assertions are off. Index may equal
     * the current count to append. Example: with two devices, index 2 adds at the end and
     * listeners get fireInserted(event, 2, 1).
     */
    public void insertDevice(Device device, int index) {
        if (device == null) {
            throw new IllegalArgumentException();
        }
        assert FloatCoreModule.checkFeature(devices == null || !devices.contains(device));
        assert FloatCoreModule.checkFeature(index >= 0 && index <= deviceCount());
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        if (devices == null) {
            devices = new ArrayList<>();
        }
        // Notification precedes the add, so that handler sees the list without the new device.
        notifyInserting(parameters().devicesChanged(), this, device, index);
        devices.add(index, device);
        // The event is built only when at least one device listener is registered, which avoids a
        // call to parameters() otherwise.
        if (deviceListeners != null && !deviceListeners.isEmpty()) {
            ChildChangeEvent notification = new ChildChangeEvent(this, parameters()
                    .devicesChanged());
            deviceListeners.fireInserted(notification, index, 1);
        }
    }

    /**
     * Unlike insertion, both notifications fire before the entry is taken out, so listeners can
     * still read the device at index. The skip flag passed to notifyRemoving is always false for
     * devices.
     */
    protected void removeDeviceAt(Device device, int index) {
        assert FloatCoreModule.checkFeature(device != null);
        assert FloatCoreModule.checkFeature(devices != null);
        assert FloatCoreModule.checkFeature(devices.contains(device));
        assert FloatCoreModule.checkFeature(index >= 0 && index < devices.size());
        assert FloatCoreModule.checkFeature(((Device) devices.get(index)).equals(device));
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        notifyRemoving(parameters().devicesChanged(), this, device, index, false);
        if (deviceListeners != null && !deviceListeners.isEmpty()) {
            ChildChangeEvent notification = new ChildChangeEvent(this, parameters()
                    .devicesChanged());
            deviceListeners.fireRemoved(notification, index, 1);
        }
        devices.remove(index);
    }

    /**
     * An empty or null list fires nothing. Otherwise a single removal range covers the whole list.
     * Example: three devices give fireRemoved(event, 0, 3), after which the list becomes null.
     */
    protected void clearDevices() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        if (devices != null && !devices.isEmpty()) {
            notifyClearing(parameters().devicesChanged(), this);
            if (deviceListeners != null && !deviceListeners.isEmpty()) {
                ChildChangeEvent notification = new ChildChangeEvent(this, parameters()
                        .devicesChanged());
                deviceListeners.fireRemoved(notification, 0, devices.size());
            }
            devices = null;
        }
    }

    public void addDeviceListener(ChildListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        assert FloatCoreModule.checkFeature(!isFrozen());
        if (deviceListeners == null) {
            deviceListeners = new ChildListenerSet();
        }
        // Listeners are registered together with a fresh devices event, and removal passes a
        // freshly built one too. Matching between them is left to ChildListenerSet.
        deviceListeners.addListener(devicesParameter(), listener);
    }

    public void removeDeviceListener(ChildListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        if (deviceListeners != null) {
            deviceListeners.removeListener(devicesParameter(), listener);
        }
    }

    /**
     * Live, unmodifiable view of the children, or the shared empty list while no list exists.
     */
    public List getChildren() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
    }

    public ChildChangeEvent childrenParameter() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return new ChildChangeEvent(this, parameters().childrenChanged());
    }

    @Override
    public int childCount() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return children == null ? 0 : children.size();
    }

    public ChildNode2 getChild(int index) {
        assert FloatCoreModule.checkFeature(index >= 0);
        assert FloatCoreModule.checkFeature(index < childCount());
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return (ChildNode2) children.get(index);
    }

    public int indexOfChild(ChildRef2 reference) {
        assert FloatCoreModule.checkFeature(reference != null);
        assert FloatCoreModule.checkFeature(reference instanceof ChildNode2);
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return children == null ? -1 : children.indexOf(reference);
    }

    /**
     * Opens a transaction around insertChildAt, which only joins one. Calling insertChildAt
     * directly therefore relies on a transaction opened elsewhere.
     */
    public void insertChild(ChildNode2 child, int index) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        Transaction.begin(this);
        insertChildAt(child, index);
        Transaction.end(this);
    }

    /**
     * Appends by inserting at the current count. Example: with no children, the child goes to
     * index 0.
     */
    public final void addChild(ChildNode2 child) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        insertChild(child, childCount());
    }

    /**
     * Looks up the child's position and removes it inside its own transaction. skipSynchronize is
     * passed through to notifyRemoving only.
     */
    public void removeChild(ChildNode2 child, boolean skipSynchronize) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        Transaction.begin(this);
        removeChildAt(child, children.indexOf(child), skipSynchronize);
        Transaction.end(this);
    }

    /**
     * Preconditions: non-null child, not already listed, no current parent, index in
     * 0..childCount(). The order is notify, add, attach to this node with the children key,
     * onChildAdded, then listeners, so the hook and listeners see an attached child.
     */
    public void insertChildAt(ChildNode2 child, int index) {
        if (child == null) {
            throw new IllegalArgumentException();
        }
        assert FloatCoreModule.checkFeature(children == null || !children.contains(child));
        assert FloatCoreModule.checkFeature(child.getParent() == null);
        assert FloatCoreModule.checkFeature(index >= 0 && index <= childCount());
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        Transaction.join(this);
        if (children == null) {
            children = new ArrayList<>();
        }
        notifyInserting(parameters().childrenChanged(), this, child, index);
        children.add(index, child);
        child.attach(parameters().childrenChanged(), this);
        onChildAdded(child);
        if (childListeners != null && !childListeners.isEmpty()) {
            ChildChangeEvent notification = new ChildChangeEvent(this, parameters()
                    .childrenChanged());
            childListeners.fireInserted(notification, index, 1);
        }
    }

    /**
     * Asserts that the child sits at index and has this node as parent. Notification and listeners
     * run while the child is still listed, then it is removed and detached by attaching to null
     * contexts.
     */
    protected void removeChildAt(ChildNode2 child, int index, boolean skipSynchronize) {
        assert FloatCoreModule.checkFeature(child != null);
        assert FloatCoreModule.checkFeature(children != null);
        assert FloatCoreModule.checkFeature(children.contains(child));
        assert FloatCoreModule.checkFeature(child.getParent() == this);
        assert FloatCoreModule.checkFeature(index >= 0 && index < children.size());
        assert FloatCoreModule.checkFeature(((ChildNode2) children.get(index)).equals(child));
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        Transaction.join(this);
        notifyRemoving(parameters().childrenChanged(), this, child, index, skipSynchronize);
        if (childListeners != null && !childListeners.isEmpty()) {
            ChildChangeEvent notification = new ChildChangeEvent(this, parameters()
                    .childrenChanged());
            childListeners.fireRemoved(notification, index, 1);
        }
        children.remove(index);
        child.attach((ChangeContext) null, (ChainContext) null);
    }

    /**
     * Fires one removal range over all children before detaching each of them, then drops the list
     * to null. An empty or null list does nothing, though the transaction is still joined.
     */
    protected void clearChildren() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        Transaction.join(this);
        if (children != null && !children.isEmpty()) {
            notifyClearing(parameters().childrenChanged(), this);
            if (childListeners != null && !childListeners.isEmpty()) {
                ChildChangeEvent notification = new ChildChangeEvent(this, parameters()
                        .childrenChanged());
                childListeners.fireRemoved(notification, 0, children.size());
            }
            for (Iterator it = children.iterator(); it.hasNext(); ) {
                ChildNode2 child = (ChildNode2) it.next();
                child.attach((ChangeContext) null, (ChainContext) null);
            }
            children = null;
        }
    }

    /**
     * Requires a non-null listener, the owner thread and an unfrozen node, like the device
     * listener methods.
     */
    public void addChildListener(ChildListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        assert FloatCoreModule.checkFeature(!isFrozen());
        if (childListeners == null) {
            childListeners = new ChildListenerSet();
        }
        childListeners.addListener(childrenParameter(), listener);
    }

    public void removeChildListener(ChildListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        if (childListeners != null) {
            childListeners.removeListener(childrenParameter(), listener);
        }
    }

    /**
     * Returns a new IndexParameter keyed on indexChanged on every call. changeIndex passes it to
     * index listeners.
     */
    public IndexParameter indexParameter() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return new IndexParameter(this, parameters().indexChanged());
    }

    public int getIndex() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return index;
    }

    public final void setIndex(int value) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        applyIndex(value);
    }

    /**
     * Clamping to the full int range leaves every int unchanged, so changeIndex receives the value
     * as given. Example: -5 stays -5.
     */
    protected void applyIndex(int value) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        changeIndex(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Fires only on a real change. Example: index 0 set to 3 gives notifyChanging with 3, then
     * index 3, onIndexChanged(0), then listeners get (3, 0).
     */
    protected void changeIndex(int value) {
        assert FloatCoreModule.checkFeature(value >= Integer.MIN_VALUE);
        assert FloatCoreModule.checkFeature(value <= Integer.MAX_VALUE);
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        if (value != index) {
            notifyChanging(parameters().indexChanged(), this, value);
            int oldValue = index;
            index = value;
            onIndexChanged(oldValue);
            if (indexListeners != null) {
                IndexParameter valueEvent = indexParameter();
                indexListeners.fireValueChanged(valueEvent, value, oldValue);
            }
        }
    }

    protected void onIndexChanged(int oldValue) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
    }

    public void addIndexListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        assert FloatCoreModule.checkFeature(!isFrozen());
        if (indexListeners == null) {
            indexListeners = new ListenerSet();
        }
        indexListeners.addListener(listener);
    }

    /**
     * Asserts that index listeners exist before removal. With assertions off, a missing set makes
     * this a no-op.
     */
    public void removeIndexListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        assert FloatCoreModule.checkFeature(indexListeners != null);
        if (indexListeners != null) {
            indexListeners.removeListener(listener);
        }
    }

    @Override
    public OrderParameter orderParameter() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return new OrderParameter(this, parameters().orderChanged());
    }

    /**
     * Final wrapper that checks the owner thread and then hands off to the subclass's onRefresh.
     */
    public final void refreshState() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        onRefresh();
    }

    protected abstract void onRefresh();

    @Override
    public OrderParameter eventParameter() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        return new OrderParameter(this, parameters().eventChanged());
    }

    /**
     * Final wrapper that checks the owner thread and then delegates to onReload.
     */
    public final void reloadState() {
        assert FloatCoreModule.checkFeature(isOnOwnerThread());
        onReload();
    }

    protected abstract void onReload();

    /**
     * Wraps this node in a NodeEvent and sends it through dispatchEvent.
     */
    protected void fireChangeEvent() {
        dispatchEvent(new NodeEvent((EventSource) this));
    }

    /**
     * Local event listeners fire first, then the inherited notifyEvent receives the same event
     * under the eventFired key, which runs even when no local listener exists.
     */
    protected void dispatchEvent(NodeEvent event) {
        if (eventListeners != null) {
            eventListeners.fireEvent(event);
        }
        notifyEvent(parameters().eventFired(), this, event);
    }

    @Override
    public void addEventListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        if (eventListeners == null) {
            eventListeners = new EventDispatcher();
        }
        eventListeners.addListener(listener);
    }

    @Override
    public void removeEventListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        if (eventListeners != null) {
            eventListeners.removeListener(listener);
        }
    }

    @Override
    public ContextRef asNotifier() {
        return parameters();
    }

    @Override
    public ChainCopyBase asContainer() {
        return asSelf();
    }

    @Override
    public Named asNamed() {
        return parameters();
    }

    @Override
    public Node asBranch() {
        return asSelf();
    }

    @Override
    public Linkable asLinked() {
        return parameters();
    }

    @Override
    public Item2 asItem() {
        return asSelf();
    }

    @Override
    public ChainContext asChain() {
        return asSelf();
    }

    @Override
    public Bindable2 asBindable() {
        return parameters();
    }

    @Override
    public Object clone() {
        return asSelf();
    }

    @Override
    public DeviceOwner asDeviceOwner() {
        return getDevicesBinding();
    }

    @Override
    public ArmOwner asArmOwner() {
        return getArmBinding();
    }

    @Override
    public SoloOwner asSoloOwner() {
        return getSoloBinding();
    }

    @Override
    public MuteOwner asMuteOwner() {
        return getMuteBinding();
    }
}
