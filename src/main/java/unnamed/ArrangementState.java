package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.Node;

/**
 * The items of an arrangement over a document, in rows of a number of columns: the selection
 * with its anchor (the item it began from) and focus, navigation between the items, and the edits
 * its controller forwards. Undo and redo are the document's; a delete removes the selected items
 * in one undo step.
 */
public class ArrangementState implements ViewedModel, SelectionOwner
{
   private final Document document;
   private final Node root;
   private final List<ItemRef> items;
   private final int columns;
   private final List<ItemRef> selection = new ArrayList<>();
   private ItemRef anchor;
   private ItemRef focus;

   public ArrangementState(Document document, Node root, List<? extends ItemRef> items, int columns)
   {
      this.document = document;
      this.root = root;
      this.items = new ArrayList<>(items);
      this.columns = columns;
   }

   public Document getDocument()
   {
      return document;
   }

   public List<ItemRef> getItems()
   {
      return items;
   }

   public Object getSelectionState()
   {
      return List.copyOf(selection);
   }

   public Node getRoot()
   {
      return root;
   }

   public Node getSelected()
   {
      return focus instanceof ItemHandle handle ? handle.getItemNode() : null;
   }

   private EditState info(boolean available)
   {
      return new ViewWrapper(available, getSelectionState());
   }

   public boolean isUndoAvailable()
   {
      return document.canUndo();
   }

   public EditState getUndoInfo()
   {
      return info(isUndoAvailable());
   }

   public void performUndo()
   {
      document.undo();
   }

   public boolean isRedoAvailable()
   {
      return document.canRedo();
   }

   public EditState getRedoInfo()
   {
      return info(isRedoAvailable());
   }

   public void performRedo()
   {
      document.redo();
   }

   public boolean isDeleteAvailable()
   {
      return !selection.isEmpty();
   }

   public EditState getDeleteInfo()
   {
      return info(isDeleteAvailable());
   }

   public void performDelete()
   {
      List<ItemRef> before = List.copyOf(items);
      List<ItemRef> after = new ArrayList<>(items);
      after.removeAll(selection);
      document.record(new Document.Change()
      {
         public void undo()
         {
            items.clear();
            items.addAll(before);
         }

         public void redo()
         {
            items.clear();
            items.addAll(after);
         }
      });
      items.removeAll(selection);
      clearSelection();
      focus = null;
   }

   public boolean isCopyAvailable()
   {
      return !selection.isEmpty();
   }

   public void performSelectAll()
   {
      selection.clear();
      selection.addAll(items);
      anchor = items.isEmpty() ? null : items.get(0);
   }

   /** Up, down, left and right work on a grid of more than one column. */
   public boolean supportsExtendedActions()
   {
      return columns > 1;
   }

   /** The directional actions work in this arrangement. */
   public Object getNavigationContext()
   {
      return this;
   }

   public NodeView getNodeView(Node node)
   {
      for (ItemRef item : items)
         if (item instanceof ItemHandle handle && handle.getItemNode() == node)
            return handle;
      return null;
   }

   public ItemRef getAnchorItem()
   {
      return anchor;
   }

   public ItemRef getFocusItem()
   {
      return focus;
   }

   public void setFocusItem(ItemRef item)
   {
      focus = item;
   }

   /** Focuses the node's item and selects it alone. */
   public void focusNode(Node node)
   {
      ItemRef item = (ItemRef)getNodeView(node);
      if (item != null)
      {
         focus = item;
         clearSelection();
         addToSelection(item);
      }
   }

   public void clearSelection()
   {
      selection.clear();
      anchor = null;
   }

   /** Adds the item; the first item of an empty selection becomes its anchor. */
   public void addToSelection(ItemRef item)
   {
      if (selection.isEmpty())
         anchor = item;
      if (!selection.contains(item))
         selection.add(item);
   }

   /** Selects the items from start to end, both included; start stays the anchor. */
   public void selectRange(ItemRef start, ItemRef end)
   {
      int from = items.indexOf(start), to = items.indexOf(end);
      if (from < 0 || to < 0)
         return;
      selection.clear();
      selection.addAll(items.subList(Math.min(from, to), Math.max(from, to) + 1));
      anchor = start;
   }

   private ItemRef at(int index)
   {
      return index >= 0 && index < items.size() ? items.get(index) : null;
   }

   public ItemRef firstItem()
   {
      return at(0);
   }

   public ItemRef lastItem()
   {
      return at(items.size() - 1);
   }

   /** The item after the focus (the first with no focus); past the last, the first when wrapping. */
   public ItemRef nextItem(boolean wrap)
   {
      int next = items.indexOf(focus) + 1;
      return next < items.size() ? at(next) : wrap ? firstItem() : null;
   }

   public ItemRef previousItem(boolean wrap)
   {
      int previous = focus == null ? items.size() - 1 : items.indexOf(focus) - 1;
      return previous >= 0 ? at(previous) : wrap ? lastItem() : null;
   }

   private ItemRef step(int dx, int dy)
   {
      int index = items.indexOf(focus);
      if (index < 0 || columns < 1)
         return null;
      int column = index % columns + dx;
      return column >= 0 && column < columns ? at(index + dx + dy * columns) : null;
   }

   public ItemRef leftItem()
   {
      return step(-1, 0);
   }

   public ItemRef rightItem()
   {
      return step(1, 0);
   }

   public ItemRef upItem()
   {
      return step(0, -1);
   }

   public ItemRef downItem()
   {
      return step(0, 1);
   }
}
