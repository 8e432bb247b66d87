/*
 * Describes slot holders through one shared descriptor whose per-slot Property objects are built
 * while the singleton is constructed. The TableDescriptor constructor runs first with the
 * "slot_holder" id. The field initializers then call add in declaration order, each handing over a
 * getter, a casting setter and a listener add/remove pair from AbstractSlotHolder. Callers reach a
 * slot's Property through the matching accessor, and createChainContext supplies a new Duplicate
 * whenever the base type asks for one.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.Binder;
import unnamed.Container2;
import unnamed.Holder;
import unnamed.PortRef;
import unnamed.ReferenceStrength;
import unnamed.Settable;
import unnamed.SourceRef2;
import unnamed.Stub;
import unnamed.TableDescriptor;

/**
 * The type of the slot holders: their sixteen child slots, read, written and observed by id; each
 * holds its child strongly.
 */
public final class Ownership extends TableDescriptor<AbstractSlotHolder> implements Container2
{
   /**
    * Built once during class initialization; the constructor is private and nothing else in the
    * class calls it, so the sixteen Property fields below exist on this single instance only.
    */
   public static final Ownership INSTANCE = new Ownership();

   /**
    * Java runs these initializers after super("slot_holder", 0) returns and in textual order, so
    * moving a field changes the order of the add calls. The setter lambda casts the incoming value
    * before setPrimaryChild runs: a value that is not a Settable fails there with
    * ClassCastException, while null passes the cast unchanged.
    */
   private final Property primaryChildSlotProperty = add("primary_child", ReferenceStrength.STRONG, AbstractSlotHolder::getPrimaryChild, (o, v) -> o.setPrimaryChild((Settable) v),
      AbstractSlotHolder::addPrimaryChildListener, AbstractSlotHolder::removePrimaryChildListener);
   /**
    * The second slot is the only one cast to Holder, so a value accepted here may still be refused
    * by every other slot's cast.
    */
   private final Property secondaryChildSlotProperty = add("secondary_child", ReferenceStrength.STRONG, AbstractSlotHolder::getSecondaryChild, (o, v) -> o.setSecondaryChild((Holder) v),
      AbstractSlotHolder::addSecondaryChildListener, AbstractSlotHolder::removeSecondaryChildListener);
   private final Property tertiaryChildSlotProperty = add("tertiary_child", ReferenceStrength.STRONG, AbstractSlotHolder::getTertiaryChild, (o, v) -> o.setTertiaryChild((SourceRef2) v),
      AbstractSlotHolder::addTertiaryChildListener, AbstractSlotHolder::removeTertiaryChildListener);
   private final Property leftChildSlotProperty = add("left_child", ReferenceStrength.STRONG, AbstractSlotHolder::getLeftChild, (o, v) -> o.setLeftChild((SourceRef2) v),
      AbstractSlotHolder::addLeftChildListener, AbstractSlotHolder::removeLeftChildListener);
   /**
    * The right, trailing, leading and bottom slots share the Binder cast, so a value that passes
    * the cast for one of them passes it for the other three as well.
    */
   private final Property rightChildSlotProperty = add("right_child", ReferenceStrength.STRONG, AbstractSlotHolder::getRightChild, (o, v) -> o.setRightChild((Binder) v),
      AbstractSlotHolder::addRightChildListener, AbstractSlotHolder::removeRightChildListener);
   private final Property trailingChildSlotProperty = add("trailing_child", ReferenceStrength.STRONG, AbstractSlotHolder::getTrailingChild, (o, v) -> o.setTrailingChild((Binder) v),
      AbstractSlotHolder::addTrailingChildListener, AbstractSlotHolder::removeTrailingChildListener);
   private final Property leadingChildSlotProperty = add("leading_child", ReferenceStrength.STRONG, AbstractSlotHolder::getLeadingChild, (o, v) -> o.setLeadingChild((Binder) v),
      AbstractSlotHolder::addLeadingChildListener, AbstractSlotHolder::removeLeadingChildListener);
   private final Property bottomChildSlotProperty = add("bottom_child", ReferenceStrength.STRONG, AbstractSlotHolder::getBottomChild, (o, v) -> o.setBottomChild((Binder) v),
      AbstractSlotHolder::addBottomChildListener, AbstractSlotHolder::removeBottomChildListener);
   /**
    * The top and frame slots take PortRef, and the head and foot slots take Stub; a wrong type is
    * caught only when a setter lambda casts it, not when the Property is added.
    */
   private final Property topChildSlotProperty = add("top_child", ReferenceStrength.STRONG, AbstractSlotHolder::getTopChild, (o, v) -> o.setTopChild((PortRef) v),
      AbstractSlotHolder::addTopChildListener, AbstractSlotHolder::removeTopChildListener);
   private final Property frameChildSlotProperty = add("frame_child", ReferenceStrength.STRONG, AbstractSlotHolder::getFrameChild, (o, v) -> o.setFrameChild((PortRef) v),
      AbstractSlotHolder::addFrameChildListener, AbstractSlotHolder::removeFrameChildListener);
   private final Property headChildSlotProperty = add("head_child", ReferenceStrength.STRONG, AbstractSlotHolder::getHeadChild, (o, v) -> o.setHeadChild((Stub) v),
      AbstractSlotHolder::addHeadChildListener, AbstractSlotHolder::removeHeadChildListener);
   private final Property footChildSlotProperty = add("foot_child", ReferenceStrength.STRONG, AbstractSlotHolder::getFootChild, (o, v) -> o.setFootChild((Stub) v),
      AbstractSlotHolder::addFootChildListener, AbstractSlotHolder::removeFootChildListener);
   /**
    * The start, end, inner and outer slots, like the primary slot, cast to Settable, so five of
    * the sixteen slots accept the same value type.
    */
   private final Property startChildSlotProperty = add("start_child", ReferenceStrength.STRONG, AbstractSlotHolder::getStartChild, (o, v) -> o.setStartChild((Settable) v),
      AbstractSlotHolder::addStartChildListener, AbstractSlotHolder::removeStartChildListener);
   private final Property endChildSlotProperty = add("end_child", ReferenceStrength.STRONG, AbstractSlotHolder::getEndChild, (o, v) -> o.setEndChild((Settable) v),
      AbstractSlotHolder::addEndChildListener, AbstractSlotHolder::removeEndChildListener);
   private final Property innerChildSlotProperty = add("inner_child", ReferenceStrength.STRONG, AbstractSlotHolder::getInnerChild, (o, v) -> o.setInnerChild((Settable) v),
      AbstractSlotHolder::addInnerChildListener, AbstractSlotHolder::removeInnerChildListener);
   private final Property outerChildSlotProperty = add("outer_child", ReferenceStrength.STRONG, AbstractSlotHolder::getOuterChild, (o, v) -> o.setOuterChild((Settable) v),
      AbstractSlotHolder::addOuterChildListener, AbstractSlotHolder::removeOuterChildListener);

