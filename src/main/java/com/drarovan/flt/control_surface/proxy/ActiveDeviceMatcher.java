/*
 * Matches only devices that report themselves active, and adds or removes the bank target directly
 * on the device bank observer when observation starts or stops.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceBankObserver;
import unnamed.DeviceHandle;

public class ActiveDeviceMatcher extends AbstractDeviceMatcher {

    @Override
    protected void startObserving(DeviceBankObserver observer, BankTarget target) {
        observer.addTarget(target);
    }

    @Override
    protected void stopObserving(DeviceBankObserver observer, BankTarget target) {
        observer.removeTarget(target);
    }

    @Override
    public boolean matchesDevice(DeviceHandle device) {
        return device.isActive();
    }

}
