package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model list of items, read by index.
 */
public abstract class ItemListBase extends ChainContext
{
   private final List<Object> items = new ArrayList<>();

   public List getItemList()
   {
      return items;
   }

   public ListItem getItemAt(int i)
   {
      return (ListItem) items.get(i);
   }
}
