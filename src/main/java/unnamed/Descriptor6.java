/*
 * Describes a parameter type to the table-descriptor machinery: for each of twelve named
 * properties it registers, through add, the AbstractParameter6 getter, setter and listener add and
 * remove methods. Callers can then read, write and observe those properties through the returned
 * Property handles. The single instance is built once when the class loads, and the field
 * initializers call add in textual order after the TableDescriptor constructor has run. Objects
 * created through this descriptor are new SnapshotParameter instances, and the accessor methods
 * hand out the Property handles themselves.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link SnapshotParameter}: its twelve properties, read, written and observed by id.
 */
public final class Descriptor6 extends TableDescriptor<AbstractParameter6> implements Keyed, Identified
{
   /**
    * Built at class load; every Property field below belongs to this one instance.
    */
   public static final Descriptor6 INSTANCE = new Descriptor6();

   /**
    * Each add call ties one name to the AbstractParameter6 getter, setter and listener add and
    * remove methods, and keeps the returned Property in a field.
    */
   private final Property value = add("value", AbstractParameter6::getValue, AbstractParameter6::setValue, AbstractParameter6::addValueListener, AbstractParameter6::removeValueListener);
   private final Property minimum = add("minimum", AbstractParameter6::getMinimum, AbstractParameter6::setMinimum, AbstractParameter6::addMinimumListener, AbstractParameter6::removeMinimumListener);
   private final Property maximum = add("maximum", AbstractParameter6::getMaximum, AbstractParameter6::setMaximum, AbstractParameter6::addMaximumListener, AbstractParameter6::removeMaximumListener);
   private final Property curve = add("curve", AbstractParameter6::getCurve, AbstractParameter6::setCurve, AbstractParameter6::addCurveListener, AbstractParameter6::removeCurveListener);
   private final Property secondaryCurve = add("secondaryCurve", AbstractParameter6::getSecondaryCurve, AbstractParameter6::setSecondaryCurve, AbstractParameter6::addSecondaryCurveListener, AbstractParameter6::removeSecondaryCurveListener);
   private final Property mode = add("mode", AbstractParameter6::getMode, AbstractParameter6::setMode, AbstractParameter6::addModeListener, AbstractParameter6::removeModeListener);
   private final Property unit = add("unit", AbstractParameter6::getUnit, AbstractParameter6::setUnit, AbstractParameter6::addUnitListener, AbstractParameter6::removeUnitListener);
   private final Property enabled = add("enabled", AbstractParameter6::isEnabled, AbstractParameter6::setEnabled, AbstractParameter6::addEnabledListener, AbstractParameter6::removeEnabledListener);
   private final Property visible = add("visible", AbstractParameter6::isVisible, AbstractParameter6::setVisible, AbstractParameter6::addVisibleListener, AbstractParameter6::removeVisibleListener);
   private final Property active = add("active", AbstractParameter6::isActive, AbstractParameter6::setActive, AbstractParameter6::addActiveListener, AbstractParameter6::removeActiveListener);
   private final Property selected = add("selected", AbstractParameter6::isSelected, AbstractParameter6::setSelected, AbstractParameter6::addSelectedListener, AbstractParameter6::removeSelectedListener);
   private final Property defaultValue = add("defaultValue", AbstractParameter6::getDefaultValue, AbstractParameter6::setDefaultValue, AbstractParameter6::addDefaultValueListener, AbstractParameter6::removeDefaultValueListener);

   /**
    * Private so INSTANCE stays the only descriptor; the field initializers above run after the
    * super call and before this body finishes.
    */
   private Descriptor6()
   {
      super("descriptor", 0);
   }

   /**
    * Called when the descriptor must make an object; it always gives a fresh SnapshotParameter.
    */
   @Override
   protected ChainContext createChainContext()
   {
      return new SnapshotParameter();
   }

   /**
    * Despite the Id suffix, these accessors return the Property handle kept from add, not a
    * number.
    */
   public Property valueId()
   {
      return value;
   }

   public Property minimumId()
   {
      return minimum;
   }

   public Property maximumId()
   {
      return maximum;
   }

   public Property curveId()
   {
      return curve;
   }

   public Property secondaryCurveId()
   {
      return secondaryCurve;
   }

   public Property modeId()
   {
      return mode;
   }

   public Property unitId()
   {
      return unit;
   }

   public Property enabledId()
   {
      return enabled;
   }

   public Property visibleId()
   {
      return visible;
   }

   public Property activeId()
   {
      return active;
   }

   public Property selectedId()
   {
      return selected;
   }

   public Property defaultValueId()
   {
      return defaultValue;
   }
}
