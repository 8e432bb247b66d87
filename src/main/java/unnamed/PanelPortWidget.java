/*
 * Maps a PanelPort device's properties to numeric ids, so generic widget code can read and write
 * them without knowing the PanelPort type. One shared instance lazily builds four parameter
 * descriptors: port, port color style, source atom and a source-preview boolean. Their ids are the
 * same numbers the switch methods match on; for example, 9239 is the port. Each switch handles
 * this class's ids and hands every other id to the superclass, so an id is resolved from this
 * class upward. The CellStateBase and CoreObject overloads cast to PanelPort and forward to the
 * typed versions, which is how calls typed against base classes reach these switches.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.CoreObject;
import java.util.List;

public class PanelPortWidget extends AbstractDeviceWidget {
  /**
   * The only instance, because the constructor is private; each parameter getter passes it as the
   * owner of the descriptor it builds.
   */
  public static final PanelPortWidget INSTANCE = new PanelPortWidget();

  private PanelPortWidget() {
    super("panel_port_widget", 3091);
  }


  /**
   * The descriptors are static, so the fields are shared by the class and each one is built at
   * most once, on the first call to its getter.
   */
  private static ObjectParameter port = null;
  private static ObjectParameter portColorStyle = null;
  private static ObjectParameter sourceAtom = null;
  private static BooleanField sourceIsBeingPreviewed = null;

  @Override
  public void registerParameters() {
    // Fills the inherited defaultParameters list through the override below, so that list gets the
    // superclass entries first and then this class's four entries.
    addParameters(defaultParameters);
  }

  @Override
  protected void addParameters(List list) {
    // The superclass call comes first so that inherited parameters come before the port, color
    // style, source atom and preview flag, which are added in that fixed order.
    super.addParameters(list);
    // The getters are called here rather than the fields being read, so any descriptor not yet
    // built is created before it is added.
    addParameter(getPort(), list);
    addParameter(getPortColorStyle(), list);
    addParameter(getSourceAtom(), list);
    addParameter(getSourceIsBeingPreviewed(), list);
  }

  @Override
  public void reset() {
    // Only the superclass state is reset; the static descriptors are kept, so later getter calls
    // return the same objects.
    super.reset();
  }

  @Override
  public Class getDeviceClass() {
    // Reports PanelPort as the device type, which matches the casts used by every base-type
    // overload below.
    return PanelPort.class;
  }

  protected PanelPort createDevice() {
    // Builds a fresh PanelPort with the no-argument constructor; createObject at the end of the
    // class returns this value.
    return new PanelPort();
  }

  @Override
  public boolean usesDevice() {
    return true;
  }

  public PanelPort getDevice() {
    // Obtains the device through the PanelPort.create factory instead of the constructor used by
    // createDevice.
    return PanelPort.create();
  }

  @Override
  public boolean isExpandable() {
    return false;
  }

  @Override
  public String getTypeName() {
    return "core/device";
  }

  public ObjectParameter getPort() {
    if (port == null) {
      // Id 9239 given here is the number matched by the reference switches below; for example,
      // getDeviceReference(obj, 9239) returns obj.getPort().
      port = new AtomParameter("port", 9239,
          INSTANCE, "float_core.source_or_destination_atom",
          "port", true, 387);
    }
    // Java evaluates an assert statement only when assertions are enabled, so this check has no
    // effect in a run without -ea.
    assert Invariants.check(port != null);
    return port;
  }

  public ObjectParameter getPortColorStyle() {
    if (portColorStyle == null) {
      // Id 9240 ties this descriptor to the portColorStyle cases; it draws its values from
      // ColorStyles.INSTANCE and holds them with SHARED reference strength.
      portColorStyle = new ObjectParameter("port_color_style", 9240,
          INSTANCE, ColorStyles.INSTANCE,
          ReferenceStrength.SHARED, "port_color_style", true, 394);
    }
    assert Invariants.check(portColorStyle != null);
    return portColorStyle;
  }

  public ObjectParameter getSourceAtom() {
    if (sourceAtom == null) {
      // Id 10180 is the source atom id used in each reference switch below.
      sourceAtom = new AtomParameter("source_atom", 10180,
          INSTANCE, "float_core.source_atom",
          "source_atom", true, 394);
    }
    assert Invariants.check(sourceAtom != null);
    return sourceAtom;
  }

  public BooleanField getSourceIsBeingPreviewed() {
    if (sourceIsBeingPreviewed == null) {
      // Id 10552 with default false; the boolean, flag and Epg switches below all match this same
      // number.
      sourceIsBeingPreviewed = new BooleanField("source_is_being_previewed", 10552,
          INSTANCE, false,
          394);
    }
    assert Invariants.check(sourceIsBeingPreviewed != null);
    return sourceIsBeingPreviewed;
  }

  protected void applyDeviceBoolean(PanelPort device, int entityId, boolean val) {
    assert Invariants.check(device != null);
    assert Invariants.check(entityId != 0);
    // This path assigns the device field directly and does not call a setter, unlike setDeviceFlag
    // and setDeviceBooleanValue, which go through methods on the device.
    switch (entityId) {
    case 10552: {
      device.sourceIsBeingPreviewed = val;
      return;
    }
    default: {
      super.applyDeviceBoolean(device, entityId, val);
      return;
    }
    } // switch
  }

  public boolean getDeviceFlag(PanelPort obj, int id) {
    assert Invariants.check(obj != null);
    assert Invariants.check(id != 0);
    // Ids 7600, 7601 and 7602 read the active, locked and visible state, and 10552 reads the
    // preview flag. For example, id 10552 returns isSourceIsBeingPreviewed(), while an id such as
    // 9239 falls through to the superclass.
    switch (id) {
    case 7600: {
      return obj.isActive();
    }
    case 7601: {
      return obj.isLocked();
    }
    case 7602: {
      return obj.isVisible();
    }
    case 10552: {
      return obj.isSourceIsBeingPreviewed();
    }
    default: {
      return super.getDeviceFlag(obj, id);
    }
    } // switch
  }

  public void setDeviceFlag(PanelPort obj, int id, boolean value) {
    assert Invariants.check(obj != null);
    assert Invariants.check(id != 0);
    // The ids matched here are 7600, 7602 and 10552; 7601 is not among them here, so it reaches
    // the superclass like any other unmatched id.
    switch (id) {
    case 7600: {
      obj.setActive(value);
      return;
    }
    case 7602: {
      obj.setVisible(value);
      return;
    }
    case 10552: {
      obj.setSourceIsBeingPreviewed(value);
      return;
    }
    default: {
      super.setDeviceFlag(obj, id, value);
      return;
    }
    } // switch
  }

  public void setDeviceBooleanValue(PanelPort obj, int id, boolean value) {
    assert Invariants.check(obj != null);
    assert Invariants.check(id != 0);
    switch (id) {
    case 10552: {
      // Calls the Value-suffixed setter, which is a different device method from the
      // setSourceIsBeingPreviewed call made by setDeviceFlag.
      obj.setSourceIsBeingPreviewedValue(value);
      return;
    }
    default: {
      super.setDeviceBooleanValue(obj, id, value);
      return;
    }
    } // switch
  }

  public void setDeviceEpg(PanelPort obj, int id, ValueListener epg) {
    assert Invariants.check(obj != null);
    assert Invariants.check(id != 0);
    // Matches the same four boolean ids as getDeviceFlag and passes the listener to the device's
    // set*Epg method for that property.
    switch (id) {
    case 7600: {
      obj.setActiveEpg(epg);
      return;
    }
    case 7601: {
      obj.setLockedEpg(epg);
      return;
    }
    case 7602: {
      obj.setVisibleEpg(epg);
      return;
    }
    case 10552: {
      obj.setSourceIsBeingPreviewedEpg(epg);
      return;
    }
    default: {
      super.setDeviceEpg(obj, id, epg);
      return;
    }
    } // switch
  }

  public void applyDeviceEpg(PanelPort obj, int id, ValueListener epg) {
    assert Invariants.check(obj != null);
    assert Invariants.check(id != 0);
    // Uses the same id set as setDeviceEpg but calls the device's apply*Epg methods.
    switch (id) {
    case 7600: {
      obj.applyActiveEpg(epg);
      return;
    }
    case 7601: {
      obj.applyLockedEpg(epg);
      return;
    }
    case 7602: {
      obj.applyVisibleEpg(epg);
      return;
    }
    case 10552: {
      obj.applySourceIsBeingPreviewedEpg(epg);
      return;
    }
    default: {
      super.applyDeviceEpg(obj, id, epg);
      return;
    }
    } // switch
  }

  protected void setDeviceReference(PanelPort obj, int id, ChainContext linked) {
    assert Invariants.check(obj != null);
    assert Invariants.check(id != 0);
    // Writes the device fields directly, casting the linked object to each field's type; a wrong
    // type throws ClassCastException, while null passes the cast. Ids 7598 and 7605 are not
    // matched here.
    switch (id) {
    case 9239: {
      obj.port = (PortAtom) linked;
      return;
    }
    case 9240: {
      obj.portColorStyle = (MonitorPart) linked;
      return;
    }
    case 10180: {
      obj.sourceAtom = (SourceAtom) linked;
      return;
    }
    default: {
      super.setDeviceReference(obj, id, linked);
      return;
    }
    } // switch
  }

  public ChainContext getDeviceReference(PanelPort obj, int id) {
    assert Invariants.check(obj != null);
    assert Invariants.check(id != 0);
    // Covers the three parameter ids plus 7598 (cell) and 7605 (monitor); the port and source atom
    // values are cast to ChainContext before they are returned.
    switch (id) {
    case 9239: {
      return (ChainContext) obj.getPort();
    }
    case 9240: {
      return obj.getPortColorStyle();
    }
    case 10180: {
      return (ChainContext) obj.getSourceAtom();
    }
    case 7598: {
      return obj.getCell();
    }
    case 7605: {
      return obj.getMonitor();
    }
    default: {
      return super.getDeviceReference(obj, id);
    }
    } // switch
  }

  public void setDeviceReferenceValue(PanelPort obj, int id, ChainContext linked) {
    assert Invariants.check(obj != null);
    assert Invariants.check(id != 0);
    switch (id) {
    case 9239: {
      obj.setPort((PortAtom) linked);
      return;
    }
    case 9240: {
      // The value must really be a ConcreteMonitorPart; the inner cast to MonitorPart alone does
      // not let a plain MonitorPart through.
      obj.setPortColorStyle((ConcreteMonitorPart) (MonitorPart) linked);
      return;
    }
    case 10180: {
      obj.setSourceAtom((SourceAtom) linked);
      return;
    }
    case 7598: {
      obj.setCell((CellStateBase) linked);
      return;
    }
    case 7605: {
      obj.setMonitor((ConcreteMonitorPart) (MonitorPart) linked);
      return;
    }
    default: {
      super.setDeviceReferenceValue(obj, id, linked);
      return;
    }
    } // switch
  }

  public void linkDeviceReference(PanelPort obj, int id, ChainContext linked) {
    assert Invariants.check(obj != null);
    assert Invariants.check(id != 0);
    // Only the three parameter ids are linked here; the color style is cast only to MonitorPart,
    // unlike setDeviceReferenceValue, which requires ConcreteMonitorPart.
    switch (id) {
    case 9239: {
      obj.linkPort((PortAtom) linked);
      return;
    }
    case 9240: {
      obj.linkPortColorStyle((MonitorPart) linked);
      return;
    }
    case 10180: {
      obj.linkSourceAtom((SourceAtom) linked);
      return;
    }
    default: {
      super.linkDeviceReference(obj, id, linked);
      return;
    }
    } // switch
  }

  protected void applyDeviceEpgOf(PanelPort obj, int id, ValueListener epg) {
    assert Invariants.check(obj != null);
    assert Invariants.check(id != 0);
    // Uses the same five ids as getDeviceReference, each mapped to the device's apply*EpgOf method
    // for that reference.
    switch (id) {
    case 9239: {
      obj.applyPortEpgOf(epg);
      return;
    }
    case 9240: {
      obj.applyPortColorStyleEpgOf(epg);
      return;
    }
    case 10180: {
      obj.applySourceAtomEpgOf(epg);
      return;
    }
    case 7598: {
      obj.applyCellEpgOf(epg);
      return;
    }
    case 7605: {
      obj.applyMonitorEpgOf(epg);
      return;
    }
    default: {
      super.applyDeviceEpgOf(obj, id, epg);
      return;
    }
    } // switch
  }

  protected void bindDeviceEpg(PanelPort obj, int id, ValueListener epg) {
    assert Invariants.check(obj != null);
    assert Invariants.check(id != 0);
    // Uses the same five-id mapping as applyDeviceEpgOf but calls the bind*Epg methods.
    switch (id) {
    case 9239: {
      obj.bindPortEpg(epg);
      return;
    }
    case 9240: {
      obj.bindPortColorStyleEpg(epg);
      return;
    }
    case 10180: {
      obj.bindSourceAtomEpg(epg);
      return;
    }
    case 7598: {
      obj.bindCellEpg(epg);
      return;
    }
    case 7605: {
      obj.bindMonitorEpg(epg);
      return;
    }
    default: {
      super.bindDeviceEpg(obj, id, epg);
      return;
    }
    } // switch
  }

  // Overloads for the base types forward to the PanelPort-typed versions.
  @Override
  protected void bindDeviceEpg(CellStateBase bz, int i, ValueListener epg) {
    // Throws ClassCastException if the object is not a PanelPort. The same holds for every base-type
    // overload below.
    bindDeviceEpg((PanelPort) bz, i, epg);
  }

  @Override
  protected void applyDeviceEpgOf(CellStateBase bz, int i, ValueListener epg) {
    // Forwards to the PanelPort overload, which does the id matching.
    applyDeviceEpgOf((PanelPort) bz, i, epg);
  }

  @Override
  public void linkDeviceReference(CellStateBase bz, int i, ChainContext linked) {
    linkDeviceReference((PanelPort) bz, i, linked);
  }

  @Override
  public void setDeviceReferenceValue(CellStateBase bz, int i, ChainContext linked) {
    setDeviceReferenceValue((PanelPort) bz, i, linked);
  }

  @Override
  public ChainContext getDeviceReference(CellStateBase bz, int i) {
    return getDeviceReference((PanelPort) bz, i);
  }

  @Override
  protected void setDeviceReference(CellStateBase bz, int i, ChainContext linked) {
    setDeviceReference((PanelPort) bz, i, linked);
  }

  @Override
  public void applyDeviceEpg(CellStateBase bz, int i, ValueListener epg) {
    applyDeviceEpg((PanelPort) bz, i, epg);
  }

  @Override
  public void setDeviceEpg(CellStateBase bz, int i, ValueListener epg) {
    setDeviceEpg((PanelPort) bz, i, epg);
  }

  @Override
  public void setDeviceBooleanValue(CellStateBase bz, int i, boolean value) {
    setDeviceBooleanValue((PanelPort) bz, i, value);
  }

  @Override
  public void setDeviceFlag(CellStateBase bz, int i, boolean value) {
    setDeviceFlag((PanelPort) bz, i, value);
  }

  @Override
  public boolean getDeviceFlag(CellStateBase bz, int i) {
    return getDeviceFlag((PanelPort) bz, i);
  }

  @Override
  protected void applyDeviceBoolean(CellStateBase bz, int i, boolean value) {
    applyDeviceBoolean((PanelPort) bz, i, value);
  }

  /**
   * Returns whatever getDevice produces, and createObject below uses createDevice, so both sides
   * of the base contract yield a PanelPort.
   */
  @Override
  public ChainContext getObject() {
    return getDevice();
  }

  /**
   * The CoreObject overloads mirror the CellStateBase ones: each one casts and forwards, so both
   * kinds of base-typed call end in the same typed switch.
   */
  @Override
  protected void bindDeviceEpg(CoreObject object, int i, ValueListener epg) {
    bindDeviceEpg((PanelPort) object, i, epg);
  }

  @Override
  protected void applyDeviceEpgOf(CoreObject object, int i, ValueListener epg) {
    applyDeviceEpgOf((PanelPort) object, i, epg);
  }

  @Override
  public void linkDeviceReference(CoreObject object, int i, ChainContext linked) {
    linkDeviceReference((PanelPort) object, i, linked);
  }

  @Override
  public void setDeviceReferenceValue(CoreObject object, int i, ChainContext linked) {
    setDeviceReferenceValue((PanelPort) object, i, linked);
  }

  @Override
  protected void setDeviceReference(CoreObject object, int i, ChainContext linked) {
    setDeviceReference((PanelPort) object, i, linked);
  }

  @Override
  public ChainContext getDeviceReference(CoreObject object, int i) {
    // Returns whatever the typed switch finds, including the superclass result for ids not matched
    // there.
    return getDeviceReference((PanelPort) object, i);
  }

  @Override
  public void applyDeviceEpg(CoreObject object, int i, ValueListener epg) {
    applyDeviceEpg((PanelPort) object, i, epg);
  }

  @Override
  public void setDeviceEpg(CoreObject object, int i, ValueListener epg) {
    setDeviceEpg((PanelPort) object, i, epg);
  }

  @Override
  public void setDeviceBooleanValue(CoreObject object, int i, boolean value) {
    setDeviceBooleanValue((PanelPort) object, i, value);
  }

  @Override
  public void setDeviceFlag(CoreObject object, int i, boolean value) {
    setDeviceFlag((PanelPort) object, i, value);
  }

  @Override
  protected void applyDeviceBoolean(CoreObject object, int i, boolean value) {
    applyDeviceBoolean((PanelPort) object, i, value);
  }

  @Override
  public boolean getDeviceFlag(CoreObject object, int i) {
    // The boolean read goes through the typed getDeviceFlag, so ids 7600 to 7602 and 10552 are
    // answered by this class.
    return getDeviceFlag((PanelPort) object, i);
  }

  @Override
  protected ChainContext createObject() {
    // Each call returns a newly constructed PanelPort from createDevice.
    return createDevice();
  }
}
