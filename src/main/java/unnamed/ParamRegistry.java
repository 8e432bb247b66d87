/*
 * Describes ModulatorCopy objects as a singleton table of eleven properties, each registered with
 * ModulatableParameter's getter, setter and listener add and remove methods. The single instance
 * is built once during static initialization, its field initializers do the registering, and the
 * accessors hand back the resulting Property objects. createChainContext supplies a new
 * ModulatorCopy whenever the base asks for an object of this type.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link ModulatorCopy}: its eleven properties, read, written and observed by id. It is
 * the float_core module's entry {@code OVK}, and modulatable parameters reach it as {@code INSTANCE}.
 */
public final class ParamRegistry extends TableDescriptor<ModulatableParameter> implements ChangeKind, ChangeKindSource
{
   /**
    * Static fields initialize in textual order, so OVK must stay declared before INSTANCE; the
    * other way round, INSTANCE would copy a still-null OVK.
    */
   public static final ParamRegistry OVK = new ParamRegistry();
   public static final ParamRegistry INSTANCE = OVK;

   /**
    * Java runs these initializers top to bottom after the super constructor returns, so the
    * properties are added in the order listed, target first and mode last; enabled and inverted
    * are read through is-prefixed getters, the rest through get-prefixed ones.
    */
   private final Property target = add("target", ModulatableParameter::getTarget, ModulatableParameter::setTarget, ModulatableParameter::addTargetListener, ModulatableParameter::removeTargetListener);
   private final Property color = add("color", ModulatableParameter::getColor, ModulatableParameter::setColor, ModulatableParameter::addColorListener, ModulatableParameter::removeColorListener);
   private final Property gain = add("gain", ModulatableParameter::getGain, ModulatableParameter::setGain, ModulatableParameter::addGainListener, ModulatableParameter::removeGainListener);
   private final Property offset = add("offset", ModulatableParameter::getOffset, ModulatableParameter::setOffset, ModulatableParameter::addOffsetListener, ModulatableParameter::removeOffsetListener);
   private final Property curve = add("curve", ModulatableParameter::getCurve, ModulatableParameter::setCurve, ModulatableParameter::addCurveListener, ModulatableParameter::removeCurveListener);
   private final Property amount = add("amount", ModulatableParameter::getAmount, ModulatableParameter::setAmount, ModulatableParameter::addAmountListener, ModulatableParameter::removeAmountListener);
   private final Property enabled = add("enabled", ModulatableParameter::isEnabled, ModulatableParameter::setEnabled, ModulatableParameter::addEnabledListener, ModulatableParameter::removeEnabledListener);
   private final Property depth = add("depth", ModulatableParameter::getDepth, ModulatableParameter::setDepth, ModulatableParameter::addDepthListener, ModulatableParameter::removeDepthListener);
   private final Property speed = add("speed", ModulatableParameter::getSpeed, ModulatableParameter::setSpeed, ModulatableParameter::addSpeedListener, ModulatableParameter::removeSpeedListener);
   private final Property inverted = add("inverted", ModulatableParameter::isInverted, ModulatableParameter::setInverted, ModulatableParameter::addInvertedListener, ModulatableParameter::removeInvertedListener);
   private final Property mode = add("mode", ModulatableParameter::getMode, ModulatableParameter::setMode, ModulatableParameter::addModeListener, ModulatableParameter::removeModeListener);

   /**
    * Private, so the OVK constant is the only instance this class makes.
    */
   private ParamRegistry()
   {
      super("ParamRegistry", 0);
   }

   /**
    * Returns a new ModulatorCopy on each call; nothing here caches or shares it.
    */
   @Override
   protected ChainContext createChainContext()
   {
      return new ModulatorCopy();
   }

   /**
    * Each accessor returns a final field filled during construction, so repeated calls give the
    * identical Property object registered above.
    */
   public Property targetProperty()
   {
      return target;
   }

   public Property colorProperty()
   {
      return color;
   }

   public Property gainProperty()
   {
      return gain;
   }

   public Property offsetProperty()
   {
      return offset;
   }

   public Property curveProperty()
   {
      return curve;
   }

   public Property amountProperty()
   {
      return amount;
   }

   public Property enabledProperty()
   {
      return enabled;
   }

   public Property depthProperty()
   {
      return depth;
   }

   public Property speedProperty()
   {
      return speed;
   }

   public Property invertedProperty()
   {
      return inverted;
   }

   public Property modeProperty()
   {
      return mode;
   }
}
