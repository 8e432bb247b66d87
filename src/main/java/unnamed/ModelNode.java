/*
 * Defines an abstract document-model node that holds three string properties, a fixed set of
 * single-valued subnodes and four ordered child lists, and reports each change to registered
 * listeners. Subclasses supply every subnode through the create methods. bind builds and attaches
 * all of them after super.bind, and read recreates any that are still null after super.read. Each
 * setter compares the new value with the current one, stores it, attaches the new child, runs the
 * onXChanged hook and notifies listeners, and only then detaches the old child. Listener
 * registries are static maps shared by all nodes and keyed by node, so release has to drop this
 * node's entries.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChildChangeEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.Duplicable;
import com.drarovan.ramona.core.NameEvent;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * A base implementation of node in a document model.
 */
public abstract class ModelNode extends ChainContext implements Nameable {
  /**
   * Leaves the three strings empty and every subnode field null. The subnode getters therefore
   * return null until bind or read has created the subnodes.
   */
  protected ModelNode() {}

  /**
   * Initializes default field values from arguments.
   *
   * @param name
   * @param label
   * @param title
   */
  protected final void init(String name, String label, String title) {
    // Assigns the fields directly instead of going through setName, setLabel and setTitle. No
    // equality check, onXChanged hook or listener event runs here, and being final it cannot be
    // overridden. A null argument is stored as given, whereas the setters assert that the value is
    // non-null.
    this.name = name;
    this.label = label;
    this.title = title;
  }

  /**
   * Creates all subnodes and attaches them to this node.
   */
  @Override
  protected void bind() {
    // super.bind runs first so the base context is ready before any child is attached. All
    // twenty-six create calls finish before the first attach, so each factory method runs while
    // none of its sibling subnodes is attached to this node yet.
    super.bind();
    owner = createOwner();
    mixer = createMixer();
    inputBus = createInputBus();
    chain = createChain();
    settings = createSettings();
    lfo = createLfo();
    envelope = createEnvelope();
    clipLauncher = createClipLauncher();
    macro = createMacro();
    modulator = createModulator();
    routing = createRouting();
    automation = createAutomation();
    volume = createVolume();
    pan = createPan();
    mute = createMute();
    solo = createSolo();
    arm = createArm();
    crossfade = createCrossfade();
    pitch = createPitch();
    filter = createFilter();
    delay = createDelay();
    reverb = createReverb();
    gain = createGain();
    mod = createMod();
    width = createWidth();
    tempo = createTempo();
    // Each attach passes the slot identifier from the shared Identifiers instance and this node as
    // parent. This is the same pair the matching setter and read use, so a subnode carries one
    // identifier whether it came from bind, read or a setter.
    owner.attach(getIdentifiers().owner(), this);
    mixer.attach(getIdentifiers().mixer(), this);
    inputBus.attach(getIdentifiers().inputBus(), this);
    chain.attach(getIdentifiers().chain(), this);
    settings.attach(getIdentifiers().settings(), this);
    lfo.attach(getIdentifiers().lfo(), this);
    envelope.attach(getIdentifiers().envelope(), this);
    clipLauncher.attach(getIdentifiers().clipLauncher(), this);
    macro.attach(getIdentifiers().macro(), this);
    modulator.attach(getIdentifiers().modulator(), this);
    routing.attach(getIdentifiers().routing(), this);
    automation.attach(getIdentifiers().automation(), this);
    volume.attach(getIdentifiers().volume(), this);
    pan.attach(getIdentifiers().pan(), this);
    mute.attach(getIdentifiers().mute(), this);
    solo.attach(getIdentifiers().solo(), this);
    arm.attach(getIdentifiers().arm(), this);
    crossfade.attach(getIdentifiers().crossfade(), this);
    pitch.attach(getIdentifiers().pitch(), this);
    filter.attach(getIdentifiers().filter(), this);
    delay.attach(getIdentifiers().delay(), this);
    reverb.attach(getIdentifiers().reverb(), this);
    gain.attach(getIdentifiers().gain(), this);
    mod.attach(getIdentifiers().mod(), this);
    width.attach(getIdentifiers().width(), this);
    tempo.attach(getIdentifiers().tempo(), this);
  }

  /**
   * Creates new instance of subnode.
   *
   * @return new owner
   */
  abstract protected ModelOwner createOwner();

  /**
   * Creates new instance of subnode.
   *
   * @return new mixer
   */
  abstract protected ContentNode2 createMixer();

  /**
   * Creates new instance of subnode.
   *
   * @return new inputBus
   */
  abstract protected InputBus createInputBus();

  /**
   * Creates new instance of subnode.
   *
   * @return new chain
   */
  abstract protected Chain createChain();

  /**
   * Creates new instance of subnode.
   *
   * @return new settings
   */
  abstract protected Settings createSettings();

  /**
   * Creates new instance of subnode.
   *
   * @return new lfo
   */
  abstract protected Lfo createLfo();

  /**
   * Creates new instance of subnode.
   *
   * @return new envelope
   */
  abstract protected Envelope createEnvelope();

  /**
   * Creates new instance of subnode.
   *
   * @return new clipLauncher
   */
  abstract protected Config createClipLauncher();

  /**
   * Creates new instance of subnode.
   *
   * @return new macro
   */
  abstract protected Macro createMacro();

  /**
   * Creates new instance of subnode.
   *
   * @return new modulator
   */
  abstract protected Modulator createModulator();

  /**
   * Creates new instance of subnode.
   *
   * @return new routing
   */
  abstract protected Routing createRouting();

  /**
   * Creates new instance of subnode.
   *
   * @return new automation
   */
  abstract protected Automation createAutomation();

  /**
   * Creates new instance of subnode.
   *
   * @return new volume
   */
  abstract protected Param createVolume();

  /**
   * Creates new instance of subnode.
   *
   * @return new pan
   */
  abstract protected Param createPan();

  /**
   * Creates new instance of subnode.
   *
   * @return new mute
   */
  abstract protected Param createMute();

  /**
   * Creates new instance of subnode.
   *
   * @return new solo
   */
  abstract protected Param createSolo();

  /**
   * Creates new instance of subnode.
   *
   * @return new arm
   */
  abstract protected Param createArm();

  /**
   * Creates new instance of subnode.
   *
   * @return new crossfade
   */
  abstract protected Param createCrossfade();

  /**
   * Creates new instance of subnode.
   *
   * @return new pitch
   */
  abstract protected Param createPitch();

  /**
   * Creates new instance of subnode.
   *
   * @return new filter
   */
  abstract protected Param createFilter();

  /**
   * Creates new instance of subnode.
   *
   * @return new delay
   */
  abstract protected Param createDelay();

  /**
   * Creates new instance of subnode.
   *
   * @return new reverb
   */
  abstract protected Param createReverb();

  /**
   * Creates new instance of subnode.
   *
   * @return new gain
   */
  abstract protected Param createGain();

  /**
   * Creates new instance of subnode.
   *
   * @return new mod
   */
  abstract protected Param createMod();

  /**
   * Creates new instance of subnode.
   *
   * @return new width
   */
  abstract protected Param createWidth();

  /**
   * Creates new instance of subnode.
   *
   * @return new tempo
   */
  abstract protected Tempo createTempo();

