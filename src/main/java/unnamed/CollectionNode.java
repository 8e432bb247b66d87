/*
 * Wraps a library collection as an XML node named after it, and keeps the collection for later
 * lookup.
 */
package unnamed;

/**
 * The library node of a collection.
 */
public class CollectionNode extends XML
{
   private final LibraryCollection collection;

   public CollectionNode(LibraryCollection collection)
   {
      super(collection.getName());
      this.collection = collection;
   }

   public LibraryCollection getCollection()
   {
      return collection;
   }
}
