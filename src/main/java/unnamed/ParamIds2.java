/*
 * Builds the control's properties in two groups. The first 21 come from the inherited add, with
 * ControlBase getter, change and listener methods, so each can be read, written and observed. The
 * remaining 16 are created directly by id(), which numbers them from 22 upward with the ids
 * counter, gives them STRONG strength and attaches no accessors. createChainContext yields
 * ControlSnapshot objects.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Descriptor of {@link ControlSnapshot}: the field ids of a control. Its values are read, written
 * and observed by id (the channel is its own child, copied with it); its bindings and insert chain
 * are the control's own, created with it, so they are not among the copied properties.
 */
public final class ParamIds2 extends TableDescriptor<ControlBase>
{
   /**
    * Single shared descriptor, kept so by the private constructor.
    */
   public static final ParamIds2 INSTANCE = new ParamIds2();

   /**
    * Boolean values use is-prefixed getters, and their writers are change calls rather than plain
    * setters.
    */
   private final Property active = add("active", ControlBase::isActive, ControlBase::changeActive, ControlBase::addActiveListener, ControlBase::removeActiveListener);
   private final Property armed = add("armed", ControlBase::isArmed, ControlBase::changeArmed, ControlBase::addArmedListener, ControlBase::removeArmedListener);
   private final Property launchMode = add("launchMode", ControlBase::getLaunchMode, ControlBase::changeLaunchMode, ControlBase::addLaunchModeListener, ControlBase::removeLaunchModeListener);
   /**
    * document is written through applyDocument, the one add call whose writer is not a change
    * call.
    */
   private final Property document = add("document", ControlBase::getDocument, ControlBase::applyDocument, ControlBase::addDocumentListener, ControlBase::removeDocumentListener);
   private final Property primaryDevice = add("primaryDevice", ControlBase::getPrimaryDevice, ControlBase::changePrimaryDevice, ControlBase::addPrimaryDeviceListener, ControlBase::removePrimaryDeviceListener);
   private final Property secondaryDevice = add("secondaryDevice", ControlBase::getSecondaryDevice, ControlBase::changeSecondaryDevice, ControlBase::addSecondaryDeviceListener, ControlBase::removeSecondaryDeviceListener);
   private final Property trackSelection = add("trackSelection", ControlBase::getTrackSelection, ControlBase::changeTrackSelection, ControlBase::addTrackSelectionListener, ControlBase::removeTrackSelectionListener);
   private final Property sendIndex = add("sendIndex", ControlBase::getSendIndex, ControlBase::changeSendIndex, ControlBase::addSendIndexListener, ControlBase::removeSendIndexListener);
   private final Property color = add("color", ControlBase::getColor, ControlBase::changeColor, ControlBase::addColorListener, ControlBase::removeColorListener);
   private final Property scrollOffset = add("scrollOffset", ControlBase::getScrollOffset, ControlBase::changeScrollOffset, ControlBase::addScrollOffsetListener, ControlBase::removeScrollOffsetListener);
   private final Property slotIndex = add("slotIndex", ControlBase::getSlotIndex, ControlBase::changeSlotIndex, ControlBase::addSlotIndexListener, ControlBase::removeSlotIndexListener);
   private final Property visible = add("visible", ControlBase::isVisible, ControlBase::changeVisible, ControlBase::addVisibleListener, ControlBase::removeVisibleListener);
   private final Property locked = add("locked", ControlBase::isLocked, ControlBase::changeLocked, ControlBase::addLockedListener, ControlBase::removeLockedListener);
   /**
    * channel is the only add call in this class given an explicit strength, STRONG.
    */
   private final Property channel = add("channel", ReferenceStrength.STRONG, ControlBase::getChannel, ControlBase::changeChannel, ControlBase::addChannelListener, ControlBase::removeChannelListener);
   private final Property recordEnabled = add("recordEnabled", ControlBase::isRecordEnabled, ControlBase::changeRecordEnabled, ControlBase::addRecordEnabledListener, ControlBase::removeRecordEnabledListener);
   /**
    * monitorEnabled's listener methods are addMonitorListener and removeMonitorListener, without
    * the Enabled part of the name.
    */
   private final Property monitorEnabled = add("monitorEnabled", ControlBase::isMonitorEnabled, ControlBase::changeMonitorEnabled, ControlBase::addMonitorListener, ControlBase::removeMonitorListener);
   private final Property releaseTime = add("releaseTime", ControlBase::getReleaseTime, ControlBase::changeReleaseTime, ControlBase::addReleaseTimeListener, ControlBase::removeReleaseTimeListener);
   private final Property latency = add("latency", ControlBase::getLatency, ControlBase::changeLatency, ControlBase::addLatencyListener, ControlBase::removeLatencyListener);
   private final Property enabled = add("enabled", ControlBase::isEnabled, ControlBase::changeEnabled, ControlBase::addEnabledListener, ControlBase::removeEnabledListener);
   private final Property groupIndex = add("groupIndex", ControlBase::getGroupIndex, ControlBase::changeGroupIndex, ControlBase::addGroupIndexListener, ControlBase::removeGroupIndexListener);
   private final Property mode = add("mode", ControlBase::getMode, ControlBase::changeMode, ControlBase::addModeListener, ControlBase::removeModeListener);
   /**
    * Starts at 21, the number of add calls above; id() pre-increments it, so sourceBinding gets 22
    * and modulationBinding 37. It must be declared before the id() fields: initializers run in
    * order, so moving it below them would number them from 1 and then reset the counter to 21.
    */
   private int ids = 21;
   /**
    * First of the sixteen id() properties, built without getter, setter or listener functions.
    */
   private final Property sourceBinding = id("sourceBinding");
   private final Property targetBinding = id("targetBinding");
   private final Property routeBinding = id("routeBinding");
   private final Property mixerBinding = id("mixerBinding");
   private final Property transportBinding = id("transportBinding");
   private final Property trackBinding = id("trackBinding");
   private final Property sessionBinding = id("sessionBinding");
   private final Property clipBinding = id("clipBinding");
   private final Property sceneBinding = id("sceneBinding");
   private final Property panBinding = id("panBinding");
   private final Property sendBinding = id("sendBinding");
   private final Property volumeBinding = id("volumeBinding");
   private final Property pluginBinding = id("pluginBinding");
   /**
    * insertChain is numbered in sequence with the bindings around it, getting 35.
    */
   private final Property insertChain = id("insertChain");
   private final Property automationBinding = id("automationBinding");
   private final Property modulationBinding = id("modulationBinding");

