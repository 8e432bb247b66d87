package com.drarovan.flt.library.metadata.master;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.drarovan.base.io.FileLocation;

/**
 * The record the library keeps about a file: its values by field name, the file's location and
 * size among them. The fields no longer change once finishInit has run.
 */
public abstract class BaseFileMetadata
{
    private Map<String, Object> fields = new LinkedHashMap<>();

    /** Fails when no file is at the location. */
    protected final void initializeLocation(FileLocation location, String name) throws IOException {
        fields.put("location", location);
        fields.put("size", location.getSize());
        fields.put("name", name);
    }

    protected final void setFileInfo(String creationDate, String cachedKind, String daw, String dawVersion,
                                     String dawCompatibility, String recommendedHostVersion, String uuid) {
        fields.put("creation_date", creationDate);
        fields.put("cached_kind", cachedKind);
        fields.put("daw", daw);
        fields.put("daw_version", dawVersion);
        fields.put("daw_compatibility", dawCompatibility);
        fields.put("recommended_host_version", recommendedHostVersion);
        fields.put("uuid", uuid);
    }

    protected final void finishInit() {
        fields = Collections.unmodifiableMap(fields);
    }

    public Map<String, Object> getFields() {
        return fields;
    }
}
