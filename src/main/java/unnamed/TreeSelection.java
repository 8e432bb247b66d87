package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The selection of a tree view: the selected items, one unless the tree allows several, and the
 * item the view scrolled to.
 */
public class TreeSelection
{
   private final ViewProperty<List<Object>> selection = new ViewProperty<>(List.of());
   private boolean multiSelect;
   private Object scrollTarget;

   public ViewProperty<List<Object>> selectionProperty()
   {
      return selection;
   }

   public List<Object> getSelectedItems()
   {
      return selection.get();
   }

   void setMultiSelect(boolean multiSelect)
   {
      this.multiSelect = multiSelect;
   }

   /** Selects the node at the end of the path alone. */
   public void select(XmlPath path)
   {
      selection.set(List.of(path.getLast()));
   }

   /** Adds the node at the end of the path to the selection; without multi-select, selects it alone. */
   public void add(XmlPath path)
   {
      List<Object> items = new ArrayList<>(multiSelect ? selection.get() : List.of());
      if (!items.contains(path.getLast()))
         items.add(path.getLast());
      selection.set(List.copyOf(items));
   }

   public void scrollToSelection()
   {
      scrollTarget = selection.get().isEmpty() ? null : selection.get().get(0);
   }

   public Object getScrollTarget()
   {
      return scrollTarget;
   }
}
