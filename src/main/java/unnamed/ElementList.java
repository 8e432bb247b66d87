/*
 * A model list of elements that keeps its items in an ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Element;

/**
 * A model list of elements, read by index.
 */
public abstract class ElementList extends ChainContext implements Element, ListValue
{
   private final List<Object> items = new ArrayList<>();

   /**
    * Returns the list itself, not a copy, so any changes made by callers change this list.
    */
   public List<Object> getItems()
   {
      return items;
   }

   /**
    * A bad index throws IndexOutOfBoundsException, and an item that is not a ListItem throws
    * ClassCastException.
    */
   public ListItem getListItem(int index)
   {
      return (ListItem) items.get(index);
   }
}
