package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The widget spec of {@link ParameterPeer}: it creates the state and defines its nine settings,
 * read, written and observed by id.
 */
public final class ParameterType2 extends AbstractDeviceWidget implements TypeInfo, ClipController
{
   public static final ParameterType2 INSTANCE = new ParameterType2();

   private final PropertyTable<AbstractParameter7> table = new PropertyTable<>(this);

   private final Property enabled = table.add("enabled", null, AbstractParameter7::isEnabled, AbstractParameter7::setEnabled, AbstractParameter7::addEnabledListener, AbstractParameter7::removeEnabledListener);
   private final Property scale = table.add("scale", null, AbstractParameter7::getScale, AbstractParameter7::setScale, AbstractParameter7::addScaleListener, AbstractParameter7::removeScaleListener);
   private final Property depth = table.add("depth", null, AbstractParameter7::getDepth, AbstractParameter7::setDepth, AbstractParameter7::addDepthListener, AbstractParameter7::removeDepthListener);
   private final Property attack = table.add("attack", null, AbstractParameter7::getAttack, AbstractParameter7::setAttack, AbstractParameter7::addAttackListener, AbstractParameter7::removeAttackListener);
   private final Property release = table.add("release", null, AbstractParameter7::getRelease, AbstractParameter7::setRelease, AbstractParameter7::addReleaseListener, AbstractParameter7::removeReleaseListener);
   private final Property voices = table.add("voices", null, AbstractParameter7::getVoices, AbstractParameter7::setVoices, AbstractParameter7::addVoicesListener, AbstractParameter7::removeVoicesListener);
   private final Property decay = table.add("decay", null, AbstractParameter7::getDecay, AbstractParameter7::setDecay, AbstractParameter7::addDecayListener, AbstractParameter7::removeDecayListener);
   private final Property rate = table.add("rate", null, AbstractParameter7::getRate, AbstractParameter7::setRate, AbstractParameter7::addRateListener, AbstractParameter7::removeRateListener);
   private final Property priority = table.add("priority", null, AbstractParameter7::getPriority, AbstractParameter7::setPriority, AbstractParameter7::addPriorityListener, AbstractParameter7::removePriorityListener);

   private ParameterType2()
   {
      super("parameterType2", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return createState();
   }

   protected ParameterPeer createState()
   {
      return new ParameterPeer();
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      super.collectProperties(into);
      into.addAll(table.getProperties());
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      return table.has(propertyId) ? table.get(object, propertyId) : super.getValue(object, propertyId);
   }

   @Override
   public void setValue(ChainContext object, int propertyId, Object value)
   {
      if (!table.set(object, propertyId, value))
         super.setValue(object, propertyId, value);
   }

   @Override
   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      if (!table.addListener(object, propertyId, listener))
         super.addListener(object, propertyId, listener);
   }

   @Override
   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      if (!table.removeListener(object, propertyId, listener))
         super.removeListener(object, propertyId, listener);
   }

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
