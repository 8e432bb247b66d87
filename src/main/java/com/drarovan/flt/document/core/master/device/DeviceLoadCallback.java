/*
 * Forwards a load's outcome to an optional DeviceLoadListener: an error passes on the exception,
 * and completion passes on the target handle.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.Check;
import unnamed.DeviceLoadListener;
import unnamed.LoadCallback;

class DeviceLoadCallback implements LoadCallback {

    final DeviceEngine owner;
    final DeviceLoadListener delegate;
    final DeviceHandle target;

    DeviceLoadCallback(DeviceEngine owner, DeviceLoadListener delegate, DeviceHandle target) {
        this.owner = owner;
        this.delegate = delegate;
        this.target = target;
    }

    @Override
    public void onError(Exception error) {
        // A null delegate makes both callbacks do nothing.
        if (delegate != null) {
            delegate.loadFailed(error);
        }
    }

    @Override
    public void onComplete() {
        // Checked only when assertions are enabled: the loaded handle must belong to this
        // callback's engine.
        assert Check.isTrue(target.getOwner() == owner);
        if (delegate != null) {
            delegate.loadSucceeded(target);
        }
    }
}
