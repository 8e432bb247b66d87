/*
 * Keeps an ordered list of objects and tells listeners of each change: insertions after they
 * happen, removals before, while the item still sits at its index. A new listener is replayed the
 * current items as insertions, from index 0 upward.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items that tells its listeners each item inserted and each item about to be removed;
 * a listener added hears the items already there as inserted.
 */
public class ItemList implements ReadableItemList
{
   private final List<Object> items = new ArrayList<>();
   private final List<ItemListListener> listeners = new ArrayList<>();

   public List asList()
   {
      return items;
   }

   public int size()
   {
      return items.size();
   }

   public void add(Object item)
   {
      add(items.size(), item);
   }

   public void add(int index, Object item)
   {
      items.add(index, item);
      // Iterates a copy so a listener may add or remove listeners during the call.
      for (ItemListListener listener : List.copyOf(listeners))
         listener.insertedItem(this, item, index);
   }

   public void remove(Object item)
   {
      int index = items.indexOf(item);
      // An absent item is ignored, and no listener is told.
      if (index < 0)
         return;
      for (ItemListListener listener : List.copyOf(listeners))
         listener.aboutToRemoveItem(this, item, index);
      items.remove(index);
   }

   public void clear()
   {
      // Walks from the end so each reported index stays valid; a three-item list reports 2, then
      // 1, then 0.
      for (int i = items.size() - 1; i >= 0; i--)
      {
         Object item = items.get(i);
         for (ItemListListener listener : List.copyOf(listeners))
            listener.aboutToRemoveItem(this, item, i);
         items.remove(i);
      }
   }

   public void addListener(ItemListListener listener)
   {
      listeners.add(listener);
      for (int i = 0; i < items.size(); i++)
         listener.insertedItem(this, items.get(i), i);
   }

   public void removeListener(ItemListListener listener)
   {
      listeners.remove(listener);
   }
}
