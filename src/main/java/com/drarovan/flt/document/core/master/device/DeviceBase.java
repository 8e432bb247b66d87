/*
 * Gives subclasses a model object whose copies all come from a fresh createDevice() call and whose
 * type lookups all return defaultDevice(). Since defaultDevice throws IllegalStateException unless
 * overridden, getObjectClass, getTypeInfo and getTypeDescriptor fail until a subclass supplies it.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;
import unnamed.ModelObject;
import unnamed.TypeInfo;
import unnamed.TypeDescriptor;
import unnamed.ObjectClass;

/**
 * Abstract device base class. All copy accessors delegate to {@link #createDevice()}, all class
 * accessors delegate to {@link #defaultDevice()}.
 */
public abstract class DeviceBase extends ModelObject implements ModelNode {

    protected DeviceBase() {
    }

    public abstract DeviceSlot createDevice();

    public DeviceState defaultDevice() {
        throw new IllegalStateException();
    }

    @Override
    public ObjectClass getObjectClass() {
        return defaultDevice();
    }

    @Override
    public Device copyAsDevice() {
        return createDevice();
    }

    @Override
    public TypeInfo getTypeInfo() {
        return defaultDevice();
    }

    @Override
    public ModelObject copyAsModelObject() {
        return createDevice();
    }

    @Override
    public Element copyAsElement() {
        return createDevice();
    }

    @Override
    public TypeDescriptor getTypeDescriptor() {
        return defaultDevice();
    }

    @Override
    public Object clone() {
        // Does not call super.clone, so no Cloneable check applies and the result is whatever
        // createDevice builds.
        return createDevice();
    }

    protected final void init() {}
}
