/*
 * Builds ten value properties over AbstractParameter3 through the inherited add, each from a
 * getter, a setter and a listener pair, none with a reference strength. The type name is
 * "paramKind", and the Kind-suffixed accessors return the stored properties.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link Core}: its ten properties, read, written and observed by id.
 */
public final class ParamKind2 extends TableDescriptor<AbstractParameter3> implements ChangeKind, ChangeKindSource, Sourced
{
   /**
    * Single shared instance; the constructor is private.
    */
   public static final ParamKind2 INSTANCE = new ParamKind2();

   private final Property name = add("name", AbstractParameter3::getName, AbstractParameter3::setName, AbstractParameter3::addNameListener, AbstractParameter3::removeNameListener);
   private final Property value = add("value", AbstractParameter3::getValue, AbstractParameter3::setValue, AbstractParameter3::addValueListener, AbstractParameter3::removeValueListener);
   private final Property offset = add("offset", AbstractParameter3::getOffset, AbstractParameter3::setOffset, AbstractParameter3::addOffsetListener, AbstractParameter3::removeOffsetListener);
   private final Property start = add("start", AbstractParameter3::getStart, AbstractParameter3::setStart, AbstractParameter3::addStartListener, AbstractParameter3::removeStartListener);
   private final Property end = add("end", AbstractParameter3::getEnd, AbstractParameter3::setEnd, AbstractParameter3::addEndListener, AbstractParameter3::removeEndListener);
   /**
    * enabled is the only property here read through an is-prefixed getter.
    */
   private final Property enabled = add("enabled", AbstractParameter3::isEnabled, AbstractParameter3::setEnabled, AbstractParameter3::addEnabledListener, AbstractParameter3::removeEnabledListener);
   private final Property mode = add("mode", AbstractParameter3::getMode, AbstractParameter3::setMode, AbstractParameter3::addModeListener, AbstractParameter3::removeModeListener);
   private final Property speed = add("speed", AbstractParameter3::getSpeed, AbstractParameter3::setSpeed, AbstractParameter3::addSpeedListener, AbstractParameter3::removeSpeedListener);
   private final Property scale = add("scale", AbstractParameter3::getScale, AbstractParameter3::setScale, AbstractParameter3::addScaleListener, AbstractParameter3::removeScaleListener);
   private final Property gain = add("gain", AbstractParameter3::getGain, AbstractParameter3::setGain, AbstractParameter3::addGainListener, AbstractParameter3::removeGainListener);

   /**
    * The field initializers above run once super returns.
    */
   private ParamKind2()
   {
      super("paramKind", 0);
   }

   /**
    * Returns a new Core on every call.
    */
   @Override
   protected ChainContext createChainContext()
   {
      return new Core();
   }

   /**
    * Each Kind accessor returns the same Property object every time.
    */
   public Property nameKind()
   {
      return name;
   }

   public Property valueKind()
   {
      return value;
   }

   public Property offsetKind()
   {
      return offset;
   }

   public Property startKind()
   {
      return start;
   }

   public Property endKind()
   {
      return end;
   }

   public Property enabledKind()
   {
      return enabled;
   }

   public Property modeKind()
   {
      return mode;
   }

   public Property speedKind()
   {
      return speed;
   }

   public Property scaleKind()
   {
      return scale;
   }

   /**
    * Last accessor, for gain.
    */
   public Property gainKind()
   {
      return gain;
   }
}
