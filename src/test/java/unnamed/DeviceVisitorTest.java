/*
 * Tests a device visitor and an insertion helper on a device chain made fresh for each test from
 * Owner.INSTANCE, to which newDevice appends each device it creates.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.control_surface.proxy.DeviceProxy;
import com.drarovan.flt.document.core.master.device.CopyableChain;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DevicePropertyIds;
import com.drarovan.flt.document.core.master.device.Owner;

class DeviceVisitorTest extends AppDocument {

    private CopyableChain chain;

    @BeforeEach
    void createChain() {
        chain = (CopyableChain) Owner.INSTANCE.createInstance(document);
    }

    private Device newDevice() {
        Device device = (Device) DevicePropertyIds.INSTANCE.createInstance(document);
        chain.addChild(device);
        return device;
    }

    @Test
    void switchableDevicesAreSwitchedAndTheOthersLeftAsTheyAre() {
        Device switchable = newDevice();
        Device fixed = newDevice();
        // With its enabled property set false by id, this device is one that setDevicesActive
        // leaves alone, so the visitor still reports it active.
        DevicePropertyIds.INSTANCE.setValue(fixed, DevicePropertyIds.INSTANCE.enabledId().getId(), false);

        chain.setDevicesActive(false);

        VisitorBase visitor = new DeviceVisitor(chain);
        assertFalse(visitor.isActive(switchable));
        assertTrue(visitor.isActive(fixed));
        // Setting through the visitor reaches the device itself.
        visitor.setActive(switchable, true);
        assertTrue(switchable.isActive());
    }

    @Test
    void anInsertedDeviceStandsAtItsIndexAndTheOthersMoveOn() {
        Device a = newDevice(), b = newDevice();
        Device inserted = (Device) DevicePropertyIds.INSTANCE.createInstance(document);

        // The helper takes the device through a supplier and inserts it at index 1, between a and
        // b, and the chain becomes its parent.
        new DeviceInsertionHelper(new DeviceProxy(chain)).insert(() -> inserted, 1, null);

        assertEquals(List.of(a, inserted, b), chain.getChildren());
        assertSame(chain, inserted.getParent());
    }
}
