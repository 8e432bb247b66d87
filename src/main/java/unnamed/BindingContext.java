/*
 * A single descriptor object sets up thirteen Property handles, each tying a name to
 * ValueBinding's getter, setter and listener add and remove methods, and hands them out through
 * one accessor per property. Entries marked ReferenceStrength.STRONG use the add overload that
 * takes a strength, and the rest use the overload without it. When the descriptor needs a new
 * object, createChainContext builds a MacroPart.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link MacroPart}: its four references (the source and the value are strong), its
 * seven sizes and its two adapters (strong), read, written and observed by id.
 */
public final class BindingContext extends TableDescriptor<ValueBinding>
{
   /**
    * The constructor is private, so this is the only instance, and TYPE below is the same object,
    * so identity checks against either name agree.
    */
   public static final BindingContext INSTANCE = new BindingContext();

   /** The widget theme's name for it, as the value type of its limitations exceeded menu style. */
   public static final BindingContext TYPE = INSTANCE;

   /**
    * Field initializers run after the superclass constructor returns, top to bottom, so add is
    * called once per property in this order while the descriptor is being built.
    */
   private final Property source = add("source", ReferenceStrength.STRONG, ValueBinding::getSource, ValueBinding::setSource, ValueBinding::addSourceListener, ValueBinding::removeSourceListener);
   /**
    * With no strength given, how strongly target and owner are held is left to TableDescriptor's
    * add overload.
    */
   private final Property target = add("target", ValueBinding::getTarget, ValueBinding::setTarget, ValueBinding::addTargetListener, ValueBinding::removeTargetListener);
   private final Property owner = add("owner", ValueBinding::getOwner, ValueBinding::setOwner, ValueBinding::addOwnerListener, ValueBinding::removeOwnerListener);
   /**
    * The seven sizes, from width to capacity, are registered alike: no strength, each with its own
    * getter, setter and pair of listener methods.
    */
   private final Property width = add("width", ValueBinding::getWidth, ValueBinding::setWidth, ValueBinding::addWidthListener, ValueBinding::removeWidthListener);
   private final Property height = add("height", ValueBinding::getHeight, ValueBinding::setHeight, ValueBinding::addHeightListener, ValueBinding::removeHeightListener);
   private final Property offset = add("offset", ValueBinding::getOffset, ValueBinding::setOffset, ValueBinding::addOffsetListener, ValueBinding::removeOffsetListener);
   private final Property length = add("length", ValueBinding::getLength, ValueBinding::setLength, ValueBinding::addLengthListener, ValueBinding::removeLengthListener);
   /**
    * Value is strong like source, so two of the four references are strong.
    */
   private final Property value = add("value", ReferenceStrength.STRONG, ValueBinding::getValue, ValueBinding::setValue, ValueBinding::addValueListener, ValueBinding::removeValueListener);
   private final Property count = add("count", ValueBinding::getCount, ValueBinding::setCount, ValueBinding::addCountListener, ValueBinding::removeCountListener);
   private final Property limit = add("limit", ValueBinding::getLimit, ValueBinding::setLimit, ValueBinding::addLimitListener, ValueBinding::removeLimitListener);
   private final Property capacity = add("capacity", ValueBinding::getCapacity, ValueBinding::setCapacity, ValueBinding::addCapacityListener, ValueBinding::removeCapacityListener);
   /**
    * Both adapters are registered strong, as source and value are.
    */
   private final Property leftAdapter = add("leftAdapter", ReferenceStrength.STRONG, ValueBinding::getLeftAdapter, ValueBinding::setLeftAdapter, ValueBinding::addLeftAdapterListener, ValueBinding::removeLeftAdapterListener);
   private final Property rightAdapter = add("rightAdapter", ReferenceStrength.STRONG, ValueBinding::getRightAdapter, ValueBinding::setRightAdapter, ValueBinding::addRightAdapterListener, ValueBinding::removeRightAdapterListener);

   /**
    * The descriptor is registered under the name "macroPart" with 0 as its number.
    */
   private BindingContext()
   {
      super("macroPart", 0);
   }

   /**
    * Each call builds a fresh MacroPart, so instances of this descriptor never share state.
    */
   @Override
   protected ChainContext createChainContext()
   {
      return new MacroPart();
   }

   /**
    * Each accessor returns the final handle set during construction, so repeated calls give the
    * same Property object.
    */
   public Property sourceField()
   {
      return source;
   }

   public Property targetField()
   {
      return target;
   }

   public Property ownerField()
   {
      return owner;
   }

   public Property widthField()
   {
      return width;
   }

   public Property heightField()
   {
      return height;
   }

   public Property offsetField()
   {
      return offset;
   }

   public Property lengthField()
   {
      return length;
   }

   public Property valueField()
   {
      return value;
   }

   public Property countField()
   {
      return count;
   }

   public Property limitField()
   {
      return limit;
   }

   public Property capacityField()
   {
      return capacity;
   }

   public Property leftAdapterField()
   {
      return leftAdapter;
   }

   public Property rightAdapterField()
   {
      return rightAdapter;
   }
}
