/*
 * Holds a control's state as observable fields, plus seventeen child bindings built by abstract
 * factory methods that subclasses supply. Most field writes follow one chain. A public final
 * changeX entry calls a protected applyX hook, which calls a store, update or set step. That step
 * skips equal values, calls recordChange with the field id from the shared ParamIds2 instance,
 * assigns the field, runs an empty onXChanged hook and fires the field's ListenerSet if one
 * exists. initialize builds and attaches every binding, while copyFrom, initForRead and readFrom
 * each rebuild only some of them, and every copy or clone goes through copy and CopyFactory.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentRef;
import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.flt.document.core.master.device.TrackSelection;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.NameEvent;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * A concrete subclass must supply the seventeen createX factories plus onDocumentAssigned and
 * onDocumentReady, and copy also needs the runtime object to be a ControlSnapshot. Every
 * precondition here is written as an assert statement, which Java evaluates only when assertions
 * are enabled, so in normal runs callers must keep these rules themselves.
 */
public abstract class ControlBase extends ChainContext implements ParamHost {
  /**
   * Leaves every binding field null and every other field at its initializer value. Until
   * initialize or one of the copy or read paths runs, getters such as getSourceBinding return
   * null.
   */
  protected ControlBase() {
  }

  /**
   * Writes the document field directly, with no recordChange, no onDocumentChanged and no listener
   * notification, unlike updateDocument. It is final, so a subclass cannot intercept it. Non-null
   * is checked only by the assert.
   */
  protected final void setDocument(Document document) {
    assert FloatCoreModule.checkFeature(document != null);
    this.document = document;
  }

  @Override
  protected void initialize() {
    // The superclass is set up first, before any binding exists, so anything super.initialize does
    // cannot see this class's bindings.
    super.initialize();
    // All seventeen bindings are created before any is attached. While the create methods run,
    // none of the siblings is attached yet, and later ones are still null.
    this.sourceBinding = this.createSourceBinding();
    this.targetBinding = this.createTargetBinding();
    this.routeBinding = this.createRouteBinding();
    this.mixerBinding = this.createMixerBinding();
    this.transportBinding = this.createTransportBinding();
    this.trackBinding = this.createTrackBinding();
    this.sessionBinding = this.createSessionBinding();
    this.clipBinding = this.createClipBinding();
    this.sceneBinding = this.createSceneBinding();
    this.panBinding = this.createPanBinding();
    this.sendBinding = this.createSendBinding();
    this.volumeBinding = this.createVolumeBinding();
    this.pluginBinding = this.createPluginBinding();
    this.channel = this.createChannel();
    this.insertChain = this.createInsertChain();
    this.automationBinding = this.createAutomationBinding();
    this.modulationBinding = this.createModulationBinding();
    // Each attach gives a child the field id that names it in ParamIds2 and makes this object its
    // owner. sceneBinding and sessionBinding share the SessionBinder type but get different ids,
    // sceneBindingField and sessionBindingField.
    this.sourceBinding.attach(this.getParamIds().sourceBindingField(), this);
    this.targetBinding.attach(this.getParamIds().targetBindingField(), this);
    this.routeBinding.attach(this.getParamIds().routeBindingField(), this);
    this.mixerBinding.attach(this.getParamIds().mixerBindingField(), this);
    this.transportBinding.attach(this.getParamIds().transportBindingField(), this);
    this.trackBinding.attach(this.getParamIds().trackBindingField(), this);
    this.sessionBinding.attach(this.getParamIds().sessionBindingField(), this);
    this.clipBinding.attach(this.getParamIds().clipBindingField(), this);
    this.sceneBinding.attach(this.getParamIds().sceneBindingField(), this);
    this.panBinding.attach(this.getParamIds().panBindingField(), this);
    this.sendBinding.attach(this.getParamIds().sendBindingField(), this);
    this.volumeBinding.attach(this.getParamIds().volumeBindingField(), this);
    this.pluginBinding.attach(this.getParamIds().pluginBindingField(), this);
    // The channel built here is attached but not passed to adoptChild, whereas a channel installed
    // later through setChannel gets both calls.
    this.channel.attach(this.getParamIds().channelField(), this);
    this.insertChain.attach(this.getParamIds().insertChainField(), this);
    this.automationBinding.attach(this.getParamIds().automationBindingField(), this);
    this.modulationBinding.attach(this.getParamIds().modulationBindingField(), this);
  }

  /**
   * Every factory must return a non-null object. Each caller calls attach on the result at once,
   * so a null return throws NullPointerException there.
   */
  protected abstract SourceBinder createSourceBinding();

  protected abstract TargetBinder createTargetBinding();

  protected abstract RouteBinder createRouteBinding();

  protected abstract MixerBinder createMixerBinding();

  protected abstract TransportBinder createTransportBinding();

  protected abstract TrackBinder createTrackBinding();

  protected abstract SessionBinder createSessionBinding();

  protected abstract ClipBinder createClipBinding();

  /**
   * Returns the same SessionBinder type as createSessionBinding, but its result goes into the
   * separate sceneBinding field and is attached under sceneBindingField.
   */
  protected abstract SessionBinder createSceneBinding();

  protected abstract PanBinder createPanBinding();

  protected abstract SendBinder createSendBinding();

  protected abstract VolumeBinder createVolumeBinding();

  protected abstract PluginBinder createPluginBinding();

  /**
   * Whatever this returns becomes the initial channel without going through setChannel, so no
   * recordChange or channel listener is involved.
   */
  protected abstract Channel createChannel();

  protected abstract InsertChain createInsertChain();

  protected abstract AutomationBinder createAutomationBinding();

  protected abstract ModulationBinder createModulationBinding();

  @Override
  public void copyFrom(ChainContext source) {
    super.copyFrom(source);
    // The assert expects super.copyFrom to leave sourceBinding null, so this copy gets a newly
    // created source binding of its own rather than one taken from source. The same holds for
    // automationBinding just below.
    assert FloatCoreModule.checkFeature(this.sourceBinding == null);

    this.sourceBinding = this.createSourceBinding();
    this.sourceBinding.attach(this.getParamIds().sourceBindingField(), this);
    assert FloatCoreModule.checkFeature(this.automationBinding == null);

    // After copyFrom returns, only the source and automation bindings have been assigned by this
    // method. The other fifteen binding fields keep whatever values they had.
    this.automationBinding = this.createAutomationBinding();
    this.automationBinding.attach(this.getParamIds().automationBindingField(), this);
  }

