package unnamed;

/**
 * A collection of the library: a plain one holds what was put in it, a smart one what its query
 * finds.
 */
public class LibraryCollection
{
   private final String name;
   private final String query;

   /** A smart collection has a query; a plain one has none. */
   public LibraryCollection(String name, String query)
   {
      this.name = name;
      this.query = query;
   }

   public String getName()
   {
      return name;
   }

   public boolean isSmart()
   {
      return query != null;
   }
}