   private Ownership()
   {
      // This call completes before any field initializer of this class runs, so nothing the
      // TableDescriptor constructor does can see the sixteen slot properties yet.
      super("slot_holder", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // A fresh Duplicate is returned on every call; the descriptor keeps no reference to it.
      return new Duplicate();
   }

   /**
    * Returns the field assigned once at construction, so repeated calls yield the same Property
    * object; the fifteen accessors below follow the same pattern, in the same order as the fields.
    */
   public Property primaryChildSlot()
   {
      return primaryChildSlotProperty;
   }

   public Property secondaryChildSlot()
   {
      return secondaryChildSlotProperty;
   }

   public Property tertiaryChildSlot()
   {
      return tertiaryChildSlotProperty;
   }

   public Property leftChildSlot()
   {
      return leftChildSlotProperty;
   }

   public Property rightChildSlot()
   {
      return rightChildSlotProperty;
   }

   public Property trailingChildSlot()
   {
      return trailingChildSlotProperty;
   }

   public Property leadingChildSlot()
   {
      return leadingChildSlotProperty;
   }

   public Property bottomChildSlot()
   {
      return bottomChildSlotProperty;
   }

   public Property topChildSlot()
   {
      return topChildSlotProperty;
   }

   public Property frameChildSlot()
   {
      return frameChildSlotProperty;
   }

   public Property headChildSlot()
   {
      return headChildSlotProperty;
   }

   public Property footChildSlot()
   {
      return footChildSlotProperty;
   }

   public Property startChildSlot()
   {
      return startChildSlotProperty;
   }

   public Property endChildSlot()
   {
      return endChildSlotProperty;
   }

   public Property innerChildSlot()
   {
      return innerChildSlotProperty;
   }

   public Property outerChildSlot()
   {
      return outerChildSlotProperty;
   }
}
