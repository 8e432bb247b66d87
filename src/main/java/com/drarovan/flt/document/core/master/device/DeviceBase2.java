/*
 * Models a device in an editable document as a set of observable properties that all follow one
 * chain: a setter calls an overridable apply step, which calls a change method. The change method
 * compares the new value with the stored one, passes the property id and new value to
 * recordChange, stores the value, runs an on...Changed hook and then notifies that property's
 * listeners. Listener sets are kept per device in static maps shared by every instance; a map is
 * created on first add and destroy clears this device's entries. Property ids come from
 * getPropertyIds, and copies come from a CopyFactory. Most methods assert isAccessAllowed, and
 * that check runs only when Java assertions are enabled.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;
import java.util.UUID;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ColorParameter;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.CoreElement;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.NameEvent;
import com.drarovan.ramona.core.OrderParameter;
import com.drarovan.ramona.core.UuidParameter;

import unnamed.EditableDevice;
import unnamed.ValueListener;
import unnamed.Connectable;
import unnamed.ListenerSet;
import unnamed.Named;
import unnamed.Node;
import unnamed.Linkable;
import unnamed.ContextRef;
import unnamed.Bindable2;
import unnamed.Routable;
import unnamed.Item2;
import unnamed.FloatCoreModule;
import unnamed.DevicePort;
import unnamed.RoutingMode;
import unnamed.Port;
import unnamed.Color;

/**
 * Abstract base: subclasses supply applyDisplayName, rebuildState and onDispose, and this class
 * handles property storage, change detection, notification and copying. Most public setters are
 * final, so a subclass customises a property by overriding its apply step, which runs before the
 * comparison and store, or its on...Changed hook, which runs after the field is updated but before
 * any listener is called.
 */
public abstract class DeviceBase2 extends DocumentObject implements EditableDevice {

   // Listener sets live in lazily created static maps, keyed by the owning instance.
   protected short voiceLimit = 1;
   /**
    * One such map exists per observable property, and every device instance shares it. A device's
    * entry is dropped when its set becomes empty and again on destroy. Once created, a map is
    * never reset to null by this class.
    */
   private static HashMap voiceLimitListeners;
   /**
    * Defaults to true. Its setter is protected rather than public, so only subclasses or code in
    * this package can change it through this class.
    */
   protected boolean enabled = true;
   private static HashMap enabledListeners;
   /**
    * Starts null and is also written directly by initialize. The change path refuses null, so only
    * the default or initialize can leave this field null.
    */
   protected UUID uuid = null;
   private static HashMap uuidListeners;
   /**
    * The string properties start as empty strings, so getName and its peers return a non-null
    * value before any set. Their change methods call equals on the new value, so the new value
    * must not be null.
    */
   protected String name = "";
   private static HashMap nameListeners;
   protected String shortName = "";
   private static HashMap shortNameListeners;
   protected String description = "";
   private static HashMap descriptionListeners;
   protected String category = "";
   private static HashMap categoryListeners;
   protected String creator = "";
   private static HashMap creatorListeners;
   protected String vendor = "";
   private static HashMap vendorListeners;
   /**
    * Has no listener map, public setter or change method, so only initialize writes it and no
    * listener ever hears of it.
    */
   protected RoutingMode routingMode = RoutingMode.AUDIO_TO_AUDIO;
   /**
    * Along with uuid, description and routingMode, this is one of the fields that initialize
    * writes straight into place.
    */
   protected boolean bypassed = false;
   private static HashMap bypassedListeners;
   protected boolean armed = false;
   private static HashMap armedListeners;
   protected boolean active = true;
   private static HashMap activeListeners;
   /**
    * The four routing links (inputSource, inputCable, outputTarget, outputCable) may be null, and
    * their change methods compare them null-safely. Their setters take the wider Routable or
    * Connectable types and cast down in the apply step.
    */
   protected RoutingTarget inputSource;
   private static HashMap inputSourceListeners;
   protected Cable inputCable;
   private static HashMap inputCableListeners;
   protected RoutingTarget outputTarget;
   private static HashMap outputTargetListeners;
   protected Cable outputCable;
   private static HashMap outputCableListeners;
   /**
    * Held by reference: setBounds stores the caller's object and getBounds returns it, with no
    * copy made here. Change detection relies on Color.isSameAs rather than equals.
    */
   protected Color bounds = new Color(0.0F, 0.0F, 0.0F, 0.0F);
   private static HashMap boundsListeners;
   /**
    * The five port fields follow the same nullable pattern as the routing links. Their setters
    * take Port and cast to DevicePort. Each has a BindingSpec parameter getter, and four of them
    * also have a portOf... accessor at the end of the class.
    */
   protected DevicePort inputPort;
   private static HashMap inputPortListeners;
   protected DevicePort outputPort;
   private static HashMap outputPortListeners;
   protected DevicePort sideChainInput;
   private static HashMap sideChainInputListeners;
   protected DevicePort sideChainOutput;
   private static HashMap sideChainOutputListeners;
   protected DevicePort modulationInput;
   private static HashMap modulationInputListeners;
   /**
    * visible starts false and expanded starts true. Both are plain boolean properties with public
    * final setters.
    */
   protected boolean visible = false;
   private static HashMap visibleListeners;
   protected boolean expanded = true;
   private static HashMap expandedListeners;


   /**
    * Fields keep their declared defaults until initialize or a setter changes them.
    */
   protected DeviceBase2() {}

   /**
    * Writes five fields directly and skips the change methods. This means there is no recordChange
    * call, no on...Changed hook and no listener notification, and neither uuid nor description is
    * checked for null. The values set here are therefore never announced; only later changes made
    * through the setters are observed. Being final, this method cannot be changed by a subclass.
    */
   protected final void initialize(UUID uuid, String description, RoutingMode routingMode, boolean bypassed, boolean armed) {
      this.uuid = uuid;
      this.description = description;
      this.routingMode = routingMode;
      this.bypassed = bypassed;
      this.armed = armed;
   }