  /**
   * Recreates and attaches any subnode still missing after reading.
   */
  @Override
  public void read(DocumentReader reader) throws InvalidDocumentException {
    // super.read runs first. Afterwards each subnode field that is still null is created and
    // attached exactly as bind would, and fields already set are kept. For example, if only tempo
    // is non-null after super.read, the other twenty-five slots get fresh instances and tempo
    // stays as read.
    super.read(reader);
    if (owner == null) {
      owner = createOwner();
      owner.attach(getIdentifiers().owner(), this);
    }
    if (mixer == null) {
      mixer = createMixer();
      mixer.attach(getIdentifiers().mixer(), this);
    }
    if (inputBus == null) {
      inputBus = createInputBus();
      inputBus.attach(getIdentifiers().inputBus(), this);
    }
    if (chain == null) {
      chain = createChain();
      chain.attach(getIdentifiers().chain(), this);
    }
    if (settings == null) {
      settings = createSettings();
      settings.attach(getIdentifiers().settings(), this);
    }
    if (lfo == null) {
      lfo = createLfo();
      lfo.attach(getIdentifiers().lfo(), this);
    }
    if (envelope == null) {
      envelope = createEnvelope();
      envelope.attach(getIdentifiers().envelope(), this);
    }
    if (clipLauncher == null) {
      clipLauncher = createClipLauncher();
      clipLauncher.attach(getIdentifiers().clipLauncher(), this);
    }
    if (macro == null) {
      macro = createMacro();
      macro.attach(getIdentifiers().macro(), this);
    }
    if (modulator == null) {
      modulator = createModulator();
      modulator.attach(getIdentifiers().modulator(), this);
    }
    if (routing == null) {
      routing = createRouting();
      routing.attach(getIdentifiers().routing(), this);
    }
    if (automation == null) {
      automation = createAutomation();
      automation.attach(getIdentifiers().automation(), this);
    }
    // The thirteen Param slots follow the same rule as the structural subnodes: each has its own
    // create method and is attached under its own identifier, even though all share the Param
    // type.
    if (volume == null) {
      volume = createVolume();
      volume.attach(getIdentifiers().volume(), this);
    }
    if (pan == null) {
      pan = createPan();
      pan.attach(getIdentifiers().pan(), this);
    }
    if (mute == null) {
      mute = createMute();
      mute.attach(getIdentifiers().mute(), this);
    }
    if (solo == null) {
      solo = createSolo();
      solo.attach(getIdentifiers().solo(), this);
    }
    if (arm == null) {
      arm = createArm();
      arm.attach(getIdentifiers().arm(), this);
    }
    if (crossfade == null) {
      crossfade = createCrossfade();
      crossfade.attach(getIdentifiers().crossfade(), this);
    }
    if (pitch == null) {
      pitch = createPitch();
      pitch.attach(getIdentifiers().pitch(), this);
    }
    if (filter == null) {
      filter = createFilter();
      filter.attach(getIdentifiers().filter(), this);
    }
    if (delay == null) {
      delay = createDelay();
      delay.attach(getIdentifiers().delay(), this);
    }
    if (reverb == null) {
      reverb = createReverb();
      reverb.attach(getIdentifiers().reverb(), this);
    }
    if (gain == null) {
      gain = createGain();
      gain.attach(getIdentifiers().gain(), this);
    }
    if (mod == null) {
      mod = createMod();
      mod.attach(getIdentifiers().mod(), this);
    }
    if (width == null) {
      width = createWidth();
      width.attach(getIdentifiers().width(), this);
    }
    if (tempo == null) {
      tempo = createTempo();
      tempo.attach(getIdentifiers().tempo(), this);
    }
  }

  /**
   * Drops all listener registrations of this node.
   */
  @Override
  public void release() {
    // Calling release on a node that is already released fails this assertion. The maps below are
    // static and shared by every node, so each remove drops only this node's key; without that, a
    // map would keep the released node and its listener set reachable.
    assert FloatLibrary.isCompatible(!isReleased());
    if (nameListeners != null)
      nameListeners.remove(this);
    if (labelListeners != null)
      labelListeners.remove(this);
    if (titleListeners != null)
      titleListeners.remove(this);
    if (ownerListeners != null)
      ownerListeners.remove(this);
    if (mixerListeners != null)
      mixerListeners.remove(this);
    if (inputBusListeners != null)
      inputBusListeners.remove(this);
    if (chainListeners != null)
      chainListeners.remove(this);
    if (settingsListeners != null)
      settingsListeners.remove(this);
    if (lfoListeners != null)
      lfoListeners.remove(this);
    if (envelopeListeners != null)
      envelopeListeners.remove(this);
    if (clipLauncherListeners != null)
      clipLauncherListeners.remove(this);
    if (macroListeners != null)
      macroListeners.remove(this);
    if (modulatorListeners != null)
      modulatorListeners.remove(this);
    if (routingListeners != null)
      routingListeners.remove(this);
    if (devicesListeners != null)
      devicesListeners.remove(this);
    if (tracksListeners != null)
      tracksListeners.remove(this);
    if (clipsListeners != null)
      clipsListeners.remove(this);
    if (scenesListeners != null)
      scenesListeners.remove(this);
    if (tempoListeners != null)
      tempoListeners.remove(this);
    // super.release runs last, after this node's entries in all nineteen listener maps have been
    // removed.
    super.release();
  }

  /**
   * Creates a copy of the node.
   *
   * @return a copy of the node
   */
  public ModelNodeCopy makeCopy() {
    // This node must be a ModelNodeCopy, or the cast throws ClassCastException. copyContext,
    // duplicate and clone all return this same copy path.
    return new CopyFactory().copy((ModelNodeCopy)this);
  }

  /**
   * Returns the one shared Identifiers instance. Every attach, BindingSpec and event in this class
   * takes its slot identifier from here, and contextRef and bindable hand out the same object.
   */
  public Identifiers getIdentifiers() {
    return Identifiers.INSTANCE;
  }

  /**
   * Starts as the empty string, so the first setName with a non-empty value fires a change whose
   * old value is "".
   */
  protected String name = "";

