/*
 * Describes ParameterSnapshot8 objects through a singleton widget table of six properties bound to
 * AbstractParameter8's getters, setters and listener methods; the accessors return those Property
 * objects, and createChainContext supplies a new ParameterSnapshot8 on each call.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The widget spec of {@link ParameterSnapshot8}: its six settings, read, written and observed by id.
 */
public final class ParameterContext8 extends TableWidget<AbstractParameter8> implements OwnerContext, DisplayContext, ClipController
{
   /**
    * Built once during static initialization; the private constructor keeps it the only instance.
    */
   public static final ParameterContext8 INSTANCE = new ParameterContext8();

   private final Property name = add("name", AbstractParameter8::getName, AbstractParameter8::setName, AbstractParameter8::addNameListener, AbstractParameter8::removeNameListener);
   /**
    * primaryValue and secondaryValue are the two properties registered with
    * ReferenceStrength.STRONG; primaryValue's listeners are AbstractParameter8's addValueListener
    * and removeValueListener.
    */
   private final Property primaryValue = add("primaryValue", ReferenceStrength.STRONG, AbstractParameter8::getPrimaryValue, AbstractParameter8::setPrimaryValue, AbstractParameter8::addValueListener, AbstractParameter8::removeValueListener);
   private final Property secondaryValue = add("secondaryValue", ReferenceStrength.STRONG, AbstractParameter8::getSecondaryValue, AbstractParameter8::setSecondaryValue, AbstractParameter8::addSecondaryValueListener, AbstractParameter8::removeSecondaryValueListener);
   private final Property alignment = add("alignment", AbstractParameter8::getAlignment, AbstractParameter8::setAlignment, AbstractParameter8::addAlignmentListener, AbstractParameter8::removeAlignmentListener);
   private final Property ratio = add("ratio", AbstractParameter8::getRatio, AbstractParameter8::setRatio, AbstractParameter8::addRatioListener, AbstractParameter8::removeRatioListener);
   private final Property order = add("order", AbstractParameter8::getOrder, AbstractParameter8::setOrder, AbstractParameter8::addOrderListener, AbstractParameter8::removeOrderListener);

   private ParameterContext8()
   {
      super("parameterContext", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new ParameterSnapshot8();
   }

   public Property nameSpec()
   {
      return name;
   }

   /**
    * Returns the primaryValue property; getSecondaryContext below returns secondaryValue.
    */
   public Property getParameterContext()
   {
      return primaryValue;
   }

   public Property getSecondaryContext()
   {
      return secondaryValue;
   }

   /**
    * Returns the property registered as alignment; floatSpec and indexSpec below return ratio and
    * order.
    */
   public Property colorSpec()
   {
      return alignment;
   }

   public Property floatSpec()
   {
      return ratio;
   }

   public Property indexSpec()
   {
      return order;
   }
}