   /**
    * Removes this device's listener set from each of the per-property static maps before handing
    * off to the superclass. Without this, the shared maps would keep the destroyed device and its
    * listeners reachable. The leading assertion makes a second destroy fail when assertions are
    * enabled.
    */
   @Override
   public void destroy() {
      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      // The null check is needed because a map only exists after the first add for that property
      // on any device. A property that nobody has listened to has no map.
      if (voiceLimitListeners != null) {
         voiceLimitListeners.remove(this);
      }

      if (enabledListeners != null) {
         enabledListeners.remove(this);
      }

      if (uuidListeners != null) {
         uuidListeners.remove(this);
      }

      if (nameListeners != null) {
         nameListeners.remove(this);
      }

      if (shortNameListeners != null) {
         shortNameListeners.remove(this);
      }

      if (descriptionListeners != null) {
         descriptionListeners.remove(this);
      }

      if (categoryListeners != null) {
         categoryListeners.remove(this);
      }

      if (creatorListeners != null) {
         creatorListeners.remove(this);
      }

      if (vendorListeners != null) {
         vendorListeners.remove(this);
      }

      if (bypassedListeners != null) {
         bypassedListeners.remove(this);
      }

      if (armedListeners != null) {
         armedListeners.remove(this);
      }

      if (activeListeners != null) {
         activeListeners.remove(this);
      }

      if (inputSourceListeners != null) {
         inputSourceListeners.remove(this);
      }

      if (inputCableListeners != null) {
         inputCableListeners.remove(this);
      }

      if (outputTargetListeners != null) {
         outputTargetListeners.remove(this);
      }

      if (outputCableListeners != null) {
         outputCableListeners.remove(this);
      }

      if (boundsListeners != null) {
         boundsListeners.remove(this);
      }

      if (inputPortListeners != null) {
         inputPortListeners.remove(this);
      }

      if (outputPortListeners != null) {
         outputPortListeners.remove(this);
      }

      if (sideChainInputListeners != null) {
         sideChainInputListeners.remove(this);
      }

      if (sideChainOutputListeners != null) {
         sideChainOutputListeners.remove(this);
      }

      if (modulationInputListeners != null) {
         modulationInputListeners.remove(this);
      }

      if (visibleListeners != null) {
         visibleListeners.remove(this);
      }

      if (expandedListeners != null) {
         expandedListeners.remove(this);
      }

      // Runs last, after every listener entry is gone, so a change fired during the superclass
      // teardown finds no listener set for this device.
      super.destroy();
   }

   /**
    * Each call builds a new CopyFactory and returns its copy. The cast requires the concrete
    * subclass to be a Device, or a ClassCastException is thrown. Every copyAs... method and clone
    * return this result.
    */
   public Device toRamonaDevice() {
      return (new CopyFactory()).copy((Device)this);
   }

   /**
    * Every parameter getter, change method and descriptor view reads property ids through this
    * method. A subclass that overrides it therefore changes the ids used throughout the class. By
    * default, all devices share the single DevicePropertyIds.INSTANCE.
    */
   public DevicePropertyIds getPropertyIds() {
      return DevicePropertyIds.INSTANCE;
   }

