/*
 * Keeps the filtered list of devices that a BankTarget lists. The constructor subscribes filter to
 * the target's changes and fills the list once. setDeviceMatcher swaps the matcher and filters
 * again. All of this runs through exec, so it happens on the document thread in the order it was
 * requested. getDevices and itemCount only read the last result.
 */
package com.drarovan.flt.control_surface.proxy;

import java.util.List;

import com.drarovan.extension.controller.api.DeviceBank;
import com.drarovan.extension.controller.api.DeviceMatcher;

import unnamed.DeviceBankObserver;
import unnamed.DeviceHandle;

/**
 * A device bank: the devices its target lists that its matcher lets through, filtered again
 * whenever the target reports a change.
 */
public class DeviceBankProxy extends ControlSurfaceObject implements DeviceBank
{
   private final BankTarget mTarget;
   private final DeviceBankObserver mObserver = new DeviceBankObserver();
   private AbstractDeviceMatcher mMatcher;
   private List<DeviceHandle> mDevices = List.of();

   public DeviceBankProxy(ControlSurfaceObject parent, BankTarget target)
   {
      super(parent, true);
      mTarget = target;
      // If the bank is built off the document thread, the subscription and the first fill wait in
      // the queue, and the list stays empty until exec next runs on that thread.
      exec(() -> {
         mTarget.observe(this::filter);
         filter();
      });
   }

   @Override
   public void setDeviceMatcher(DeviceMatcher matcher)
   {
      exec(() -> {
         // The old matcher is detached first, so it stops feeding the shared observer before the
         // new one starts.
         if (mMatcher != null)
            mMatcher.stopObserving(mObserver, mTarget);
         mMatcher = (AbstractDeviceMatcher) matcher;
         if (mMatcher != null)
            mMatcher.startObserving(mObserver, mTarget);
         filter();
      });
   }

   @SuppressWarnings("unchecked")
   private void filter()
   {
      final List<DeviceHandle> devices = mTarget.listItems();
      mObserver.setDevices(devices);
      // A null matcher lets every listed device through.
      mDevices = devices.stream().filter(device -> mMatcher == null || mMatcher.matchesDevice(device)).toList();
   }

   public List<DeviceHandle> getDevices()
   {
      return mDevices;
   }

   @Override
   public int itemCount()
   {
      return mDevices.size();
   }

   @Override
   public void dispose()
   {
      // The matcher is detached first and the target unobserved next, both queued behind any tasks
      // already waiting.
      setDeviceMatcher(null);
      exec(() -> mTarget.unobserve());
      super.dispose();
   }
}
