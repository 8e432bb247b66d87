package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DeviceMatcher;

import unnamed.DeviceBankObserver;
import unnamed.DeviceHandle;

/**
 * Decides which devices a device bank shows; while a bank uses it, it has the bank's target told
 * of the changes that can change its answer.
 */
public abstract class AbstractDeviceMatcher implements DeviceMatcher
{
   protected abstract void startObserving(DeviceBankObserver observer, BankTarget target);

   protected abstract void stopObserving(DeviceBankObserver observer, BankTarget target);

   public abstract boolean matchesDevice(DeviceHandle device);
}
