/*
 * A single shared layout that declares the mixer panel's boolean settings and routes reads,
 * writes, defaults and listener changes for them by numeric id. Each setting is a BooleanField
 * built on the first call to its getter, with a key, an id, this layout as owner and a default
 * value, and addSettings appends all ten after the base layout's entries. The id-based methods
 * switch over the mixer ids and act on a MixerPanelState, passing any other id to PanelLayoutBase.
 * The overloads taking PanelState, SettingsState or a settings model only cast to MixerPanelState
 * and forward, so every state handed to this layout must be a MixerPanelState.
 */
package unnamed;

import java.util.List;

/**
 * Only one instance can exist, because the constructor is private and INSTANCE is the only place
 * it is called.
 */
public class MixerPanelLayout extends PanelLayoutBase {

  /**
   * Built before the static fields below are initialised. Each getter passes INSTANCE as an
   * argument to new BooleanField, so calling a getter while this constructor runs would pass
   * null there.
   */
  public static final MixerPanelLayout INSTANCE = new MixerPanelLayout();

  /**
   * Whether the clip launcher can be shown.
   */
  private static BooleanField canShowClipLauncherSetting = null;

  /**
   * Whether big meters can be shown.
   */
  private static BooleanField canShowBigMetersSetting = null;

  /**
   * Whether the clocks section is shown by default.
   */
  private static BooleanField clocksSectionShownSetting = null;

  /**
   * Whether the meters section should be shown by default
   */
  private static BooleanField metersSectionShownSetting = null;

  /**
   * Whether the I/O section in mixer should be shown by default
   */
  private static BooleanField ioSectionShownSetting = null;

  /**
   * Whether the sends section in mixer should be shown by default
   */
  private static BooleanField sendsSectionShownSetting = null;

  /**
   * Whether the clip launcher section is shown by default.
   */
  private static BooleanField clipLauncherShownSetting = null;

  /**
   * Whether the device chain section is shown by default.
   */
  private static BooleanField deviceChainShownSetting = null;

  /**
   * Whether the clip launcher section uses the big height.
   */
  private static BooleanField clipLauncherBigHeightSetting = null;

  /**
   * Whether the panel can show an empty area.
   */
  private static BooleanField emptyPanelAreaSetting = null;

  /**
   * Holds true when assertions are off for this class; each guarded check below then skips calling
   * Preconditions3.check entirely. With assertions on, a false result from that check throws
   * AssertionError.
   */
  static final boolean assertionsDisabled = !MixerPanelLayout.class.desiredAssertionStatus();


  private MixerPanelLayout() {
    // Passes the layout key and the number 2455 to the base constructor. Neither the constructor
    // nor the base call reads any of the static setting fields.
    super("mixer_panel_layout", 2455);
  }


  /**
   * Registers the default settings.
   */
  @Override
  public void registerSettings() {
    // Appends the mixer fields to the base class's shared defaultSettings list instead of building
    // a new list.
    addSettings(PanelLayoutBase.defaultSettings);
  }


  @Override
  protected void addSettings(List list) {
    // The base entries go in first, so the list ends with the ten mixer fields in the order
    // written below.
    super.addSettings(list);
    // Calling each getter here is also what creates its BooleanField, because the fields are built
    // lazily on first access.
    addSetting(canShowClipLauncher(), list);
    addSetting(canShowBigMeters(), list);
    addSetting(isClocksSectionShownByDefault(), list);
    addSetting(isMetersSectionShownByDefault(), list);
    addSetting(isIoSectionShownByDefault(), list);
    addSetting(isSendsSectionShownByDefault(), list);
    addSetting(isClipLauncherShownByDefault(), list);
    addSetting(isDeviceChainShownByDefault(), list);
    addSetting(isClipLauncherBigHeight(), list);
    addSetting(canShowEmptyPanelArea(), list);
  }


  @Override
  public void reset() {
    // Adds nothing of its own. The mixer fields are not cleared here, so they keep the instances
    // already built.
    super.reset();
  }


