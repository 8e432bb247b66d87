/*
 * Checks that the machine code attribute offers the same values as MachineCode.values(), in the
 * same order, and that reading returns the context's code and leaves it as the context's stored
 * value.
 */
package com.drarovan.flt.library.metadata.master;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import unnamed.AttributeContext;
import unnamed.MachineCode;

class MachineCodeMetadataTest {

    @Test
    void theValuesAreTheMachineCodesAndReadingStoresTheCode() {
        assertArrayEquals(MachineCode.values(), MachineCodeMetadata.INSTANCE.getEnumValues());
        AttributeContext context = new AttributeContext(MachineCode.ARM64);
        assertSame(MachineCode.ARM64, MachineCodeMetadata.INSTANCE.read(context));
        assertSame(MachineCode.ARM64, context.getStored());
    }
}
