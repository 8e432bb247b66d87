/*
 * Describes clip-editor slot owners with five source properties, each registered through add with
 * ReferenceStrength.STRONG and AbstractSlotOwner's getter, setter and listener methods. The one
 * instance also implements seven slot-id interfaces, so the same descriptor serves each of those
 * views. createChainContext supplies new SlotOwnerCopy objects.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Descriptor of {@link SlotOwnerCopy}: the slot ids every slot view of a clip editor's slot owner
 * gives, its five sources read, written and observed by id; it creates the slot owners.
 */
public final class SlotIdSet extends TableDescriptor<AbstractSlotOwner>
   implements NodeSlotIdSet, ClipEditorSlotIdSet, EditorComponentSlotIdSet, EditorElementSlotIdSet, ModelObjectSlotIdSet,
   DocumentObjectSlotIdSet, ChainContextSlotIdSet
{
   /**
    * Lower-case name; created once at class initialization and the only instance, as the
    * constructor is private.
    */
   public static final SlotIdSet instance = new SlotIdSet();

   /**
    * The string given to add is primarySource, while the field and accessor are called primaryKey,
    * and the listener methods drop both suffixes; the other four follow the same pattern.
    */
   private final Property primaryKey = add("primarySource", ReferenceStrength.STRONG, AbstractSlotOwner::getPrimarySource,
      AbstractSlotOwner::setPrimarySource, AbstractSlotOwner::addPrimaryListener, AbstractSlotOwner::removePrimaryListener);
   private final Property secondaryKey = add("secondarySource", ReferenceStrength.STRONG, AbstractSlotOwner::getSecondarySource,
      AbstractSlotOwner::setSecondarySource, AbstractSlotOwner::addSecondaryListener, AbstractSlotOwner::removeSecondaryListener);
   private final Property tertiaryKey = add("tertiarySource", ReferenceStrength.STRONG, AbstractSlotOwner::getTertiarySource,
      AbstractSlotOwner::setTertiarySource, AbstractSlotOwner::addTertiaryListener, AbstractSlotOwner::removeTertiaryListener);
   private final Property quaternaryKey = add("quaternarySource", ReferenceStrength.STRONG, AbstractSlotOwner::getQuaternarySource,
      AbstractSlotOwner::setQuaternarySource, AbstractSlotOwner::addQuaternaryListener, AbstractSlotOwner::removeQuaternaryListener);
   private final Property auxKey = add("auxSource", ReferenceStrength.STRONG, AbstractSlotOwner::getAuxSource,
      AbstractSlotOwner::setAuxSource, AbstractSlotOwner::addAuxListener, AbstractSlotOwner::removeAuxListener);

   private SlotIdSet()
   {
      super("clip_editor_slot_owner", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Returns a fresh SlotOwnerCopy per call, the concrete AbstractSlotOwner this descriptor
      // builds.
      return new SlotOwnerCopy();
   }

   /**
    * Each accessor returns the Property built for that source at construction.
    */
   public Property primaryKey()
   {
      return primaryKey;
   }

   public Property secondaryKey()
   {
      return secondaryKey;
   }

   public Property tertiaryKey()
   {
      return tertiaryKey;
   }

   public Property quaternaryKey()
   {
      return quaternaryKey;
   }

   public Property auxKey()
   {
      return auxKey;
   }
}
