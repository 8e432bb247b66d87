/*
 * Checks that plugin metadata gets its category from its tag list and builds a device from its
 * identifier. The plugin helper changes only the tags, so each case shows how a given tag set maps
 * to a category.
 */
package com.drarovan.flt.library.metadata.master;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.device.PluginDevice;

class DeviceMetadataTest {

    /**
     * Every argument except the tag supplier is fixed, and the third string is the identifier that
     * the device takes.
     */
    private static DeviceMetadata plugin(String... tags) {
        return DeviceMetadata.create(() -> List.of(tags), "5.2", "5", "plugin-uuid", 0, 1, "2", "2", new String[] { "clap" });
    }

    @Test
    void theCategoryComesFromTheTagsAndTheDeviceFromTheIdentifier() {
        // The plural tag "Synths" maps to "Synth" even though a padded second tag is also present,
        // and the category also appears in the fields map.
        DeviceMetadata metadata = plugin("Synths", " bass ");
        assertEquals("Synth", metadata.getCategory());
        assertEquals("Synth", metadata.getFields().get("category"));
        assertEquals("plugin-uuid", metadata.getFields().get("uuid"));

        PluginDevice device = metadata.createDevice();
        assertEquals("plugin-uuid", device.getIdentifier());
        // The created device is a different object from the one getDevice returns.
        assertNotSame(device, metadata.getDevice());
    }

    @Test
    void underscoreTagsMatchTheirOtherSpellingsAndUnknownTagsMatchNothing() {
        // The underscore, hyphen, space, joined and longer spellings all map to "Audio FX", while
        // tags that match no group, or no tags at all, give "Unknown".
        for (String tag : new String[] { "audio_fx", "Audio-FX", "audio fx", "audiofx", "audio_effects" })
            assertEquals("Audio FX", plugin(tag).getCategory(), tag);
        assertEquals("Unknown", plugin("bass", "warm").getCategory());
        assertEquals("Unknown", plugin().getCategory());
    }

    @Test
    void theFirstGroupInOrderWins() {
        // When tags match several groups, the group's place in the category order decides, not the
        // tag order: "reverb" comes first yet "Delay" is the result.
        assertEquals("Delay", plugin("reverb", "delays").getCategory());
        assertEquals("Drum", plugin("midi", "kick").getCategory());
    }
}
