/*
 * Singleton type for device-chain display settings elements, built on the registry's settings base
 * type, with one boolean field of its own, id 2879. Each typed accessor (apply, read, set, store
 * and two automation paths) switches on the field id. It handles 2879 against
 * DisplaySettingsElement and passes every other id to the matching inherited handler. The
 * Device-typed overrides at the bottom cast their argument and route into these accessors.
 */
package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;
import java.util.List;

public class DeviceChainDisplaySettings extends DeviceType {
  public static final DeviceChainDisplaySettings INSTANCE = new DeviceChainDisplaySettings();

  private DeviceChainDisplaySettings() {
    super("device_chain_display_settings", 39);

  }

  @Override
  public void initializeType() {
    setSuperType(getTypeRegistry().getBuiltinTypes().getSettingsBaseType());
  }

  @Override
  protected void collectFields(final List params) {
    super.collectFields(params);
    // Registers the expanded-in-mixer field after the inherited ones and marks the type with the
    // not_engine attribute.
    addField(getExpandedSetting(), params);
    setAttribute("not_engine", Boolean.TRUE);
  }

  @Override
  public void finishType() {
    super.finishType();
  }

  @Override
  public Class getInstanceClass() {
    return DisplaySettingsElement.class;
  }

  protected DisplaySettingsElement createSettings() {
    return new DisplaySettingsElement();
  }

  @Override
  public boolean hasDefaultInstance() {
    // Paired with getDefaultValue, which returns DisplaySettingsElement.getDefault() instead of
    // creating an element.
    return true;
  }

  public DisplaySettingsElement getDefaultSettings() {
    return DisplaySettingsElement.getDefault();

  }

  @Override
  public boolean isTopLevel() {
    return false;
  }

  @Override
  public String getElementName() {
    return "display_settings";
  }

  public BooleanField getExpandedSetting() {
    // Built on first use and cached in a static field, so all callers get one BooleanField; its id
    // 2879 is the id every switch below matches.
    if (expandedSettingCache == null) {
      expandedSettingCache = new BooleanField("is_expanded_in_mixer", 2879, INSTANCE, false, 394);
    }

    assert FloatCoreModule.checkFeature(expandedSettingCache != null);

    return expandedSettingCache;
  }

  protected void applyBoolean(final DisplaySettingsElement data, final int id, final boolean value) {
    assert FloatCoreModule.checkFeature(data != null);
    // Ids must be nonzero. 2879 selects the expanded-in-mixer field, and any other id falls
    // through to the inherited handler of the same kind.
    assert FloatCoreModule.checkFeature(id != 0);

    switch (id) {



      case 2879:
        data.expandedInMixer = value;
        break;

      default:
        // Calls the superclass method explicitly because this class overrides applyBooleanField to
        // cast and route back here, so an unqualified call would loop forever.
        super.applyBooleanField(data, id, value);
        break;
    }
  }

  public boolean readBoolean(final DisplaySettingsElement data, final int id) {
    assert FloatCoreModule.checkFeature(data != null);
    assert FloatCoreModule.checkFeature(id != 0);

    switch (id) {



      case 2879:
        return data.isExpandedInMixer();

      default:
        return super.readBooleanField(data, id);
    }
  }

  public void setBoolean(final DisplaySettingsElement data, final int id, final boolean value) {
    assert FloatCoreModule.checkFeature(data != null);
    assert FloatCoreModule.checkFeature(id != 0);

    switch (id) {



      case 2879:
        data.setExpandedInMixer(value);
        break;

      default:
        super.setBooleanField(data, id, value);
        break;
    }
  }

  public void storeBoolean(final DisplaySettingsElement data, final int id, final boolean value) {
    assert FloatCoreModule.checkFeature(data != null);
    assert FloatCoreModule.checkFeature(id != 0);

    switch (id) {



      case 2879:
        data.storeExpandedInMixer(value);
        break;

      default:
        super.storeBooleanField(data, id, value);
        break;
    }
  }

  public void applyAutomation(final DisplaySettingsElement data, final int id, final AutomationValue value) {
    assert FloatCoreModule.checkFeature(data != null);
    assert FloatCoreModule.checkFeature(id != 0);

    switch (id) {



      case 2879:
        data.applyExpandedInMixerAutomation(value);
        break;

      default:
        super.applyAutomationField(data, id, value);
        break;
    }
  }

  public void setAutomation(final DisplaySettingsElement data, final int id, final AutomationValue value) {
    assert FloatCoreModule.checkFeature(data != null);
    assert FloatCoreModule.checkFeature(id != 0);

    switch (id) {



      case 2879:
        data.setExpandedInMixerAutomation(value);
        break;

      default:
        super.setAutomationField(data, id, value);
        break;
    }
  }

  @Override
  protected Element createElement() {
    return createSettings();
  }

  @Override
  public Element getDefaultValue() {
    return getDefaultSettings();
  }

  /**
   * Entry points for generic code holding a Device. The cast throws ClassCastException unless the
   * state is a DisplaySettingsElement.
   */
  @Override
  public void setAutomationField(final Device state, final int idx, final AutomationValue value) {
    setAutomation((DisplaySettingsElement) state, idx, value);
  }

  @Override
  public void applyAutomationField(final Device state, final int idx, final AutomationValue value) {
    applyAutomation((DisplaySettingsElement) state, idx, value);
  }

  @Override
  public void storeBooleanField(final Device state, final int idx, final boolean value) {
    storeBoolean((DisplaySettingsElement) state, idx, value);
  }

  @Override
  public void setBooleanField(final Device state, final int idx, final boolean value) {
    setBoolean((DisplaySettingsElement) state, idx, value);
  }

  @Override
  protected void applyBooleanField(final Device state, final int idx, final boolean value) {
    applyBoolean((DisplaySettingsElement) state, idx, value);
  }

  @Override
  public boolean readBooleanField(final Device state, final int idx) {
    return readBoolean((DisplaySettingsElement) state, idx);
  }

  /**
   * Filled lazily by getExpandedSetting and shared through the singleton.
   */
  private static BooleanField expandedSettingCache = null;
}
