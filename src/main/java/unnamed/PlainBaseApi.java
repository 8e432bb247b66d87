package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Node;

/**
 * The views of a plain cell state: its slot ids and a copy at each level.
 */
public interface PlainBaseApi
{
   NodeSlotIdSet getNodeSlotIds();

   Node duplicateNode();

   CellStateBaseSlotIdSet getCellStateBaseSlotIds();

   CellStateBase duplicateCellStateBase();

   CellStateSlotIdSet getCellStateSlotIds();

   CellState duplicateCellState();

   ChainContext duplicateChainContext();

   ChainContextSlotIdSet getChainContextSlotIds();
}
