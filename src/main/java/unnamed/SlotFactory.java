/*
 * Describes SlotOwner objects as a table of thirteen properties: twelve single slot references and
 * one ordered item list. Each is given to add or addList with a name, ReferenceStrength.STRONG and
 * accessor method references, so the table can read, write and observe a SlotOwner generically.
 * The singleton INSTANCE registers them once, and the public feature methods hand the resulting
 * Property objects to callers. New instances come from createChainContext as SlotCopy objects.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link SlotOwner}: its twelve slots, read, written and observed by id, and its item
 * list, whose items are inserted and removed by id. It creates {@link SlotCopy}.
 */
public final class SlotFactory extends TableDescriptor<SlotOwner>
{
   /**
    * Built during class initialization; the private constructor keeps it the only instance.
    */
   public static final SlotFactory INSTANCE = new SlotFactory();

   /**
    * Instance initializers like this run after the super constructor and in declaration order, so
    * moving a field changes the order in which add is called.
    */
   private final Property primarySlot = add("primarySlot", ReferenceStrength.STRONG, SlotOwner::getPrimarySlot, SlotOwner::setPrimarySlot,
      SlotOwner::addPrimarySlotListener, SlotOwner::removePrimarySlotListener);
   private final Property secondarySlot = add("secondarySlot", ReferenceStrength.STRONG, SlotOwner::getSecondarySlot, SlotOwner::setSecondarySlot,
      SlotOwner::addSecondarySlotListener, SlotOwner::removeSecondarySlotListener);
   private final Property tertiarySlot = add("tertiarySlot", ReferenceStrength.STRONG, SlotOwner::getTertiarySlot, SlotOwner::setTertiarySlot,
      SlotOwner::addTertiarySlotListener, SlotOwner::removeTertiarySlotListener);
   private final Property quaternarySlot = add("quaternarySlot", ReferenceStrength.STRONG, SlotOwner::getQuaternarySlot, SlotOwner::setQuaternarySlot,
      SlotOwner::addQuaternarySlotListener, SlotOwner::removeQuaternarySlotListener);
   private final Property quinarySlot = add("quinarySlot", ReferenceStrength.STRONG, SlotOwner::getQuinarySlot, SlotOwner::setQuinarySlot,
      SlotOwner::addQuinarySlotListener, SlotOwner::removeQuinarySlotListener);
   private final Property senarySlot = add("senarySlot", ReferenceStrength.STRONG, SlotOwner::getSenarySlot, SlotOwner::setSenarySlot,
      SlotOwner::addSenarySlotListener, SlotOwner::removeSenarySlotListener);
   private final Property septenarySlot = add("septenarySlot", ReferenceStrength.STRONG, SlotOwner::getSeptenarySlot, SlotOwner::setSeptenarySlot,
      SlotOwner::addSeptenarySlotListener, SlotOwner::removeSeptenarySlotListener);
   private final Property octonarySlot = add("octonarySlot", ReferenceStrength.STRONG, SlotOwner::getOctonarySlot, SlotOwner::setOctonarySlot,
      SlotOwner::addOctonarySlotListener, SlotOwner::removeOctonarySlotListener);
   private final Property nonerySlot = add("nonerySlot", ReferenceStrength.STRONG, SlotOwner::getNonerySlot, SlotOwner::setNonerySlot,
      SlotOwner::addNonerySlotListener, SlotOwner::removeNonerySlotListener);
   private final Property denarySlot = add("denarySlot", ReferenceStrength.STRONG, SlotOwner::getDenarySlot, SlotOwner::setDenarySlot,
      SlotOwner::addDenarySlotListener, SlotOwner::removeDenarySlotListener);
   private final Property undenarySlot = add("undenarySlot", ReferenceStrength.STRONG, SlotOwner::getUndenarySlot, SlotOwner::setUndenarySlot,
      SlotOwner::addUndenarySlotListener, SlotOwner::removeUndenarySlotListener);
   private final Property lastSlot = add("lastSlot", ReferenceStrength.STRONG, SlotOwner::getLastSlot, SlotOwner::setLastSlot,
      SlotOwner::addLastSlotListener, SlotOwner::removeLastSlotListener);
   /**
    * Insertion casts the item to Item, so any other object fails with ClassCastException. Removal
    * looks the item up with getItem(index) before onItemRemoved receives it, so the item is read
    * while it is still at that index.
    */
   private final Property items = addList("items", ReferenceStrength.STRONG, SlotOwner::getItems, (owner, item, index) -> owner.insertItem((Item) item, index),
      (owner, index) -> owner.onItemRemoved(owner.getItem(index), index, false), SlotOwner::addItemListener, SlotOwner::removeItemListener);

   private SlotFactory()
   {
      super("slot_owner", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Returns a new SlotCopy on each call; the table's accessors are typed to SlotOwner, which
      // SlotCopy extends.
      return new SlotCopy();
   }

   /**
    * Each feature method returns the final field set at construction, so repeated calls yield the
    * same Property object.
    */
   public Property primarySlotFeature()
   {
      return primarySlot;
   }

   public Property secondarySlotFeature()
   {
      return secondarySlot;
   }

   public Property tertiarySlotFeature()
   {
      return tertiarySlot;
   }

   public Property quaternarySlotFeature()
   {
      return quaternarySlot;
   }

   public Property quinarySlotFeature()
   {
      return quinarySlot;
   }

   public Property senarySlotFeature()
   {
      return senarySlot;
   }

   public Property septenarySlotFeature()
   {
      return septenarySlot;
   }

   public Property octonarySlotFeature()
   {
      return octonarySlot;
   }

   public Property nonerySlotFeature()
   {
      return nonerySlot;
   }

   public Property denarySlotFeature()
   {
      return denarySlot;
   }

   public Property undenarySlotFeature()
   {
      return undenarySlot;
   }

   public Property lastSlotFeature()
   {
      return lastSlot;
   }

   /**
    * The list property, unlike the twelve slot properties above, inserts and removes by index
    * rather than being set as a whole.
    */
   public Property itemsFeature()
   {
      return items;
   }
}
