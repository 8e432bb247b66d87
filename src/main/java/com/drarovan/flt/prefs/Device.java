package com.drarovan.flt.prefs;

import unnamed.ChangeContext;
import unnamed.DeviceNode;

/**
 * A device as a device chain holds it, in its device and effect lists and its device references.
 * The chain parents it when it takes ownership and unparents it with nulls when it lets go.
 */
public interface Device extends DeviceNode {
    Object getParent();

    void setParent(ChangeContext property, Object parent);
}
