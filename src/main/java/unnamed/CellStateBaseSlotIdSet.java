package unnamed;

/**
 * The slot ids of a cell state, as the slot views of a plain cell state hand them out.
 */
public interface CellStateBaseSlotIdSet
{
}
