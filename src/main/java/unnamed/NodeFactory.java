/*
 * Contract for a named ChainCopyBase that exposes its settings as a ChildChangeEvent and builds
 * typed settings. Each create method takes a name, an int id, a default value and two boolean
 * flags. The number variant adds bounds, unit and step, and the enum variant adds an option array.
 * The method names differ from what they return: createTrack yields a StringSetting, createLane a
 * ColorSetting.
 */
package unnamed;

import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChildChangeEvent;

public interface NodeFactory extends ChainCopyBase {

    String getName();

    ChildChangeEvent getSettings();

    StringSetting createTrack(String name, int id, String defaultValue, boolean firstFlag, boolean secondFlag);

    NumberSetting createDevice(String name, int id, double minimum, double maximum, double defaultValue, String unit, double step, boolean firstFlag, boolean secondFlag);

    EnumSetting createGroup(String name, int id, String[] options, String defaultValue, boolean firstFlag, boolean secondFlag);

    TextSetting createClip(String name, int id, String defaultValue, boolean firstFlag, boolean secondFlag);

    ColorSetting createLane(String name, int id, Color defaultValue, boolean firstFlag, boolean secondFlag);

    BooleanSetting createMarker(String name, int id, boolean defaultValue, boolean firstFlag, boolean secondFlag);
}
