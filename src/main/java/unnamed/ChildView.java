package unnamed;

/** A view of an editor's view tree: its parent, its editor, and whether it may be removed or reordered. */
public abstract class ChildView
{
   ContainerView parent;

   public ContainerView getParentView()
   {
      return parent;
   }

   /** The editor of its parent. */
   public ViewEditor getViewEditor()
   {
      return parent != null ? parent.getViewEditor() : null;
   }

   public boolean isRemovable()
   {
      return true;
   }

   public boolean isReorderable()
   {
      return true;
   }

   public void dispose()
   {
   }
}
