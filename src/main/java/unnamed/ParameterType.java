/*
 * A singleton table view that registers fourteen properties of AbstractParameter13. Each is bound
 * to its getter, its setter and its listener add and remove methods, so the core can read, write
 * and observe a parameter by property id. createChainContext supplies a new Copyable2 whenever the
 * core needs a fresh parameter object. The fields initialize in textual order during construction,
 * after the superclass constructor, so the order of the add calls fixes the order of registration.
 * The public accessors hand out the registered Property objects to callers that refer to one
 * property.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link Copyable2}: its fourteen properties, read, written and observed by id.
 */
public final class ParameterType extends TableView<AbstractParameter13> implements ParameterSource2
{
   /**
    * Built when the class loads; its construction runs every add call below exactly once.
    */
   public static final ParameterType INSTANCE = new ParameterType();

   /**
    * Each add ties a name to four method references. A listener attached through the core is
    * detached through the matching remove reference, so both references must belong to the same
    * property.
    */
   private final Property target = add("target", AbstractParameter13::getTarget, AbstractParameter13::setTarget, AbstractParameter13::addTargetListener, AbstractParameter13::removeTargetListener);
   private final Property baseValue = add("baseValue", AbstractParameter13::getBaseValue, AbstractParameter13::setBaseValue, AbstractParameter13::addBaseValueListener, AbstractParameter13::removeBaseValueListener);
   private final Property midiValue = add("midiValue", AbstractParameter13::getMidiValue, AbstractParameter13::setMidiValue, AbstractParameter13::addMidiValueListener, AbstractParameter13::removeMidiValueListener);
   private final Property minimum = add("minimum", AbstractParameter13::getMinimum, AbstractParameter13::setMinimum, AbstractParameter13::addMinimumListener, AbstractParameter13::removeMinimumListener);
   private final Property maximum = add("maximum", AbstractParameter13::getMaximum, AbstractParameter13::setMaximum, AbstractParameter13::addMaximumListener, AbstractParameter13::removeMaximumListener);
   private final Property defaultValue = add("defaultValue", AbstractParameter13::getDefaultValue, AbstractParameter13::setDefaultValue, AbstractParameter13::addDefaultValueListener, AbstractParameter13::removeDefaultValueListener);
   private final Property sliderValue = add("sliderValue", AbstractParameter13::getSliderValue, AbstractParameter13::setSliderValue, AbstractParameter13::addSliderValueListener, AbstractParameter13::removeSliderValueListener);
   private final Property modulation = add("modulation", AbstractParameter13::getModulation, AbstractParameter13::setModulation, AbstractParameter13::addModulationListener, AbstractParameter13::removeModulationListener);
   private final Property offset = add("offset", AbstractParameter13::getOffset, AbstractParameter13::setOffset, AbstractParameter13::addOffsetListener, AbstractParameter13::removeOffsetListener);
   private final Property scale = add("scale", AbstractParameter13::getScale, AbstractParameter13::setScale, AbstractParameter13::addScaleListener, AbstractParameter13::removeScaleListener);
   private final Property unit = add("unit", AbstractParameter13::getUnit, AbstractParameter13::setUnit, AbstractParameter13::addUnitListener, AbstractParameter13::removeUnitListener);
   /**
    * The only boolean property here, read through isEnabled rather than a get method.
    */
   private final Property enabled = add("enabled", AbstractParameter13::isEnabled, AbstractParameter13::setEnabled, AbstractParameter13::addEnabledListener, AbstractParameter13::removeEnabledListener);
   private final Property rawValue = add("rawValue", AbstractParameter13::getRawValue, AbstractParameter13::setRawValue, AbstractParameter13::addRawValueListener, AbstractParameter13::removeRawValueListener);
   private final Property lastValue = add("lastValue", AbstractParameter13::getLastValue, AbstractParameter13::setLastValue, AbstractParameter13::addLastValueListener, AbstractParameter13::removeLastValueListener);

   private ParameterType()
   {
      // The name "parameterType" and id 0 go to TableView, which decides what the 0 means.
      super("parameterType", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Returns a new Copyable2 on each call; nothing is cached.
      return new Copyable2();
   }

   /**
    * Every accessor returns the same Property object registered above on each call, so callers can
    * compare properties by identity.
    */
   public Property targetProperty()
   {
      return target;
   }

   public Property baseValueProperty()
   {
      return baseValue;
   }

   public Property midiValueProperty()
   {
      return midiValue;
   }

   public Property minimumProperty()
   {
      return minimum;
   }

   public Property maximumProperty()
   {
      return maximum;
   }

   public Property defaultValueProperty()
   {
      return defaultValue;
   }

   public Property sliderValueProperty()
   {
      return sliderValue;
   }

   public Property modulationProperty()
   {
      return modulation;
   }

   public Property offsetProperty()
   {
      return offset;
   }

   public Property scaleProperty()
   {
      return scale;
   }

   public Property unitProperty()
   {
      return unit;
   }

   public Property enabledProperty()
   {
      return enabled;
   }

   public Property rawValueProperty()
   {
      return rawValue;
   }

   public Property lastValueProperty()
   {
      return lastValue;
   }
}
