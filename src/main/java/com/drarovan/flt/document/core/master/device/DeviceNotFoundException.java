/*
 * Device-not-found error whose single message argument is the device's string form.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.device.Device;

public class DeviceNotFoundException extends DeviceLoadException {

    private final Device device;

    public DeviceNotFoundException(Device device) {
        this.device = device;
    }

    @Override
    protected Object[] getMessageArguments() {
        // A null device passes the constructor but makes this throw NullPointerException.
        return new Object[] {
                device.toString()
        };
    }

}
