package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A tree view of the UI toolkit: a row per shown item (the root, and the children of each expanded
 * item) with its depth, view and decorations. Selecting an item goes by its path; the tree's
 * node listener decides whether it is accepted and hears of it. Applying and opening the menu go
 * to the tree's handlers.
 */
public class TreeView
{
   /** One shown row. */
   public record Row(Object item, int depth, ViewHandle view, List<ViewHandle> decorations)
   {
   }

   private final FolderTreeBase owner;
   private final TreeBuilder builder;
   private final TreeSelection selection;
   private final Set<Object> expanded = new HashSet<>();
   private final List<Row> rows = new ArrayList<>();

   TreeView(FolderTreeBase owner, TreeBuilder builder, TreeSelection selection)
   {
      this.owner = owner;
      this.builder = builder;
      this.selection = selection;
      rebuild(true);
   }

   /** Builds the rows anew; a full rebuild first collapses everything but the root. */
   public void rebuild(boolean full)
   {
      ValueProvider provider = builder.getValueProvider();
      if (full)
      {
         expanded.clear();
         expanded.add(provider.getValue());
      }
      rows.clear();
      addRows(provider, provider.getValue(), 0);
   }

   private void addRows(ValueProvider provider, Object item, int depth)
   {
      List<ViewHandle> decorations = new ArrayList<>();
      owner.decorate((TreeItem) item, decorations::add);
      ItemRenderer renderer = builder.getItemRenderer();
      rows.add(new Row(item, depth, renderer != null ? renderer.render(item) : null, decorations));
      if (expanded.contains(item) && provider.hasChildrenOf(item))
         for (Object child : provider.childrenOf(item).getValues())
            addRows(provider, child, depth + 1);
   }

   public List<Row> getRows()
   {
      return rows;
   }

   /** Expands the items above the end of the path, so that it is shown. */
   public void expandTo(XmlPath path)
   {
      List<XML> nodes = path.getNodes();
      expanded.addAll(nodes.subList(0, nodes.size() - 1));
      rebuild(false);
   }

   public void expand(Object item)
   {
      expanded.add(item);
      rebuild(false);
   }

   public TreeSelection getSelectionModel()
   {
      return selection;
   }

   /** Selects the item alone, as a click does. */
   public void select(Object item)
   {
      select(item, false);
   }

   /** Adds the item to the selection, as a click with the selection key held does. */
   public void addToSelection(Object item)
   {
      select(item, true);
   }

   private void select(Object item, boolean add)
   {
      if (!builder.getValueProvider().isSelectableOf(item))
         return;
      XmlPath path = builder.getPathResolver().resolveOf(item);
      if (!builder.getNodeListener().accepts(path))
         return;
      expandTo(path);
      if (add)
         selection.add(path);
      else
         selection.select(path);
      builder.getNodeListener().select(path);
   }

   /** Applies the selection, as a double click does. */
   public void apply()
   {
      for (TreeHandler handler : builder.getHandlers())
         handler.onApply();
   }

   /** The context menu for the selection. */
   public MenuBuilder openMenu()
   {
      MenuBuilder menu = new MenuBuilder();
      for (TreeHandler handler : builder.getHandlers())
         handler.onMenu(menu);
      return menu;
   }
}