  @Override
  public void initForRead(DocumentReader reader) {
    super.initForRead(reader);
    // Like copyFrom, this creates only the source and automation bindings. readFrom checks neither
    // of these two fields, so on the read path they come from here.
    assert FloatCoreModule.checkFeature(this.sourceBinding == null);

    this.sourceBinding = this.createSourceBinding();
    this.sourceBinding.attach(this.getParamIds().sourceBindingField(), this);
    assert FloatCoreModule.checkFeature(this.automationBinding == null);

    this.automationBinding = this.createAutomationBinding();
    this.automationBinding.attach(this.getParamIds().automationBindingField(), this);
  }

  @Override
  public void readFrom(DocumentReader reader) throws InvalidDocumentException {
    // The reader fills state first, and only then are the missing bindings filled in. That lets
    // any binding set during the read survive.
    super.readFrom(reader);
    // Each of the fifteen bindings below is created and attached only if it is still null after
    // super.readFrom, and one that is already set is kept without being attached again here. For
    // example, if only channel was filled by the read, the other fourteen get new instances.
    if (this.targetBinding == null) {
      this.targetBinding = this.createTargetBinding();
      this.targetBinding.attach(this.getParamIds().targetBindingField(), this);
    }

    if (this.routeBinding == null) {
      this.routeBinding = this.createRouteBinding();
      this.routeBinding.attach(this.getParamIds().routeBindingField(), this);
    }

    if (this.mixerBinding == null) {
      this.mixerBinding = this.createMixerBinding();
      this.mixerBinding.attach(this.getParamIds().mixerBindingField(), this);
    }

    if (this.transportBinding == null) {
      this.transportBinding = this.createTransportBinding();
      this.transportBinding.attach(this.getParamIds().transportBindingField(), this);
    }

    if (this.trackBinding == null) {
      this.trackBinding = this.createTrackBinding();
      this.trackBinding.attach(this.getParamIds().trackBindingField(), this);
    }

    if (this.sessionBinding == null) {
      this.sessionBinding = this.createSessionBinding();
      this.sessionBinding.attach(this.getParamIds().sessionBindingField(), this);
    }

    if (this.clipBinding == null) {
      this.clipBinding = this.createClipBinding();
      this.clipBinding.attach(this.getParamIds().clipBindingField(), this);
    }

    if (this.sceneBinding == null) {
      this.sceneBinding = this.createSceneBinding();
      this.sceneBinding.attach(this.getParamIds().sceneBindingField(), this);
    }

    if (this.panBinding == null) {
      this.panBinding = this.createPanBinding();
      this.panBinding.attach(this.getParamIds().panBindingField(), this);
    }

    if (this.sendBinding == null) {
      this.sendBinding = this.createSendBinding();
      this.sendBinding.attach(this.getParamIds().sendBindingField(), this);
    }

    if (this.volumeBinding == null) {
      this.volumeBinding = this.createVolumeBinding();
      this.volumeBinding.attach(this.getParamIds().volumeBindingField(), this);
    }

    if (this.pluginBinding == null) {
      this.pluginBinding = this.createPluginBinding();
      this.pluginBinding.attach(this.getParamIds().pluginBindingField(), this);
    }

    // When the read leaves channel null, the new channel is attached but not adopted, the same as
    // in initialize.
    if (this.channel == null) {
      this.channel = this.createChannel();
      this.channel.attach(this.getParamIds().channelField(), this);
    }

    if (this.insertChain == null) {
      this.insertChain = this.createInsertChain();
      this.insertChain.attach(this.getParamIds().insertChainField(), this);
    }

    // modulationBinding is the last of the fifteen checks. automationBinding is not checked here
    // because initForRead creates it.
    if (this.modulationBinding == null) {
      this.modulationBinding = this.createModulationBinding();
      this.modulationBinding.attach(this.getParamIds().modulationBindingField(), this);
    }

  }

  /**
   * The cast requires the runtime object to also be a ControlSnapshot, otherwise it throws
   * ClassCastException. duplicate, duplicateBase and clone all return this copy, so they share
   * that requirement.
   */
  public ControlSnapshot copy() {
    // A new CopyFactory is constructed on each call, so no factory state carries over from one
    // copy to the next.
    return new CopyFactory().copy((ControlSnapshot) this);
  }

  /**
   * This method is not final, so a subclass that overrides it changes the field id used by every
   * attach, every recordChange and every property object built in this class. getContextRef and
   * getBindable return the same object.
   */
  public ParamIds2 getParamIds() {
    return ParamIds2.INSTANCE;
  }

  /**
   * The binding getters have no accessibility assert, unlike the value getters, and they return
   * null before initialize or the read paths have filled them.
   */
  public SourceBinder getSourceBinding() {
    return this.sourceBinding;
  }

  public TargetBinder getTargetBinding() {
    return this.targetBinding;
  }

  public RouteBinder getRouteBinding() {
    return this.routeBinding;
  }

