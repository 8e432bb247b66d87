package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * Descriptor of {@link PlainCopy}: the slot ids every slot view of a plain cell state gives; it
 * creates plain cell states.
 */
public class PlainSlotIdSet extends TypeDescriptor
   implements NodeSlotIdSet, CellStateBaseSlotIdSet, CellStateSlotIdSet, ChainContextSlotIdSet
{
   public static final PlainSlotIdSet instance = new PlainSlotIdSet();

   private PlainSlotIdSet()
   {
      super("plain_cell_state", 1319);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new PlainCopy();
   }
}
