/*
 * Feeds MixModeUpgrader a property set that holds only the old mix_mode property, then checks the
 * upgraded shape. The old key is gone, and a device value names the mix device path with one
 * parameter for the mode. Modes 0 and 1 map to the two named modes, while any other value and a
 * missing property are refused with the exceptions shown.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

class MixModeUpgraderTest {

    private static final PropertyKey MIX_MODE = new PropertyKey("mix_mode", 721);

    private static PropertySet oldMixAtom(Object mixMode) {
        PropertySet atom = new PropertySet();
        atom.addProperty(new SerialValue(MIX_MODE, mixMode));
        return atom;
    }

    /**
     * Casts a property to SerialValue and unwraps its raw value for comparison.
     */
    private static Object value(SerialContent content, PropertyKey key) {
        return ((SerialValue) content.getProperty(key)).getValue();
    }

    @Test
    void mixModesZeroAndOneBecomeTheMixDeviceWithTheirNamedMode() throws Exception {
        for (int mode : new int[] {0, 1}) {
            PropertySet atom = oldMixAtom(mode);

            // The first argument is an empty property set; only the atom passed second is expected
            // to change.
            new MixModeUpgrader().upgrade(new PropertySet(), atom);

            assertNull(atom.getProperty(MIX_MODE));
            SerialContent device = (SerialContent) value(atom, SerialUpgrader.DEVICE);
            assertEquals("mix/mix.nitro", value(device, SerialUpgrader.PATH));
            List<SerialContent> parameters = ((SerialGroup) device.getProperty(SerialUpgrader.PARAMETERS)).getMembers();
            assertEquals(1, parameters.size());
            assertEquals("MIX_MODE", value(parameters.get(0), SerialUpgrader.ID));
            assertEquals("MixMode", value(parameters.get(0), SerialUpgrader.NAME));
            assertEquals(mode == 0 ? "EqualGain" : "EqualPower", value(parameters.get(0), SerialUpgrader.VALUE));
        }
    }

    @Test
    void anyOtherModeOrNoModeIsRefused() {
        BadObjectReferenceException bad = assertThrows(BadObjectReferenceException.class,
                () -> new MixModeUpgrader().upgrade(new PropertySet(), oldMixAtom(2)));
        assertEquals("Invalid mix mode: 2", bad.getMessage());
        assertThrows(MissingPropertyElementException.class,
                () -> new MixModeUpgrader().upgrade(new PropertySet(), new PropertySet()));
    }
}