   /**
    * Builds a new IndexParameter on every call, pairing this device with the voice-limit id. A
    * fresh one is also built for each change notification.
    */
   public IndexParameter getVoiceLimitParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new IndexParameter(this, this.getPropertyIds().voiceLimitId());
   }

   /**
    * Widens the stored short back to int, which is the type every caller of this property works
    * with.
    */
   public int getVoiceLimit() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.voiceLimit;
   }

   /**
    * Clamps rather than rejects, because the value passes through clampAndSetVoiceLimit.
    * Out-of-range input is silently pulled into 1..666. Unlike most setters here, it is protected.
    */
   protected void setVoiceLimit(int value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.clampAndSetVoiceLimit(value);
   }

   /**
    * Acts as the apply step for voice limit. For example, 0 becomes max(0,1)=1 and then
    * min(1,666)=1; 1000 becomes max(1000,1)=1000 and then min(1000,666)=666; 12 stays 12. If the
    * clamped result equals the current value, nothing is recorded and nothing is notified.
    */
   protected void clampAndSetVoiceLimit(int value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // Clamping here keeps changeVoiceLimit's range assertions true for any int, including
      // Integer.MIN_VALUE and Integer.MAX_VALUE. The result always fits in the short field.
      this.changeVoiceLimit(Math.min(Math.max(value, 1), 666));
   }

   /**
    * Precondition: value must already be in 1..666. With assertions off, an out-of-range value
    * reaches the short cast unchecked; for example, 70000 would be stored as 70000 minus 65536,
    * which is 4464.
    */
   protected void changeVoiceLimit(int value) {
      assert FloatCoreModule.checkFeature(value >= 1);

      assert FloatCoreModule.checkFeature(value <= 666);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // Only a real change does any work. Setting the current value again records nothing and
      // fires nothing.
      if(value != this.voiceLimit) {
         // Called while the field still holds the old value, before the store below.
         this.recordChange(this.getPropertyIds().voiceLimitId(), this, value);
         // The old value is captured before the overwrite so that both the hook and the listeners
         // can be told what it was.
         short previous = this.voiceLimit;
         this.voiceLimit = (short)value;
         // The subclass hook runs after the field is updated and before listeners are called. Any
         // state the hook updates is therefore already in place when listeners run.
         this.onVoiceLimitChanged(previous);
         // Both levels may be missing. No map means no device has added a voice-limit listener
         // yet; no set means this device has none.
         if(voiceLimitListeners != null) {
            ListenerSet listeners = (ListenerSet)voiceLimitListeners.get(this);
            if(listeners != null) {
               // Listeners receive the parameter object, the new value, and the previous short
               // widened to int.
               listeners.fireValueChanged(this.getVoiceLimitParameter(), value, (int)previous);
            }
         }
      }

   }

   /**
    * Empty here. Overriding it is how a subclass reacts to a voice-limit change: the old value
    * arrives as the argument, and the new one is already in the field.
    */
   protected void onVoiceLimitChanged(int previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   /**
    * Refused on a destroyed device because destroy has already cleared this device's entries, and
    * an entry added afterwards would stay in the static map. How duplicate listeners are handled
    * is up to ListenerSet.
    */
   public void addVoiceLimitListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      // Created by the first add on any device, then shared by all devices.
      if(voiceLimitListeners == null) {
         voiceLimitListeners = new HashMap();
      }

      // Each device has one ListenerSet per property; the first add for this device creates it and
      // registers it in the map.
      ListenerSet listeners = (ListenerSet)voiceLimitListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         voiceLimitListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Asserts that the map exists, so removing a listener before any device has added one for this
    * property fails when assertions are on. With assertions off, that case does nothing.
    */
   public void removeVoiceLimitListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(voiceLimitListeners != null);

      if(voiceLimitListeners != null) {
         ListenerSet listeners = (ListenerSet)voiceLimitListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            // Dropping the empty set keeps only devices that have listeners in the map, and a
            // later add starts a fresh set.
            if(listeners.getListenerCount() == 0) {
               voiceLimitListeners.remove(this);
            }

         }
      }
   }

   /**
    * Has the same BooleanEvent shape as bypassed, armed, active, visible and expanded, each keyed
    * by its own property id.
    */
   public BooleanEvent getEnabledParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new BooleanEvent(this, this.getPropertyIds().enabledId());
   }

   public boolean isEnabled() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.enabled;
   }

   /**
    * The only boolean property whose setter is not public. Both this method and applyEnabled
    * simply pass the value on to changeEnabled.
    */
   protected void setEnabled(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyEnabled(value);
   }

   /**
    * Override point where a subclass can alter or drop the value before changeEnabled compares it.
    */
   protected void applyEnabled(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeEnabled(value);
   }

   protected void changeEnabled(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // Booleans are compared with !=, so no null handling is needed. Enabling an already enabled
      // device is a no-op.
      if(value != this.enabled) {
         this.recordChange(this.getPropertyIds().enabledId(), this, value);
         boolean previous = this.enabled;
         this.enabled = value;
         this.onEnabledChanged(previous);
         if(enabledListeners != null) {
            ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
            if(listeners != null) {
               // Listeners are called after onEnabledChanged, with the new and previous flags.
               listeners.fireValueChanged(this.getEnabledParameter(), value, previous);
            }
         }
      }

   }

   protected void onEnabledChanged(boolean previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   /**
    * Uses the same lazy map and per-device set scheme as the voice-limit listeners.
    */
   public void addEnabledListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(enabledListeners == null) {
         enabledListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         enabledListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeEnabledListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // Removing before any device has an enabled listener fails this assertion when assertions
      // are on.
      assert FloatCoreModule.checkFeature(enabledListeners != null);

      if(enabledListeners != null) {
         ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }

         }
      }
   }

   /**
    * Returns a UuidParameter for the uuid id; a fresh one is also built for each uuid
    * notification.
    */
   public UuidParameter getUuidParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new UuidParameter(this, this.getPropertyIds().uuidId());
   }

   /**
    * Returns null until initialize or setUuid stores a UUID.
    */
   public UUID getUuid() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.uuid;
   }

   /**
    * Final, so the uuid path can only be customised through applyUuid or onUuidChanged.
    */
   @Override
   public final void setUuid(UUID value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyUuid(value);
   }

   protected void applyUuid(UUID value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeUuid(value);
   }

   protected void changeUuid(UUID value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // With assertions off, a null value fails one line later at value.equals with a
      // NullPointerException, so null can never be stored through this path.
      assert FloatCoreModule.checkFeature(value != null);

      // Compares by UUID value rather than identity, so a different UUID object with the same
      // value changes nothing. The first real UUID after the null default always counts as a
      // change, because equals(null) returns false.
      if(!value.equals(this.uuid)) {
         this.recordChange(this.getPropertyIds().uuidId(), this, value);
         UUID previous = this.uuid;
         this.uuid = value;
         this.onUuidChanged(previous);
         if(uuidListeners != null) {
            ListenerSet listeners = (ListenerSet)uuidListeners.get(this);
            if(listeners != null) {
               // previous is null the first time when the field still held its default, so
               // listeners must accept a null old value.
               listeners.fireValueChanged(this.getUuidParameter(), value, previous);
            }
         }
      }

   }

   /**
    * Runs with the old UUID, which may be null, while the new one is already stored.
    */
   protected void onUuidChanged(UUID previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   /**
    * Registration follows the same rules as the other add methods: non-null listener, access
    * allowed, device not destroyed.
    */
   public void addUuidListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(uuidListeners == null) {
         uuidListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)uuidListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         uuidListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeUuidListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(uuidListeners != null);

      if(uuidListeners != null) {
         ListenerSet listeners = (ListenerSet)uuidListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               uuidListeners.remove(this);
            }

         }
      }
   }

   /**
    * name, shortName, description, category, creator and vendor all hand out NameEvent parameters,
    * each with its own id.
    */
   public NameEvent getNameParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new NameEvent(this, this.getPropertyIds().nameId());
   }

   @Override
   public String getName() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.name;
   }

   /**
    * Implements an interface setter but is final here, so subclasses hook in through applyName
    * instead.
    */
   @Override
   public final void setName(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyName(value);
   }

   protected void applyName(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeName(value);
   }

   /**
    * Change step for name: it compares, records, stores, runs onNameChanged and then notifies
    * listeners.
    */
   protected void changeName(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // Null is refused: with assertions on, it fails here; without them, value.equals below
      // throws.
      assert FloatCoreModule.checkFeature(value != null);

      // A case-sensitive comparison, so changing "Bass" to "bass" counts as a change and is
      // recorded and notified.
      if(!value.equals(this.name)) {
         this.recordChange(this.getPropertyIds().nameId(), this, value);
         String previous = this.name;
         this.name = value;
         this.onNameChanged(previous);
         if(nameListeners != null) {
            ListenerSet listeners = (ListenerSet)nameListeners.get(this);
            if(listeners != null) {
               // On the first change from the default, listeners receive "" as the previous name.
               listeners.fireValueChanged(this.getNameParameter(), value, previous);
            }
         }
      }

   }

   /**
    * Runs with the previous name after the field already holds the new one.
    */
   protected void onNameChanged(String previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addNameListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(nameListeners == null) {
         nameListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)nameListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         nameListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Follows the same empty-set cleanup as every remove method in this class.
    */
   public void removeNameListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(nameListeners != null);

      if(nameListeners != null) {
         ListenerSet listeners = (ListenerSet)nameListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               nameListeners.remove(this);
            }

         }
      }
   }

   public NameEvent getShortNameParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new NameEvent(this, this.getPropertyIds().shortNameId());
   }

   @Override
   public String getShortName() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.shortName;
   }

   /**
    * Final; the short name goes through applyShortName and changeShortName with the same rules as
    * name.
    */
   @Override
   public final void setShortName(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyShortName(value);
   }

   protected void applyShortName(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeShortName(value);
   }

   /**
    * Matches changeName except for the field, the id and the listener map. A change to one string
    * property never notifies another property's listeners.
    */
   protected void changeShortName(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(value != null);

      // A new short name equal to the stored one leaves everything untouched.
      if(!value.equals(this.shortName)) {
         this.recordChange(this.getPropertyIds().shortNameId(), this, value);
         String previous = this.shortName;
         this.shortName = value;
         this.onShortNameChanged(previous);
         if(shortNameListeners != null) {
            ListenerSet listeners = (ListenerSet)shortNameListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getShortNameParameter(), value, previous);
            }
         }
      }

   }

   protected void onShortNameChanged(String previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addShortNameListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(shortNameListeners == null) {
         shortNameListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)shortNameListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         shortNameListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeShortNameListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(shortNameListeners != null);

      if(shortNameListeners != null) {
         ListenerSet listeners = (ListenerSet)shortNameListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               shortNameListeners.remove(this);
            }

         }
      }
   }

   public NameEvent getDescriptionParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new NameEvent(this, this.getPropertyIds().descriptionId());
   }

   @Override
   public String getDescription() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.description;
   }

   /**
    * Final; routes through applyDescription. initialize also writes description directly, which
    * bypasses this path and its null assertion.
    */
   @Override
   public final void setDescription(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyDescription(value);
   }

   protected void applyDescription(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeDescription(value);
   }

   /**
    * Change step for description, guarded by the same non-null and equals rules as the other
    * strings.
    */
   protected void changeDescription(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(value != null);

      // Only a differing string reaches recordChange and the description listeners.
      if(!value.equals(this.description)) {
         this.recordChange(this.getPropertyIds().descriptionId(), this, value);
         String previous = this.description;
         this.description = value;
         this.onDescriptionChanged(previous);
         if(descriptionListeners != null) {
            ListenerSet listeners = (ListenerSet)descriptionListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getDescriptionParameter(), value, previous);
            }
         }
      }

   }

   protected void onDescriptionChanged(String previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addDescriptionListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(descriptionListeners == null) {
         descriptionListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)descriptionListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         descriptionListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeDescriptionListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(descriptionListeners != null);

      if(descriptionListeners != null) {
         ListenerSet listeners = (ListenerSet)descriptionListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               descriptionListeners.remove(this);
            }

         }
      }
   }

   public NameEvent getCategoryParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new NameEvent(this, this.getPropertyIds().categoryId());
   }

   /**
    * Plain read of the stored category; it is "" until set.
    */
   public String getCategory() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.category;
   }

   /**
    * Public and final, and follows the same route through applyCategory and changeCategory as the
    * other string properties.
    */
   public final void setCategory(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyCategory(value);
   }

   protected void applyCategory(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeCategory(value);
   }

   protected void changeCategory(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(value != null);

      // Equality is tested on the new value, which the assertion above requires to be non-null.
      if(!value.equals(this.category)) {
         this.recordChange(this.getPropertyIds().categoryId(), this, value);
         String previous = this.category;
         this.category = value;
         this.onCategoryChanged(previous);
         if(categoryListeners != null) {
            ListenerSet listeners = (ListenerSet)categoryListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getCategoryParameter(), value, previous);
            }
         }
      }

   }

   protected void onCategoryChanged(String previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   /**
    * Category listeners live in their own static map, separate from those of the other strings.
    */
   public void addCategoryListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(categoryListeners == null) {
         categoryListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)categoryListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         categoryListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeCategoryListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(categoryListeners != null);

      if(categoryListeners != null) {
         ListenerSet listeners = (ListenerSet)categoryListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               categoryListeners.remove(this);
            }

         }
      }
   }

   public NameEvent getCreatorParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new NameEvent(this, this.getPropertyIds().creatorId());
   }

   public String getCreator() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.creator;
   }

   /**
    * Public and final; creator changes pass through applyCreator so that a subclass can step in
    * before the comparison.
    */
   public final void setCreator(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyCreator(value);
   }

   protected void applyCreator(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeCreator(value);
   }

   protected void changeCreator(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(value != null);

      // Setting the same creator again is a no-op; a different string is recorded, stored and then
      // announced.
      if(!value.equals(this.creator)) {
         this.recordChange(this.getPropertyIds().creatorId(), this, value);
         String previous = this.creator;
         this.creator = value;
         this.onCreatorChanged(previous);
         if(creatorListeners != null) {
            ListenerSet listeners = (ListenerSet)creatorListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getCreatorParameter(), value, previous);
            }
         }
      }

   }

   protected void onCreatorChanged(String previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addCreatorListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(creatorListeners == null) {
         creatorListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)creatorListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         creatorListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeCreatorListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(creatorListeners != null);

      if(creatorListeners != null) {
         ListenerSet listeners = (ListenerSet)creatorListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               creatorListeners.remove(this);
            }

         }
      }
   }

   public NameEvent getVendorParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new NameEvent(this, this.getPropertyIds().vendorId());
   }

   @Override
   public String getVendor() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.vendor;
   }

   /**
    * Final override; vendor changes follow the same string path, ending in vendor listeners
    * receiving the new and old strings.
    */
   @Override
   public final void setVendor(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyVendor(value);
   }

   protected void applyVendor(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeVendor(value);
   }

   protected void changeVendor(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(value != null);

      // Vendor uses the same equals-based test as the other strings.
      if(!value.equals(this.vendor)) {
         this.recordChange(this.getPropertyIds().vendorId(), this, value);
         String previous = this.vendor;
         this.vendor = value;
         this.onVendorChanged(previous);
         if(vendorListeners != null) {
            ListenerSet listeners = (ListenerSet)vendorListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getVendorParameter(), value, previous);
            }
         }
      }

   }

   protected void onVendorChanged(String previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addVendorListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(vendorListeners == null) {
         vendorListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)vendorListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         vendorListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeVendorListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(vendorListeners != null);

      if(vendorListeners != null) {
         ListenerSet listeners = (ListenerSet)vendorListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               vendorListeners.remove(this);
            }

         }
      }
   }

   /**
    * The only plain field getter here without an access assertion, so it can be read where the
    * other getters would fail.
    */
   public RoutingMode getRoutingMode() {
      return this.routingMode;
   }

   /**
    * Builds a BooleanEvent for the bypassed id on every call.
    */
   public BooleanEvent getBypassedParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new BooleanEvent(this, this.getPropertyIds().bypassedId());
   }

   @Override
   public boolean isBypassed() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.bypassed;
   }

   /**
    * Final override; bypass changes go through applyBypassed and changeBypassed.
    */
   @Override
   public final void setBypassed(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyBypassed(value);
   }

   protected void applyBypassed(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeBypassed(value);
   }

   protected void changeBypassed(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // initialize writes bypassed directly, so a device created bypassed fires no event for that
      // starting state; only later toggles pass this test.
      if(value != this.bypassed) {
         this.recordChange(this.getPropertyIds().bypassedId(), this, value);
         boolean previous = this.bypassed;
         this.bypassed = value;
         this.onBypassedChanged(previous);
         if(bypassedListeners != null) {
            ListenerSet listeners = (ListenerSet)bypassedListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getBypassedParameter(), value, previous);
            }
         }
      }

   }

   /**
    * A subclass reacts to bypass changes here; it receives the previous flag, and the new one is
    * already in the field.
    */
   protected void onBypassedChanged(boolean previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addBypassedListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(bypassedListeners == null) {
         bypassedListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)bypassedListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         bypassedListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeBypassedListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(bypassedListeners != null);

      if(bypassedListeners != null) {
         ListenerSet listeners = (ListenerSet)bypassedListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               bypassedListeners.remove(this);
            }

         }
      }
   }

   public BooleanEvent getArmedParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new BooleanEvent(this, this.getPropertyIds().armedId());
   }

   @Override
   public boolean isArmed() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.armed;
   }

   /**
    * Final override; armed follows the same path and rules as bypassed.
    */
   @Override
   public final void setArmed(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyArmed(value);
   }

   protected void applyArmed(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeArmed(value);
   }

   protected void changeArmed(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // Like bypassed, the armed value from initialize is never announced; only a later differing
      // value is recorded and fired.
      if(value != this.armed) {
         this.recordChange(this.getPropertyIds().armedId(), this, value);
         boolean previous = this.armed;
         this.armed = value;
         this.onArmedChanged(previous);
         if(armedListeners != null) {
            ListenerSet listeners = (ListenerSet)armedListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getArmedParameter(), value, previous);
            }
         }
      }

   }

   protected void onArmedChanged(boolean previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addArmedListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(armedListeners == null) {
         armedListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)armedListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         armedListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeArmedListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(armedListeners != null);

      if(armedListeners != null) {
         ListenerSet listeners = (ListenerSet)armedListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               armedListeners.remove(this);
            }

         }
      }
   }

   public BooleanEvent getActiveParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new BooleanEvent(this, this.getPropertyIds().activeId());
   }

   public boolean isActive() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.active;
   }

   /**
    * Public and final; active starts true, so the first effective call is setActive(false).
    */
   public final void setActive(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyActive(value);
   }

   protected void applyActive(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeActive(value);
   }

   protected void changeActive(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // A real change only: true to false or false to true records and notifies, while a repeat
      // value does nothing.
      if(value != this.active) {
         this.recordChange(this.getPropertyIds().activeId(), this, value);
         boolean previous = this.active;
         this.active = value;
         this.onActiveChanged(previous);
         if(activeListeners != null) {
            ListenerSet listeners = (ListenerSet)activeListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getActiveParameter(), value, previous);
            }
         }
      }

   }

   protected void onActiveChanged(boolean previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addActiveListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(activeListeners == null) {
         activeListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)activeListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         activeListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeActiveListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(activeListeners != null);

      if(activeListeners != null) {
         ListenerSet listeners = (ListenerSet)activeListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               activeListeners.remove(this);
            }

         }
      }
   }

   /**
    * Returns the stored RoutingTarget, the narrower type, even though the setter accepts any
    * Routable.
    */
   public RoutingTarget getInputSource() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.inputSource;
   }

   /**
    * Final; null is allowed and clears the input source.
    */
   public final void setInputSource(Routable value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyInputSource(value);
   }

   /**
    * With assertions off, a Routable that is not a RoutingTarget is not caught by the assertion
    * and fails at the cast below with a ClassCastException. Null passes both and reaches the
    * change step.
    */
   protected void applyInputSource(Routable value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(value == null || value instanceof RoutingTarget);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeInputSource((RoutingTarget)value);
   }

   protected void changeInputSource(RoutingTarget value) {
      assert FloatCoreModule.checkFeature(value == null || value instanceof RoutingTarget);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // A null-safe change test: null to X, X to null, and X to Y when X.equals(Y) is false all
      // count as changes. null to null, or X to an equal target, do not. For example, with a
      // current value of null and a new value of null, both halves are false, so nothing happens.
      if(this.inputSource == null && value != null || this.inputSource != null && !this.inputSource.equals(value)) {
         // Unlike the value properties, recordChange here gets a fourth argument, false; every
         // routing-link and port change passes it.
         this.recordChange(this.getPropertyIds().inputSourceId(), this, value, false);
         RoutingTarget previous = this.inputSource;
         this.inputSource = value;
         // The hook receives the previous source, which may be null when the first source is set.
         this.onInputSourceChanged(previous);
         if(inputSourceListeners != null) {
            ListenerSet listeners = (ListenerSet)inputSourceListeners.get(this);
            if(listeners != null) {
               // A new BindingSpec carrying the input-source id is built for each notification, as
               // for the other routing links and ports. Either value given to listeners may be
               // null.
               listeners.fireValueChanged(new BindingSpec(this, this.getPropertyIds().inputSourceId()), value, previous);
            }
         }
      }

   }

   protected void onInputSourceChanged(RoutingTarget previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addInputSourceListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(inputSourceListeners == null) {
         inputSourceListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)inputSourceListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         inputSourceListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Unlike the value properties' remove methods, this one also asserts that the listener is
    * non-null; every routing-link and port remove method does the same.
    */
   public void removeInputSourceListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(inputSourceListeners != null);

      if(inputSourceListeners != null) {
         ListenerSet listeners = (ListenerSet)inputSourceListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               inputSourceListeners.remove(this);
            }

         }
      }
   }

   /**
    * Returns null until a cable is set.
    */
   public Cable getInputCable() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.inputCable;
   }

   public final void setInputCable(Connectable value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyInputCable(value);
   }

   /**
    * Casts the Connectable to Cable; with assertions off, a non-Cable value fails at the cast, and
    * null clears the cable.
    */
   protected void applyInputCable(Connectable value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(value == null || value instanceof Cable);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeInputCable((Cable)value);
   }

   protected void changeInputCable(Cable value) {
      assert FloatCoreModule.checkFeature(value == null || value instanceof Cable);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // Uses the same null-safe test as the input source, so replacing a cable with an equal one
      // changes nothing.
      if(this.inputCable == null && value != null || this.inputCable != null && !this.inputCable.equals(value)) {
         this.recordChange(this.getPropertyIds().inputCableId(), this, value, false);
         Cable previous = this.inputCable;
         this.inputCable = value;
         this.onInputCableChanged(previous);
         if(inputCableListeners != null) {
            ListenerSet listeners = (ListenerSet)inputCableListeners.get(this);
            if(listeners != null) {
               // Listeners receive a BindingSpec for the input-cable id, followed by the new and
               // old cables.
               listeners.fireValueChanged(new BindingSpec(this, this.getPropertyIds().inputCableId()), value, previous);
            }
         }
      }

   }

   protected void onInputCableChanged(Cable previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addInputCableListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(inputCableListeners == null) {
         inputCableListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)inputCableListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         inputCableListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeInputCableListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(inputCableListeners != null);

      if(inputCableListeners != null) {
         ListenerSet listeners = (ListenerSet)inputCableListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               inputCableListeners.remove(this);
            }

         }
      }
   }

   public RoutingTarget getOutputTarget() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.outputTarget;
   }

   /**
    * Final; the output target is set through applyOutputTarget and may be null.
    */
   public final void setOutputTarget(Routable value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyOutputTarget(value);
   }

   /**
    * Narrows Routable to RoutingTarget, so a value of another Routable type fails here once
    * assertions are off.
    */
   protected void applyOutputTarget(Routable value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(value == null || value instanceof RoutingTarget);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeOutputTarget((RoutingTarget)value);
   }

   protected void changeOutputTarget(RoutingTarget value) {
      assert FloatCoreModule.checkFeature(value == null || value instanceof RoutingTarget);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // Only a null-safe difference from the stored target leads to recording, storing and
      // notifying.
      if(this.outputTarget == null && value != null || this.outputTarget != null && !this.outputTarget.equals(value)) {
         this.recordChange(this.getPropertyIds().outputTargetId(), this, value, false);
         RoutingTarget previous = this.outputTarget;
         this.outputTarget = value;
         this.onOutputTargetChanged(previous);
         if(outputTargetListeners != null) {
            ListenerSet listeners = (ListenerSet)outputTargetListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getPropertyIds().outputTargetId()), value, previous);
            }
         }
      }

   }

   /**
    * Runs with the previous target after the new one is stored, before output-target listeners are
    * called.
    */
   protected void onOutputTargetChanged(RoutingTarget previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addOutputTargetListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(outputTargetListeners == null) {
         outputTargetListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)outputTargetListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         outputTargetListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeOutputTargetListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(outputTargetListeners != null);

      if(outputTargetListeners != null) {
         ListenerSet listeners = (ListenerSet)outputTargetListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               outputTargetListeners.remove(this);
            }

         }
      }
   }

   public Cable getOutputCable() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.outputCable;
   }

   /**
    * Final; output cable changes go through applyOutputCable and changeOutputCable.
    */
   public final void setOutputCable(Connectable value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyOutputCable(value);
   }

   protected void applyOutputCable(Connectable value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(value == null || value instanceof Cable);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeOutputCable((Cable)value);
   }

   protected void changeOutputCable(Cable value) {
      assert FloatCoreModule.checkFeature(value == null || value instanceof Cable);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // Same rule as the other links: a null-to-null or equal replacement is ignored.
      if(this.outputCable == null && value != null || this.outputCable != null && !this.outputCable.equals(value)) {
         this.recordChange(this.getPropertyIds().outputCableId(), this, value, false);
         Cable previous = this.outputCable;
         this.outputCable = value;
         this.onOutputCableChanged(previous);
         if(outputCableListeners != null) {
            ListenerSet listeners = (ListenerSet)outputCableListeners.get(this);
            if(listeners != null) {
               // Notified with a BindingSpec for the output-cable id and the new and old cables,
               // either of which may be null.
               listeners.fireValueChanged(new BindingSpec(this, this.getPropertyIds().outputCableId()), value, previous);
            }
         }
      }

   }

   protected void onOutputCableChanged(Cable previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addOutputCableListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(outputCableListeners == null) {
         outputCableListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)outputCableListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         outputCableListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeOutputCableListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(outputCableListeners != null);

      if(outputCableListeners != null) {
         ListenerSet listeners = (ListenerSet)outputCableListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               outputCableListeners.remove(this);
            }

         }
      }
   }

   /**
    * Builds a ColorParameter for the bounds id; a fresh one also accompanies each bounds
    * notification.
    */
   public ColorParameter getBoundsParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new ColorParameter(this, this.getPropertyIds().boundsId());
   }

   @Override
   public Color getBounds() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.bounds;
   }

   /**
    * Final; bounds changes route through applyBounds, where a subclass can substitute another
    * Color.
    */
   public final void setBounds(Color value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyBounds(value);
   }

   protected void applyBounds(Color value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeBounds(value);
   }

   protected void changeBounds(Color value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // Null is refused because isSameAs is called on the new value, which would throw when
      // assertions are off.
      assert FloatCoreModule.checkFeature(value != null);

      // What counts as the same bounds is decided by Color.isSameAs. When it reports a match, the
      // stored object is kept, the new object is discarded and nothing is fired.
      if(!value.isSameAs(this.bounds)) {
         this.recordChange(this.getPropertyIds().boundsId(), this, value);
         Color previous = this.bounds;
         this.bounds = value;
         this.onBoundsChanged(previous);
         if(boundsListeners != null) {
            ListenerSet listeners = (ListenerSet)boundsListeners.get(this);
            if(listeners != null) {
               // Listeners receive the new Color object and the previous one, which is the default
               // four-zero Color on the first change.
               listeners.fireValueChanged(this.getBoundsParameter(), value, previous);
            }
         }
      }

   }

   /**
    * Runs after the new Color is stored; the previous Color arrives as the argument.
    */
   protected void onBoundsChanged(Color previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   /**
    * Implements an interface method with the same lazy map scheme as the other properties.
    */
   @Override
   public void addBoundsListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(boundsListeners == null) {
         boundsListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)boundsListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         boundsListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Unlike the port and routing-link removes, this one does not assert that the listener is
    * non-null.
    */
   @Override
   public void removeBoundsListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(boundsListeners != null);

      if(boundsListeners != null) {
         ListenerSet listeners = (ListenerSet)boundsListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               boundsListeners.remove(this);
            }

         }
      }
   }

   public DevicePort getInputPort() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.inputPort;
   }

   /**
    * Builds the same id pairing that changeInputPort passes to its listeners.
    */
   @Override
   public BindingSpec getInputPortParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new BindingSpec(this, this.getPropertyIds().inputPortId());
   }

   /**
    * Final; null is allowed and clears the input port.
    */
   public final void setInputPort(Port value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyInputPort(value);
   }

   /**
    * Narrows Port to DevicePort; with assertions off, a Port of another type fails at the cast.
    */
   protected void applyInputPort(Port value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(value == null || value instanceof DevicePort);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeInputPort((DevicePort)value);
   }

   protected void changeInputPort(DevicePort value) {
      assert FloatCoreModule.checkFeature(value == null || value instanceof DevicePort);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // Uses the null-safe change test shared by all ports and routing links.
      if(this.inputPort == null && value != null || this.inputPort != null && !this.inputPort.equals(value)) {
         this.recordChange(this.getPropertyIds().inputPortId(), this, value, false);
         DevicePort previous = this.inputPort;
         this.inputPort = value;
         this.onInputPortChanged(previous);
         if(inputPortListeners != null) {
            ListenerSet listeners = (ListenerSet)inputPortListeners.get(this);
            if(listeners != null) {
               // Listeners receive a BindingSpec for the input-port id, followed by the new and
               // old ports.
               listeners.fireValueChanged(new BindingSpec(this, this.getPropertyIds().inputPortId()), value, previous);
            }
         }
      }

   }

   protected void onInputPortChanged(DevicePort previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addInputPortListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(inputPortListeners == null) {
         inputPortListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)inputPortListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         inputPortListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeInputPortListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(inputPortListeners != null);

      if(inputPortListeners != null) {
         ListenerSet listeners = (ListenerSet)inputPortListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               inputPortListeners.remove(this);
            }

         }
      }
   }

   public DevicePort getOutputPort() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.outputPort;
   }

   /**
    * Like the other port parameter getters, this returns a fresh BindingSpec per call.
    */
   @Override
   public BindingSpec getOutputPortParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new BindingSpec(this, this.getPropertyIds().outputPortId());
   }

   public final void setOutputPort(Port value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyOutputPort(value);
   }

   /**
    * Narrows Port to DevicePort in the same way as applyInputPort.
    */
   protected void applyOutputPort(Port value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(value == null || value instanceof DevicePort);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeOutputPort((DevicePort)value);
   }

   protected void changeOutputPort(DevicePort value) {
      assert FloatCoreModule.checkFeature(value == null || value instanceof DevicePort);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // An output port equal to the stored one leaves the device unchanged.
      if(this.outputPort == null && value != null || this.outputPort != null && !this.outputPort.equals(value)) {
         this.recordChange(this.getPropertyIds().outputPortId(), this, value, false);
         DevicePort previous = this.outputPort;
         this.outputPort = value;
         this.onOutputPortChanged(previous);
         if(outputPortListeners != null) {
            ListenerSet listeners = (ListenerSet)outputPortListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getPropertyIds().outputPortId()), value, previous);
            }
         }
      }

   }

   /**
    * Runs with the previous output port, which may be null, after the new one is stored.
    */
   protected void onOutputPortChanged(DevicePort previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addOutputPortListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(outputPortListeners == null) {
         outputPortListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)outputPortListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         outputPortListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeOutputPortListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(outputPortListeners != null);

      if(outputPortListeners != null) {
         ListenerSet listeners = (ListenerSet)outputPortListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               outputPortListeners.remove(this);
            }

         }
      }
   }

   public DevicePort getSideChainInput() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.sideChainInput;
   }

   @Override
   public BindingSpec getSideChainInputParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new BindingSpec(this, this.getPropertyIds().sideChainInputId());
   }

   /**
    * Final; side-chain input changes pass through applySideChainInput and changeSideChainInput.
    */
   public final void setSideChainInput(Port value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applySideChainInput(value);
   }

   protected void applySideChainInput(Port value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(value == null || value instanceof DevicePort);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeSideChainInput((DevicePort)value);
   }

   protected void changeSideChainInput(DevicePort value) {
      assert FloatCoreModule.checkFeature(value == null || value instanceof DevicePort);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // Null-safe comparison: clearing a set side-chain input counts as a change, but clearing an
      // already empty one does not.
      if(this.sideChainInput == null && value != null || this.sideChainInput != null && !this.sideChainInput.equals(value)) {
         this.recordChange(this.getPropertyIds().sideChainInputId(), this, value, false);
         DevicePort previous = this.sideChainInput;
         this.sideChainInput = value;
         this.onSideChainInputChanged(previous);
         if(sideChainInputListeners != null) {
            ListenerSet listeners = (ListenerSet)sideChainInputListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getPropertyIds().sideChainInputId()), value, previous);
            }
         }
      }

   }

   protected void onSideChainInputChanged(DevicePort previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addSideChainInputListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(sideChainInputListeners == null) {
         sideChainInputListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)sideChainInputListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         sideChainInputListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeSideChainInputListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(sideChainInputListeners != null);

      if(sideChainInputListeners != null) {
         ListenerSet listeners = (ListenerSet)sideChainInputListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               sideChainInputListeners.remove(this);
            }

         }
      }
   }

   public DevicePort getSideChainOutput() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.sideChainOutput;
   }

   @Override
   public BindingSpec getSideChainOutputParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new BindingSpec(this, this.getPropertyIds().sideChainOutputId());
   }

   /**
    * Final; the side-chain output is handled exactly like the side-chain input, with its own id
    * and listener map.
    */
   public final void setSideChainOutput(Port value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applySideChainOutput(value);
   }

   protected void applySideChainOutput(Port value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(value == null || value instanceof DevicePort);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeSideChainOutput((DevicePort)value);
   }

   protected void changeSideChainOutput(DevicePort value) {
      assert FloatCoreModule.checkFeature(value == null || value instanceof DevicePort);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // Only a differing side-chain output is recorded and announced.
      if(this.sideChainOutput == null && value != null || this.sideChainOutput != null && !this.sideChainOutput.equals(value)) {
         this.recordChange(this.getPropertyIds().sideChainOutputId(), this, value, false);
         DevicePort previous = this.sideChainOutput;
         this.sideChainOutput = value;
         this.onSideChainOutputChanged(previous);
         if(sideChainOutputListeners != null) {
            ListenerSet listeners = (ListenerSet)sideChainOutputListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getPropertyIds().sideChainOutputId()), value, previous);
            }
         }
      }

   }

   protected void onSideChainOutputChanged(DevicePort previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addSideChainOutputListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(sideChainOutputListeners == null) {
         sideChainOutputListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)sideChainOutputListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         sideChainOutputListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeSideChainOutputListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(sideChainOutputListeners != null);

      if(sideChainOutputListeners != null) {
         ListenerSet listeners = (ListenerSet)sideChainOutputListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               sideChainOutputListeners.remove(this);
            }

         }
      }
   }

   public DevicePort getModulationInput() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.modulationInput;
   }

   @Override
   public BindingSpec getModulationInputParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new BindingSpec(this, this.getPropertyIds().modulationInputId());
   }

   /**
    * Final; the modulation input follows the same port path and is exposed again through
    * portOfModulationInput.
    */
   public final void setModulationInput(Port value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyModulationInput(value);
   }

   protected void applyModulationInput(Port value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(value == null || value instanceof DevicePort);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeModulationInput((DevicePort)value);
   }

   protected void changeModulationInput(DevicePort value) {
      assert FloatCoreModule.checkFeature(value == null || value instanceof DevicePort);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // As with the other ports, a change is recorded only when the stored and new values differ
      // under null-safe equals.
      if(this.modulationInput == null && value != null || this.modulationInput != null && !this.modulationInput.equals(value)) {
         this.recordChange(this.getPropertyIds().modulationInputId(), this, value, false);
         DevicePort previous = this.modulationInput;
         this.modulationInput = value;
         this.onModulationInputChanged(previous);
         if(modulationInputListeners != null) {
            ListenerSet listeners = (ListenerSet)modulationInputListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getPropertyIds().modulationInputId()), value, previous);
            }
         }
      }

   }

   /**
    * Runs with the previous modulation input after the field already holds the new one.
    */
   protected void onModulationInputChanged(DevicePort previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addModulationInputListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(modulationInputListeners == null) {
         modulationInputListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)modulationInputListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         modulationInputListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeModulationInputListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(modulationInputListeners != null);

      if(modulationInputListeners != null) {
         ListenerSet listeners = (ListenerSet)modulationInputListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               modulationInputListeners.remove(this);
            }

         }
      }
   }

   @Override
   public BooleanEvent getVisibleParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new BooleanEvent(this, this.getPropertyIds().visibleId());
   }

   @Override
   public boolean isVisible() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.visible;
   }

   /**
    * Final override; visible starts false, so the first effective call is setVisible(true).
    */
   @Override
   public final void setVisible(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyVisible(value);
   }

   protected void applyVisible(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeVisible(value);
   }

   protected void changeVisible(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // Repeating the current visibility does nothing; a flip is recorded, stored, passed to
      // onVisibleChanged and then notified.
      if(value != this.visible) {
         this.recordChange(this.getPropertyIds().visibleId(), this, value);
         boolean previous = this.visible;
         this.visible = value;
         this.onVisibleChanged(previous);
         if(visibleListeners != null) {
            ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getVisibleParameter(), value, previous);
            }
         }
      }

   }

   protected void onVisibleChanged(boolean previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   /**
    * Visible listeners are refused after destroy, which has already cleared this device's visible
    * entry.
    */
   public void addVisibleListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(visibleListeners == null) {
         visibleListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         visibleListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeVisibleListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(visibleListeners != null);

      if(visibleListeners != null) {
         ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               visibleListeners.remove(this);
            }

         }
      }
   }

   @Override
   public BooleanEvent getExpandedParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new BooleanEvent(this, this.getPropertyIds().expandedId());
   }

   public boolean isExpanded() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return this.expanded;
   }

   /**
    * Public and final; expanded starts true, so collapsing is the first change that registers.
    */
   public final void setExpanded(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyExpanded(value);
   }

   protected void applyExpanded(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.changeExpanded(value);
   }

   protected void changeExpanded(boolean value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      // Only a flip of expanded is recorded and sent to listeners.
      if(value != this.expanded) {
         this.recordChange(this.getPropertyIds().expandedId(), this, value);
         boolean previous = this.expanded;
         this.expanded = value;
         this.onExpandedChanged(previous);
         if(expandedListeners != null) {
            ListenerSet listeners = (ListenerSet)expandedListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getExpandedParameter(), value, previous);
            }
         }
      }

   }

   protected void onExpandedChanged(boolean previous) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

   }

   public void addExpandedListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(listener != null);

      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(!this.isDestroyed());

      if(expandedListeners == null) {
         expandedListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)expandedListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         expandedListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeExpandedListener(ValueListener listener) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      assert FloatCoreModule.checkFeature(expandedListeners != null);

      if(expandedListeners != null) {
         ListenerSet listeners = (ListenerSet)expandedListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               expandedListeners.remove(this);
            }

         }
      }
   }

   /**
    * Keeps no field and no listeners: the value goes straight to the subclass's applyDisplayName,
    * so this class performs no change check, no recordChange and no notification.
    */
   @Override
   public final void setDisplayName(String value) {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.applyDisplayName(value);
   }

   /**
    * The subclass decides where a display name is kept and whether its change is observed.
    */
   protected abstract void applyDisplayName(String value);

   /**
    * Gives a final, access-checked entry point to the subclass's rebuildState and adds nothing
    * else.
    */
   public final void refresh() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.rebuildState();
   }

   protected abstract void rebuildState();

   /**
    * Builds an OrderParameter for the order id. This class keeps no order field and no order
    * change path.
    */
   @Override
   public OrderParameter getOrderParameter() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      return new OrderParameter(this, this.getPropertyIds().orderId());
   }

   /**
    * Differs from destroy: dispose only calls onDispose and leaves the listener maps and the
    * superclass untouched, whereas destroy clears the maps and calls super.destroy.
    */
   public final void dispose() {
      assert FloatCoreModule.checkFeature(this.isAccessAllowed());

      this.onDispose();
   }

   protected abstract void onDispose();

   // Views of the property ids and of the copy under each supertype.
   @Override
   public ContextRef descriptorAsContextRef() {
      return this.getPropertyIds();
   }

   /**
    * Each copyAs... call runs a new CopyFactory copy through toRamonaDevice, typed as whichever
    * supertype the caller asked for.
    */
   @Override
   public CoreObject copyAsCoreObject() {
      return this.toRamonaDevice();
   }

   /**
    * Every descriptor view returns the result of getPropertyIds, so an override of that method
    * changes all of them at once.
    */
   @Override
   public DocumentObjectType descriptorAsDocumentObject() {
      return this.getPropertyIds();
   }

   @Override
   public DocumentObject copyAsDocumentObject() {
      return this.toRamonaDevice();
   }

   @Override
   public DeviceElementType descriptorAsDeviceElement() {
      return this.getPropertyIds();
   }

   @Override
   public DeviceElement copyAsDeviceElement() {
      return this.toRamonaDevice();
   }

   @Override
   public Named descriptorAsNamed() {
      return this.getPropertyIds();
   }

   @Override
   public Node copyAsNode() {
      return this.toRamonaDevice();
   }

   @Override
   public Linkable descriptorAsLinkable() {
      return this.getPropertyIds();
   }

   @Override
   public Item2 copyAsItem() {
      return this.toRamonaDevice();
   }

   @Override
   public CoreElement copyAsCoreElement() {
      return this.toRamonaDevice();
   }

   @Override
   public Bindable2 descriptorAsBindable() {
      return this.getPropertyIds();
   }

   /**
    * Returns a CopyFactory copy rather than calling super.clone, so Object.clone and the Cloneable
    * mechanism are not used here.
    */
   @Override
   public Object clone() {
      return this.toRamonaDevice();
   }

   /**
    * The portOf... accessors widen a stored DevicePort to Port and, by going through the getters,
    * keep the access assertion. Each returns null when no port is set.
    */
   @Override
   public Port portOfModulationInput() {
      return this.getModulationInput();
   }

   @Override
   public Port portOfSideChainOutput() {
      return this.getSideChainOutput();
   }

   @Override
   public Port portOfSideChainInput() {
      return this.getSideChainInput();
   }

   /**
    * Reads outputPort, returning null if no output port has been set.
    */
   @Override
   public Port portOfOutput() {
      return this.getOutputPort();
   }
}