  @Override
  public Class getStateClass() {
    // Names the class of state this layout works on. Every cast in the forwarding overloads below
    // relies on that state being this type.
    return MixerPanelState.class;
  }


  protected MixerPanelState createState() {
    // Returns a new state object on each call, and createStateModel at the end of the class uses
    // it too.
    return new MixerPanelState();
  }


  /**
   * @return Always false for the mixer panel.
   */
  @Override
  public boolean isSettingsLayoutEnabled() {
    // Fixed to false no matter what any setting holds.
    return false;
  }


  /**
   * Whether the clip launcher can be shown.
   *
   * @return A parameter of type {@link BooleanField}.
   */
  public BooleanField canShowClipLauncher() {
    // Builds the field only while it is still null, so later calls return the same instance.
    if (canShowClipLauncherSetting == null) {
      // Id 8619 must match the 8619 case in each switch below. For example, getBooleanValue(state,
      // 8619) reads getCanShowClipLauncher on that state. The default here is true.
      canShowClipLauncherSetting =
          new BooleanField("can_show_clip_launcher", 8619, INSTANCE, true, 394);
    }
    // Guards the value returned below when assertions are enabled.
    if (!assertionsDisabled && !Preconditions3.check(canShowClipLauncherSetting != null)) {
      throw new AssertionError();
    }
    return canShowClipLauncherSetting;
  }


  /**
   * Whether big meters can be shown.
   *
   * @return A parameter of type {@link BooleanField}.
   */
  public BooleanField canShowBigMeters() {
    if (canShowBigMetersSetting == null) {
      // Id 8620 with a default of true. The switches route it to the canShowBigMeters members of
      // the state.
      canShowBigMetersSetting =
          new BooleanField("can_show_big_meters", 8620, INSTANCE, true, 394);
    }
    if (!assertionsDisabled && !Preconditions3.check(canShowBigMetersSetting != null)) {
      throw new AssertionError();
    }
    return canShowBigMetersSetting;
  }


  /**
   * Whether the clocks section is shown by default.
   *
   * @return A parameter of type {@link BooleanField}.
   */
  public BooleanField isClocksSectionShownByDefault() {
    if (clocksSectionShownSetting == null) {
      // Uses id 10361, which lies outside the 8619 to 8627 run used by the other fields. The
      // default is false, and the last case of each switch handles this id.
      clocksSectionShownSetting =
          new BooleanField("is_clocks_section_shown_by_default", 10361, INSTANCE, false, 394);
    }
    if (!assertionsDisabled && !Preconditions3.check(clocksSectionShownSetting != null)) {
      throw new AssertionError();
    }
    return clocksSectionShownSetting;
  }


  /**
   * Whether the meters section should be shown by default
   *
   * @return A parameter of type {@link BooleanField}.
   */
  public BooleanField isMetersSectionShownByDefault() {
    if (metersSectionShownSetting == null) {
      // Id 8621 with a default of false, mapped to the metersSectionShown members.
      metersSectionShownSetting =
          new BooleanField("is_meters_section_shown_by_default", 8621, INSTANCE, false, 394);
    }
    if (!assertionsDisabled && !Preconditions3.check(metersSectionShownSetting != null)) {
      throw new AssertionError();
    }
    return metersSectionShownSetting;
  }


  /**
   * Whether the I/O section in mixer should be shown by default
   *
   * @return A parameter of type {@link BooleanField}.
   */
  public BooleanField isIoSectionShownByDefault() {
    if (ioSectionShownSetting == null) {
      // Id 8622 with a default of false, mapped to the ioSectionShown members.
      ioSectionShownSetting =
          new BooleanField("is_io_section_shown_by_default", 8622, INSTANCE, false, 394);
    }
    if (!assertionsDisabled && !Preconditions3.check(ioSectionShownSetting != null)) {
      throw new AssertionError();
    }
    return ioSectionShownSetting;
  }


