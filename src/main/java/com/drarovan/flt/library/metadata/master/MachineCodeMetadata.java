/*
 * Singleton enum attribute whose allowed values are all MachineCode constants, stored under the
 * key "plugin_machine_code".
 */
package com.drarovan.flt.library.metadata.master;

import unnamed.AttributeContext;
import unnamed.EnumAttribute;
import unnamed.MachineCode;

public class MachineCodeMetadata extends EnumAttribute {

    public static final MachineCodeMetadata INSTANCE = new MachineCodeMetadata();

    private MachineCodeMetadata() {
        super("plugin_machine_code", 3989);
    }

    /**
     * Returns MachineCode.values(), which gives a new array on each call; getEnumValues exposes
     * the same list.
     */
    public MachineCode[] getValues() {
        return MachineCode.values();
    }

    @Override
    protected void readValue(AttributeContext storage) {
        ((MachineCode)storage.getValue()).store(storage);
    }

    @Override
    public com.drarovan.ramona.core.EnumConstant[] getEnumValues() {
        return getValues();
    }
}
