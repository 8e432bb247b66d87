/*
 * Tests devices created from DeviceState. copyAsDevice gives a different device in the same
 * document, clone gives a different object again, and each type accessor returns
 * DeviceState.INSTANCE. A DeviceBase whose createDevice returns null has no type, so getTypeInfo
 * throws IllegalStateException.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import unnamed.AppDocument;

class DeviceBaseTest extends AppDocument {

    @Test
    void copiesAreFreshDevicesOfTheDocumentAndTypesAreTheDeviceClass() {
        DeviceSlot device = (DeviceSlot) DeviceState.INSTANCE.createInstance(document);

        DeviceSlot copy = (DeviceSlot) device.copyAsDevice();
        assertNotSame(device, copy);
        assertSame(document, copy.getDocument());
        assertNotSame(copy, device.clone());
        assertSame(DeviceState.INSTANCE, device.getTypeInfo());
        assertSame(DeviceState.INSTANCE, device.getObjectClass());
        assertSame(DeviceState.INSTANCE, copy.getTypeDescriptor());
    }

    @Test
    void aDeviceWithoutItsClassHasNoType() {
        DeviceBase device = new DeviceBase() {
            @Override
            public DeviceSlot createDevice() {
                return null;
            }
        };
        assertThrows(IllegalStateException.class, device::getTypeInfo);
    }
}
