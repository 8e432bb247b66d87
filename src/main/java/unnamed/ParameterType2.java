/*
 * A singleton widget spec that registers nine settings of AbstractParameter7. Each is bound to its
 * getter, setter and listener methods, so the core can read, write and observe them by id.
 * createChainContext delegates to createState, which returns a new ParameterPeer. This keeps a
 * factory typed as ParameterPeer while the core sees only ChainContext. The get...Definition
 * accessors hand out the registered Property objects.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The widget spec of {@link ParameterPeer}: it creates the state and defines its nine settings,
 * read, written and observed by id.
 */
public final class ParameterType2 extends TableWidget<AbstractParameter7> implements TypeInfo, ClipController
{
   /**
    * Created when the class loads; the nine add calls run once, during this construction.
    */
   public static final ParameterType2 INSTANCE = new ParameterType2();

   /**
    * The add calls run in textual order after the superclass constructor. Each pairs an add and a
    * remove listener reference that must refer to the same setting.
    */
   private final Property enabled = add("enabled", AbstractParameter7::isEnabled, AbstractParameter7::setEnabled, AbstractParameter7::addEnabledListener, AbstractParameter7::removeEnabledListener);
   private final Property scale = add("scale", AbstractParameter7::getScale, AbstractParameter7::setScale, AbstractParameter7::addScaleListener, AbstractParameter7::removeScaleListener);
   private final Property depth = add("depth", AbstractParameter7::getDepth, AbstractParameter7::setDepth, AbstractParameter7::addDepthListener, AbstractParameter7::removeDepthListener);
   private final Property attack = add("attack", AbstractParameter7::getAttack, AbstractParameter7::setAttack, AbstractParameter7::addAttackListener, AbstractParameter7::removeAttackListener);
   private final Property release = add("release", AbstractParameter7::getRelease, AbstractParameter7::setRelease, AbstractParameter7::addReleaseListener, AbstractParameter7::removeReleaseListener);
   private final Property voices = add("voices", AbstractParameter7::getVoices, AbstractParameter7::setVoices, AbstractParameter7::addVoicesListener, AbstractParameter7::removeVoicesListener);
   private final Property decay = add("decay", AbstractParameter7::getDecay, AbstractParameter7::setDecay, AbstractParameter7::addDecayListener, AbstractParameter7::removeDecayListener);
   private final Property rate = add("rate", AbstractParameter7::getRate, AbstractParameter7::setRate, AbstractParameter7::addRateListener, AbstractParameter7::removeRateListener);
   private final Property priority = add("priority", AbstractParameter7::getPriority, AbstractParameter7::setPriority, AbstractParameter7::addPriorityListener, AbstractParameter7::removePriorityListener);

   private ParameterType2()
   {
      // The name "parameterType2" and id 0 go to TableWidget, which decides what the 0 means.
      super("parameterType2", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call builds a new ParameterPeer through createState; nothing is cached.
      return createState();
   }

   protected ParameterPeer createState()
   {
      return new ParameterPeer();
   }

   /**
    * Returns the same registered Property on every call, as do the other definition accessors.
    */
   public Property getEnabledDefinition()
   {
      return enabled;
   }

   public Property getScaleDefinition()
   {
      return scale;
   }

   public Property getDepthDefinition()
   {
      return depth;
   }

   public Property getAttackDefinition()
   {
      return attack;
   }

   public Property getReleaseDefinition()
   {
      return release;
   }

   public Property getVoicesDefinition()
   {
      return voices;
   }

   public Property getDecayDefinition()
   {
      return decay;
   }

   public Property getRateDefinition()
   {
      return rate;
   }

   public Property getPriorityDefinition()
   {
      return priority;
   }
}
