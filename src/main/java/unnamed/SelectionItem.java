package unnamed;

import java.util.List;

/** A selection of items. */
public interface SelectionItem
{
   /** The selected items, groups expanded down to their leaves. */
   List<ItemState> getLeafItems();
}
