package unnamed;

import java.util.List;

/**
 * Base of the library browser's folder trees. A tree is set up (settings, root, the builder's
 * parts), then completed: configured, and its view built. Its selection is applied through the
 * node listener unless a subclass does more; refreshing rebuilds the view and tells the tree the
 * root changed.
 */
public abstract class FolderTreeBase implements ViewHandle
{
   protected final TreeBuilder builder = new TreeBuilder();
   protected XML root;
   XML selectedNode;
   private LibrarySettings settings;
   private final ViewProperty<Object> content = new ViewProperty<>(null);
   private TreeView treeView;
   private boolean active;

   public void setSettings(LibrarySettings settings)
   {
      this.settings = settings;
   }

   public LibrarySettings getSettings()
   {
      return settings;
   }

   public void setRoot(XML root)
   {
      this.root = root;
   }

   protected void bind(ViewProperty<?> target, ViewProperty<?> source)
   {
      target.bindTo(source);
   }

   /** What the tree shows. */
   public ViewProperty<Object> contentProperty()
   {
      return content;
   }

   public void complete()
   {
      XmlTreeConfig config = new XmlTreeConfig();
      configure(config);
      treeView = new TreeView(this, builder, config.getSelectionModel());
   }

   public boolean isComplete()
   {
      return treeView != null;
   }

   protected void configure(XmlTreeConfig config)
   {
   }

   protected void decorate(TreeItem item, DecorationSink sink)
   {
   }

   /** The base menu has no items. */
   public void populateMenu(MenuBuilder menu, List selection)
   {
   }

   /** Hands each selected item to the node listener. */
   protected void applyChanges()
   {
      for (Object item : getSelectedItems())
         builder.getNodeListener().select(builder.getPathResolver().resolveOf(item));
   }

   public List getSelectedItems()
   {
      return treeView.getSelectionModel().getSelectedItems();
   }

   public void refresh(boolean full)
   {
      treeView.rebuild(full);
      onChanged(root);
   }

   protected void onChanged(XML node)
   {
   }

   public TreeView getTreeView()
   {
      return treeView;
   }

   public boolean isSearchable()
   {
      return false;
   }

   public void activate()
   {
      active = true;
   }

   public void deactivate()
   {
      active = false;
   }

   public boolean isActive()
   {
      return active;
   }

   public void dispose()
   {
      active = false;
   }
}
