/*
 * Gathers the pieces a tree view reads each time it builds rows, selects an item or runs its
 * handlers. A change made here therefore shows on the view's next rebuild or click.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a tree view is built from: its items, their views and paths, its node listener and its
 * handlers.
 */
public class TreeBuilder
{
   /**
    * Starts as the default listener rather than null, while the other three references start null
    * until they are set.
    */
   private NodeListener nodeListener = NodeListener.DEFAULT;
   private final List<TreeHandler> handlers = new ArrayList<>();
   private ValueProvider valueProvider;
   private ItemRenderer itemRenderer;
   private XmlPathResolverBase pathResolver;

   public NodeListener getNodeListener()
   {
      return nodeListener;
   }

   public void setNodeListener(NodeListener nodeListener)
   {
      this.nodeListener = nodeListener;
   }

   public List<TreeHandler> getHandlers()
   {
      // Hands out the live list, so a caller's changes reach the handlers a tree view walks.
      // Handlers run in the order they were added, duplicates included.
      return handlers;
   }

   public void addHandler(TreeHandler handler)
   {
      handlers.add(handler);
   }

   public ValueProvider getValueProvider()
   {
      return valueProvider;
   }

   public void setValueProvider(ValueProvider valueProvider)
   {
      this.valueProvider = valueProvider;
   }

   public ItemRenderer getItemRenderer()
   {
      return itemRenderer;
   }

   public void setItemRenderer(ItemRenderer itemRenderer)
   {
      this.itemRenderer = itemRenderer;
   }

   public XmlPathResolverBase getPathResolver()
   {
      return pathResolver;
   }

   public void setPathResolver(XmlPathResolverBase pathResolver)
   {
      this.pathResolver = pathResolver;
   }
}
