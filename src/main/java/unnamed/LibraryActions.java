package unnamed;

import java.util.List;

/**
 * The library browser's actions on indexes and collections.
 */
public final class LibraryActions
{
   private LibraryActions()
   {
   }

   /** The index actions: update the index, or read it anew. */
   public static void addIndexMenu(LibraryIndex index, MenuBuilder menu)
   {
      menu.addAction("Update Index", () -> index.update(false, true));
      menu.addAction("Reindex", () -> index.update(true, true));
   }

   /** Opens the smart collection in the tree's settings for editing. */
   public static void editSmartCollection(FolderTreeBase tree, LibraryCollection collection)
   {
      tree.getSettings().setEditedCollection(collection);
   }

   /** Shows what the smart collections find, together. */
   public static void applySmartCollections(FolderTreeBase tree, List collections)
   {
      tree.getSettings().setActiveCollections(collections);
   }
}
