package unnamed;

import java.util.List;

/**
 * The library browser's view settings: whether it shows its alternate tree, the smart collections
 * it shows, and the one being edited.
 */
public class LibrarySettings
{
   private final ViewProperty<Boolean> alternateView = new ViewProperty<>(false);
   private List activeCollections = List.of();
   private LibraryCollection editedCollection;

   public ViewProperty<Boolean> alternateViewProperty()
   {
      return alternateView;
   }

   public boolean isAlternateView()
   {
      return alternateView.get();
   }

   public List getActiveCollections()
   {
      return activeCollections;
   }

   public void setActiveCollections(List collections)
   {
      activeCollections = collections;
   }

   public LibraryCollection getEditedCollection()
   {
      return editedCollection;
   }

   public void setEditedCollection(LibraryCollection collection)
   {
      editedCollection = collection;
   }
}
