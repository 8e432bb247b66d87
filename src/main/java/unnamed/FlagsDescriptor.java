/*
 * Describes ObservableFlags as a table of named properties, each tied through method references to
 * a getter, a setter and a pair of methods that add and remove a listener. The single INSTANCE is
 * built when the class loads. Its constructor first names the table, and then the field
 * initializers register each flag with add, in the order they are declared. createChainContext
 * supplies a fresh ParameterCopy2 as the state object. Each ...Attribute accessor returns the
 * Property that add produced for its flag, so every caller reaches a flag through that one shared
 * object.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link ParameterCopy2}: its sixteen flags, read, written and observed by id
 * (ObservableFlags names it {@code ParameterDescriptor}, the name of a channel parameter's descriptor).
 */
public final class FlagsDescriptor extends TableDescriptor<ObservableFlags>
{
   /**
    * The constructor is private, so this is the only instance, created once when the class
    * initializes.
    */
   public static final FlagsDescriptor INSTANCE = new FlagsDescriptor();

   /**
    * Adding a flag takes four methods on ObservableFlags, one add line here with a unique name,
    * and a matching accessor below.
    */
   private final Property active = add("active", ObservableFlags::isActive, ObservableFlags::setActive, ObservableFlags::addActiveListener, ObservableFlags::removeActiveListener);
   private final Property visible = add("visible", ObservableFlags::isVisible, ObservableFlags::setVisible, ObservableFlags::addVisibleListener, ObservableFlags::removeVisibleListener);
   private final Property selected = add("selected", ObservableFlags::isSelected, ObservableFlags::setSelected, ObservableFlags::addSelectedListener, ObservableFlags::removeSelectedListener);
   private final Property locked = add("locked", ObservableFlags::isLocked, ObservableFlags::setLocked, ObservableFlags::addLockedListener, ObservableFlags::removeLockedListener);
   private final Property expanded = add("expanded", ObservableFlags::isExpanded, ObservableFlags::setExpanded, ObservableFlags::addExpandedListener, ObservableFlags::removeExpandedListener);
   private final Property focused = add("focused", ObservableFlags::isFocused, ObservableFlags::setFocused, ObservableFlags::addFocusedListener, ObservableFlags::removeFocusedListener);
   private final Property recording = add("recording", ObservableFlags::isRecording, ObservableFlags::setRecording, ObservableFlags::addRecordingListener, ObservableFlags::removeRecordingListener);
   private final Property pinned = add("pinned", ObservableFlags::isPinned, ObservableFlags::setPinned, ObservableFlags::addPinnedListener, ObservableFlags::removePinnedListener);
   private final Property hidden = add("hidden", ObservableFlags::isHidden, ObservableFlags::setHidden, ObservableFlags::addHiddenListener, ObservableFlags::removeHiddenListener);
   private final Property armed = add("armed", ObservableFlags::isArmed, ObservableFlags::setArmed, ObservableFlags::addArmedListener, ObservableFlags::removeArmedListener);
   private final Property monitored = add("monitored", ObservableFlags::isMonitored, ObservableFlags::setMonitored, ObservableFlags::addMonitoredListener, ObservableFlags::removeMonitoredListener);
   private final Property bypassed = add("bypassed", ObservableFlags::isBypassed, ObservableFlags::setBypassed, ObservableFlags::addBypassedListener, ObservableFlags::removeBypassedListener);
   private final Property enabled = add("enabled", ObservableFlags::isEnabled, ObservableFlags::setEnabled, ObservableFlags::addEnabledListener, ObservableFlags::removeEnabledListener);
   private final Property soloed = add("soloed", ObservableFlags::isSoloed, ObservableFlags::setSoloed, ObservableFlags::addSoloedListener, ObservableFlags::removeSoloedListener);
   private final Property muted = add("muted", ObservableFlags::isMuted, ObservableFlags::setMuted, ObservableFlags::addMutedListener, ObservableFlags::removeMutedListener);
   /**
    * Last registration; its accessor closes the list of accessors at the end of the class.
    */
   private final Property readOnly = add("readOnly", ObservableFlags::isReadOnly, ObservableFlags::setReadOnly, ObservableFlags::addReadOnlyListener, ObservableFlags::removeReadOnlyListener);

   private FlagsDescriptor()
   {
      // These add calls run only after this constructor call returns, because Java initializes
      // instance fields after the superclass constructor.
      super("observableFlags", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call builds a new ParameterCopy2, so callers never share one state object.
      return new ParameterCopy2();
   }

   /**
    * Each accessor returns the same field on every call, never a new Property.
    */
   public Property activeAttribute()
   {
      return active;
   }

   public Property visibleAttribute()
   {
      return visible;
   }

   public Property selectedAttribute()
   {
      return selected;
   }

   public Property lockedAttribute()
   {
      return locked;
   }

   public Property expandedAttribute()
   {
      return expanded;
   }

   public Property focusedAttribute()
   {
      return focused;
   }

   public Property recordingAttribute()
   {
      return recording;
   }

   public Property pinnedAttribute()
   {
      return pinned;
   }

   public Property hiddenAttribute()
   {
      return hidden;
   }

   public Property armedAttribute()
   {
      return armed;
   }

   public Property monitoredAttribute()
   {
      return monitored;
   }

   public Property bypassedAttribute()
   {
      return bypassed;
   }

   public Property enabledAttribute()
   {
      return enabled;
   }

   public Property soloedAttribute()
   {
      return soloed;
   }

   public Property mutedAttribute()
   {
      return muted;
   }

   /**
    * Returns the Property that binds isReadOnly, setReadOnly and its listener pair.
    */
   public Property readOnlyAttribute()
   {
      return readOnly;
   }
}