  /**
   * Whether the sends section in mixer should be shown by default
   *
   * @return A parameter of type {@link BooleanField}.
   */
  public BooleanField isSendsSectionShownByDefault() {
    if (sendsSectionShownSetting == null) {
      // Id 8623 with a default of false, mapped to the sendsSectionShown members.
      sendsSectionShownSetting =
          new BooleanField("is_sends_section_shown_by_default", 8623, INSTANCE, false, 394);
    }
    if (!assertionsDisabled && !Preconditions3.check(sendsSectionShownSetting != null)) {
      throw new AssertionError();
    }
    return sendsSectionShownSetting;
  }


  /**
   * Whether the clip launcher section is shown by default.
   *
   * @return A parameter of type {@link BooleanField}.
   */
  public BooleanField isClipLauncherShownByDefault() {
    if (clipLauncherShownSetting == null) {
      // Id 8624 with a default of true, mapped to the clipLauncherShown members.
      clipLauncherShownSetting =
          new BooleanField("is_clip_launcher_shown_by_default", 8624, INSTANCE, true, 394);
    }
    if (!assertionsDisabled && !Preconditions3.check(clipLauncherShownSetting != null)) {
      throw new AssertionError();
    }
    return clipLauncherShownSetting;
  }


  /**
   * Whether the device chain section is shown by default.
   *
   * @return A parameter of type {@link BooleanField}.
   */
  public BooleanField isDeviceChainShownByDefault() {
    if (deviceChainShownSetting == null) {
      // Id 8625 with a default of true, mapped to the deviceChainShown members.
      deviceChainShownSetting =
          new BooleanField("is_device_chain_shown_by_default", 8625, INSTANCE, true, 394);
    }
    if (!assertionsDisabled && !Preconditions3.check(deviceChainShownSetting != null)) {
      throw new AssertionError();
    }
    return deviceChainShownSetting;
  }


  /**
   * Whether the clip launcher section uses the big height.
   *
   * @return A parameter of type {@link BooleanField}.
   */
  public BooleanField isClipLauncherBigHeight() {
    if (clipLauncherBigHeightSetting == null) {
      // Id 8626 with a default of false, mapped to the clipLauncherBigHeight members.
      clipLauncherBigHeightSetting =
          new BooleanField("is_clip_launcher_big_height", 8626, INSTANCE, false, 394);
    }
    if (!assertionsDisabled && !Preconditions3.check(clipLauncherBigHeightSetting != null)) {
      throw new AssertionError();
    }
    return clipLauncherBigHeightSetting;
  }


  /**
   * Whether the panel can show an empty area.
   *
   * @return A parameter of type {@link BooleanField}.
   */
  public BooleanField canShowEmptyPanelArea() {
    if (emptyPanelAreaSetting == null) {
      // Id 8627 with a default of true, mapped to the emptyPanelArea members.
      emptyPanelAreaSetting =
          new BooleanField("can_show_empty_panel_area", 8627, INSTANCE, true, 394);
    }
    if (!assertionsDisabled && !Preconditions3.check(emptyPanelAreaSetting != null)) {
      throw new AssertionError();
    }
    return emptyPanelAreaSetting;
  }


