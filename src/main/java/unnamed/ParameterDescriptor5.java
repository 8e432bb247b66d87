/*
 * Describes ParameterCopy5 objects as a singleton table of eleven properties, each tied to
 * AbstractParameter5's getter, setter and listener add and remove methods. The properties are
 * registered while INSTANCE is constructed, the accessors ending in Field return them, and
 * createChainContext makes a new ParameterCopy5 on each call.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link ParameterCopy5}: its eleven properties, read, written and observed by id.
 */
public final class ParameterDescriptor5 extends TableDescriptor<AbstractParameter5> implements Named, Linkable
{
   /**
    * Sole instance, created during static initialization; the private constructor allows no other.
    */
   public static final ParameterDescriptor5 INSTANCE = new ParameterDescriptor5();

   /**
    * Registered in declaration order, muted first and expanded last, since instance initializers
    * run top to bottom after the super constructor; none of the eleven passes a ReferenceStrength.
    * muted, active, visible, locked, pinned and expanded use is-prefixed getters, while curve,
    * count, amount, weight and offset use get-prefixed ones.
    */
   private final Property muted = add("muted", AbstractParameter5::isMuted, AbstractParameter5::setMuted, AbstractParameter5::addMutedListener, AbstractParameter5::removeMutedListener);
   private final Property active = add("active", AbstractParameter5::isActive, AbstractParameter5::setActive, AbstractParameter5::addActiveListener, AbstractParameter5::removeActiveListener);
   private final Property curve = add("curve", AbstractParameter5::getCurve, AbstractParameter5::setCurve, AbstractParameter5::addCurveListener, AbstractParameter5::removeCurveListener);
   private final Property count = add("count", AbstractParameter5::getCount, AbstractParameter5::setCount, AbstractParameter5::addCountListener, AbstractParameter5::removeCountListener);
   private final Property visible = add("visible", AbstractParameter5::isVisible, AbstractParameter5::setVisible, AbstractParameter5::addVisibleListener, AbstractParameter5::removeVisibleListener);
   private final Property amount = add("amount", AbstractParameter5::getAmount, AbstractParameter5::setAmount, AbstractParameter5::addAmountListener, AbstractParameter5::removeAmountListener);
   private final Property weight = add("weight", AbstractParameter5::getWeight, AbstractParameter5::setWeight, AbstractParameter5::addWeightListener, AbstractParameter5::removeWeightListener);
   private final Property locked = add("locked", AbstractParameter5::isLocked, AbstractParameter5::setLocked, AbstractParameter5::addLockedListener, AbstractParameter5::removeLockedListener);
   private final Property pinned = add("pinned", AbstractParameter5::isPinned, AbstractParameter5::setPinned, AbstractParameter5::addPinnedListener, AbstractParameter5::removePinnedListener);
   private final Property offset = add("offset", AbstractParameter5::getOffset, AbstractParameter5::setOffset, AbstractParameter5::addOffsetListener, AbstractParameter5::removeOffsetListener);
   private final Property expanded = add("expanded", AbstractParameter5::isExpanded, AbstractParameter5::setExpanded, AbstractParameter5::addExpandedListener, AbstractParameter5::removeExpandedListener);

   private ParameterDescriptor5()
   {
      // The name handed to TableDescriptor is parameterDescriptor, not the class name.
      super("parameterDescriptor", 0);
   }

   /**
    * A new ParameterCopy5 per call, not cached here.
    */
   @Override
   protected ChainContext createChainContext()
   {
      return new ParameterCopy5();
   }

   /**
    * Each accessor returns its final field, so every call yields the same Property object
    * registered above.
    */
   public Property mutedField()
   {
      return muted;
   }

   public Property activeField()
   {
      return active;
   }

   public Property curveField()
   {
      return curve;
   }

   public Property countField()
   {
      return count;
   }

   public Property visibleField()
   {
      return visible;
   }

   public Property amountField()
   {
      return amount;
   }

   public Property weightField()
   {
      return weight;
   }

   public Property lockedField()
   {
      return locked;
   }

   public Property pinnedField()
   {
      return pinned;
   }

   public Property offsetField()
   {
      return offset;
   }

   public Property expandedField()
   {
      return expanded;
   }
}
