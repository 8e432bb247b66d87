/*
 * Describes ParameterSnapshot objects as a singleton table of thirteen properties, each registered
 * with AbstractParameter10's getter, setter and listener add and remove methods. The field
 * initializers do the registering while INSTANCE is constructed during static initialization, the
 * accessors ending in Field return the resulting Property objects unchanged, and
 * createChainContext supplies a new ParameterSnapshot whenever the table needs an object of this
 * type.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link ParameterSnapshot}: its thirteen properties, read, written and observed by id.
 */
public final class ParameterDescriptor2 extends TableDescriptor<AbstractParameter10> implements ClipController
{
   /**
    * The only instance, since the constructor is private; it exists once ParameterDescriptor2 is
    * initialized.
    */
   public static final ParameterDescriptor2 INSTANCE = new ParameterDescriptor2();

   /**
    * Instance initializers run top to bottom after the super constructor, so properties are added
    * in this order, name first and amount last.
    */
   private final Property name = add("name", AbstractParameter10::getName, AbstractParameter10::setName, AbstractParameter10::addNameListener, AbstractParameter10::removeNameListener);
   private final Property width = add("width", AbstractParameter10::getWidth, AbstractParameter10::setWidth, AbstractParameter10::addWidthListener, AbstractParameter10::removeWidthListener);
   private final Property weight = add("weight", AbstractParameter10::getWeight, AbstractParameter10::setWeight, AbstractParameter10::addWeightListener, AbstractParameter10::removeWeightListener);
   private final Property depth = add("depth", AbstractParameter10::getDepth, AbstractParameter10::setDepth, AbstractParameter10::addDepthListener, AbstractParameter10::removeDepthListener);
   private final Property count = add("count", AbstractParameter10::getCount, AbstractParameter10::setCount, AbstractParameter10::addCountListener, AbstractParameter10::removeCountListener);
   private final Property delay = add("delay", AbstractParameter10::getDelay, AbstractParameter10::setDelay, AbstractParameter10::addDelayListener, AbstractParameter10::removeDelayListener);
   private final Property index = add("index", AbstractParameter10::getIndex, AbstractParameter10::setIndex, AbstractParameter10::addIndexListener, AbstractParameter10::removeIndexListener);
   private final Property sortAscending = add("sortAscending", AbstractParameter10::isSortAscending, AbstractParameter10::setSortAscending, AbstractParameter10::addSortAscendingListener, AbstractParameter10::removeSortAscendingListener);
   /**
    * binding is the only one of the thirteen registered with ReferenceStrength.STRONG; the rest
    * use the add overload without a strength argument.
    */
   private final Property binding = add("binding", ReferenceStrength.STRONG, AbstractParameter10::getBinding, AbstractParameter10::setBinding, AbstractParameter10::addBindingListener, AbstractParameter10::removeBindingListener);
   private final Property visible = add("visible", AbstractParameter10::isVisible, AbstractParameter10::setVisible, AbstractParameter10::addVisibleListener, AbstractParameter10::removeVisibleListener);
   private final Property ratio = add("ratio", AbstractParameter10::getRatio, AbstractParameter10::setRatio, AbstractParameter10::addRatioListener, AbstractParameter10::removeRatioListener);
   private final Property percent = add("percent", AbstractParameter10::getPercent, AbstractParameter10::setPercent, AbstractParameter10::addPercentListener, AbstractParameter10::removePercentListener);
   private final Property amount = add("amount", AbstractParameter10::getAmount, AbstractParameter10::setAmount, AbstractParameter10::addAmountListener, AbstractParameter10::removeAmountListener);

   /**
    * Private, so no instance exists besides INSTANCE; it hands TableDescriptor the name
    * parameterDescriptor2.
    */
   private ParameterDescriptor2()
   {
      super("parameterDescriptor2", 0);
   }

   /**
    * A new ParameterSnapshot per call; the descriptor keeps no reference to it.
    */
   @Override
   protected ChainContext createChainContext()
   {
      return new ParameterSnapshot();
   }

   /**
    * Each accessor returns its final field, so repeated calls give the identical Property object
    * registered above.
    */
   public Property nameField()
   {
      return name;
   }

   public Property widthField()
   {
      return width;
   }

   public Property weightField()
   {
      return weight;
   }

   public Property depthField()
   {
      return depth;
   }

   public Property countField()
   {
      return count;
   }

   public Property delayField()
   {
      return delay;
   }

   public Property indexField()
   {
      return index;
   }

   /**
    * sortAscending and visible are read through is-prefixed getters, the other eleven through
    * get-prefixed ones.
    */
   public Property sortAscendingField()
   {
      return sortAscending;
   }

   public Property bindingField()
   {
      return binding;
   }

   public Property visibleField()
   {
      return visible;
   }

   public Property ratioField()
   {
      return ratio;
   }

   public Property percentField()
   {
      return percent;
   }

   public Property amountField()
   {
      return amount;
   }
}