  @Override
  public BooleanEvent activeProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new BooleanEvent(this, this.getParamIds().activeField());
  }

  @Override
  public boolean isActive() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return this.active;
  }

  @Override
  public final void changeActive(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applyActive(value);
  }

  /**
   * A protected hook between the public entry and the write. Here it passes the value on
   * unchanged.
   */
  protected void applyActive(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.setActive(value);
  }

  protected void setActive(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // An equal value returns at once, so recordChange, the hook and the listeners run only on a
    // real change. Calling with false while active is already false does nothing.
    if (value != this.active) {
      // recordChange runs while the field still holds the old value, so whatever it captures sees
      // the state before the write.
      this.recordChange(this.getParamIds().activeField(), this, value);
      boolean oldValue = this.active;
      this.active = value;
      // The hook runs after the field is assigned and before listeners fire. An override therefore
      // sees the new value in the field and the old one as its argument.
      this.onActiveChanged(oldValue);
      // The set is null until the first addActiveListener. With no listeners, no BooleanEvent is
      // built and nothing is fired.
      if (this.activeListeners != null) {
        BooleanEvent property = this.activeProperty();
        this.activeListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  /**
   * Empty here, and the only code that calls it is setActive, after a real change.
   */
  protected void onActiveChanged(boolean oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  @Override
  public void addActiveListener(ValueListener listener) {
    // The first add creates the ListenerSet lazily. The listener must be non-null and the object
    // must not be disposed, but these are checked only when assertions are enabled.
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.activeListeners == null) {
      this.activeListeners = new ListenerSet();
    }

    this.activeListeners.addListener(listener);
  }

  @Override
  public void removeActiveListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Removing a listener before any was added fails this assert when assertions are on. When they
    // are off, the null check below makes the call do nothing.
    assert FloatCoreModule.checkFeature(this.activeListeners != null);

    if (this.activeListeners != null) {
      this.activeListeners.removeListener(listener);
    }

  }

  @Override
  public BooleanEvent armedProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Built the same way as activeProperty, but keyed on armedField.
    return new BooleanEvent(this, this.getParamIds().armedField());
  }

  @Override
  public boolean isArmed() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return this.armed;
  }

  /**
   * Goes through applyArmed to storeArmed. armed starts false, so the first changeArmed(true)
   * records a change and notifies listeners with true and false.
   */
  public final void changeArmed(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applyArmed(value);
  }

  protected void applyArmed(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.storeArmed(value);
  }

  protected void storeArmed(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Same order as setActive: compare, record, assign, hook, then notify. A second
    // changeArmed(true) right after the first does nothing.
    if (value != this.armed) {
      this.recordChange(this.getParamIds().armedField(), this, value);
      boolean oldValue = this.armed;
      this.armed = value;
      this.onArmedChanged(oldValue);
      if (this.armedListeners != null) {
        BooleanEvent property = this.armedProperty();
        this.armedListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onArmedChanged(boolean oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  @Override
  public void addArmedListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    // armedListeners is separate from activeListeners, so a listener added here hears only armed
    // changes.
    if (this.armedListeners == null) {
      this.armedListeners = new ListenerSet();
    }

    this.armedListeners.addListener(listener);
  }

  @Override
  public void removeArmedListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.armedListeners != null);

    if (this.armedListeners != null) {
      this.armedListeners.removeListener(listener);
    }

  }

  /**
   * The binding getters are also what the Ref getters at the end of the class return, so callers
   * receive the live binding, not a copy.
   */
  public MixerBinder getMixerBinding() {
    return this.mixerBinding;
  }

  public TransportBinder getTransportBinding() {
    return this.transportBinding;
  }

  public TrackBinder getTrackBinding() {
    return this.trackBinding;
  }

  public SessionBinder getSessionBinding() {
    return this.sessionBinding;
  }

  public ClipBinder getClipBinding() {
    return this.clipBinding;
  }

  public SessionBinder getSceneBinding() {
    return this.sceneBinding;
  }

  public PanBinder getPanBinding() {
    return this.panBinding;
  }

  /**
   * Builds a ColorEvent keyed on launchModeField. storeLaunchMode passes this object as the
   * property when it notifies launch-mode listeners.
   */
  public ColorEvent getPrimaryDeviceParameter() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new ColorEvent(this, this.getParamIds().launchModeField());
  }

  @Override
  public LaunchMode getLaunchMode() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Starts at LaunchMode.CLIPS from its initializer, so it is non-null from construction on.
    return this.launchMode;
  }

  public final void changeLaunchMode(LaunchMode value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applyLaunchMode(value);
  }

  protected void applyLaunchMode(LaunchMode value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.storeLaunchMode(value);
  }

  protected void storeLaunchMode(LaunchMode value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // value must be non-null because the comparison calls equals on it. With assertions off, a
    // null here throws NullPointerException at that call.
    assert FloatCoreModule.checkFeature(value != null);

    // launchMode starts at CLIPS, so on a fresh object a call with CLIPS records nothing, and any
    // other value records once and notifies with the new and old values.
    if (!value.equals(this.launchMode)) {
      this.recordChange(this.getParamIds().launchModeField(), this, value);
      LaunchMode oldValue = this.launchMode;
      this.launchMode = value;
      this.onLaunchModeChanged(oldValue);
      if (this.launchModeListeners != null) {
        // The event for launch-mode listeners comes from getPrimaryDeviceParameter, so the
        // property they receive is a ColorEvent on launchModeField.
        ColorEvent property = this.getPrimaryDeviceParameter();
        this.launchModeListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onLaunchModeChanged(LaunchMode oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  public void addLaunchModeListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.launchModeListeners == null) {
      this.launchModeListeners = new ListenerSet();
    }

    this.launchModeListeners.addListener(listener);
  }

  public void removeLaunchModeListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.launchModeListeners != null);

    if (this.launchModeListeners != null) {
      this.launchModeListeners.removeListener(listener);
    }

  }

  /**
   * Null until setDocument or updateDocument assigns it, since the field has no initializer.
   */
  public Document getDocument() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return this.document;
  }

  @Override
  public BindingSpec documentProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new BindingSpec(this, this.getParamIds().documentField());
  }

  /**
   * This is the recorded path for a document change. It goes through storeDocument to
   * updateDocument, whereas setDocument writes the field without recording.
   */
  protected void applyDocument(DocumentRef documentRef) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.storeDocument(documentRef);
  }

  protected void storeDocument(DocumentRef documentRef) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // The instanceof test is false for null, so with assertions on a null ref fails here. The cast
    // below narrows the ref and throws ClassCastException for a DocumentRef that is not a
    // Document.
    assert FloatCoreModule.checkFeature(documentRef instanceof Document);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.updateDocument((Document) documentRef);
  }

  protected void updateDocument(Document value) {
    assert FloatCoreModule.checkFeature(value != null);

    assert FloatCoreModule.checkFeature(value instanceof Document);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Change is judged by equals on the new value, so it must be non-null. Passing the same
    // document again records and notifies nothing.
    if (!value.equals(this.document)) {
      // The four-argument recordChange with false is used by each object-valued field except
      // channel, which passes true.
      this.recordChange(this.getParamIds().documentField(), this, value, false);
      Document oldValue = this.document;
      this.document = value;
      this.onDocumentChanged(oldValue);
      if (this.documentListeners != null) {
        BindingSpec property = new BindingSpec(this, this.getParamIds().documentField());
        this.documentListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onDocumentChanged(Document oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  public void addDocumentListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.documentListeners == null) {
      this.documentListeners = new ListenerSet();
    }

    this.documentListeners.addListener(listener);
  }

  public void removeDocumentListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.documentListeners != null);

    if (this.documentListeners != null) {
      this.documentListeners.removeListener(listener);
    }

  }

  public SendBinder getSendBinding() {
    return this.sendBinding;
  }

  public VolumeBinder getVolumeBinding() {
    return this.volumeBinding;
  }

  public PluginBinder getPluginBinding() {
    return this.pluginBinding;
  }

  /**
   * Null until a device is set, and updatePrimaryDevice accepts null to clear it.
   */
  public MasterDevice getPrimaryDevice() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return this.primaryDevice;
  }

  @Override
  public BindingSpec primaryDeviceProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new BindingSpec(this, this.getParamIds().primaryDeviceField());
  }

  @Override
  public final void changePrimaryDevice(DeviceRef deviceRef) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applyPrimaryDeviceRef(deviceRef);
  }

  protected void applyPrimaryDeviceRef(DeviceRef deviceRef) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(deviceRef == null || deviceRef instanceof MasterDevice);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.updatePrimaryDevice((MasterDevice) deviceRef);
  }

  protected void updatePrimaryDevice(MasterDevice value) {
    assert FloatCoreModule.checkFeature(value == null || value instanceof MasterDevice);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // This change test handles null on both sides. It fires when going from null to a device, from
    // a device to null, or between unequal devices, and does nothing for null to null or equal
    // devices. For example, with primaryDevice null and value D, the first clause is true, so the
    // change is recorded.
    if (this.primaryDevice == null && value != null || this.primaryDevice != null && !this.primaryDevice.equals(value)) {
      this.recordChange(this.getParamIds().primaryDeviceField(), this, value, false);
      MasterDevice oldValue = this.primaryDevice;
      this.primaryDevice = value;
      // The hook receives the previous device, which may be null when a device is set for the
      // first time.
      this.onPrimaryDeviceChanged(oldValue);
      if (this.primaryDeviceListeners != null) {
        // The property is built inline with the same field id primaryDeviceProperty uses.
        BindingSpec property = new BindingSpec(this, this.getParamIds().primaryDeviceField());
        this.primaryDeviceListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onPrimaryDeviceChanged(MasterDevice oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  public void addPrimaryDeviceListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.primaryDeviceListeners == null) {
      this.primaryDeviceListeners = new ListenerSet();
    }

    this.primaryDeviceListeners.addListener(listener);
  }

  public void removePrimaryDeviceListener(ValueListener listener) {
    // Unlike the remove methods for the boolean and int fields, this one also asserts a non-null
    // listener.
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.primaryDeviceListeners != null);

    if (this.primaryDeviceListeners != null) {
      this.primaryDeviceListeners.removeListener(listener);
    }

  }

  public MasterDevice getSecondaryDevice() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Kept apart from primaryDevice, with its own field id and listener set, although both hold a
    // MasterDevice.
    return this.secondaryDevice;
  }

  @Override
  public BindingSpec secondaryDeviceProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new BindingSpec(this, this.getParamIds().secondaryDeviceField());
  }

  @Override
  public final void changeSecondaryDevice(DeviceRef deviceRef) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applySecondaryDeviceRef(deviceRef);
  }

  protected void applySecondaryDeviceRef(DeviceRef deviceRef) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(deviceRef == null || deviceRef instanceof MasterDevice);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.updateSecondaryDevice((MasterDevice) deviceRef);
  }

  protected void updateSecondaryDevice(MasterDevice value) {
    assert FloatCoreModule.checkFeature(value == null || value instanceof MasterDevice);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Same null-aware test as updatePrimaryDevice. Because the two device fields have separate
    // listener sets, a listener on one never hears changes to the other.
    if (this.secondaryDevice == null && value != null || this.secondaryDevice != null && !this.secondaryDevice.equals(value)) {
      this.recordChange(this.getParamIds().secondaryDeviceField(), this, value, false);
      MasterDevice oldValue = this.secondaryDevice;
      this.secondaryDevice = value;
      this.onSecondaryDeviceChanged(oldValue);
      if (this.secondaryDeviceListeners != null) {
        BindingSpec property = new BindingSpec(this, this.getParamIds().secondaryDeviceField());
        this.secondaryDeviceListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onSecondaryDeviceChanged(MasterDevice oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  @Override
  public void addSecondaryDeviceListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.secondaryDeviceListeners == null) {
      this.secondaryDeviceListeners = new ListenerSet();
    }

    this.secondaryDeviceListeners.addListener(listener);
  }

  @Override
  public void removeSecondaryDeviceListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.secondaryDeviceListeners != null);

    if (this.secondaryDeviceListeners != null) {
      this.secondaryDeviceListeners.removeListener(listener);
    }

  }

  public TrackSelection getTrackSelection() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Null until set, and updateTrackSelection accepts null to clear it.
    return this.trackSelection;
  }

  @Override
  public BindingSpec trackSelectionProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new BindingSpec(this, this.getParamIds().trackSelectionField());
  }

  @Override
  public final void changeTrackSelection(TrackRef trackRef) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applyTrackSelectionRef(trackRef);
  }

  protected void applyTrackSelectionRef(TrackRef trackRef) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(trackRef == null || trackRef instanceof TrackSelection);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.updateTrackSelection((TrackSelection) trackRef);
  }

  protected void updateTrackSelection(TrackSelection value) {
    assert FloatCoreModule.checkFeature(value == null || value instanceof TrackSelection);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Same null-aware test as the device setters. Going from a selection S to null fires, because
    // S.equals(null) is false under the Object equals contract.
    if (this.trackSelection == null && value != null || this.trackSelection != null && !this.trackSelection.equals(value)) {
      this.recordChange(this.getParamIds().trackSelectionField(), this, value, false);
      TrackSelection oldValue = this.trackSelection;
      this.trackSelection = value;
      this.onTrackSelectionChanged(oldValue);
      if (this.trackSelectionListeners != null) {
        BindingSpec property = new BindingSpec(this, this.getParamIds().trackSelectionField());
        this.trackSelectionListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onTrackSelectionChanged(TrackSelection oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  @Override
  public void addTrackSelectionListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.trackSelectionListeners == null) {
      this.trackSelectionListeners = new ListenerSet();
    }

    this.trackSelectionListeners.addListener(listener);
  }

  @Override
  public void removeTrackSelectionListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.trackSelectionListeners != null);

    if (this.trackSelectionListeners != null) {
      this.trackSelectionListeners.removeListener(listener);
    }

  }

  @Override
  public IndexParameter sendIndexProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // The int properties use IndexParameter descriptors, built new on each call like the boolean
    // ones.
    return new IndexParameter(this, this.getParamIds().sendIndexField());
  }

  @Override
  public int getSendIndex() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return this.sendIndex;
  }

  @Override
  public final void changeSendIndex(int value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applySendIndex(value);
  }

  protected void applySendIndex(int value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // The clamp bounds are the full int range, so every int reaches updateSendIndex as given. For
    // example, -3 stays -3, so sendIndex can hold negative values.
    value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
    this.updateSendIndex(value);
  }

  protected void updateSendIndex(int value) {
    // Both range asserts hold for any int, so the only precondition that can fail is
    // accessibility.
    assert FloatCoreModule.checkFeature(value >= Integer.MIN_VALUE);

    assert FloatCoreModule.checkFeature(value <= Integer.MAX_VALUE);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // sendIndex starts at 0, so changeSendIndex(2) records 2, calls the hook with 0 and notifies
    // listeners with 2 and 0.
    if (value != this.sendIndex) {
      this.recordChange(this.getParamIds().sendIndexField(), this, value);
      int oldValue = this.sendIndex;
      this.sendIndex = value;
      this.onSendIndexChanged(oldValue);
      if (this.sendIndexListeners != null) {
        IndexParameter property = this.sendIndexProperty();
        this.sendIndexListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onSendIndexChanged(int oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  @Override
  public void addSendIndexListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.sendIndexListeners == null) {
      this.sendIndexListeners = new ListenerSet();
    }

    this.sendIndexListeners.addListener(listener);
  }

  @Override
  public void removeSendIndexListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.sendIndexListeners != null);

    if (this.sendIndexListeners != null) {
      this.sendIndexListeners.removeListener(listener);
    }

  }

  /**
   * Null until a color is set, because the field has no initializer.
   */
  public ColorValue getColor() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return this.color;
  }

  @Override
  public BindingSpec colorProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new BindingSpec(this, this.getParamIds().colorField());
  }

  @Override
  public final void changeColor(ColorRef colorRef) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applyColorRef(colorRef);
  }

  protected void applyColorRef(ColorRef colorRef) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // colorRef may be null, which clears the color through the null-aware test in updateColor.
    assert FloatCoreModule.checkFeature(colorRef == null || colorRef instanceof ColorValue);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.updateColor((ColorValue) colorRef);
  }

  protected void updateColor(ColorValue value) {
    assert FloatCoreModule.checkFeature(value == null || value instanceof ColorValue);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Same null-aware test as the device fields. For example, replacing color C with an equal
    // color does nothing, while replacing it with null records the change.
    if (this.color == null && value != null || this.color != null && !this.color.equals(value)) {
      this.recordChange(this.getParamIds().colorField(), this, value, false);
      ColorValue oldValue = this.color;
      this.color = value;
      this.onColorChanged(oldValue);
      if (this.colorListeners != null) {
        BindingSpec property = new BindingSpec(this, this.getParamIds().colorField());
        this.colorListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onColorChanged(ColorValue oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  public void addColorListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.colorListeners == null) {
      this.colorListeners = new ListenerSet();
    }

    this.colorListeners.addListener(listener);
  }

  public void removeColorListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.colorListeners != null);

    if (this.colorListeners != null) {
      this.colorListeners.removeListener(listener);
    }

  }

  @Override
  public IndexParameter scrollOffsetProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new IndexParameter(this, this.getParamIds().scrollOffsetField());
  }

  @Override
  public int getScrollOffset() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return this.scrollOffset;
  }

  @Override
  public final void changeScrollOffset(int value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applyScrollOffset(value);
  }

  protected void applyScrollOffset(int value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // The clamp covers the full int range, so the offset is passed on unchanged, and negative
    // offsets are kept.
    value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
    this.updateScrollOffset(value);
  }

  protected void updateScrollOffset(int value) {
    assert FloatCoreModule.checkFeature(value >= Integer.MIN_VALUE);

    assert FloatCoreModule.checkFeature(value <= Integer.MAX_VALUE);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // scrollOffset starts at 0, so changeScrollOffset(0) on a fresh object records nothing and
    // changeScrollOffset(4) notifies with 4 and 0.
    if (value != this.scrollOffset) {
      this.recordChange(this.getParamIds().scrollOffsetField(), this, value);
      int oldValue = this.scrollOffset;
      this.scrollOffset = value;
      this.onScrollOffsetChanged(oldValue);
      if (this.scrollOffsetListeners != null) {
        IndexParameter property = this.scrollOffsetProperty();
        this.scrollOffsetListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onScrollOffsetChanged(int oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  public void addScrollOffsetListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.scrollOffsetListeners == null) {
      this.scrollOffsetListeners = new ListenerSet();
    }

    this.scrollOffsetListeners.addListener(listener);
  }

  public void removeScrollOffsetListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.scrollOffsetListeners != null);

    if (this.scrollOffsetListeners != null) {
      this.scrollOffsetListeners.removeListener(listener);
    }

  }

  @Override
  public IndexParameter slotIndexProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new IndexParameter(this, this.getParamIds().slotIndexField());
  }

  @Override
  public int getSlotIndex() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return this.slotIndex;
  }

  @Override
  public final void changeSlotIndex(int value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applySlotIndex(value);
  }

  protected void applySlotIndex(int value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // The clamp covers the full int range, so a slot index of -1 reaches updateSlotIndex as -1.
    value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
    this.updateSlotIndex(value);
  }

  protected void updateSlotIndex(int value) {
    assert FloatCoreModule.checkFeature(value >= Integer.MIN_VALUE);

    assert FloatCoreModule.checkFeature(value <= Integer.MAX_VALUE);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // slotIndex starts at 0, and only a differing int records, assigns, runs the hook and
    // notifies.
    if (value != this.slotIndex) {
      this.recordChange(this.getParamIds().slotIndexField(), this, value);
      int oldValue = this.slotIndex;
      this.slotIndex = value;
      this.onSlotIndexChanged(oldValue);
      if (this.slotIndexListeners != null) {
        IndexParameter property = this.slotIndexProperty();
        this.slotIndexListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onSlotIndexChanged(int oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  public void addSlotIndexListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.slotIndexListeners == null) {
      this.slotIndexListeners = new ListenerSet();
    }

    this.slotIndexListeners.addListener(listener);
  }

  public void removeSlotIndexListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.slotIndexListeners != null);

    if (this.slotIndexListeners != null) {
      this.slotIndexListeners.removeListener(listener);
    }

  }

  @Override
  public BooleanEvent visibleProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new BooleanEvent(this, this.getParamIds().visibleField());
  }

  @Override
  public boolean isVisible() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Starts true from its initializer.
    return this.visible;
  }

  @Override
  public final void changeVisible(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applyVisible(value);
  }

  protected void applyVisible(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.updateVisible(value);
  }

  protected void updateVisible(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // visible starts true, so on a fresh object the first call that records anything is
    // changeVisible(false).
    if (value != this.visible) {
      this.recordChange(this.getParamIds().visibleField(), this, value);
      boolean oldValue = this.visible;
      this.visible = value;
      this.onVisibleChanged(oldValue);
      if (this.visibleListeners != null) {
        BooleanEvent property = this.visibleProperty();
        this.visibleListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onVisibleChanged(boolean oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  public void addVisibleListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.visibleListeners == null) {
      this.visibleListeners = new ListenerSet();
    }

    this.visibleListeners.addListener(listener);
  }

  public void removeVisibleListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.visibleListeners != null);

    if (this.visibleListeners != null) {
      this.visibleListeners.removeListener(listener);
    }

  }

  @Override
  public BooleanEvent lockedProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new BooleanEvent(this, this.getParamIds().lockedField());
  }

  @Override
  public boolean isLocked() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Starts true from its initializer, the same as visible, enabled, recordEnabled and
    // monitorEnabled.
    return this.locked;
  }

  @Override
  public final void changeLocked(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applyLocked(value);
  }

  protected void applyLocked(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.updateLocked(value);
  }

  protected void updateLocked(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Like the other boolean setters, an equal value returns at once, so changeLocked(true) on a
    // fresh object does nothing.
    if (value != this.locked) {
      this.recordChange(this.getParamIds().lockedField(), this, value);
      boolean oldValue = this.locked;
      this.locked = value;
      this.onLockedChanged(oldValue);
      if (this.lockedListeners != null) {
        BooleanEvent property = this.lockedProperty();
        this.lockedListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onLockedChanged(boolean oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  @Override
  public void addLockedListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.lockedListeners == null) {
      this.lockedListeners = new ListenerSet();
    }

    this.lockedListeners.addListener(listener);
  }

  @Override
  public void removeLockedListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.lockedListeners != null);

    if (this.lockedListeners != null) {
      this.lockedListeners.removeListener(listener);
    }

  }

  public Channel getChannel() {
    // Returns the same object that getInsertHost's sibling getters would not check, because this
    // getter asserts accessibility while the binding getters do not.
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return this.channel;
  }

  /**
   * A null ref fails the instanceof assert in applyChannel, so unlike the device and color
   * entries, this path cannot clear the channel when assertions are on.
   */
  public final void changeChannel(ChannelRef2 channelRef) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applyChannel(channelRef);
  }

  protected void applyChannel(ChannelRef2 channelRef) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(channelRef instanceof Channel);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // The cast throws ClassCastException for a ChannelRef2 that is not a Channel.
    this.setChannel((Channel) channelRef);
  }

  protected void setChannel(Channel value) {
    assert FloatCoreModule.checkFeature(value != null);

    assert FloatCoreModule.checkFeature(value instanceof Channel);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // equals is called on value, so value must be non-null. Passing the current channel again
    // changes nothing, and no attach or adopt happens.
    if (!value.equals(this.channel)) {
      // This is the only recordChange call in the class that passes true, and channel is the only
      // field whose new value is also re-parented through attach and adoptChild.
      this.recordChange(this.getParamIds().channelField(), this, value, true);
      Channel oldValue = this.channel;
      this.channel = value;
      if (value != null) {
        // attach and adoptChild run before the hook and the listeners, so both see the new channel
        // already owned by this object.
        value.attach(this.getParamIds().channelField(), this);
        this.adoptChild(value);
      }

      this.onChannelChanged(oldValue);
      if (this.channelListeners != null) {
        BindingSpec property = new BindingSpec(this, this.getParamIds().channelField());
        this.channelListeners.fireValueChanged(property, value, oldValue);
      }

      // the replaced channel is detached from this owner
      if (oldValue != null) {
        // Detaching comes last, so listeners still receive oldValue while it is attached here. The
        // casts to ChangeContext and ChainContext choose which attach overload the two nulls go
        // to.
        oldValue.attach((ChangeContext) null, (ChainContext) null);
      }
    }

  }

  protected void onChannelChanged(Channel oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  public void addChannelListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.channelListeners == null) {
      this.channelListeners = new ListenerSet();
    }

    this.channelListeners.addListener(listener);
  }

  public void removeChannelListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.channelListeners != null);

    if (this.channelListeners != null) {
      this.channelListeners.removeListener(listener);
    }

  }

  @Override
  public BooleanEvent recordEnabledProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new BooleanEvent(this, this.getParamIds().recordEnabledField());
  }

  /**
   * Starts true from its initializer.
   */
  public boolean isRecordEnabled() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return this.recordEnabled;
  }

  public final void changeRecordEnabled(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applyRecordEnabled(value);
  }

  protected void applyRecordEnabled(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.updateRecordEnabled(value);
  }

  protected void updateRecordEnabled(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // An equal value is ignored, so changeRecordEnabled(true) on a fresh object records nothing.
    if (value != this.recordEnabled) {
      this.recordChange(this.getParamIds().recordEnabledField(), this, value);
      boolean oldValue = this.recordEnabled;
      this.recordEnabled = value;
      this.onRecordEnabledChanged(oldValue);
      if (this.recordEnabledListeners != null) {
        BooleanEvent property = this.recordEnabledProperty();
        this.recordEnabledListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onRecordEnabledChanged(boolean oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  public void addRecordEnabledListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.recordEnabledListeners == null) {
      this.recordEnabledListeners = new ListenerSet();
    }

    this.recordEnabledListeners.addListener(listener);
  }

  public void removeRecordEnabledListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.recordEnabledListeners != null);

    if (this.recordEnabledListeners != null) {
      this.recordEnabledListeners.removeListener(listener);
    }

  }

  @Override
  public BooleanEvent monitorEnabledProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new BooleanEvent(this, this.getParamIds().monitorEnabledField());
  }

  public boolean isMonitorEnabled() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Starts true. Its listeners are kept in monitorListeners and managed by addMonitorListener
    // and removeMonitorListener.
    return this.monitorEnabled;
  }

  public final void changeMonitorEnabled(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applyMonitorEnabled(value);
  }

  protected void applyMonitorEnabled(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.updateMonitorEnabled(value);
  }

  protected void updateMonitorEnabled(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    if (value != this.monitorEnabled) {
      this.recordChange(this.getParamIds().monitorEnabledField(), this, value);
      boolean oldValue = this.monitorEnabled;
      this.monitorEnabled = value;
      this.onMonitorEnabledChanged(oldValue);
      // The set checked here is monitorListeners, the one filled by addMonitorListener.
      if (this.monitorListeners != null) {
        BooleanEvent property = this.monitorEnabledProperty();
        this.monitorListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onMonitorEnabledChanged(boolean oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  public void addMonitorListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.monitorListeners == null) {
      this.monitorListeners = new ListenerSet();
    }

    this.monitorListeners.addListener(listener);
  }

  public void removeMonitorListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.monitorListeners != null);

    if (this.monitorListeners != null) {
      this.monitorListeners.removeListener(listener);
    }

  }

  @Override
  public IndexParameter releaseTimeProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new IndexParameter(this, this.getParamIds().releaseTimeField());
  }

  public int getReleaseTime() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Starts at 120 from its initializer.
    return this.releaseTime;
  }

  public final void changeReleaseTime(int value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applyReleaseTime(value);
  }

  protected void applyReleaseTime(int value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // The clamp covers the full int range, so a value of 500 or -5 reaches updateReleaseTime
    // unchanged.
    value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
    this.updateReleaseTime(value);
  }

  protected void updateReleaseTime(int value) {
    assert FloatCoreModule.checkFeature(value >= Integer.MIN_VALUE);

    assert FloatCoreModule.checkFeature(value <= Integer.MAX_VALUE);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // With releaseTime at its initial 120, changeReleaseTime(120) records nothing, and
    // changeReleaseTime(200) notifies with 200 and 120.
    if (value != this.releaseTime) {
      this.recordChange(this.getParamIds().releaseTimeField(), this, value);
      int oldValue = this.releaseTime;
      this.releaseTime = value;
      this.onReleaseTimeChanged(oldValue);
      if (this.releaseTimeListeners != null) {
        IndexParameter property = this.releaseTimeProperty();
        this.releaseTimeListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onReleaseTimeChanged(int oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  public void addReleaseTimeListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.releaseTimeListeners == null) {
      this.releaseTimeListeners = new ListenerSet();
    }

    this.releaseTimeListeners.addListener(listener);
  }

  public void removeReleaseTimeListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.releaseTimeListeners != null);

    if (this.releaseTimeListeners != null) {
      this.releaseTimeListeners.removeListener(listener);
    }

  }

  /**
   * Has no accessibility assert, unlike getChannel. getInsertHost returns this same object.
   */
  public InsertChain getInsertChain() {
    return this.insertChain;
  }

  /**
   * Set by initialize, copyFrom or initForRead, and never by readFrom.
   */
  public AutomationBinder getAutomationBinding() {
    return this.automationBinding;
  }

  public IndexParameter latencyProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new IndexParameter(this, this.getParamIds().latencyField());
  }

  public int getLatency() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Starts at 0 from its initializer.
    return this.latency;
  }

  public final void changeLatency(int value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applyLatency(value);
  }

  protected void applyLatency(int value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // The clamp covers the full int range, so any latency, including negative values, reaches
    // updateLatency as given.
    value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
    this.updateLatency(value);
  }

  protected void updateLatency(int value) {
    assert FloatCoreModule.checkFeature(value >= Integer.MIN_VALUE);

    assert FloatCoreModule.checkFeature(value <= Integer.MAX_VALUE);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // latency starts at 0, so only a non-zero first value records and notifies.
    if (value != this.latency) {
      this.recordChange(this.getParamIds().latencyField(), this, value);
      int oldValue = this.latency;
      this.latency = value;
      this.onLatencyChanged(oldValue);
      if (this.latencyListeners != null) {
        IndexParameter property = this.latencyProperty();
        this.latencyListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onLatencyChanged(int oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  public void addLatencyListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.latencyListeners == null) {
      this.latencyListeners = new ListenerSet();
    }

    this.latencyListeners.addListener(listener);
  }

  public void removeLatencyListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.latencyListeners != null);

    if (this.latencyListeners != null) {
      this.latencyListeners.removeListener(listener);
    }

  }

  @Override
  public BooleanEvent enabledProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new BooleanEvent(this, this.getParamIds().enabledField());
  }

  @Override
  public boolean isEnabled() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Starts true from its initializer.
    return this.enabled;
  }

  @Override
  public final void changeEnabled(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applyEnabled(value);
  }

  protected void applyEnabled(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.updateEnabled(value);
  }

  protected void updateEnabled(boolean value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // enabled starts true, so changeEnabled(false) is the first call on a fresh object that
    // reaches recordChange.
    if (value != this.enabled) {
      this.recordChange(this.getParamIds().enabledField(), this, value);
      boolean oldValue = this.enabled;
      this.enabled = value;
      this.onEnabledChanged(oldValue);
      if (this.enabledListeners != null) {
        BooleanEvent property = this.enabledProperty();
        this.enabledListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onEnabledChanged(boolean oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  public void addEnabledListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.enabledListeners == null) {
      this.enabledListeners = new ListenerSet();
    }

    this.enabledListeners.addListener(listener);
  }

  public void removeEnabledListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.enabledListeners != null);

    if (this.enabledListeners != null) {
      this.enabledListeners.removeListener(listener);
    }

  }

  @Override
  public IndexParameter groupIndexProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    return new IndexParameter(this, this.getParamIds().groupIndexField());
  }

  public int getGroupIndex() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Starts at 0 from its initializer.
    return this.groupIndex;
  }

  public final void changeGroupIndex(int value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.applyGroupIndex(value);
  }

  protected void applyGroupIndex(int value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // The clamp covers the full int range, so the group index is passed on unchanged.
    value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
    this.updateGroupIndex(value);
  }

  protected void updateGroupIndex(int value) {
    assert FloatCoreModule.checkFeature(value >= Integer.MIN_VALUE);

    assert FloatCoreModule.checkFeature(value <= Integer.MAX_VALUE);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    // groupIndex starts at 0, so only a different int records, runs the hook and notifies.
    if (value != this.groupIndex) {
      this.recordChange(this.getParamIds().groupIndexField(), this, value);
      int oldValue = this.groupIndex;
      this.groupIndex = value;
      this.onGroupIndexChanged(oldValue);
      if (this.groupIndexListeners != null) {
        IndexParameter property = this.groupIndexProperty();
        this.groupIndexListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onGroupIndexChanged(int oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  public void addGroupIndexListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.groupIndexListeners == null) {
      this.groupIndexListeners = new ListenerSet();
    }

    this.groupIndexListeners.addListener(listener);
  }

  public void removeGroupIndexListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.groupIndexListeners != null);

    if (this.groupIndexListeners != null) {
      this.groupIndexListeners.removeListener(listener);
    }

  }

  public ModulationBinder getModulationBinding() {
    return this.modulationBinding;
  }

  @Override
  public NameEvent modeProperty() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // The String-valued mode uses a NameEvent descriptor, built new on each call.
    return new NameEvent(this, this.getParamIds().modeField());
  }

  public String getMode() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Starts as the string "Classic" and is never null while the non-null precondition in
    // updateMode is kept.
    return this.mode;
  }

  public final void changeMode(String value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.setMode(value);
  }

  protected void setMode(String value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    this.updateMode(value);
  }

  protected void updateMode(String value) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // value must be non-null because equals is called on it.
    assert FloatCoreModule.checkFeature(value != null);

    // Comparison is by string content, so a different String instance spelling "Classic" is
    // ignored on a fresh object.
    if (!value.equals(this.mode)) {
      this.recordChange(this.getParamIds().modeField(), this, value);
      String oldValue = this.mode;
      this.mode = value;
      this.onModeChanged(oldValue);
      if (this.modeListeners != null) {
        NameEvent property = this.modeProperty();
        this.modeListeners.fireValueChanged(property, value, oldValue);
      }
    }

  }

  protected void onModeChanged(String oldValue) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

  }

  public void addModeListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(listener != null);

    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(!this.isDisposed());

    if (this.modeListeners == null) {
      this.modeListeners = new ListenerSet();
    }

    this.modeListeners.addListener(listener);
  }

  public void removeModeListener(ValueListener listener) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    assert FloatCoreModule.checkFeature(this.modeListeners != null);

    if (this.modeListeners != null) {
      this.modeListeners.removeListener(listener);
    }

  }

  @Override
  public void assignDocumentRef(DocumentRef documentRef) {
    this.assignDocument((Document) documentRef);
  }

  public final void assignDocument(Document document) {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // Nothing in this chain writes the document field. Only the subclass hook decides what
    // assigning means.
    this.onDocumentAssigned(document);
  }

  protected abstract void onDocumentAssigned(Document document);

  @Override
  public final void notifyDocumentReady() {
    assert FloatCoreModule.checkFeature(this.isAccessible());

    // The final wrapper makes the accessibility assert come before the subclass hook on each call.
    this.onDocumentReady();
  }

  protected abstract void onDocumentReady();

  @Override
  public ChainContext duplicate() {
    // Returns the copy typed as ControlSnapshot, so it depends on the same cast as copy.
    return this.copy();
  }

  @Override
  public ContextRef getContextRef() {
    // Returns the ParamIds2 singleton, which must therefore also be a ContextRef. getBindable
    // returns the same object as a Bindable2.
    return this.getParamIds();
  }

  @Override
  public ChainCopyBase duplicateBase() {
    return this.copy();
  }

  @Override
  public Bindable2 getBindable() {
    return this.getParamIds();
  }

  /**
   * Returns copy rather than calling super.clone, so cloning follows the CopyFactory path and
   * needs the ControlSnapshot cast to succeed.
   */
  @Override
  public Object clone() {
    return this.copy();
  }

  @Override
  public InsertHost getInsertHost() {
    // The Ref getters from here on expose fields through interface types. Each returns the live
    // object from its getter, or null where that field is unset.
    return this.getInsertChain();
  }

  @Override
  public ColorRef getColorRef() {
    // Returns null when no color is set, because getColor does.
    return this.getColor();
  }

  @Override
  public TrackRef getTrackSelectionRef() {
    return this.getTrackSelection();
  }

  @Override
  public DeviceRef getSecondaryDeviceRef() {
    return this.getSecondaryDevice();
  }

  @Override
  public DeviceRef getPrimaryDeviceRef() {
    return this.getPrimaryDevice();
  }

  @Override
  public PluginRef getPluginRef() {
    return this.getPluginBinding();
  }

  @Override
  public VolumeRef getVolumeRef() {
    return this.getVolumeBinding();
  }

  @Override
  public SendRef getSendRef() {
    return this.getSendBinding();
  }

  @Override
  public DocumentRef getDocumentRef() {
    // Goes through getDocument, so it asserts accessibility, unlike the binding Ref getters.
    return this.getDocument();
  }

  @Override
  public PanRef getPanRef() {
    return this.getPanBinding();
  }

  @Override
  public SessionRef getSceneRef() {
    // Returns sceneBinding typed as SessionRef, the same type getSessionRef returns for
    // sessionBinding.
    return this.getSceneBinding();
  }

  @Override
  public ClipRef getClipRef() {
    return this.getClipBinding();
  }

  @Override
  public SessionRef getSessionRef() {
    return this.getSessionBinding();
  }

  @Override
  public TrackRef2 getTrackBindingRef() {
    return this.getTrackBinding();
  }

  @Override
  public Box getTransportRef() {
    // Returns the transport binding typed as Box.
    return this.getTransportBinding();
  }

  @Override
  public MixerRef getMixerRef() {
    return this.getMixerBinding();
  }

  @Override
  public RouteRef getRouteRef() {
    return this.getRouteBinding();
  }

  @Override
  public TargetRef getTargetRef() {
    return this.getTargetBinding();
  }

  @Override
  public SourceRef getSourceRef() {
    return this.getSourceBinding();
  }

  /**
   * The binding fields are null until initialize or the copy and read paths fill them. Each one is
   * attached to this object under its own ParamIds2 field id.
   */
  protected SourceBinder sourceBinding;
  protected TargetBinder targetBinding;
  protected RouteBinder routeBinding;
  /**
   * Each observable field has a ListenerSet that stays null until its first add call, and the
   * setters skip building an event while it is null.
   */
  protected ListenerSet activeListeners;
  protected boolean active = false;
  protected ListenerSet armedListeners;
  protected boolean armed = false;
  protected MixerBinder mixerBinding;
  protected TransportBinder transportBinding;
  protected TrackBinder trackBinding;
  protected SessionBinder sessionBinding;
  protected ClipBinder clipBinding;
  protected SessionBinder sceneBinding;
  protected PanBinder panBinding;
  protected ListenerSet launchModeListeners;
  /**
   * Non-null from construction on, which lets storeLaunchMode call equals on the value without
   * ever meeting a null field.
   */
  protected LaunchMode launchMode = LaunchMode.CLIPS;
  protected ListenerSet documentListeners;
  /**
   * Set by setDocument without notification, or by updateDocument with recording and notification.
   */
  protected Document document;
  protected SendBinder sendBinding;
  protected VolumeBinder volumeBinding;
  protected PluginBinder pluginBinding;
  protected ListenerSet primaryDeviceListeners;
  protected MasterDevice primaryDevice;
  protected ListenerSet secondaryDeviceListeners;
  protected MasterDevice secondaryDevice;
  protected ListenerSet trackSelectionListeners;
  protected TrackSelection trackSelection;
  protected ListenerSet sendIndexListeners;
  protected int sendIndex = 0;
  protected ListenerSet colorListeners;
  /**
   * Has no initializer, so it starts null, and getColorRef returns null until a color is set.
   */
  protected ColorValue color;
  protected ListenerSet scrollOffsetListeners;
  protected int scrollOffset = 0;
  protected ListenerSet slotIndexListeners;
  protected int slotIndex = 0;
  protected ListenerSet visibleListeners;
  protected boolean visible = true;
  protected ListenerSet lockedListeners;
  /**
   * Starts true, like visible, recordEnabled, monitorEnabled and enabled, while active and armed
   * start false.
   */
  protected boolean locked = true;
  protected ListenerSet channelListeners;
  /**
   * Replaced only through setChannel, which attaches and adopts the new channel and detaches the
   * old one after notifying listeners.
   */
  protected Channel channel;
  protected ListenerSet recordEnabledListeners;
  protected boolean recordEnabled = true;
  protected ListenerSet monitorListeners;
  protected boolean monitorEnabled = true;
  protected ListenerSet releaseTimeListeners;
  /**
   * Initial release time. A fresh object given changeReleaseTime(120) records nothing.
   */
  protected int releaseTime = 120;
  protected InsertChain insertChain;
  protected AutomationBinder automationBinding;
  protected ListenerSet latencyListeners;
  protected int latency = 0;
  protected ListenerSet enabledListeners;
  protected boolean enabled = true;
  protected ListenerSet groupIndexListeners;
  protected int groupIndex = 0;
  protected ModulationBinder modulationBinding;
  protected ListenerSet modeListeners;
  /**
   * Initial mode. updateMode compares with equals, so setting "Classic" again on a fresh object
   * records nothing.
   */
  protected String mode = "Classic";
}
