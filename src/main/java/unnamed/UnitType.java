/*
 * Describes the model type of ActionItem objects as one shared descriptor named "actionItem" with
 * id 0. Its six properties go to the inherited add in declaration order, each tying a getter, a
 * setter and a listener add and remove on ObservableParameter. createInstance builds an ActionItem
 * through the overridden createChainContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link ActionItem}: its six properties, read, written and observed by id.
 */
public final class UnitType extends TableDescriptor<ObservableParameter> implements EditContext, ChangeKindSource
{
   public static final UnitType DEFAULT = new UnitType();

   /**
    * This property is handed out by lockKey, not lockedKey; the other accessors follow their field
    * names.
    */
   private final Property locked = add("locked", ObservableParameter::isLocked, ObservableParameter::setLocked, ObservableParameter::addLockedListener, ObservableParameter::removeLockedListener);
   private final Property visible = add("visible", ObservableParameter::isVisible, ObservableParameter::setVisible, ObservableParameter::addVisibleListener, ObservableParameter::removeVisibleListener);
   private final Property display = add("display", ObservableParameter::getDisplay, ObservableParameter::setDisplay, ObservableParameter::addDisplayListener, ObservableParameter::removeDisplayListener);
   private final Property kind = add("kind", ObservableParameter::getKind, ObservableParameter::setKind, ObservableParameter::addKindListener, ObservableParameter::removeKindListener);
   private final Property armed = add("armed", ObservableParameter::isArmed, ObservableParameter::setArmed, ObservableParameter::addArmedListener, ObservableParameter::removeArmedListener);
   private final Property expanded = add("expanded", ObservableParameter::isExpanded, ObservableParameter::setExpanded, ObservableParameter::addExpandedListener, ObservableParameter::removeExpandedListener);

   /**
    * getName, toString and the unknown-property message all report "actionItem".
    */
   private UnitType()
   {
      super("actionItem", 0);
   }

   /**
    * Overrides the base, which throws, and returns a new ActionItem on each call for
    * createInstance to attach.
    */
   @Override
   protected ChainContext createChainContext()
   {
      return new ActionItem();
   }

   public Property lockKey()
   {
      return locked;
   }

   public Property visibleKey()
   {
      return visible;
   }

   public Property displayKey()
   {
      return display;
   }

   public Property kindKey()
   {
      return kind;
   }

   public Property armedKey()
   {
      return armed;
   }

   public Property expandedKey()
   {
      return expanded;
   }
}