  /**
   * Assigns the state's field directly, with no setter call. This is unlike applyBooleanValue,
   * which goes through the state's setter methods.
   */
  protected void setBooleanValue(MixerPanelState state, int id, boolean value) {
    if (!assertionsDisabled && !Preconditions3.check(state != null)) {
      throw new AssertionError();
    }
    // Id 0 is rejected when assertions are on. With assertions off, 0 falls through to the default
    // case and goes to the base class.
    if (!assertionsDisabled && !Preconditions3.check(id != 0)) {
      throw new AssertionError();
    }
    // Picks the state field from the id. For example, id 8621 with value true sets
    // metersSectionShown to true and leaves every other field unchanged.
    switch (id) {
      case 8619: {
        state.canShowClipLauncher = value;
        break;
      }
      case 8620: {
        state.canShowBigMeters = value;
        break;
      }
      case 8621: {
        state.metersSectionShown = value;
        break;
      }
      case 8622: {
        state.ioSectionShown = value;
        break;
      }
      case 8623: {
        state.sendsSectionShown = value;
        break;
      }
      case 8624: {
        state.clipLauncherShown = value;
        break;
      }
      case 8625: {
        state.deviceChainShown = value;
        break;
      }
      case 8626: {
        state.clipLauncherBigHeight = value;
        break;
      }
      case 8627: {
        state.emptyPanelArea = value;
        break;
      }
      // Ids 8647 to 8652 are handled here and in every switch below, though none of the getters
      // above builds a field with those ids.
      case 8647: {
        state.flag8647 = value;
        break;
      }
      case 8648: {
        state.flag8648 = value;
        break;
      }
      case 8649: {
        state.flag8649 = value;
        break;
      }
      case 8650: {
        state.flag8650 = value;
        break;
      }
      case 8651: {
        state.flag8651 = value;
        break;
      }
      case 8652: {
        state.flag8652 = value;
        break;
      }
      // The clocks setting comes last because its id, 10361, is the largest.
      case 10361: {
        state.clocksSectionShown = value;
        break;
      }
      // Any id not listed belongs to the base layout, which receives the same state, id and value.
      default: {
        super.setBooleanValue(state, id, value);
        break;
      }
    }
  }


