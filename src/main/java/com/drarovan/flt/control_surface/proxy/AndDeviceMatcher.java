/*
 * Combines several device matchers with logical AND. A device matches only if every inner matcher
 * accepts it, and starting or stopping observation is forwarded to each inner matcher in array
 * order, with the same observer and target.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceBankObserver;
import unnamed.DeviceHandle;

public class AndDeviceMatcher extends AbstractDeviceMatcher {

    private final AbstractDeviceMatcher[] mDeviceMatchers;

    public AndDeviceMatcher(AbstractDeviceMatcher[] deviceMatchers) {
        mDeviceMatchers = deviceMatchers;
    }

    @Override
    protected void startObserving(DeviceBankObserver observer, BankTarget target) {
        for (AbstractDeviceMatcher deviceMatcher : mDeviceMatchers) {
            deviceMatcher.startObserving(observer, target);
        }
    }

    @Override
    protected void stopObserving(DeviceBankObserver observer, BankTarget target) {
        for (AbstractDeviceMatcher deviceMatcher : mDeviceMatchers) {
            deviceMatcher.stopObserving(observer, target);
        }
    }

    @Override
    public boolean matchesDevice(DeviceHandle deviceHandle) {
        // Stops at the first matcher that rejects the device; an empty array matches every device.
        for (AbstractDeviceMatcher deviceMatcher : mDeviceMatchers) {
            if (!deviceMatcher.matchesDevice(deviceHandle)) {
                return false;
            }
        }
        return true;
    }

}
