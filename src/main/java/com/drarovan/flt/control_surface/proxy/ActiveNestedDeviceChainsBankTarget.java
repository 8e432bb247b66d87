/*
 * Bank target listing the active device chains of one device container. Observation registers this
 * object both with the container's observable and with the container itself, and stopObserving
 * removes both. listItems filters the container's items again on each call, so the list follows
 * the chains' current active state.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.DeviceChain;

import java.util.List;
import java.util.stream.Collectors;

import unnamed.DeviceContainer;

public class ActiveNestedDeviceChainsBankTarget extends BankTarget {

    private final DeviceContainer mContainer;

    public ActiveNestedDeviceChainsBankTarget(DeviceContainer container) {
        mContainer = container;
    }

    @Override
    protected void startObserving() {
        mContainer.getObservable().addObserver(this);
        mContainer.addObserver(this);
    }

    @Override
    protected void stopObserving() {
        mContainer.getObservable().removeObserver(this);
        mContainer.removeObserver(this);
    }

    @Override
    public List listItems() {
        return mContainer.getItems().stream()
                .filter(DeviceChain::isActive).collect(Collectors.toList());
    }

}
