package unnamed;

/** Hears the items of an item list: one inserted, one about to be removed. */
public abstract class ItemListListener
{
   protected abstract void insertedItem(ReadableItemList ownerList, Object item, int index);

   protected abstract void aboutToRemoveItem(ReadableItemList ownerList, Object item, int index);
}
