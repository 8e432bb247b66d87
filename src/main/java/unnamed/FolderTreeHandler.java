package unnamed;

/**
 * Hands a folder tree's requests to the tree: apply its changes, fill the menu for its selection.
 */
public class FolderTreeHandler implements TreeHandler
{
   private final FolderTreeBase tree;

   public FolderTreeHandler(FolderTreeBase tree)
   {
      this.tree = tree;
   }

   @Override
   public void onApply()
   {
      tree.applyChanges();
   }

   @Override
   public void onMenu(MenuBuilder menu)
   {
      tree.populateMenu(menu, tree.getSelectedItems());
   }
}
