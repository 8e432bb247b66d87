package com.drarovan.flt.library.metadata.master;

import java.util.Map;

import unnamed.Asserts;

/**
 * The check of a finished plugin record: it names its plugin.
 */
final class DeviceMetadataChecks
{
    private DeviceMetadataChecks() {
    }

    static boolean isValid(Map<String, Object> fields) {
        return Asserts.check(fields.get("uuid") != null);
    }
}
