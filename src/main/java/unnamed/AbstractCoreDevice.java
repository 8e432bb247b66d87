/*
 * Abstract base for the device model. Every get...Kind method returns CoreDeviceKind.INSTANCE
 * through kind(). Every copyAs... method, and clone, returns the CopyFactory copy built by
 * copyToCore, which casts this to CoreDevice, so subclasses must be CoreDevice instances.
 * checkInvariants adds nothing to what the superclass checks.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractCoreDevice extends CoreDeviceNode implements CoreDeviceModel
 {
	protected AbstractCoreDevice() {
    }

    /**
     * A new CopyFactory is used for each copy and nothing is cached, so two calls give two
     * separate copies.
     */
    public CoreDevice copyToCore() {
        return new CopyFactory().copy((CoreDevice)this);
    }

    public CoreDeviceKind kind() {
        return CoreDeviceKind.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public ChainCopyBaseKind getChainCopyBaseKind() {
        return this.kind();
    }

    @Override
    public ChainCopyBase copyAsChainCopyBase() {
        return this.copyToCore();
    }

    @Override
    public DeviceNodeKind getDeviceNodeKind() {
        return this.kind();
    }

    @Override
    public DeviceNode copyAsDeviceNode() {
        return this.copyToCore();
    }

    @Override
    public DeviceElementKind getDeviceElementKind() {
        return this.kind();
    }

    @Override
    public DeviceElement copyAsDeviceElement() {
        return this.copyToCore();
    }

    @Override
    public DeviceComponentKind getDeviceComponentKind() {
        return this.kind();
    }

    @Override
    public DeviceComponent copyAsDeviceComponent() {
        return this.copyToCore();
    }

    @Override
    public DeviceUnitKind getDeviceUnitKind() {
        return this.kind();
    }

    @Override
    public DeviceUnit copyAsDeviceUnit() {
        return this.copyToCore();
    }

    @Override
    public DeviceItemKind getDeviceItemKind() {
        return this.kind();
    }

    @Override
    public DeviceItem copyAsDeviceItem() {
        return this.copyToCore();
    }

    @Override
    public DeviceEntityKind getDeviceEntityKind() {
        return this.kind();
    }

    @Override
    public DeviceEntity copyAsDeviceEntity() {
        return this.copyToCore();
    }

    @Override
    public DeviceObjectKind getDeviceObjectKind() {
        return this.kind();
    }

    @Override
    public DeviceObject copyAsDeviceObject() {
        return this.copyToCore();
    }

    @Override
    public DeviceBaseKind getDeviceBaseKind() {
        return this.kind();
    }

    /**
     * Unlike the other copy methods, this one's return type is CoreDeviceBase, not a type matching
     * its own name. The CoreDevice copy is returned because it fits that type.
     */
    @Override
    public CoreDeviceBase copyAsDeviceBase() {
        return this.copyToCore();
    }

    @Override
    public ChainContext copyAsChainContext() {
        return this.copyToCore();
    }

    @Override
    public ChainContextKind getChainContextKind() {
        return this.kind();
    }

    /**
     * clone bypasses Object.clone, so the result is a CopyFactory copy and needs no Cloneable
     * marker.
     */
    @Override
    public Object clone() {
        return this.copyToCore();
    }
}
