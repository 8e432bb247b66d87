package unnamed;

import com.drarovan.flt.prefs.LibraryLocation;

/**
 * The library node of one library location, with the location's index.
 */
public class LocationNode extends XmlContainer
{
   private final LibraryIndex index;

   public LocationNode(LibraryLocation location)
   {
      super(location.getName());
      this.index = location.getIndex();
   }

   public LibraryIndex getIndex()
   {
      return index;
   }
}
