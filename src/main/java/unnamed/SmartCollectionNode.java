package unnamed;

/**
 * The library node of a smart collection.
 */
public class SmartCollectionNode extends CollectionNode
{
   public SmartCollectionNode(LibraryCollection collection)
   {
      super(collection);
   }

   public LibraryCollection getSmartCollection()
   {
      return getCollection();
   }
}
