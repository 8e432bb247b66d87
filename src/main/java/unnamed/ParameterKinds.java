/*
 * Describes SettableCopy as a table of seven properties over AbstractSettableParameter. The
 * properties are registered with getter, setter and listener method references as the fields
 * initialize, in declaration order from source to active. INSTANCE is the only instance. Its
 * accessors return the Property objects stored at construction, so repeated calls give the same
 * object.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link SettableCopy}: its seven properties, read, written and observed by id.
 */
public final class ParameterKinds extends TableDescriptor<AbstractSettableParameter> implements ChangeKind, ChangeKindSource, Sourced
{
   public static final ParameterKinds INSTANCE = new ParameterKinds();

   /**
    * Field initializers run after the super call, so the id is set before source, the first
    * property, is added.
    */
   private final Property source = add("source", AbstractSettableParameter::getSource, AbstractSettableParameter::setSource, AbstractSettableParameter::addSourceListener, AbstractSettableParameter::removeSourceListener);
   private final Property enabled = add("enabled", AbstractSettableParameter::isEnabled, AbstractSettableParameter::setEnabled, AbstractSettableParameter::addEnabledListener, AbstractSettableParameter::removeEnabledListener);
   private final Property target = add("target", AbstractSettableParameter::getTarget, AbstractSettableParameter::setTarget, AbstractSettableParameter::addTargetListener, AbstractSettableParameter::removeTargetListener);
   private final Property color = add("color", AbstractSettableParameter::getColor, AbstractSettableParameter::setColor, AbstractSettableParameter::addColorListener, AbstractSettableParameter::removeColorListener);
   private final Property velocity = add("velocity", AbstractSettableParameter::getVelocity, AbstractSettableParameter::setVelocity, AbstractSettableParameter::addVelocityListener, AbstractSettableParameter::removeVelocityListener);
   private final Property pressure = add("pressure", AbstractSettableParameter::getPressure, AbstractSettableParameter::setPressure, AbstractSettableParameter::addPressureListener, AbstractSettableParameter::removePressureListener);
   private final Property active = add("active", AbstractSettableParameter::isActive, AbstractSettableParameter::setActive, AbstractSettableParameter::addActiveListener, AbstractSettableParameter::removeActiveListener);

   private ParameterKinds()
   {
      // Registers under the id settableParameter, which differs from the class name.
      super("settableParameter", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call creates a fresh SettableCopy.
      return new SettableCopy();
   }

   /**
    * The accessors drop the Property suffix used by ParameterInfo4 and ParameterKind, and return
    * the same stored object on every call.
    */
   public Property source()
   {
      return source;
   }

   public Property enabled()
   {
      return enabled;
   }

   public Property target()
   {
      return target;
   }

   public Property color()
   {
      return color;
   }

   public Property velocity()
   {
      return velocity;
   }

   public Property pressure()
   {
      return pressure;
   }

   /**
    * active was added last, so it is the final property in the table.
    */
   public Property active()
   {
      return active;
   }
}
