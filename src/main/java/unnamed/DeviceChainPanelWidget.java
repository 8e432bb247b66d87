/*
 * Describes the device-chain panel widget type as a singleton. It creates ChannelProxy objects,
 * adds one channel parameter on top of those inherited from PanelWidget, and maps numeric property
 * ids to ChannelProxy getters, setters and listener methods. Each overload taking a PanelObject,
 * BaseObject5, CellStateBase or ChainCopyBase casts its argument to ChannelProxy and forwards to
 * one dispatcher: get, set, internal set, apply, or add or remove listener. Ids that a dispatcher
 * does not match go to the supertype's handling. The channel property uses id 9228 both in its
 * parameter and in every switch, and it has three write paths that differ in how much of
 * replaceTarget runs.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChannelTarget;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

import java.util.List;

public class DeviceChainPanelWidget extends PanelWidget {
  /**
   * Single shared instance; the private constructor keeps any other from being made.
   */
  public static final DeviceChainPanelWidget INSTANCE = new DeviceChainPanelWidget();
  /**
   * Built on the first getChannelParameter call and then reused by every later call.
   */
  private static ObjectParameter channelParameter = null;

  private DeviceChainPanelWidget() {
    super("device_chain_panel_widget", 3071);
  }

  @Override
  public void initialize() {
    setSuperType(PanelWidget.BASE);
  }

  @Override
  protected void collectParameters(List list) {
    super.collectParameters(list);
    // The channel parameter is added after the inherited parameters have been collected.
    addParameter(getChannelParameter(), list);
  }

  @Override
  public void finishInitialization() {
    super.finishInitialization();
  }

  @Override
  public Class getObjectClass() {
    // Matches createPanelObject, which every instantiate method below uses.
    return ChannelProxy.class;
  }

  protected ChannelProxy createPanelObject() {
    return new ChannelProxy();
  }

  @Override
  public boolean isAbstract() {
    return false;
  }

  @Override
  public String getCategory() {
    return "core/main_panels";
  }

  public ObjectParameter getChannelParameter() {
    // The id 9228 given here is the one every switch below uses for the channel.
    if (channelParameter == null)
      channelParameter = new AtomParameter("channel", 9228, INSTANCE, "float_core.channel", "channel", true, 387);
    assert Invariants.check(channelParameter != null);
    return channelParameter;
  }

  // Assigns the field directly, without notifying anyone.
  protected void applyPanelValue(ChannelProxy object, int id, ChainContext context) {
    assert Invariants.check(object != null);
    // Zero is never accepted as a property id by these dispatchers.
    assert Invariants.check(id != 0);
    switch (id) {
      case 9228:
        // Unlike the setValue and setValueInternal paths, this skips replaceTarget, so no detach,
        // ownership change, validation hook or listener event happens.
        object.target = (ChannelTarget) context;
        break;
      default:
        super.applyValue(object, id, context);
    }
  }

  /**
   * Returns each property as a ChainContext, so the channel target is cast and must also be a
   * ChainContext.
   */
  public ChainContext getPanelValue(ChannelProxy object, int id) {
    assert Invariants.check(object != null);
    assert Invariants.check(id != 0);
    // Nine ids are readable here. State, meter and activity are among them, and setPanelValue does
    // not handle those three but passes them to the supertype.
    switch (id) {
      case 7722:
        return object.getSends();
      case 7605:
        return object.getMonitor();
      case 7716:
        return object.getState();
      case 7719:
        return object.getMeter();
      case 7598:
        return object.getPrimaryBank();
      case 7717:
        return object.getSecondaryBank();
      case 7661:
        return object.getCellState();
      case 9228:
        return (ChainContext) object.getTarget();
      case 7718:
        return object.getActivity();
      default:
        return super.getValue(object, id);
    }
  }

  /**
   * Uses the proxy's public setters, so its own change handling runs. Each case casts the value to
   * that property's type, and a value of the wrong type throws ClassCastException.
   */
  public void setPanelValue(ChannelProxy object, int id, ChainContext value) {
    assert Invariants.check(object != null);
    assert Invariants.check(id != 0);
    // Only six ids are writable here. For example, id 9228 goes through setTarget and so through
    // replaceTarget with its listener event, while id 7716 falls to the supertype.
    switch (id) {
      case 7722:
        object.setSends((SendPart) value);
        return;
      case 7605:
        object.setMonitor((MonitorPart) value);
        return;
      case 7661:
        object.setCellState((CellStateBase) value);
        return;
      case 7598:
        object.setPrimaryBank((Bank) value);
        return;
      case 7717:
        object.setSecondaryBank((Bank) value);
        return;
      case 9228:
        object.setTarget((ChannelTarget) value);
        return;
      default:
        super.setValue(object, id, value);
    }
  }

  /**
   * Internal write path: only the channel id is special-cased, and every other id goes to the
   * supertype's setValueInternal.
   */
  public void setPanelObject(ChannelProxy object, int id, ChainContext value) {
    assert Invariants.check(object != null);
    assert Invariants.check(id != 0);
    switch (id) {
      case 9228:
        // Bypasses setTarget but keeps replaceTarget's detach, ownership change, hooks and
        // listener event.
        object.replaceTarget((ChannelTarget) value);
        return;
      default:
        super.setValueInternal(object, id, value);
    }
  }

  protected void addPanelListener(ChannelProxy object, int id, ValueListener listener) {
    assert Invariants.check(object != null);
    assert Invariants.check(id != 0);
    // Each id maps to the matching add method on the proxy. The channel id uses addChangeListener,
    // whose sets live in the observable target's static map.
    switch (id) {
      case 7598:
        object.addPrimaryBankListener(listener);
        return;
      case 7605:
        object.addMonitorListener(listener);
        return;
      case 7716:
        object.addStateListener(listener);
        return;
      case 7717:
        object.addSecondaryBankListener(listener);
        return;
      case 7661:
        object.addCellStateListener(listener);
        return;
      case 7719:
        object.addMeterListener(listener);
        return;
      case 9228:
        object.addChangeListener(listener);
        return;
      case 7722:
        object.addSendsListener(listener);
        return;
      case 7718:
        object.addActivityListener(listener);
        return;
      default:
        super.addListener(object, id, listener);
    }
  }

  protected void removePanelListener(ChannelProxy object, int id, ValueListener listener) {
    assert Invariants.check(object != null);
    assert Invariants.check(id != 0);
    // Mirrors addPanelListener id for id, so a listener added for any of these ids can be removed
    // through the same id.
    switch (id) {
      case 7598:
        object.removePrimaryBankListener(listener);
        return;
      case 7605:
        object.removeMonitorListener(listener);
        return;
      case 7716:
        object.removeStateListener(listener);
        return;
      case 7717:
        object.removeSecondaryBankListener(listener);
        return;
      case 7661:
        object.removeCellStateListener(listener);
        return;
      case 7719:
        object.removeMeterListener(listener);
        return;
      case 9228:
        object.removeChangeListener(listener);
        return;
      case 7722:
        object.removeSendsListener(listener);
        return;
      case 7718:
        object.removeActivityListener(listener);
        return;
      default:
        super.removeListener(object, id, listener);
    }
  }

  @Override
  protected void removeListener(PanelObject object, int id, ValueListener listener) {
    removePanelListener((ChannelProxy)object, id, listener);
  }

  @Override
  protected void addListener(PanelObject object, int id, ValueListener listener) {
    addPanelListener((ChannelProxy)object, id, listener);
  }

  @Override
  public void setValueInternal(PanelObject object, int id, ChainContext value) {
    setPanelObject((ChannelProxy)object, id, value);
  }

  @Override
  public void setValue(PanelObject object, int id, ChainContext value) {
    setPanelValue((ChannelProxy)object, id, value);
  }

  @Override
  public ChainContext getValue(PanelObject object, int id) {
    return getPanelValue((ChannelProxy)object, id);
  }

  @Override
  protected void applyValue(PanelObject object, int id, ChainContext value) {
    applyPanelValue((ChannelProxy)object, id, value);
  }

  @Override
  protected PanelObject instantiatePanelObject() {
    return createPanelObject();
  }

  @Override
  protected HeaderRef instantiateHeaderRef() {
    return createPanelObject();
  }

  @Override
  protected FooterRef instantiateFooterRef() {
    return createPanelObject();
  }

  @Override
  protected void removeListener(BaseObject5 object, int id, ValueListener listener) {
    removePanelListener((ChannelProxy)object, id, listener);
  }

  @Override
  protected void addListener(BaseObject5 object, int id, ValueListener listener) {
    addPanelListener((ChannelProxy)object, id, listener);
  }

  @Override
  public void setValueInternal(BaseObject5 object, int id, ChainContext value) {
    setPanelObject((ChannelProxy)object, id, value);
  }

  @Override
  public void setValue(BaseObject5 object, int id, ChainContext value) {
    setPanelValue((ChannelProxy)object, id, value);
  }

  @Override
  public ChainContext getValue(BaseObject5 object, int id) {
    return getPanelValue((ChannelProxy)object, id);
  }

  @Override
  protected void applyValue(BaseObject5 object, int id, ChainContext value) {
    applyPanelValue((ChannelProxy)object, id, value);
  }

  @Override
  protected void removeListener(CellStateBase object, int id, ValueListener listener) {
    removePanelListener((ChannelProxy)object, id, listener);
  }

  @Override
  protected void addListener(CellStateBase object, int id, ValueListener listener) {
    addPanelListener((ChannelProxy)object, id, listener);
  }

  @Override
  public void setValueInternal(CellStateBase object, int id, ChainContext value) {
    setPanelObject((ChannelProxy)object, id, value);
  }

  @Override
  public void setValue(CellStateBase object, int id, ChainContext value) {
    setPanelValue((ChannelProxy)object, id, value);
  }

  @Override
  public ChainContext getValue(CellStateBase object, int id) {
    return getPanelValue((ChannelProxy)object, id);
  }

  @Override
  protected void applyValue(CellStateBase object, int id, ChainContext value) {
    applyPanelValue((ChannelProxy)object, id, value);
  }

  @Override
  protected void removeListener(ChainCopyBase object, int id, ValueListener listener) {
    removePanelListener((ChannelProxy)object, id, listener);
  }

  @Override
  protected void addListener(ChainCopyBase object, int id, ValueListener listener) {
    addPanelListener((ChannelProxy)object, id, listener);
  }

  @Override
  public void setValueInternal(ChainCopyBase object, int id, ChainContext value) {
    setPanelObject((ChannelProxy)object, id, value);
  }

  @Override
  public void setValue(ChainCopyBase object, int id, ChainContext value) {
    setPanelValue((ChannelProxy)object, id, value);
  }

  @Override
  protected void applyValue(ChainCopyBase object, int id, ChainContext value) {
    applyPanelValue((ChannelProxy)object, id, value);
  }

  @Override
  public ChainContext getValue(ChainCopyBase object, int id) {
    return getPanelValue((ChannelProxy)object, id);
  }

  @Override
  protected ChainContext instantiateChainContext() {
    return createPanelObject();
  }
}
