/*
 * Collects a plugin's metadata into an insertion-ordered map under fixed string keys, and keeps
 * tags, identifier and plugin type in their own fields for subclasses as well. Subclasses fill the
 * map with initializeCommon, setPluginInfo and setCategory, then call finishInit, which wraps the
 * map so it can no longer change. getFields returns whichever map is current.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.PluginType;

/**
 * The record the library keeps about a plugin: its values by field name, and its tags, identifier
 * and plugin type. The fields no longer change once finishInit has run.
 */
public abstract class BaseDeviceMetadata
{
    /**
     * LinkedHashMap keeps the keys in first-put order. After finishInit this field holds a
     * read-only view, so any later put from the setters throws UnsupportedOperationException.
     */
    private Map<String, Object> fields = new LinkedHashMap<>();
    protected List<String> tags = List.of();
    protected String identifier;
    protected PluginType descriptor;

    protected final void initializeCommon(MetadataSource info, String dawVersion, String dawCompatibility, int defaultIoConfiguration,
                                          int multiIoConfigurations, String audioInputs, String audioOutputs, PluginType type) {
        // The same list reference is stored both here and under "tags" in the map.
        tags = info.getTags();
        descriptor = type;
        fields.put("tags", tags);
        fields.put("daw_version", dawVersion);
        fields.put("daw_compatibility", dawCompatibility);
        fields.put("default_io_configuration", defaultIoConfiguration);
        fields.put("multi_io_configurations", multiIoConfigurations);
        fields.put("audio_inputs", audioInputs);
        fields.put("audio_outputs", audioOutputs);
        fields.put("plugin_type", type);
    }

    protected final void setPluginInfo(String uuid, String audioInputs, String[] supportedApi) {
        identifier = uuid;
        fields.put("uuid", uuid);
        // If initializeCommon ran first, "audio_inputs" is already present. This put replaces its
        // value, but the key keeps its earlier position in the map.
        fields.put("audio_inputs", audioInputs);
        fields.put("supported_api", supportedApi);
    }

    protected final void setCategory(String category) {
        fields.put("category", category);
    }

    protected final void finishInit() {
        fields = Collections.unmodifiableMap(fields);
    }

    public Map<String, Object> getFields() {
        return fields;
    }
}
