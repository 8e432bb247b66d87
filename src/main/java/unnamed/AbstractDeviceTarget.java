/*
 * Keeps one optional Device reference per target object and reports each change of it to that
 * object's value listeners. Listener sets live in a lazily built map shared by every instance and
 * keyed by the target object. setDevice and setDeviceChecked both end in updateDevice, which
 * validates, stores, calls the onDeviceReleased hook and then fires the change. The copy-style
 * methods all return asDeviceProxy(), and the type-view methods all return the single
 * DeviceTargetType instance.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;

import java.util.HashMap;

public abstract class AbstractDeviceTarget extends AbstractDeviceBase implements
        DeviceTarget {
    /**
     * Static, so one map serves every instance. Its values are ListenerSet objects, and it stays
     * null until a listener is first added.
     */
    private static HashMap listenerMap;
    protected Device device;

    protected AbstractDeviceTarget() {
        super();
    }

    protected final void configureDefaults() {

    }

    @Override
    public void dispose() {
        assert Preconditions2.check(!isDisposed());
        // Drops this object's listener set so the shared static map no longer refers to it after
        // disposal.
        if (listenerMap != null)
            listenerMap.remove(this);
        super.dispose();
    }

    public DeviceProxy asDeviceProxy() {
        // The runtime object must be a DeviceProxy, because the cast fails otherwise. A fresh
        // CopyFactory makes the copy on every call.
        return (new CopyFactory()).copy((DeviceProxy) this);
    }

    public DeviceTargetType getDeviceType() {
        return DeviceTargetType.INSTANCE;
    }

    @Override
    public Device getDevice() {
        assert Preconditions2.check(isAccessAllowed());
        return device;
    }

    public final void setDevice(DeviceRef device) {
        assert Preconditions2.check(isAccessAllowed());
        setDeviceChecked(device);
    }

    /**
     * Accepts only null or a Device. The local named oldDevice holds the incoming reference, which
     * updateDevice then compares with the current one.
     */
    protected void setDeviceChecked(DeviceRef newRef) {
        assert Preconditions2.check(isAccessAllowed());
        assert Preconditions2.check(newRef == null || newRef instanceof Device);
        assert Preconditions2.check(isAccessAllowed());
        Device oldDevice = (Device) newRef;
        updateDevice(oldDevice);
    }

    protected void updateDevice(Device newDevice) {
        assert Preconditions2.check(newDevice == null || newDevice instanceof Device);
        assert Preconditions2.check(isAccessAllowed());
        // Acts only on a real change: null to a device, or a device to null or to an unequal
        // device. For example, null over null, or a device over an equal one, does nothing and
        // fires no event.
        if (device == null && newDevice != null || device != null && !device.equals(newDevice)) {
            // Validation runs before the field is written, so the stored device is replaced only
            // once validateReference returns.
            validateReference(getDeviceType().getDeviceParameter(), this, newDevice, false);
            Device oldDevice = device;
            device = newDevice;
            // The hook runs when the field already holds the new device, and it receives the
            // previous one, which may be null.
            onDeviceReleased(oldDevice);
            if (listenerMap != null) {
                ListenerSet listeners = (ListenerSet) listenerMap.get(this);
                // Listeners get the binding for the device parameter, with the new value first and
                // the old value second.
                if (listeners != null)
                    listeners
                            .fireValueChanged(new BindingSpec(this, getDeviceType().getDeviceParameter()), newDevice, oldDevice);
            }
        }
    }

    protected void onDeviceReleased(Device oldDevice) {
        assert Preconditions2.check(isAccessAllowed());
    }

    public void addChangeListener(ValueListener listener) {
        assert Preconditions2.check(listener != null);
        assert Preconditions2.check(isAccessAllowed());
        assert Preconditions2.check(!isDisposed());
        if (listenerMap == null) {
            listenerMap = new HashMap();
        }
        ListenerSet listeners = (ListenerSet) listenerMap.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            listenerMap.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeChangeListener(ValueListener listener) {
        assert Preconditions2.check(listener != null);
        assert Preconditions2.check(isAccessAllowed());
        assert Preconditions2.check(listenerMap != null);
        if (listenerMap != null) {
            ListenerSet listeners = (ListenerSet) listenerMap.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Removing the last listener drops the map entry, so a later addChangeListener
                // starts a new ListenerSet.
                if (listeners.getListenerCount() == 0)
                    listenerMap.remove(this);
            }
        }
    }

    /**
     * The view getters below all return the shared DeviceTargetType instance, and every copyAs
     * method and clone return a new proxy from asDeviceProxy.
     */
    @Override
    public ContextRef getContextRef() {
        return getDeviceType();
    }

    @Override
    public DeviceRef getDeviceRef() {
        return getDevice();
    }

    @Override
    public ChainCopyBase copyAsChainCopyBase() {
        return asDeviceProxy();
    }

    @Override
    public DeviceContext getDeviceContext() {
        return getDeviceType();
    }

    @Override
    public AbstractDeviceBase copyAsDeviceBase() {
        return asDeviceProxy();
    }

    @Override
    public DeviceAccess copyAsDeviceAccess() {
        return asDeviceProxy();
    }

    @Override
    public DeviceTypeInfo getDeviceTypeInfo() {
        return getDeviceType();
    }

    @Override
    public DeviceTypeBase getDeviceTypeBase() {
        return getDeviceType();
    }

    @Override
    public DeviceProxyRef copyAsDeviceProxyRef() {
        return asDeviceProxy();
    }

    @Override
    public DeviceTypeHolder getDeviceTypeHolder() {
        return getDeviceType();
    }

    @Override
    public DeviceProxyHolder copyAsDeviceProxyHolder() {
        return asDeviceProxy();
    }

    @Override
    public DeviceTypeSource getDeviceTypeSource() {
        return getDeviceType();
    }

    @Override
    public DeviceProxySource copyAsDeviceProxySource() {
        return asDeviceProxy();
    }

    @Override
    public Named getNamed() {
        return getDeviceType();
    }

    @Override
    public Node copyAsNode() {
        return asDeviceProxy();
    }

    @Override
    public Linkable getLinkable() {
        return getDeviceType();
    }

    @Override
    public Item2 copyAsItem() {
        return asDeviceProxy();
    }

    @Override
    public ChainContext copyAsChainContext() {
        return asDeviceProxy();
    }

    @Override
    public Bindable2 getBindable() {
        return getDeviceType();
    }

    @Override
    public Object clone() {
        return asDeviceProxy();
    }
}
