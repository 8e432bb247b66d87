package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * The clip editor's slot owner {@link SlotIdSet} creates: its five sources are parts of their
 * kinds, created in its document.
 */
public class SlotOwnerCopy extends AbstractSlotOwner
{
   private ChainContext create(ChildKind kind)
   {
      return kind.createInstance(getDocument());
   }

   @Override
   protected Link createPrimarySource()
   {
      return (Link) create(ChildKind.LINK);
   }

   @Override
   protected Link createSecondarySource()
   {
      return (Link) create(ChildKind.LINK);
   }

   @Override
   protected Link createTertiarySource()
   {
      return (Link) create(ChildKind.LINK);
   }

   @Override
   protected Marker createQuaternarySource()
   {
      return (Marker) create(ChildKind.MARKER);
   }

   @Override
   protected Bus createAuxSource()
   {
      return (Bus) create(ChildKind.BUS);
   }
}
