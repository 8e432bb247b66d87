/*
 * Abstract common supertype for device load errors, adding nothing to MessageException.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.MessageException;

public abstract class DeviceLoadException extends MessageException {

}
