/*
 * Describes Snapshot2 as a table descriptor over ObservableParameter2. Six properties are each
 * registered through add with a getter, a setter and a listener add/remove pair given as method
 * references. The accessors hand out those Property objects, and createChainContext builds each
 * new Snapshot2.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link Snapshot2}: its six properties, read, written and observed by id.
 */
public final class Context2 extends TableDescriptor<ObservableParameter2> implements EditContext, ChangeKindSource
{
   /**
    * The only instance, because the constructor is private and the class is final.
    */
   public static final Context2 instance = new Context2();

   /**
    * Field initialisers run in textual order, so add is called from enabled through locked; moving
    * a line changes the order in which add registers it.
    */
   private final Property enabled = add("enabled", ObservableParameter2::isEnabled, ObservableParameter2::setEnabled, ObservableParameter2::addEnabledListener, ObservableParameter2::removeEnabledListener);
   private final Property armed = add("armed", ObservableParameter2::isArmed, ObservableParameter2::setArmed, ObservableParameter2::addArmedListener, ObservableParameter2::removeArmedListener);
   private final Property bendMode = add("bendMode", ObservableParameter2::getBendMode, ObservableParameter2::setBendMode, ObservableParameter2::addBendModeListener, ObservableParameter2::removeBendModeListener);
   private final Property mode = add("mode", ObservableParameter2::getMode, ObservableParameter2::setMode, ObservableParameter2::addModeListener, ObservableParameter2::removeModeListener);
   private final Property visible = add("visible", ObservableParameter2::isVisible, ObservableParameter2::setVisible, ObservableParameter2::addVisibleListener, ObservableParameter2::removeVisibleListener);
   private final Property locked = add("locked", ObservableParameter2::isLocked, ObservableParameter2::setLocked, ObservableParameter2::addLockedListener, ObservableParameter2::removeLockedListener);

   private Context2()
   {
      super("snapshot2", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // A fresh Snapshot2 on every call.
      return new Snapshot2();
   }

   public Property enabledProperty()
   {
      return enabled;
   }

   public Property armedProperty()
   {
      return armed;
   }

   public Property bendModeProperty()
   {
      return bendMode;
   }

   public Property modeProperty()
   {
      return mode;
   }

   public Property visibleProperty()
   {
      return visible;
   }

   public Property lockedProperty()
   {
      return locked;
   }
}
