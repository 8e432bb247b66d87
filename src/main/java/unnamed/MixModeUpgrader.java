/*
 * Turns a stored mix atom's integer mix_mode property into a mix device whose MIX_MODE parameter
 * holds a name. upgrade reads the integer from target, deletes the old property, adds the device,
 * then sets the parameter through mixModeName, which throws on unknown values.
 */
package unnamed;

import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

public class MixModeUpgrader extends SerialUpgrader {

  protected static final com.drarovan.base.serial.PropertyKey mixModeKey = new com.drarovan.base.serial.PropertyKey("mix_mode", 721);

  public MixModeUpgrader() {
    super(1598596231000L, new com.drarovan.base.serial.TypeReference[] {
      new com.drarovan.base.serial.TypeReference(301, "float_common_atoms.mix_atom")
    });
  }

  @Override
  protected void upgrade(PropertySet source, PropertySet target)
      throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
    // Must come before removeProperty, or the value would already be gone.
    int mixMode = readInt(target, mixModeKey);
    target.removeProperty(mixModeKey);

    addDevice(target, "mix/mix.nitro");

    // The old integer mix mode becomes the named value of the MIX_MODE parameter
    setParameter(target, "MIX_MODE", "MixMode", mixModeName(mixMode));
  }

  /**
   * Maps 0 to EqualGain and 1 to EqualPower.
   */
  private String mixModeName(int mixMode) throws BadObjectReferenceException {
    switch (mixMode) {
      case 0:
        return "EqualGain";

      case 1:
        return "EqualPower";
    }

    // Any other value, such as 2 or -1, ends the upgrade here.
    throw new BadObjectReferenceException(mixModeKey, "Invalid mix mode: " + mixMode);
  }
}