  /**
   * Reads through the state's getters rather than its fields, using the same id mapping as
   * setBooleanValue. For example, id 10361 returns getClocksSectionShown.
   */
  public boolean getBooleanValue(MixerPanelState mixerPanelState, int id) {
    if (!assertionsDisabled && !Preconditions3.check(mixerPanelState != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions3.check(id != 0)) {
      // Same id 0 rule as above: it is refused under assertions and passed to the base class
      // otherwise.
      throw new AssertionError();
    }
    switch (id) {
      case 8619: {
        return mixerPanelState.getCanShowClipLauncher();
      }
      case 8620: {
        return mixerPanelState.getCanShowBigMeters();
      }
      case 8621: {
        return mixerPanelState.getMetersSectionShown();
      }
      case 8622: {
        return mixerPanelState.getIoSectionShown();
      }
      case 8623: {
        return mixerPanelState.getSendsSectionShown();
      }
      case 8624: {
        return mixerPanelState.getClipLauncherShown();
      }
      case 8625: {
        return mixerPanelState.getDeviceChainShown();
      }
      case 8626: {
        return mixerPanelState.getClipLauncherBigHeight();
      }
      case 8627: {
        return mixerPanelState.getEmptyPanelArea();
      }
      case 8647: {
        return mixerPanelState.getFlag8647();
      }
      case 8648: {
        return mixerPanelState.getFlag8648();
      }
      case 8649: {
        return mixerPanelState.getFlag8649();
      }
      case 8650: {
        return mixerPanelState.getFlag8650();
      }
      case 8651: {
        return mixerPanelState.getFlag8651();
      }
      case 8652: {
        return mixerPanelState.getFlag8652();
      }
      case 10361: {
        return mixerPanelState.getClocksSectionShown();
      }
      default: {
        // Unknown ids return whatever the base layout reports for them.
        return super.getBooleanValue(mixerPanelState, id);
      }
    }
  }


  /**
   * Writes through the state's setXxx methods instead of assigning fields, with the same id
   * mapping as setBooleanValue.
   */
  public void applyBooleanValue(MixerPanelState state, int id, boolean value) {
    if (!assertionsDisabled && !Preconditions3.check(state != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions3.check(id != 0)) {
      throw new AssertionError();
    }
    switch (id) {
      case 8619: {
        state.setCanShowClipLauncher(value);
        break;
      }
      case 8620: {
        state.setCanShowBigMeters(value);
        break;
      }
      case 8621: {
        state.setMetersSectionShown(value);
        break;
      }
      case 8622: {
        state.setIoSectionShown(value);
        break;
      }
      case 8623: {
        state.setSendsSectionShown(value);
        break;
      }
      case 8624: {
        state.setClipLauncherShown(value);
        break;
      }
      case 8625: {
        state.setDeviceChainShown(value);
        break;
      }
      case 8626: {
        state.setClipLauncherBigHeight(value);
        break;
      }
      case 8627: {
        state.setEmptyPanelArea(value);
        break;
      }
      case 8647: {
        state.setFlag8647(value);
        break;
      }
      case 8648: {
        state.setFlag8648(value);
        break;
      }
      case 8649: {
        state.setFlag8649(value);
        break;
      }
      case 8650: {
        state.setFlag8650(value);
        break;
      }
      case 8651: {
        state.setFlag8651(value);
        break;
      }
      case 8652: {
        state.setFlag8652(value);
        break;
      }
      case 10361: {
        state.setClocksSectionShown(value);
        break;
      }
      default: {
        // Ids outside the mixer set are applied by the base layout.
        super.applyBooleanValue(state, id, value);
        break;
      }
    }
  }


  /**
   * Changes the stored default for the id by calling the matching set...Default method, rather
   * than changing the current value.
   */
  public void setBooleanDefault(MixerPanelState state, int id, boolean value) {
    if (!assertionsDisabled && !Preconditions3.check(state != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions3.check(id != 0)) {
      throw new AssertionError();
    }
    switch (id) {
      case 8619: {
        state.setCanShowClipLauncherDefault(value);
        break;
      }
      case 8620: {
        state.setCanShowBigMetersDefault(value);
        break;
      }
      case 8621: {
        state.setMetersSectionShownDefault(value);
        break;
      }
      case 8622: {
        state.setIoSectionShownDefault(value);
        break;
      }
      case 8623: {
        state.setSendsSectionShownDefault(value);
        break;
      }
      case 8624: {
        state.setClipLauncherShownDefault(value);
        break;
      }
      case 8625: {
        state.setDeviceChainShownDefault(value);
        break;
      }
      case 8626: {
        state.setClipLauncherBigHeightDefault(value);
        break;
      }
      case 8627: {
        state.setEmptyPanelAreaDefault(value);
        break;
      }
      case 8647: {
        state.setFlag8647Default(value);
        break;
      }
      case 8648: {
        state.setFlag8648Default(value);
        break;
      }
      case 8649: {
        state.setFlag8649Default(value);
        break;
      }
      case 8650: {
        state.setFlag8650Default(value);
        break;
      }
      case 8651: {
        state.setFlag8651Default(value);
        break;
      }
      case 8652: {
        state.setFlag8652Default(value);
        break;
      }
      case 10361: {
        state.setClocksSectionShownDefault(value);
        break;
      }

      default: {
        // Non-mixer ids have their defaults set by the base layout.
        super.setBooleanDefault(state, id, value);
        break;
      }
    }
  }


  /**
   * Despite its name, this registers valueListener with the state for the id through the matching
   * add...Listener call. The state's value itself is not changed.
   */
  public void setValue(MixerPanelState mixerPanelState, int id, ValueListener valueListener) {
    if (!assertionsDisabled && !Preconditions3.check(mixerPanelState != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions3.check(id != 0)) {
      throw new AssertionError();
    }
    switch (id) {
      case 8619: {
        mixerPanelState.addCanShowClipLauncherListener(valueListener);
        break;
      }
      case 8620: {
        mixerPanelState.addCanShowBigMetersListener(valueListener);
        break;
      }
      case 8621: {
        mixerPanelState.addMetersSectionShownListener(valueListener);
        break;
      }
      case 8622: {
        mixerPanelState.addIoSectionShownListener(valueListener);
        break;
      }
      case 8623: {
        mixerPanelState.addSendsSectionShownListener(valueListener);
        break;
      }
      case 8624: {
        mixerPanelState.addClipLauncherShownListener(valueListener);
        break;
      }
      case 8625: {
        mixerPanelState.addDeviceChainShownListener(valueListener);
        break;
      }
      case 8626: {
        mixerPanelState.addClipLauncherBigHeightListener(valueListener);
        break;
      }
      case 8627: {
        mixerPanelState.addEmptyPanelAreaListener(valueListener);
        break;
      }
      case 8647: {
        mixerPanelState.addFlag8647Listener(valueListener);
        break;
      }
      case 8648: {
        mixerPanelState.addFlag8648Listener(valueListener);
        break;
      }
      case 8649: {
        mixerPanelState.addFlag8649Listener(valueListener);
        break;
      }
      case 8650: {
        mixerPanelState.addFlag8650Listener(valueListener);
        break;
      }
      case 8651: {
        mixerPanelState.addFlag8651Listener(valueListener);
        break;
      }
      case 8652: {
        mixerPanelState.addFlag8652Listener(valueListener);
        break;
      }
      case 10361: {
        mixerPanelState.addClocksSectionShownListener(valueListener);
        break;
      }
      default: {
        // Ids outside the mixer set have their listener registered by the base layout.
        super.setValue(mixerPanelState, id, valueListener);
        break;
      }
    }
  }


  /**
   * Despite its name, this removes valueListener from the state for the id through the matching
   * remove...Listener call, mirroring setValue case by case.
   */
  public void getValue(MixerPanelState mixerPanelState, int id, ValueListener valueListener) {
    if (!assertionsDisabled && !Preconditions3.check(mixerPanelState != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Preconditions3.check(id != 0)) {
      throw new AssertionError();
    }
    switch (id) {
      case 8619: {
        mixerPanelState.removeCanShowClipLauncherListener(valueListener);
        break;
      }
      case 8620: {
        mixerPanelState.removeCanShowBigMetersListener(valueListener);
        break;
      }
      case 8621: {
        mixerPanelState.removeMetersSectionShownListener(valueListener);
        break;
      }
      case 8622: {
        mixerPanelState.removeIoSectionShownListener(valueListener);
        break;
      }
      case 8623: {
        mixerPanelState.removeSendsSectionShownListener(valueListener);
        break;
      }
      case 8624: {
        mixerPanelState.removeClipLauncherShownListener(valueListener);
        break;
      }
      case 8625: {
        mixerPanelState.removeDeviceChainShownListener(valueListener);
        break;
      }
      case 8626: {
        mixerPanelState.removeClipLauncherBigHeightListener(valueListener);
        break;
      }
      case 8627: {
        mixerPanelState.removeEmptyPanelAreaListener(valueListener);
        break;
      }
      case 8647: {
        mixerPanelState.removeFlag8647Listener(valueListener);
        break;
      }
      case 8648: {
        mixerPanelState.removeFlag8648Listener(valueListener);
        break;
      }
      case 8649: {
        mixerPanelState.removeFlag8649Listener(valueListener);
        break;
      }
      case 8650: {
        mixerPanelState.removeFlag8650Listener(valueListener);
        break;
      }
      case 8651: {
        mixerPanelState.removeFlag8651Listener(valueListener);
        break;
      }
      case 8652: {
        mixerPanelState.removeFlag8652Listener(valueListener);
        break;
      }
      case 10361: {
        mixerPanelState.removeClocksSectionShownListener(valueListener);
        break;
      }
      default: {
        // Ids outside the mixer set have their listener removed by the base layout.
        super.getValue(mixerPanelState, id, valueListener);
        break;
      }
    }
  }


  @Override
  public void getValue(PanelState state, int id, ValueListener valueListener) {
    // The cast throws ClassCastException if the state is any PanelState other than a
    // MixerPanelState. The call then goes to the MixerPanelState overload of getValue, which
    // removes the listener.
    getValue((MixerPanelState) state, id, valueListener);
  }


  @Override
  public void setValue(PanelState state, int id, ValueListener valueListener) {
    // Forwards to the MixerPanelState overload, which adds the listener.
    setValue((MixerPanelState) state, id, valueListener);
  }


  @Override
  public void setBooleanDefault(PanelState state, int id, boolean value) {
    // Forwards to the MixerPanelState overload after the same cast.
    setBooleanDefault((MixerPanelState) state, id, value);
  }


  @Override
  public void applyBooleanValue(PanelState state, int id, boolean value) {
    // Forwards to the MixerPanelState overload, which goes through the state's setters.
    applyBooleanValue((MixerPanelState) state, id, value);
  }


  @Override
  public boolean getBooleanValue(PanelState state, int id) {
    // Forwards to the MixerPanelState overload, which reads through the state's getters.
    return getBooleanValue((MixerPanelState) state, id);
  }


  @Override
  protected void setBooleanValue(PanelState state, int id, boolean value) {
    // Forwards to the MixerPanelState overload, which assigns the state's fields directly.
    setBooleanValue((MixerPanelState) state, id, value);
  }


  @Override
  public void removeStateListener(SettingsState state, int id, ValueListener valueListener) {
    // Removing a listener maps onto the getValue overload, which calls the remove...Listener
    // methods.
    getValue((MixerPanelState) state, id, valueListener);
  }


  @Override
  public void addStateListener(SettingsState state, int id, ValueListener valueListener) {
    // Adding a listener maps onto the setValue overload, which calls the add...Listener methods.
    setValue((MixerPanelState) state, id, valueListener);
  }


  @Override
  public void setStateDefault(SettingsState state, int id, boolean value) {
    // Sets the stored default through setBooleanDefault; it does not set the current value.
    setBooleanDefault((MixerPanelState) state, id, value);
  }


  @Override
  public void applyStateValue(SettingsState state, int id, boolean value) {
    // Routes through the state's setters, not the direct field writes.
    applyBooleanValue((MixerPanelState) state, id, value);
  }


  @Override
  public boolean getStateValue(SettingsState state, int id) {
    // Reads the value through the state's getters.
    return getBooleanValue((MixerPanelState) state, id);
  }


  @Override
  protected void setStateValue(SettingsState state, int id, boolean value) {
    // Routes to the direct field writes, matching setBooleanValue.
    setBooleanValue((MixerPanelState) state, id, value);
  }


  @Override
  public void removeModelListener(com.drarovan.ramona.core.SettingsModel model, int id,
      ValueListener valueListener) {
    // Here too the model must be a MixerPanelState, or the cast throws. The listener is removed
    // through the getValue overload.
    getValue((MixerPanelState) model, id, valueListener);
  }


  @Override
  public void addModelListener(com.drarovan.ramona.core.SettingsModel model, int id,
      ValueListener valueListener) {
    // Adds the listener through the setValue overload after the same cast.
    setValue((MixerPanelState) model, id, valueListener);
  }


  @Override
  public void setModelDefault(com.drarovan.ramona.core.SettingsModel model, int id, boolean value) {
    // Updates the stored default for the id after the same cast.
    setBooleanDefault((MixerPanelState) model, id, value);
  }


  @Override
  public void applyModelValue(com.drarovan.ramona.core.SettingsModel model, int id, boolean value) {
    // Applies the value through the state's setters after the same cast.
    applyBooleanValue((MixerPanelState) model, id, value);
  }


  @Override
  protected void setModelValue(com.drarovan.ramona.core.SettingsModel model, int id, boolean value) {
    // Writes the state's field directly after the same cast.
    setBooleanValue((MixerPanelState) model, id, value);
  }


  @Override
  public boolean getModelValue(com.drarovan.ramona.core.SettingsModel model, int id) {
    // Reads the value through the state's getters after the same cast.
    return getBooleanValue((MixerPanelState) model, id);
  }


  @Override
  protected com.drarovan.ramona.core.StateModel createStateModel() {
    // Returns a new MixerPanelState, which this return type accepts as a state model, so models
    // made here pass the casts above.
    return createState();
  }
}
