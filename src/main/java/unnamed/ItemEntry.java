package unnamed;

/**
 * An item of a chained list.
 */
public interface ItemEntry
   extends ListItem, SlotItem, ChildParameter
{
}
