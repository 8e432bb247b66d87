/*
 * Collects selection nodes until sealed, then flattens them on demand. getLeafItems walks each
 * node recursively, expanding ItemWrapper groups into their children and casting anything else to
 * an ItemState leaf.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The nodes of a selection; sealed once filled, it no longer takes nodes. */
public class SelectionStore implements SelectionItem
{
   private final List<SelectionNode> nodes = new ArrayList<>();
   private boolean sealed;

   public SelectionStore()
   {
   }

   /** A sealed store of the given nodes. */
   public SelectionStore(Iterable targets)
   {
      // Every target must be a SelectionNode, or the cast throws ClassCastException before the
      // store is sealed.
      for (Object target : targets)
         add((SelectionNode)target);
      seal();
   }

   public void add(SelectionNode node)
   {
      // Nodes are meant to be added only before seal, but this check runs only with Java
      // assertions enabled.
      assert Check.holds(!sealed);
      nodes.add(node);
   }

   public void seal()
   {
      sealed = true;
   }

   public boolean isSealed()
   {
      return sealed;
   }

   @Override
   public List<ItemState> getLeafItems()
   {
      List<ItemState> leaves = new ArrayList<>();
      nodes.forEach(node -> addLeaves(node, leaves));
      // A fresh list each call, so callers may change it freely.
      return leaves;
   }

   private static void addLeaves(Object node, List<ItemState> leaves)
   {
      // Depth follows group nesting, e.g. a group holding a group of two items yields those two
      // items in order.
      if (node instanceof ItemWrapper group)
         group.getChildren().forEach(child -> addLeaves(child, leaves));
      else
         leaves.add((ItemState)node);
   }

   public SelectionItem getSelection()
   {
      return this;
   }
}
