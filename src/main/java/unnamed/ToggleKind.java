/*
 * Describes toggle copies by seven named flags. Each flag is registered with its getter, setter
 * and listener add and remove methods on AbstractToggleable. Callers then read, write or observe a
 * flag through its Property rather than by calling the method. The single instance also creates
 * new ToggleCopy objects. The key methods hand out the Property that each registration returned.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link ToggleCopy}: its seven flags, read, written and observed by id
 * (AbstractToggleable names it {@code Descriptor}, the name of the descriptors' shared base).
 */
public final class ToggleKind extends TableDescriptor<AbstractToggleable> implements ChangeKind, ChangeKindSource
{
   /**
    * This is the only instance, since the constructor is private.
    */
   public static final ToggleKind INSTANCE = new ToggleKind();

   /**
    * Field initializers run after the super constructor returns, so each add works on an
    * initialized descriptor, in order from enabled down to armed. Reordering these lines changes
    * the order of registration.
    */
   private final Property enabled = add("enabled", AbstractToggleable::isEnabled, AbstractToggleable::setEnabled, AbstractToggleable::addEnabledListener, AbstractToggleable::removeEnabledListener);
   private final Property visible = add("visible", AbstractToggleable::isVisible, AbstractToggleable::setVisible, AbstractToggleable::addVisibleListener, AbstractToggleable::removeVisibleListener);
   private final Property selected = add("selected", AbstractToggleable::isSelected, AbstractToggleable::setSelected, AbstractToggleable::addSelectedListener, AbstractToggleable::removeSelectedListener);
   private final Property locked = add("locked", AbstractToggleable::isLocked, AbstractToggleable::setLocked, AbstractToggleable::addLockedListener, AbstractToggleable::removeLockedListener);
   private final Property focused = add("focused", AbstractToggleable::isFocused, AbstractToggleable::setFocused, AbstractToggleable::addFocusedListener, AbstractToggleable::removeFocusedListener);
   private final Property muted = add("muted", AbstractToggleable::isMuted, AbstractToggleable::setMuted, AbstractToggleable::addMutedListener, AbstractToggleable::removeMutedListener);
   private final Property armed = add("armed", AbstractToggleable::isArmed, AbstractToggleable::setArmed, AbstractToggleable::addArmedListener, AbstractToggleable::removeArmedListener);

   private ToggleKind()
   {
      super("toggleable", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call returns a fresh ToggleCopy, which carries all seven flags through
      // AbstractToggleable.
      return new ToggleCopy();
   }

   /**
    * Each key is the Property returned by the matching add above, and the same object is returned
    * on every call.
    */
   public Property enabledKey()
   {
      return enabled;
   }

   public Property visibleKey()
   {
      return visible;
   }

   public Property selectedKey()
   {
      return selected;
   }

   public Property lockedKey()
   {
      return locked;
   }

   public Property focusedKey()
   {
      return focused;
   }

   public Property mutedKey()
   {
      return muted;
   }

   public Property armedKey()
   {
      return armed;
   }
}