   /**
    * super gives the type name "control"; the field initializers, including the ids counter, run
    * after it returns.
    */
   private ParamIds2()
   {
      super("control", 0);
   }

   /**
    * Creates a STRONG property with the next number; it depends on ids already holding 21, so it
    * must be called only from initializers placed below ids.
    */
   private Property id(String name)
   {
      return new Property(name, ++ids, this, ReferenceStrength.STRONG, false);
   }

   /**
    * Each call returns a new ControlSnapshot.
    */
   @Override
   protected ChainContext createChainContext()
   {
      return new ControlSnapshot();
   }

   /**
    * The Field accessors return the Property objects fixed at construction, the same object on
    * every call.
    */
   public Property activeField()
   {
      return active;
   }

   public Property armedField()
   {
      return armed;
   }

   public Property launchModeField()
   {
      return launchMode;
   }

   public Property documentField()
   {
      return document;
   }

   public Property primaryDeviceField()
   {
      return primaryDevice;
   }

   public Property secondaryDeviceField()
   {
      return secondaryDevice;
   }

   public Property trackSelectionField()
   {
      return trackSelection;
   }

   public Property sendIndexField()
   {
      return sendIndex;
   }

   public Property colorField()
   {
      return color;
   }

   public Property scrollOffsetField()
   {
      return scrollOffset;
   }

   public Property slotIndexField()
   {
      return slotIndex;
   }

   public Property visibleField()
   {
      return visible;
   }

   public Property lockedField()
   {
      return locked;
   }

   /**
    * channelField returns the one add-built property given explicit STRONG strength.
    */
   public Property channelField()
   {
      return channel;
   }

   public Property recordEnabledField()
   {
      return recordEnabled;
   }

   public Property monitorEnabledField()
   {
      return monitorEnabled;
   }

   public Property releaseTimeField()
   {
      return releaseTime;
   }

   public Property latencyField()
   {
      return latency;
   }

   public Property enabledField()
   {
      return enabled;
   }

   public Property groupIndexField()
   {
      return groupIndex;
   }

   public Property modeField()
   {
      return mode;
   }

   /**
    * The accessors from here on return id()-built properties, numbered 22 to 37 in this order.
    */
   public Property sourceBindingField()
   {
      return sourceBinding;
   }

   public Property targetBindingField()
   {
      return targetBinding;
   }

   public Property routeBindingField()
   {
      return routeBinding;
   }

   public Property mixerBindingField()
   {
      return mixerBinding;
   }

   public Property transportBindingField()
   {
      return transportBinding;
   }

   public Property trackBindingField()
   {
      return trackBinding;
   }

   public Property sessionBindingField()
   {
      return sessionBinding;
   }

   public Property clipBindingField()
   {
      return clipBinding;
   }

   public Property sceneBindingField()
   {
      return sceneBinding;
   }

   public Property panBindingField()
   {
      return panBinding;
   }

   public Property sendBindingField()
   {
      return sendBinding;
   }

   public Property volumeBindingField()
   {
      return volumeBinding;
   }

   public Property pluginBindingField()
   {
      return pluginBinding;
   }

   public Property insertChainField()
   {
      return insertChain;
   }

   public Property automationBindingField()
   {
      return automationBinding;
   }

   /**
    * Returns the last id()-built property, number 37.
    */
   public Property modulationBindingField()
   {
      return modulationBinding;
   }
}
