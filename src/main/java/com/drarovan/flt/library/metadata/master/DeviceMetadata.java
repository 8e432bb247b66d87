/*
 * Builds plugin-device metadata and turns its tag list into one display category. The factory runs
 * initialize, then finishInit, then asserts the inherited fields pass DeviceMetadataChecks, so
 * callers get a fully set-up object. getCategory reads the inherited tags, normalizes them and
 * tests keyword groups in a fixed priority order through containsAnyTag and containsTag. The
 * DeviceProvider methods each build a fresh PluginDevice from the inherited identifier and
 * descriptor.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.HashSet;

import unnamed.DeviceProvider;
import unnamed.PluginType;

public class DeviceMetadata extends BaseDeviceMetadata implements DeviceProvider {
    /**
     * The validity assertion runs only when the JVM has assertions enabled; it checks the fields
     * after finishInit, so it sees the finished state.
     */
    public static DeviceMetadata create(MetadataSource info, String dawVersion, String dawCompatibility, String uuid,
                                        int defaultIoConfiguration, int multiIoConfigurations, String audioInputs, String audioOutputs, String[] supportedApi) {
        final DeviceMetadata deviceMetadata = new DeviceMetadata();
        deviceMetadata.initialize(info, dawVersion, dawCompatibility, uuid,
                defaultIoConfiguration, multiIoConfigurations, audioInputs, audioOutputs, supportedApi);

        deviceMetadata.finishInit();

        assert DeviceMetadataChecks.isValid(deviceMetadata.getFields());
        return deviceMetadata;
    }

    protected final void initialize(MetadataSource info, String dawVersion, String dawCompatibility,
                                    String uuid, int defaultIoConfiguration, int multiIoConfigurations, String audioInputs, String audioOutputs, String[] supportedApi) {
        // Common fields are set first with PluginType.UNKNOWN, so getCategory below already sees
        // the tags that setup provides.
        super.initializeCommon(info, dawVersion, dawCompatibility, defaultIoConfiguration, multiIoConfigurations, audioInputs, audioOutputs, PluginType.UNKNOWN);

        setPluginInfo(uuid, audioInputs, supportedApi);
        // Without an explicit value, derive the category from the tags
        if (!getFields().containsKey("category")) {
            setCategory(getCategory());
        }
    }

    /**
     * Stateless: it recomputes the category on every call from the current tags.
     */
    public String getCategory() {
        final HashSet<String> uniqueTags = new HashSet<>();
        for (String tag : tags) {
            // Trimming and lower-casing make matching ignore case and surrounding spaces, and the
            // set drops duplicates; a null tag would throw here.
            uniqueTags.add(tag.strip().toLowerCase());
        }

        // Groups are tested in order and the first hit wins, so tags "reverb" and "delays" give
        // "Delay", because "delays" matches "delay" through the plural rule.
        if (containsAnyTag(uniqueTags, "synth", "synthesizer")) {
            return "Synth";
        }
        if (containsAnyTag(uniqueTags, "drum", "kick", "clap", "hihat", "hi-hat", "snare", "tom", "cymbal", "charley", "rim")) {
            return "Drum";
        }
        if (containsAnyTag(uniqueTags, "delay", "bbd", "tape")) {
            return "Delay";
        }
        if (containsAnyTag(uniqueTags, "reverb", "convolution")) {
            return "Reverb";
        }
        if (containsAnyTag(uniqueTags, "compressor", "dynamic", "limiter", "transient")) {
            return "Dynamics";
        }
        if (containsAnyTag(uniqueTags, "eq", "equalizer")) {
            return "EQ";
        }
        if (containsAnyTag(uniqueTags, "filter")) {
            return "Filter";
        }
        if (containsAnyTag(uniqueTags, "saturation", "distortion", "crusher", "bit-crusher")) {
            return "Destruction";
        }
        if (containsAnyTag(uniqueTags, "chorus", "flanger", "phaser", "audio_effect", "audio_fx")) {
            return "Audio FX";
        }
        if (containsAnyTag(uniqueTags, "analysis", "analyzer", "analyser", "spectrum", "oscilloscope")) {
            return "Analysis";
        }

        if (containsAnyTag(uniqueTags, "note", "chord", "arp", "arpeggiator", "sequencer", "midi")) {
            return "Note FX";
        }
        if (containsAnyTag(uniqueTags, "tool", "utility", "gain", "dc","pan", "mix")) {
            return "Utility";
        }
        // Returned when no group matches, including when there are no tags.
        return "Unknown";
    }

    // Tags with underscores also match their dash-, space- and unseparated spellings
    static boolean containsAnyTag(final HashSet<String> uniqueTags, final String ... checkedTags) {
        // Each candidate is tested first as written; "audio_effect" also tries "audio-effect",
        // "audio effect" and "audioeffect", each with or without a trailing "s".
        for (String checkedTag : checkedTags) {
            if (containsTag(uniqueTags, checkedTag)) {
                return true;
            }
            if (checkedTag.contains("_")) {
                 if (containsTag(uniqueTags, checkedTag.replace("_", "-"))) {
                     return true;
                 }
                if (containsTag(uniqueTags, checkedTag.replace("_", " "))) {
                    return true;
                }
                if (containsTag(uniqueTags, checkedTag.replace("_", ""))) {
                    return true;
                }
            }
        }
        return false;
    }

    // Matches the tag itself or its plural with a trailing "s"
    private static boolean containsTag(final HashSet<String> uniqueTags, final String checkedTag) {
        return uniqueTags.contains(checkedTag) || uniqueTags.contains(checkedTag + "s");
    }

    /**
     * Every call builds a new PluginDevice, so getDevice and getDeviceKey return different objects
     * each time.
     */
    public com.drarovan.flt.device.PluginDevice createDevice() {
        return new com.drarovan.flt.device.PluginDevice(identifier, descriptor);
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    protected DeviceMetadata() { }

    @Override
    public com.drarovan.flt.device.Device getDevice() {
        return createDevice();
    }

    @Override
    public com.drarovan.flt.device.DeviceKey getDeviceKey() {
        return createDevice();
    }
}
