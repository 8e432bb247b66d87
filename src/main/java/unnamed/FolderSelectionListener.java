package unnamed;

import java.util.List;

/**
 * Keeps a folder tree's selected node: the first selected library node, or none.
 */
public class FolderSelectionListener implements ChangeCallback
{
   private final FolderTreeBase tree;

   public FolderSelectionListener(FolderTreeBase tree)
   {
      this.tree = tree;
   }

   @Override
   public void changed(Object value)
   {
      List<?> selection = (List<?>) value;
      tree.selectedNode = !selection.isEmpty() && selection.get(0) instanceof XML ? (XML) selection.get(0) : null;
   }
}