  /**
   * Builds a new NameEvent on each call, pairing this node with the name identifier; setNameValue
   * passes it as the property of each change it fires.
   */
  public NameEvent getNameProperty() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return new NameEvent(this, getIdentifiers().name());
  }

  public String getName() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return name;
  }

  @Override
  public void setName(String value) {
    // Routes through setNameValue, so overriding setNameValue changes both this entry point and
    // any direct protected call.
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    setNameValue(value);
  }

  protected void setNameValue(String value) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // Null is excluded only by this assertion; with assertions off, a null value throws
    // NullPointerException at the equals call below.
    assert FloatLibrary.isCompatible(value != null);
    // Uses equals, so only a different string counts as a change. Setting "Lead" twice stores it
    // and fires once; the second call returns without any effect.
    if (!value.equals(this.name)) {
      String oldName = this.name;
      this.name = value;
      // The hook runs after the field already holds the new value but before listeners hear of it.
      // An override therefore sees getName() return value and gets the previous string as
      // oldValue.
      onNameChanged(oldName);
      // Listeners are looked up only under this node's key in the static map; with no map or no
      // entry nothing fires. For example, renaming from "" to "Lead" calls fireValueChanged with
      // value "Lead" and old value "".
      if (nameListeners != null) {
        ListenerSet listeners = (ListenerSet)nameListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(getNameProperty(), value, oldName);
        }
      }
    }
  }

  /**
   * Called when value of name property changes.
   * Fire events are not yet sent.
   *
   * @param oldValue
   */
  protected void onNameChanged(String oldValue) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
  }

  /**
   * Adds listener to receive name property change events.
   *
   * @param listener a listener to add
   */
  public void addNameListener(ValueListener listener) {
    // Creates the shared static map on the first name listener for any node, then this node's
    // ListenerSet on its own first listener. The isReleased assertion stops a released node from
    // adding an entry that its release has already passed.
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    if (nameListeners == null)
      nameListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)nameListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      nameListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Removes listener so that it is no longer sent name property change events.
   *
   * @param listener a listener to remove
   */
  public void removeNameListener(ValueListener listener) {
    // The assertion expects a map to exist, but the null check means a removal before any add does
    // nothing when assertions are off.
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(nameListeners != null);
    if (nameListeners != null) {
      ListenerSet listeners = (ListenerSet)nameListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        // When the last listener leaves, this node's key is dropped, so the next addNameListener
        // builds a fresh ListenerSet.
        if (listeners.getListenerCount() == 0) {
          nameListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static: one map for all ModelNode instances, mapping each node to its ListenerSet. It stays
   * null until the first addNameListener on any node.
   */
  private static HashMap nameListeners;

  /**
   * Starts empty like name; the first non-empty label fires a change whose old value is "".
   */
  protected String label = "";

  public NameEvent getLabelProperty() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // Pairs this node with the label identifier in a new NameEvent; it is built again on each
    // change fired.
    return new NameEvent(this, getIdentifiers().label());
  }

  public String getLabel() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return label;
  }

  @Override
  public void setLabel(String value) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // Funnels into setLabelValue, the same path subclasses use without the public entry point.
    setLabelValue(value);
  }

  protected void setLabelValue(String value) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(value != null);
    // Same rule as for name: an equal label, for example setting "Bass" over "Bass", neither
    // changes nor fires anything.
    if (!value.equals(this.label)) {
      String oldLabel = this.label;
      this.label = value;
      // onLabelChanged runs before listeners are told. It receives the old label while the field
      // already holds value.
      onLabelChanged(oldLabel);
      // Fires only when a map exists and this node has an entry in it; listeners get the new label
      // first and the old one second.
      if (labelListeners != null) {
        ListenerSet listeners = (ListenerSet)labelListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(getLabelProperty(), value, oldLabel);
        }
      }
    }
  }

  /**
   * Called when value of label property changes.
   * Fire events are not yet sent.
   *
   * @param oldValue
   */
  protected void onLabelChanged(String oldValue) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
  }

  /**
   * Adds listener to receive label property change events.
   *
   * @param listener a listener to add
   */
  public void addLabelListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // Lazily creates the shared label map, then a per-node ListenerSet under this node's key.
    if (labelListeners == null)
      labelListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)labelListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      labelListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Removes listener so that it is no longer sent label property change events.
   *
   * @param listener a listener to remove
   */
  public void removeLabelListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(labelListeners != null);
    // Tolerates a missing map or entry when assertions are off. The key is removed once the
    // listener count reaches zero.
    if (labelListeners != null) {
      ListenerSet listeners = (ListenerSet)labelListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          labelListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static map from node to ListenerSet for label changes, shared across all nodes and cleared per
   * node by release.
   */
  private static HashMap labelListeners;

  /**
   * Starts empty, so the first setTitle with a non-empty value reports "" as the old title.
   */
  protected String title = "";

  public NameEvent getTitleProperty() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // A new NameEvent for the title identifier, built per call and used as the property of fired
    // changes.
    return new NameEvent(this, getIdentifiers().title());
  }

  public String getTitle() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return title;
  }

  public void setTitle(String value) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // Delegates to setTitleValue, which holds the equality check, hook and notification.
    setTitleValue(value);
  }

  protected void setTitleValue(String value) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(value != null);
    // An equal title returns early; a different one is stored before the hook and the listeners
    // run.
    if (!value.equals(this.title)) {
      String oldTitle = this.title;
      this.title = value;
      // The hook sees the new title in the field and the previous one as its argument; events have
      // not been sent yet.
      onTitleChanged(oldTitle);
      // Listeners receive the new title and then the old one, under the property from
      // getTitleProperty.
      if (titleListeners != null) {
        ListenerSet listeners = (ListenerSet)titleListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(getTitleProperty(), value, oldTitle);
        }
      }
    }
  }

  /**
   * Called when value of title property changes.
   * Fire events are not yet sent.
   *
   * @param oldValue
   */
  protected void onTitleChanged(String oldValue) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
  }

  /**
   * Adds listener to receive title property change events.
   *
   * @param listener a listener to add
   */
  public void addTitleListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // First use for any node creates the static map; this node's ListenerSet is created on its
    // first title listener.
    if (titleListeners == null)
      titleListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)titleListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      titleListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Removes listener so that it is no longer sent title property change events.
   *
   * @param listener a listener to remove
   */
  public void removeTitleListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(titleListeners != null);
    // When the last title listener is removed, this node's key is taken out of the map.
    if (titleListeners != null) {
      ListenerSet listeners = (ListenerSet)titleListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          titleListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static and shared like the other listener maps; release removes this node's key from it.
   */
  private static HashMap titleListeners;

  /**
   * Created by bind or read through createOwner and replaced only through setOwnerValue in this
   * class.
   */
  protected ModelOwner owner;

  public ModelOwner getOwner() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return owner;
  }

  /**
   * Replaces the owner subnode in a fixed order: store the new value, attach it under the owner
   * identifier, register it as a child, run onOwnerChanged, notify listeners, and detach the old
   * owner last. Listeners therefore receive an old owner that is still attached to this node.
   */
  protected void setOwnerValue(ModelOwner value) {
    assert FloatLibrary.isCompatible(value != null);
    assert FloatLibrary.isCompatible(value instanceof ModelOwner);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // An owner equal to the current one is ignored entirely: it is not reattached or registered,
    // no hook runs and no event fires.
    if (!value.equals(this.owner)) {
      ModelOwner oldOwner = this.owner;
      this.owner = value;
      if (value != null) {
        value.attach(getIdentifiers().owner(), this);
        registerChild(value);
      }
      onOwnerChanged(oldOwner);
      if (ownerListeners != null) {
        ListenerSet listeners = (ListenerSet)ownerListeners.get(this);
        if (listeners != null) {
          // The property here is a new BindingSpec of this node and the owner identifier, not a
          // NameEvent as used for the string properties.
          listeners.fireValueChanged(new BindingSpec(this, getIdentifiers().owner()), value, oldOwner);
        }
      }
      if (oldOwner != null) {
        // Detaching with attach(null, null) clears the parent of the replaced owner. When the
        // field was still null, there is nothing to detach.
        oldOwner.attach(null, null);
      }
    }
  }

  /**
   * Called when value of owner property changes.
   * Fire events are not yet sent.
   *
   * @param oldValue
   */
  protected void onOwnerChanged(ModelOwner oldValue) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
  }

  /** Adds listener to receive owner property change events. */
  public void addOwnerListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // Lazily creates the shared owner map and this node's ListenerSet, as for the string
    // properties.
    if (ownerListeners == null)
      ownerListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)ownerListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      ownerListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /** Removes listener of owner property change events. */
  public void removeOwnerListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(ownerListeners != null);
    // Removes the listener from this node's set and drops the key once no listeners remain.
    if (ownerListeners != null) {
      ListenerSet listeners = (ListenerSet)ownerListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          ownerListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static map of owner listeners shared by all nodes, keyed by node.
   */
  private static HashMap ownerListeners;

  protected ContentNode2 mixer;

  public ContentNode2 getMixer() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return mixer;
  }

  /**
   * Same replacement sequence as the owner slot, for the ContentNode2 mixer. A mixer already
   * created by bind is swapped out and detached only after listeners have seen both values.
   */
  protected void setMixerValue(ContentNode2 value) {
    assert FloatLibrary.isCompatible(value != null);
    assert FloatLibrary.isCompatible(value instanceof ContentNode2);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    if (!value.equals(this.mixer)) {
      ContentNode2 oldMixer = this.mixer;
      this.mixer = value;
      if (value != null) {
        value.attach(getIdentifiers().mixer(), this);
        registerChild(value);
      }
      // The hook sees the new mixer in the field and the old one, possibly null, as its argument.
      onMixerChanged(oldMixer);
      if (mixerListeners != null) {
        ListenerSet listeners = (ListenerSet)mixerListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new BindingSpec(this, getIdentifiers().mixer()), value, oldMixer);
        }
      }
      if (oldMixer != null) {
        // The old mixer loses its parent link only after the hook and the listeners have run.
        oldMixer.attach(null, null);
      }
    }
  }

  /**
   * Called when value of mixer property changes.
   * Fire events are not yet sent.
   *
   * @param oldValue
   */
  protected void onMixerChanged(ContentNode2 oldValue) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
  }

  /** Adds listener to receive mixer property change events. */
  public void addMixerListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // Mixer listeners share one static map across nodes; each node gets its own ListenerSet on
    // first use.
    if (mixerListeners == null)
      mixerListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)mixerListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      mixerListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /** Removes listener of mixer property change events. */
  public void removeMixerListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(mixerListeners != null);
    // Drops this node's key when its last mixer listener is removed.
    if (mixerListeners != null) {
      ListenerSet listeners = (ListenerSet)mixerListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          mixerListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static registry from node to mixer ListenerSet.
   */
  private static HashMap mixerListeners;

  protected InputBus inputBus;

  public InputBus getInputBus() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return inputBus;
  }

  /**
   * Swaps the InputBus subnode. The new bus is attached and registered before onInputBusChanged,
   * and the old bus is detached after notification.
   */
  protected void setInputBusValue(InputBus value) {
    assert FloatLibrary.isCompatible(value != null);
    assert FloatLibrary.isCompatible(value instanceof InputBus);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // No effect when the new bus equals the current one.
    if (!value.equals(this.inputBus)) {
      InputBus oldInputBus = this.inputBus;
      this.inputBus = value;
      if (value != null) {
        value.attach(getIdentifiers().inputBus(), this);
        registerChild(value);
      }
      onInputBusChanged(oldInputBus);
      if (inputBusListeners != null) {
        ListenerSet listeners = (ListenerSet)inputBusListeners.get(this);
        if (listeners != null) {
          // Listeners receive a BindingSpec for the inputBus identifier, the new bus and the old
          // bus, in that order.
          listeners.fireValueChanged(new BindingSpec(this, getIdentifiers().inputBus()), value, oldInputBus);
        }
      }
      if (oldInputBus != null) {
        oldInputBus.attach(null, null);
      }
    }
  }

  /**
   * Called when value of inputBus property changes.
   * Fire events are not yet sent.
   *
   * @param oldValue
   */
  protected void onInputBusChanged(InputBus oldValue) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
  }

  /** Adds listener to receive inputBus property change events. */
  public void addInputBusListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // Creates the shared map and this node's ListenerSet on demand.
    if (inputBusListeners == null)
      inputBusListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)inputBusListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      inputBusListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /** Removes listener of inputBus property change events. */
  public void removeInputBusListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(inputBusListeners != null);
    // With assertions off, a call before any registration is ignored here.
    if (inputBusListeners != null) {
      ListenerSet listeners = (ListenerSet)inputBusListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          inputBusListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static map from node to inputBus ListenerSet.
   */
  private static HashMap inputBusListeners;

  protected Chain chain;

  public Chain getChain() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return chain;
  }

  /**
   * Takes the ChainRef type and casts it to Chain. The instanceof assertion states the
   * requirement, and with assertions off a value that is not a Chain throws ClassCastException at
   * the cast.
   */
  protected void setChain(ChainRef value) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(value instanceof Chain);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    setChainValue((Chain)value);
  }

  /**
   * Installs a new Chain using the same order as the other subnode setters: attach and register
   * the new chain, run the hook, fire, then detach the old chain.
   */
  protected void setChainValue(Chain value) {
    assert FloatLibrary.isCompatible(value != null);
    assert FloatLibrary.isCompatible(value instanceof Chain);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    if (!value.equals(this.chain)) {
      Chain oldChain = this.chain;
      this.chain = value;
      if (value != null) {
        value.attach(getIdentifiers().chain(), this);
        registerChild(value);
      }
      // onChainChanged runs after the new chain is attached and registered, so an override can
      // already use getChain().
      onChainChanged(oldChain);
      if (chainListeners != null) {
        ListenerSet listeners = (ListenerSet)chainListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new BindingSpec(this, getIdentifiers().chain()), value, oldChain);
        }
      }
      if (oldChain != null) {
        // The old chain is detached last, after listeners have been told.
        oldChain.attach(null, null);
      }
    }
  }

  /**
   * Called when value of chain property changes.
   * Fire events are not yet sent.
   *
   * @param oldValue
   */
  protected void onChainChanged(Chain oldValue) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
  }

  /** Adds listener to receive chain property change events. */
  public void addChainListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // Lazily creates the static chain map and a per-node ListenerSet.
    if (chainListeners == null)
      chainListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)chainListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      chainListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /** Removes listener of chain property change events. */
  public void removeChainListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(chainListeners != null);
    if (chainListeners != null) {
      ListenerSet listeners = (ListenerSet)chainListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        // An empty set is removed from the map so that no empty entries pile up.
        if (listeners.getListenerCount() == 0) {
          chainListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static map from node to chain ListenerSet.
   */
  private static HashMap chainListeners;

  protected Settings settings;

  public Settings getSettings() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return settings;
  }

  /**
   * SettingsRef entry point; the value is cast to Settings, which throws ClassCastException for
   * any other implementation when assertions are off.
   */
  protected void setSettings(SettingsRef value) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(value instanceof Settings);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    setSettingsValue((Settings)value);
  }

  /**
   * Replaces the Settings subnode: equality check, attach and register, hook, event, then detach
   * of the previous settings.
   */
  protected void setSettingsValue(Settings value) {
    assert FloatLibrary.isCompatible(value != null);
    assert FloatLibrary.isCompatible(value instanceof Settings);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    if (!value.equals(this.settings)) {
      Settings oldSettings = this.settings;
      this.settings = value;
      if (value != null) {
        value.attach(getIdentifiers().settings(), this);
        registerChild(value);
      }
      onSettingsChanged(oldSettings);
      if (settingsListeners != null) {
        ListenerSet listeners = (ListenerSet)settingsListeners.get(this);
        if (listeners != null) {
          // The event carries a BindingSpec for the settings identifier, with the new and then the
          // old settings.
          listeners.fireValueChanged(new BindingSpec(this, getIdentifiers().settings()), value, oldSettings);
        }
      }
      if (oldSettings != null) {
        oldSettings.attach(null, null);
      }
    }
  }

  /**
   * Called when value of settings property changes.
   * Fire events are not yet sent.
   *
   * @param oldValue
   */
  protected void onSettingsChanged(Settings oldValue) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
  }

  /** Adds listener to receive settings property change events. */
  public void addSettingsListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // Shared static map, created on the first settings listener for any node.
    if (settingsListeners == null)
      settingsListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)settingsListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      settingsListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /** Removes listener of settings property change events. */
  public void removeSettingsListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(settingsListeners != null);
    if (settingsListeners != null) {
      ListenerSet listeners = (ListenerSet)settingsListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        // Removes this node's key once it has no settings listeners left.
        if (listeners.getListenerCount() == 0) {
          settingsListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static map from node to settings ListenerSet.
   */
  private static HashMap settingsListeners;

  protected Lfo lfo;

  public Lfo getLfo() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return lfo;
  }

  /**
   * Casts the LfoRef to Lfo before delegating; the cast fails for other implementations.
   */
  protected void setLfo(LfoRef value) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(value instanceof Lfo);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    setLfoValue((Lfo)value);
  }

  /**
   * Replaces the Lfo subnode; an equal value is ignored, otherwise the new Lfo is attached before
   * the old one is released by attach(null, null).
   */
  protected void setLfoValue(Lfo value) {
    assert FloatLibrary.isCompatible(value != null);
    assert FloatLibrary.isCompatible(value instanceof Lfo);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    if (!value.equals(this.lfo)) {
      Lfo oldLfo = this.lfo;
      this.lfo = value;
      if (value != null) {
        value.attach(getIdentifiers().lfo(), this);
        registerChild(value);
      }
      // Hook before events, so subclass updates are done before any listener reacts.
      onLfoChanged(oldLfo);
      if (lfoListeners != null) {
        ListenerSet listeners = (ListenerSet)lfoListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new BindingSpec(this, getIdentifiers().lfo()), value, oldLfo);
        }
      }
      if (oldLfo != null) {
        oldLfo.attach(null, null);
      }
    }
  }

  /**
   * Called when value of lfo property changes.
   * Fire events are not yet sent.
   *
   * @param oldValue
   */
  protected void onLfoChanged(Lfo oldValue) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
  }

  /** Adds listener to receive lfo property change events. */
  public void addLfoListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // On-demand creation of the static lfo map and this node's ListenerSet.
    if (lfoListeners == null)
      lfoListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)lfoListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      lfoListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /** Removes listener of lfo property change events. */
  public void removeLfoListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(lfoListeners != null);
    if (lfoListeners != null) {
      ListenerSet listeners = (ListenerSet)lfoListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        // Drops the key when the set becomes empty.
        if (listeners.getListenerCount() == 0) {
          lfoListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static map from node to lfo ListenerSet.
   */
  private static HashMap lfoListeners;

  protected Envelope envelope;

  public Envelope getEnvelope() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return envelope;
  }

  /**
   * Only the Envelope-typed setter exists here, with no Ref overload. It follows the same steps:
   * equality check, attach and register the new envelope, hook, event, detach the old envelope.
   */
  protected void setEnvelopeValue(Envelope value) {
    assert FloatLibrary.isCompatible(value != null);
    assert FloatLibrary.isCompatible(value instanceof Envelope);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    if (!value.equals(this.envelope)) {
      Envelope oldEnvelope = this.envelope;
      this.envelope = value;
      if (value != null) {
        value.attach(getIdentifiers().envelope(), this);
        registerChild(value);
      }
      onEnvelopeChanged(oldEnvelope);
      if (envelopeListeners != null) {
        ListenerSet listeners = (ListenerSet)envelopeListeners.get(this);
        if (listeners != null) {
          // Listeners see the new envelope and the previous one, which is still attached at this
          // point.
          listeners.fireValueChanged(new BindingSpec(this, getIdentifiers().envelope()), value, oldEnvelope);
        }
      }
      if (oldEnvelope != null) {
        oldEnvelope.attach(null, null);
      }
    }
  }

  /**
   * Called when value of envelope property changes.
   * Fire events are not yet sent.
   *
   * @param oldValue
   */
  protected void onEnvelopeChanged(Envelope oldValue) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
  }

  /** Adds listener to receive envelope property change events. */
  public void addEnvelopeListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // Lazily creates the envelope map and this node's ListenerSet.
    if (envelopeListeners == null)
      envelopeListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)envelopeListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      envelopeListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /** Removes listener of envelope property change events. */
  public void removeEnvelopeListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(envelopeListeners != null);
    if (envelopeListeners != null) {
      ListenerSet listeners = (ListenerSet)envelopeListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        // Removes this node's entry once it has no envelope listeners.
        if (listeners.getListenerCount() == 0) {
          envelopeListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static map from node to envelope ListenerSet.
   */
  private static HashMap envelopeListeners;

  /**
   * Typed as Config and filled by createClipLauncher; its accessors and listeners use the
   * clipLauncher identifier.
   */
  protected Config clipLauncher;

  public Config getClipLauncher() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return clipLauncher;
  }

  /**
   * Casts the ConfigRef to Config; a ConfigRef of another type fails at the cast when assertions
   * are off.
   */
  protected void setClipLauncher(ConfigRef value) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(value instanceof Config);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    setClipLauncherValue((Config)value);
  }

  /**
   * Replaces the clipLauncher Config using the shared sequence; the old Config is detached only
   * after listeners run.
   */
  protected void setClipLauncherValue(Config value) {
    assert FloatLibrary.isCompatible(value != null);
    assert FloatLibrary.isCompatible(value instanceof Config);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    if (!value.equals(this.clipLauncher)) {
      Config oldClipLauncher = this.clipLauncher;
      this.clipLauncher = value;
      if (value != null) {
        value.attach(getIdentifiers().clipLauncher(), this);
        registerChild(value);
      }
      onClipLauncherChanged(oldClipLauncher);
      if (clipLauncherListeners != null) {
        ListenerSet listeners = (ListenerSet)clipLauncherListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new BindingSpec(this, getIdentifiers().clipLauncher()), value, oldClipLauncher);
        }
      }
      if (oldClipLauncher != null) {
        oldClipLauncher.attach(null, null);
      }
    }
  }

  /**
   * Called when value of clipLauncher property changes.
   * Fire events are not yet sent.
   *
   * @param oldValue
   */
  protected void onClipLauncherChanged(Config oldValue) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
  }

  /** Adds listener to receive clipLauncher property change events. */
  public void addClipLauncherListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // The static map and this node's ListenerSet are created on first use.
    if (clipLauncherListeners == null)
      clipLauncherListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)clipLauncherListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      clipLauncherListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /** Removes listener of clipLauncher property change events. */
  public void removeClipLauncherListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(clipLauncherListeners != null);
    if (clipLauncherListeners != null) {
      ListenerSet listeners = (ListenerSet)clipLauncherListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          clipLauncherListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static map from node to clipLauncher ListenerSet.
   */
  private static HashMap clipLauncherListeners;

  protected Macro macro;

  public Macro getMacro() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return macro;
  }

  /**
   * MacroRef overload; the value must be a Macro or the cast throws.
   */
  protected void setMacro(MacroRef value) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(value instanceof Macro);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    setMacroValue((Macro)value);
  }

  /**
   * Same replacement order as the other subnodes: new macro attached and registered, hook, event,
   * then old macro detached.
   */
  protected void setMacroValue(Macro value) {
    assert FloatLibrary.isCompatible(value != null);
    assert FloatLibrary.isCompatible(value instanceof Macro);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    if (!value.equals(this.macro)) {
      Macro oldMacro = this.macro;
      this.macro = value;
      if (value != null) {
        value.attach(getIdentifiers().macro(), this);
        registerChild(value);
      }
      onMacroChanged(oldMacro);
      if (macroListeners != null) {
        ListenerSet listeners = (ListenerSet)macroListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new BindingSpec(this, getIdentifiers().macro()), value, oldMacro);
        }
      }
      if (oldMacro != null) {
        oldMacro.attach(null, null);
      }
    }
  }

  /**
   * Called when value of macro property changes.
   * Fire events are not yet sent.
   *
   * @param oldValue
   */
  protected void onMacroChanged(Macro oldValue) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
  }

  /** Adds listener to receive macro property change events. */
  public void addMacroListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // On-demand creation of the static macro map and per-node set.
    if (macroListeners == null)
      macroListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)macroListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      macroListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /** Removes listener of macro property change events. */
  public void removeMacroListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(macroListeners != null);
    if (macroListeners != null) {
      ListenerSet listeners = (ListenerSet)macroListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          macroListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static map from node to macro ListenerSet.
   */
  private static HashMap macroListeners;

  protected Modulator modulator;

  public Modulator getModulator() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return modulator;
  }

  /**
   * Casts the ModulatorRef to Modulator before delegating to setModulatorValue.
   */
  protected void setModulator(ModulatorRef value) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(value instanceof Modulator);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    setModulatorValue((Modulator)value);
  }

  /**
   * Replaces the Modulator subnode; an equal value leaves everything unchanged and fires nothing.
   */
  protected void setModulatorValue(Modulator value) {
    assert FloatLibrary.isCompatible(value != null);
    assert FloatLibrary.isCompatible(value instanceof Modulator);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    if (!value.equals(this.modulator)) {
      Modulator oldModulator = this.modulator;
      this.modulator = value;
      if (value != null) {
        value.attach(getIdentifiers().modulator(), this);
        registerChild(value);
      }
      onModulatorChanged(oldModulator);
      if (modulatorListeners != null) {
        ListenerSet listeners = (ListenerSet)modulatorListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new BindingSpec(this, getIdentifiers().modulator()), value, oldModulator);
        }
      }
      if (oldModulator != null) {
        oldModulator.attach(null, null);
      }
    }
  }

  /**
   * Called when value of modulator property changes.
   * Fire events are not yet sent.
   *
   * @param oldValue
   */
  protected void onModulatorChanged(Modulator oldValue) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
  }

  /** Adds listener to receive modulator property change events. */
  public void addModulatorListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // Lazily creates the modulator map and this node's ListenerSet.
    if (modulatorListeners == null)
      modulatorListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)modulatorListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      modulatorListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /** Removes listener of modulator property change events. */
  public void removeModulatorListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(modulatorListeners != null);
    if (modulatorListeners != null) {
      ListenerSet listeners = (ListenerSet)modulatorListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          modulatorListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static map from node to modulator ListenerSet.
   */
  private static HashMap modulatorListeners;

  protected Routing routing;

  public Routing getRouting() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return routing;
  }

  /**
   * RoutingRef overload; a value that is not a Routing fails the cast.
   */
  protected void setRouting(RoutingRef value) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(value instanceof Routing);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    setRoutingValue((Routing)value);
  }

  /**
   * Swaps the Routing subnode; listeners get the new value before the old one is detached.
   */
  protected void setRoutingValue(Routing value) {
    assert FloatLibrary.isCompatible(value != null);
    assert FloatLibrary.isCompatible(value instanceof Routing);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    if (!value.equals(this.routing)) {
      Routing oldRouting = this.routing;
      this.routing = value;
      if (value != null) {
        value.attach(getIdentifiers().routing(), this);
        registerChild(value);
      }
      onRoutingChanged(oldRouting);
      if (routingListeners != null) {
        ListenerSet listeners = (ListenerSet)routingListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new BindingSpec(this, getIdentifiers().routing()), value, oldRouting);
        }
      }
      if (oldRouting != null) {
        oldRouting.attach(null, null);
      }
    }
  }

  /**
   * Called when value of routing property changes.
   * Fire events are not yet sent.
   *
   * @param oldValue
   */
  protected void onRoutingChanged(Routing oldValue) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
  }

  /** Adds listener to receive routing property change events. */
  public void addRoutingListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // Creates the routing map and this node's set on demand.
    if (routingListeners == null)
      routingListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)routingListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      routingListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /** Removes listener of routing property change events. */
  public void removeRoutingListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(routingListeners != null);
    if (routingListeners != null) {
      ListenerSet listeners = (ListenerSet)routingListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          routingListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static map from node to routing ListenerSet.
   */
  private static HashMap routingListeners;

  /**
   * Stays null until the first insert and goes back to null after removeAllDevices. The accessors
   * below treat null as an empty list.
   */
  protected List devices;

  /**
   * Returns a read-only view, or the shared empty list while no list exists. Writing through the
   * view throws UnsupportedOperationException, so changes must go through the insert and remove
   * methods, which fire events.
   */
  public List getDevices() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return devices == null ? Collections.EMPTY_LIST : Collections
            .unmodifiableList(devices);
  }

  /**
   * Builds the ChildChangeEvent for the devices identifier; addDevicesListener and
   * removeDevicesListener pass it to the ChildListenerSet.
   */
  public ChildChangeEvent devicesEvent() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return new ChildChangeEvent(this, getIdentifiers().devices());
  }

  public int getDeviceCount() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // Reports 0 while the list is null, which also makes index 0 the only valid insert position
    // for an empty node.
    return devices == null ? 0 : devices.size();
  }

  /**
   * Valid indexes run from 0 to getDeviceCount() - 1, and only the assertions check this range.
   */
  public Device getDeviceAt(int index) {
    assert FloatLibrary.isCompatible(index >= 0);
    assert FloatLibrary.isCompatible(index < getDeviceCount());
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return (Device)devices.get(index);
  }

  public int indexOfDevice(DeviceRef device) {
    assert FloatLibrary.isCompatible(device != null);
    assert FloatLibrary.isCompatible(device instanceof Device);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // Matching uses the list's indexOf and so equals; the result is -1 when no list exists or the
    // device is absent.
    return devices == null ? -1 : devices.indexOf(device);
  }

  /**
   * Every public insertion, including addDevice, goes through insertDevice into attachDevice, so
   * overriding insertDevice intercepts all of them.
   */
  public void insertDevice(Device device, int index) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    attachDevice(device, index);
  }

  /**
   * final and always appends at the current count. With three devices it inserts at index 3.
   */
  final public void addDevice(Device device) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    insertDevice(device, getDeviceCount());
  }

  /**
   * Finds the position with indexOf; a device that is not in the list gives -1, which
   * detachDevice's assertions reject. The boolean is passed through unchanged to beforeRemove.
   */
  public void removeDevice(Device device, boolean value) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    detachDevice(device, devices.indexOf(device), value);
  }

  public void attachDevice(Device device, int index) {
    // Null is rejected with IllegalArgumentException even when assertions are off. The other
    // preconditions hold only as assertions: not already listed, no parent, and an index from 0 to
    // the count.
    if (device == null)
      throw new IllegalArgumentException();
    assert FloatLibrary.isCompatible(devices == null || !devices.contains(device));
    assert FloatLibrary.isCompatible(device.getParent() == null);
    assert FloatLibrary.isCompatible(index >= 0 && index <= getDeviceCount());
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    if (devices == null) {
      devices = new ArrayList();
    }
    // beforeInsert is called before the list changes, with the index the device will take. For
    // example, with devices [A, B, C], attachDevice(D, 1) leaves [A, D, B, C] and fires one
    // inserted event at index 1 with count 1.
    beforeInsert(getIdentifiers().devices(), this, device, index);
    devices.add(index, device);
    // The device is attached after it is placed in the list, so it already sits at its index when
    // it gets its parent.
    device.attach(getIdentifiers().devices(), this);
    registerChild(device);
    if (devicesListeners != null) {
      ChildListenerSet listeners = (ChildListenerSet)devicesListeners
              .get(this);
      if (listeners != null) {
        listeners
                .fireInserted(new ChildChangeEvent(this, getIdentifiers().devices()), index, 1);
      }
    }
  }

  /**
   * Runs beforeRemove, then tells listeners while the device is still at index and still attached,
   * so they can read it. The list entry and the parent link are cleared only afterwards.
   */
  protected void detachDevice(Device device, int index, boolean value) {
    assert FloatLibrary.isCompatible(device != null);
    assert FloatLibrary.isCompatible(devices != null);
    assert FloatLibrary.isCompatible(devices.contains(device));
    assert FloatLibrary.isCompatible(device.getParent() == this);
    assert FloatLibrary.isCompatible(index >= 0 && index < devices.size());
    assert FloatLibrary.isCompatible(((Device)devices.get(index)).equals(device));
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    beforeRemove(getIdentifiers().devices(), this, device, index, value);
    if (devicesListeners != null) {
      ChildListenerSet listeners = (ChildListenerSet)devicesListeners
              .get(this);
      if (listeners != null) {
        listeners
                .fireRemoved(new ChildChangeEvent(this, getIdentifiers().devices()), index, 1);
      }
    }
    // Removes by position, not by value; the assertions check that the entry at index equals
    // device.
    devices.remove(index);
    device.attach(null, null);
  }

  /**
   * Fires a single removed event for the whole range, for example fireRemoved at 0 with count 5
   * for five devices, and then detaches each one. beforeRemove is not called on this path.
   */
  protected void removeAllDevices() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    if (devices != null && !devices.isEmpty()) {
      if (devicesListeners != null) {
        ChildListenerSet listeners = (ChildListenerSet)devicesListeners
                .get(this);
        if (listeners != null) {
          listeners
                  .fireRemoved(new ChildChangeEvent(this, getIdentifiers().devices()), 0,
                          devices.size());
        }
      }
      for (Iterator iter = devices.iterator(); iter.hasNext(); ) {
        Device device = (Device)iter.next();
        device.attach(null, null);
      }
      // Setting the list to null rather than clearing it returns the node to its never-filled
      // state; getDeviceCount then reports 0.
      devices = null;
    }
  }

  /** Adds listener to receive devices change events. */
  public void addDevicesListener(ChildListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // Child listener sets live in their own static map. Unlike the value listener sets, their
    // addListener takes the devices event together with the listener.
    if (devicesListeners == null) {
      devicesListeners = new HashMap();
    }
    ChildListenerSet listeners = (ChildListenerSet)devicesListeners
            .get(this);
    if (listeners == null) {
      listeners = new ChildListenerSet();
      devicesListeners.put(this, listeners);
    }
    listeners.addListener(devicesEvent(), listener);
  }

  /** Removes listener of devices change events. */
  public void removeDevicesListener(ChildListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(devicesListeners != null);
    if (devicesListeners != null) {
      ChildListenerSet listeners = (ChildListenerSet)devicesListeners
              .get(this);
      if (listeners != null) {
        listeners.removeListener(devicesEvent(), listener);
        // ChildListenerSet reports emptiness through isEmpty; once it is empty this node's key is
        // dropped.
        if (listeners.isEmpty()) {
          devicesListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static map from node to devices ChildListenerSet.
   */
  private static HashMap devicesListeners;

  /**
   * Same lifecycle as devices: null until the first insert and null again after removeAllTracks.
   */
  protected List tracks;

  /**
   * Read-only view of the tracks, or the shared empty list when there are none.
   */
  public List getTracks() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return tracks == null ? Collections.EMPTY_LIST : Collections
            .unmodifiableList(tracks);
  }

  public ChildChangeEvent tracksEvent() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return new ChildChangeEvent(this, getIdentifiers().tracks());
  }

  public int getTrackCount() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // 0 while the list is null.
    return tracks == null ? 0 : tracks.size();
  }

  public Track getTrackAt(int index) {
    assert FloatLibrary.isCompatible(index >= 0);
    assert FloatLibrary.isCompatible(index < getTrackCount());
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return (Track)tracks.get(index);
  }

  public int indexOfTrack(TrackRef track) {
    assert FloatLibrary.isCompatible(track != null);
    assert FloatLibrary.isCompatible(track instanceof Track);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // Returns -1 when the list is null or the track is not present; otherwise the first index
    // whose element equals the track.
    return tracks == null ? -1 : tracks.indexOf(track);
  }

  public void insertTrack(Track track, int index) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    attachTrack(track, index);
  }

  /**
   * final append: with two tracks, addTrack inserts at index 2.
   */
  final public void addTrack(Track track) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    insertTrack(track, getTrackCount());
  }

  public void removeTrack(Track track, boolean value) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // indexOf supplies the position; a track that is not listed yields -1, which detachTrack's
    // assertions reject.
    detachTrack(track, tracks.indexOf(track), value);
  }

  public void attachTrack(Track track, int index) {
    // A null track throws IllegalArgumentException regardless of assertions; the duplicate, parent
    // and range checks are assertions only.
    if (track == null)
      throw new IllegalArgumentException();
    assert FloatLibrary.isCompatible(tracks == null || !tracks.contains(track));
    assert FloatLibrary.isCompatible(track.getParent() == null);
    assert FloatLibrary.isCompatible(index >= 0 && index <= getTrackCount());
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    if (tracks == null) {
      tracks = new ArrayList();
    }
    // The notification order is beforeInsert, list insert, attach, registerChild, then an inserted
    // event of count 1 at index.
    beforeInsert(getIdentifiers().tracks(), this, track, index);
    tracks.add(index, track);
    track.attach(getIdentifiers().tracks(), this);
    registerChild(track);
    if (tracksListeners != null) {
      ChildListenerSet listeners = (ChildListenerSet)tracksListeners
              .get(this);
      if (listeners != null) {
        listeners
                .fireInserted(new ChildChangeEvent(this, getIdentifiers().tracks()), index, 1);
      }
    }
  }

  protected void detachTrack(Track track, int index, boolean value) {
    assert FloatLibrary.isCompatible(track != null);
    assert FloatLibrary.isCompatible(tracks != null);
    assert FloatLibrary.isCompatible(tracks.contains(track));
    assert FloatLibrary.isCompatible(track.getParent() == this);
    assert FloatLibrary.isCompatible(index >= 0 && index < tracks.size());
    assert FloatLibrary.isCompatible(((Track)tracks.get(index)).equals(track));
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // beforeRemove and the removed event both run while the track is still in the list and
    // attached, so hooks and listeners can inspect it.
    beforeRemove(getIdentifiers().tracks(), this, track, index, value);
    if (tracksListeners != null) {
      ChildListenerSet listeners = (ChildListenerSet)tracksListeners
              .get(this);
      if (listeners != null) {
        listeners
                .fireRemoved(new ChildChangeEvent(this, getIdentifiers().tracks()), index, 1);
      }
    }
    tracks.remove(index);
    // The parent link is cleared after the track has left the list.
    track.attach(null, null);
  }

  protected void removeAllTracks() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // Does nothing when the list is null or empty. Otherwise it fires one removed event from 0
    // with the full size, detaches each track and discards the list.
    if (tracks != null && !tracks.isEmpty()) {
      if (tracksListeners != null) {
        ChildListenerSet listeners = (ChildListenerSet)tracksListeners
                .get(this);
        if (listeners != null) {
          listeners
                  .fireRemoved(new ChildChangeEvent(this, getIdentifiers().tracks()), 0,
                          tracks.size());
        }
      }
      for (Iterator iter = tracks.iterator(); iter.hasNext(); ) {
        Track track = (Track)iter.next();
        track.attach(null, null);
      }
      tracks = null;
    }
  }

  /** Adds listener to receive tracks change events. */
  public void addTracksListener(ChildListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // Lazily creates the static tracks map and this node's ChildListenerSet, which is given
    // tracksEvent().
    if (tracksListeners == null) {
      tracksListeners = new HashMap();
    }
    ChildListenerSet listeners = (ChildListenerSet)tracksListeners
            .get(this);
    if (listeners == null) {
      listeners = new ChildListenerSet();
      tracksListeners.put(this, listeners);
    }
    listeners.addListener(tracksEvent(), listener);
  }

  /** Removes listener of tracks change events. */
  public void removeTracksListener(ChildListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(tracksListeners != null);
    if (tracksListeners != null) {
      ChildListenerSet listeners = (ChildListenerSet)tracksListeners
              .get(this);
      if (listeners != null) {
        listeners.removeListener(tracksEvent(), listener);
        // This node's key is dropped once its set is empty.
        if (listeners.isEmpty()) {
          tracksListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static map from node to tracks ChildListenerSet.
   */
  private static HashMap tracksListeners;

  /**
   * Null until the first clip is inserted and reset to null by removeAllClips.
   */
  protected List clips;

  public List getClips() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return clips == null ? Collections.EMPTY_LIST : Collections
            .unmodifiableList(clips);
  }

  public ChildChangeEvent clipsEvent() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return new ChildChangeEvent(this, getIdentifiers().clips());
  }

  public int getClipCount() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // 0 while the list is null, so addClip then inserts at index 0.
    return clips == null ? 0 : clips.size();
  }

  public Clip getClipAt(int index) {
    assert FloatLibrary.isCompatible(index >= 0);
    assert FloatLibrary.isCompatible(index < getClipCount());
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return (Clip)clips.get(index);
  }

  public int indexOfClip(ClipRef clip) {
    assert FloatLibrary.isCompatible(clip != null);
    assert FloatLibrary.isCompatible(clip instanceof Clip);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // Returns -1 when there is no list or the clip is absent.
    return clips == null ? -1 : clips.indexOf(clip);
  }

  public void insertClip(Clip clip, int index) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    attachClip(clip, index);
  }

  final public void addClip(Clip clip) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    insertClip(clip, getClipCount());
  }

  public void removeClip(Clip clip, boolean value) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // A clip that is not in the list gives -1 here, which detachClip's assertions reject.
    detachClip(clip, clips.indexOf(clip), value);
  }

  public void attachClip(Clip clip, int index) {
    // A null clip throws IllegalArgumentException even without assertions.
    if (clip == null)
      throw new IllegalArgumentException();
    assert FloatLibrary.isCompatible(clips == null || !clips.contains(clip));
    assert FloatLibrary.isCompatible(clip.getParent() == null);
    assert FloatLibrary.isCompatible(index >= 0 && index <= getClipCount());
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    if (clips == null) {
      clips = new ArrayList();
    }
    // Example: with clips [X, Y], attachClip(Z, 0) calls beforeInsert with index 0, leaves [Z, X,
    // Y] and fires inserted at 0 with count 1.
    beforeInsert(getIdentifiers().clips(), this, clip, index);
    clips.add(index, clip);
    clip.attach(getIdentifiers().clips(), this);
    registerChild(clip);
    if (clipsListeners != null) {
      ChildListenerSet listeners = (ChildListenerSet)clipsListeners
              .get(this);
      if (listeners != null) {
        listeners
                .fireInserted(new ChildChangeEvent(this, getIdentifiers().clips()), index, 1);
      }
    }
  }

  protected void detachClip(Clip clip, int index, boolean value) {
    assert FloatLibrary.isCompatible(clip != null);
    assert FloatLibrary.isCompatible(clips != null);
    assert FloatLibrary.isCompatible(clips.contains(clip));
    assert FloatLibrary.isCompatible(clip.getParent() == this);
    assert FloatLibrary.isCompatible(index >= 0 && index < clips.size());
    assert FloatLibrary.isCompatible(((Clip)clips.get(index)).equals(clip));
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // The removed event fires before the list shrinks, so index still refers to clip when
    // listeners run.
    beforeRemove(getIdentifiers().clips(), this, clip, index, value);
    if (clipsListeners != null) {
      ChildListenerSet listeners = (ChildListenerSet)clipsListeners.get(
              this);
      if (listeners != null) {
        listeners
                .fireRemoved(new ChildChangeEvent(this, getIdentifiers().clips()), index, 1);
      }
    }
    clips.remove(index);
    clip.attach(null, null);
  }

  protected void removeAllClips() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // One removed event covers all clips, from 0 with the full size; each clip is then detached
    // and the list dropped.
    if (clips != null && !clips.isEmpty()) {
      if (clipsListeners != null) {
        ChildListenerSet listeners = (ChildListenerSet)clipsListeners.get(
                this);
        if (listeners != null) {
          listeners
                  .fireRemoved(new ChildChangeEvent(this, getIdentifiers().clips()), 0,
                          clips.size());
        }
      }
      for (Iterator iter = clips.iterator(); iter.hasNext(); ) {
        Clip clip = (Clip)iter.next();
        clip.attach(null, null);
      }
      clips = null;
    }
  }

  /** Adds listener to receive clips change events. */
  public void addClipsListener(ChildListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // Creates the static clips map and this node's ChildListenerSet on demand.
    if (clipsListeners == null) {
      clipsListeners = new HashMap();
    }
    ChildListenerSet listeners = (ChildListenerSet)clipsListeners
            .get(this);
    if (listeners == null) {
      listeners = new ChildListenerSet();
      clipsListeners.put(this, listeners);
    }
    listeners.addListener(clipsEvent(), listener);
  }

  /** Removes listener of clips change events. */
  public void removeClipsListener(ChildListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(clipsListeners != null);
    if (clipsListeners != null) {
      ChildListenerSet listeners = (ChildListenerSet)clipsListeners
              .get(this);
      if (listeners != null) {
        listeners.removeListener(clipsEvent(), listener);
        if (listeners.isEmpty()) {
          clipsListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static map from node to clips ChildListenerSet.
   */
  private static HashMap clipsListeners;

  /**
   * Null until the first scene is inserted, and null again after removeAllScenes.
   */
  protected List scenes;

  public List getScenes() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return scenes == null ? Collections.EMPTY_LIST : Collections
            .unmodifiableList(scenes);
  }

  public ChildChangeEvent scenesEvent() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return new ChildChangeEvent(this, getIdentifiers().scenes());
  }

  public int getSceneCount() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // 0 while the list is null.
    return scenes == null ? 0 : scenes.size();
  }

  public Scene getSceneAt(int index) {
    assert FloatLibrary.isCompatible(index >= 0);
    assert FloatLibrary.isCompatible(index < getSceneCount());
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return (Scene)scenes.get(index);
  }

  public int indexOfScene(SceneRef scene) {
    assert FloatLibrary.isCompatible(scene != null);
    assert FloatLibrary.isCompatible(scene instanceof Scene);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // -1 when there is no list or the scene is not in it.
    return scenes == null ? -1 : scenes.indexOf(scene);
  }

  public void insertScene(Scene scene, int index) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    attachScene(scene, index);
  }

  /**
   * final append at the current count, for example index 4 when four scenes exist.
   */
  final public void addScene(Scene scene) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    insertScene(scene, getSceneCount());
  }

  public void attachScene(Scene scene, int index) {
    // A null scene throws IllegalArgumentException; the other preconditions are assertions.
    if (scene == null)
      throw new IllegalArgumentException();
    assert FloatLibrary.isCompatible(scenes == null || !scenes.contains(scene));
    assert FloatLibrary.isCompatible(scene.getParent() == null);
    assert FloatLibrary.isCompatible(index >= 0 && index <= getSceneCount());
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    if (scenes == null) {
      scenes = new ArrayList();
    }
    // beforeInsert is called before the scene enters the list, then an inserted event of count 1
    // fires after attach and registerChild.
    beforeInsert(getIdentifiers().scenes(), this, scene, index);
    scenes.add(index, scene);
    scene.attach(getIdentifiers().scenes(), this);
    registerChild(scene);
    if (scenesListeners != null) {
      ChildListenerSet listeners = (ChildListenerSet)scenesListeners
              .get(this);
      if (listeners != null) {
        listeners
                .fireInserted(new ChildChangeEvent(this, getIdentifiers().scenes()), index, 1);
      }
    }
  }

  /**
   * detachScene is protected and no public wrapper for it appears here, so outside callers remove
   * scenes through subclasses or removeAllScenes in subclasses.
   */
  protected void detachScene(Scene scene, int index, boolean value) {
    assert FloatLibrary.isCompatible(scene != null);
    assert FloatLibrary.isCompatible(scenes != null);
    assert FloatLibrary.isCompatible(scenes.contains(scene));
    assert FloatLibrary.isCompatible(scene.getParent() == this);
    assert FloatLibrary.isCompatible(index >= 0 && index < scenes.size());
    assert FloatLibrary.isCompatible(((Scene)scenes.get(index)).equals(scene));
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // Listeners hear of the removal while the scene is still listed and attached; both are undone
    // afterwards.
    beforeRemove(getIdentifiers().scenes(), this, scene, index, value);
    if (scenesListeners != null) {
      ChildListenerSet listeners = (ChildListenerSet)scenesListeners
              .get(this);
      if (listeners != null) {
        listeners
                .fireRemoved(new ChildChangeEvent(this, getIdentifiers().scenes()), index, 1);
      }
    }
    scenes.remove(index);
    scene.attach(null, null);
  }

  protected void removeAllScenes() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    // An empty or null list fires nothing. Otherwise one event covers the whole range, every scene
    // is detached, and the field becomes null.
    if (scenes != null && !scenes.isEmpty()) {
      if (scenesListeners != null) {
        ChildListenerSet listeners = (ChildListenerSet)scenesListeners
                .get(this);
        if (listeners != null) {
          listeners
                  .fireRemoved(new ChildChangeEvent(this, getIdentifiers().scenes()), 0,
                          scenes.size());
        }
      }
      for (Iterator iter = scenes.iterator(); iter.hasNext(); ) {
        Scene scene = (Scene)iter.next();
        scene.attach(null, null);
      }
      scenes = null;
    }
  }

  /** Adds listener to receive scenes change events. */
  public void addScenesListener(ChildListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // Lazily creates the static scenes map and this node's ChildListenerSet.
    if (scenesListeners == null) {
      scenesListeners = new HashMap();
    }
    ChildListenerSet listeners = (ChildListenerSet)scenesListeners
            .get(this);
    if (listeners == null) {
      listeners = new ChildListenerSet();
      scenesListeners.put(this, listeners);
    }
    listeners.addListener(scenesEvent(), listener);
  }

  /** Removes listener of scenes change events. */
  public void removeScenesListener(ChildListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(scenesListeners != null);
    if (scenesListeners != null) {
      ChildListenerSet listeners = (ChildListenerSet)scenesListeners
              .get(this);
      if (listeners != null) {
        listeners.removeListener(scenesEvent(), listener);
        // Drops this node's key once no scene listeners remain.
        if (listeners.isEmpty()) {
          scenesListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static map from node to scenes ChildListenerSet.
   */
  private static HashMap scenesListeners;

  /**
   * Set in this class only by bind and read. It has no setter or listener map here, and its
   * getter, like the Param getters below, makes no owner-thread assertion.
   */
  protected Automation automation;

  public Automation getAutomation() {
    return automation;
  }

  /**
   * One of thirteen Param slots, each created by its own factory and attached under its own
   * identifier. They are read-only through this class.
   */
  protected Param volume;

  public Param getVolume() {
    return volume;
  }

  protected Param pan;

  public Param getPan() {
    return pan;
  }

  protected Param mute;

  public Param getMute() {
    return mute;
  }

  protected Param solo;

  public Param getSolo() {
    return solo;
  }

  protected Param arm;

  public Param getArm() {
    return arm;
  }

  protected Param crossfade;

  public Param getCrossfade() {
    return crossfade;
  }

  protected Param pitch;

  public Param getPitch() {
    return pitch;
  }

  protected Param filter;

  public Param getFilter() {
    return filter;
  }

  protected Param delay;

  public Param getDelay() {
    return delay;
  }

  protected Param reverb;

  public Param getReverb() {
    return reverb;
  }

  protected Param gain;

  public Param getGain() {
    return gain;
  }

  protected Param mod;

  public Param getMod() {
    return mod;
  }

  protected Param width;

  public Param getWidth() {
    return width;
  }

  /**
   * Created by bind or read; unlike the Param slots it has a setter, listeners and a
   * thread-checked getter.
   */
  protected Tempo tempo;

  public Tempo getTempo() {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    return tempo;
  }

  /**
   * Public, unlike the protected Ref setters of the other subnodes. It casts the TempoRef to
   * Tempo, which throws ClassCastException for any other implementation.
   */
  public void setTempo(TempoRef value) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(value instanceof Tempo);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    setTempoValue((Tempo)value);
  }

  /**
   * Replaces the Tempo subnode: equality check, attach and register, onTempoChanged, event, and
   * then the old tempo is detached.
   */
  protected void setTempoValue(Tempo value) {
    assert FloatLibrary.isCompatible(value != null);
    assert FloatLibrary.isCompatible(value instanceof Tempo);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    if (!value.equals(this.tempo)) {
      Tempo oldTempo = this.tempo;
      this.tempo = value;
      if (value != null) {
        value.attach(getIdentifiers().tempo(), this);
        registerChild(value);
      }
      onTempoChanged(oldTempo);
      if (tempoListeners != null) {
        ListenerSet listeners = (ListenerSet)tempoListeners.get(this);
        if (listeners != null) {
          // Listeners receive a BindingSpec for the tempo identifier, the new tempo and the old
          // one, which is still attached.
          listeners.fireValueChanged(new BindingSpec(this, getIdentifiers().tempo()), value, oldTempo);
        }
      }
      if (oldTempo != null) {
        oldTempo.attach(null, null);
      }
    }
  }

  /**
   * Called when value of tempo property changes.
   * Fire events are not yet sent.
   *
   * @param oldValue
   */
  protected void onTempoChanged(Tempo oldValue) {
    assert FloatLibrary.isCompatible(isOnOwnerThread());
  }

  /** Adds listener to receive tempo property change events. */
  public void addTempoListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(!isReleased());
    // Lazily creates the static tempo map and this node's ListenerSet.
    if (tempoListeners == null)
      tempoListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)tempoListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      tempoListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /** Removes listener of tempo property change events. */
  public void removeTempoListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    assert FloatLibrary.isCompatible(isOnOwnerThread());
    assert FloatLibrary.isCompatible(tempoListeners != null);
    if (tempoListeners != null) {
      ListenerSet listeners = (ListenerSet)tempoListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        // This node's key is dropped when its last tempo listener is removed.
        if (listeners.getListenerCount() == 0) {
          tempoListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static map from node to tempo ListenerSet, shared across nodes and cleared per node by
   * release.
   */
  private static HashMap tempoListeners;

  /**
   * Per-node and created by the first addEventListener; until then notifyEvent skips it and only
   * dispatches through the context.
   */
  protected EventDispatcher eventDispatcher;

  /**
   * Notifies listeners with a new event for this node.
   */
  protected void fireDirty() {
    // Wraps this node, cast to Notifier, in a new ModelEvent. A node that is not a Notifier throws
    // ClassCastException at the cast.
    notifyEvent(new ModelEvent((Notifier)this));
  }

  /**
   * Sends the event to the registered event listeners and dispatches it
   * under the event identifier.
   *
   * @param event the event to be sent
   */
  protected void notifyEvent(ModelEvent event) {
    // Local listeners are served first. The event then always goes through dispatch under the
    // event identifier, whether or not a local dispatcher exists.
    if (eventDispatcher != null) {
      eventDispatcher.fireEvent(event);
    }
    dispatch(getIdentifiers().event(), this, event);
  }

  @Override
  public void addEventListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    // These listeners live in a per-node EventDispatcher rather than a static map, so they are not
    // among the entries release removes.
    if (eventDispatcher == null) {
      eventDispatcher = new EventDispatcher();
    }
    eventDispatcher.addListener(listener);
  }

  @Override
  public void removeEventListener(ValueListener listener) {
    assert FloatLibrary.isCompatible(listener != null);
    eventDispatcher.removeListener(listener);
  }

  @Override
  public ChainContext copyContext() {
    return makeCopy();
  }

  @Override
  public ContextRef contextRef() {
    // The context reference is the shared Identifiers instance, the same object bindable returns.
    return getIdentifiers();
  }

  @Override
  public Duplicable duplicate() {
    return makeCopy();
  }

  @Override
  public Bindable2 bindable() {
    return getIdentifiers();
  }

  @Override
  public Object clone() {
    return makeCopy();
  }

  @Override
  public TempoRef tempoRef() {
    // Goes through getTempo, so it carries the owner-thread assertion and returns null before bind
    // or read has created the tempo.
    return getTempo();
  }

}
