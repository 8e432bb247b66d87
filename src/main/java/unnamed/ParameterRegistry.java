/*
 * Describes ModulatedCopy as a table of ten properties over ModulatedParameter, added in
 * declaration order from value to gain as the fields initialize. Unlike the other descriptors,
 * each listener hook is a lambda that casts the incoming listener to ChangeListener before calling
 * the parameter's add or remove method. The single instance is published under two static names.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link ModulatedCopy}: its ten int properties, read, written and observed by id
 * (its listeners are {@link ChangeListener}s). It is the float_core module's entry {@code OVK},
 * and modulated parameters reach it as {@code INSTANCE}.
 */
public final class ParameterRegistry extends TableDescriptor<ModulatedParameter> implements TypeInfo, RegistryDescriptor, FlagRegistry, RangeInfo
{
   public static final ParameterRegistry OVK = new ParameterRegistry();
   /**
    * INSTANCE copies OVK's reference during class initialization, so it must stay declared after
    * OVK. The two names refer to the same object, and == between them is true.
    */
   public static final ParameterRegistry INSTANCE = OVK;

   /**
    * The cast runs only when a listener is added or removed through this Property. A listener of
    * another type fails there with ClassCastException, while a null listener passes the cast.
    */
   private final Property value = add("value", ModulatedParameter::getValue, ModulatedParameter::setValue, (p, l) -> p.addValueListener((ChangeListener) l), (p, l) -> p.removeValueListener((ChangeListener) l));
   private final Property modulation = add("modulation", ModulatedParameter::getModulation, ModulatedParameter::setModulation, (p, l) -> p.addModulationListener((ChangeListener) l), (p, l) -> p.removeModulationListener((ChangeListener) l));
   private final Property offset = add("offset", ModulatedParameter::getOffset, ModulatedParameter::setOffset, (p, l) -> p.addOffsetListener((ChangeListener) l), (p, l) -> p.removeOffsetListener((ChangeListener) l));
   private final Property lowerBound = add("lowerBound", ModulatedParameter::getLowerBound, ModulatedParameter::setLowerBound, (p, l) -> p.addLowerBoundListener((ChangeListener) l), (p, l) -> p.removeLowerBoundListener((ChangeListener) l));
   private final Property upperBound = add("upperBound", ModulatedParameter::getUpperBound, ModulatedParameter::setUpperBound, (p, l) -> p.addUpperBoundListener((ChangeListener) l), (p, l) -> p.removeUpperBoundListener((ChangeListener) l));
   private final Property pan = add("pan", ModulatedParameter::getPan, ModulatedParameter::setPan, (p, l) -> p.addPanListener((ChangeListener) l), (p, l) -> p.removePanListener((ChangeListener) l));
   private final Property width = add("width", ModulatedParameter::getWidth, ModulatedParameter::setWidth, (p, l) -> p.addWidthListener((ChangeListener) l), (p, l) -> p.removeWidthListener((ChangeListener) l));
   private final Property depth = add("depth", ModulatedParameter::getDepth, ModulatedParameter::setDepth, (p, l) -> p.addDepthListener((ChangeListener) l), (p, l) -> p.removeDepthListener((ChangeListener) l));
   private final Property speed = add("speed", ModulatedParameter::getSpeed, ModulatedParameter::setSpeed, (p, l) -> p.addSpeedListener((ChangeListener) l), (p, l) -> p.removeSpeedListener((ChangeListener) l));
   private final Property gain = add("gain", ModulatedParameter::getGain, ModulatedParameter::setGain, (p, l) -> p.addGainListener((ChangeListener) l), (p, l) -> p.removeGainListener((ChangeListener) l));

   private ParameterRegistry()
   {
      // Registers under the id ParameterRegistry, the class name, before any property is added.
      super("ParameterRegistry", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Returns a new ModulatedCopy on each call.
      return new ModulatedCopy();
   }

   /**
    * The accessors end in Field and return the Property stored at construction; valueField returns
    * the first property added.
    */
   public Property valueField()
   {
      return value;
   }

   public Property modulationField()
   {
      return modulation;
   }

   public Property offsetField()
   {
      return offset;
   }

   public Property lowerBoundField()
   {
      return lowerBound;
   }

   public Property upperBoundField()
   {
      return upperBound;
   }

   public Property panField()
   {
      return pan;
   }

   public Property widthField()
   {
      return width;
   }

   public Property depthField()
   {
      return depth;
   }

   public Property speedField()
   {
      return speed;
   }

   public Property gainField()
   {
      // gainField returns the last of the ten properties.
      return gain;
   }
}
