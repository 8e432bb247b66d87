package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.drarovan.flt.document.core.iface.DocumentNode;

/**
 * The base of a view's controller over its model: the edit commands it offers (each run only
 * while it is available) and the items of its menu.
 */
public abstract class AbstractViewBase
{
   private final ViewedModel viewModel;

   protected AbstractViewBase(ViewedModel viewModel)
   {
      this.viewModel = viewModel;
   }

   public ViewedModel getViewModel()
   {
      return viewModel;
   }

   public DocumentNode getDocument()
   {
      return viewModel;
   }

   public abstract boolean canUndo();

   public abstract EditState getUndoState();

   protected abstract void undo();

   public abstract boolean canRedo();

   public abstract EditState getRedoState();

   protected abstract void redo();

   public abstract boolean canDelete();

   public abstract EditState getDeleteState();

   protected abstract void delete();

   public abstract boolean canCopy();

   public abstract EditState getViewState();

   protected abstract void selectAll();

   protected abstract void addMenuItems(CellStateBase state, VisibilityCallback callback, Collection menuItems);

   public List<Object> createMenu(CellStateBase state, VisibilityCallback callback)
   {
      List<Object> items = new ArrayList<>();
      addMenuItems(state, callback, items);
      return items;
   }

   /** Runs "undo", "redo", "delete" or "select_all" when it is available; says whether it ran. */
   public boolean runEditCommand(String command)
   {
      Runnable edit = switch (command)
      {
         case "undo" -> canUndo() ? this::undo : null;
         case "redo" -> canRedo() ? this::redo : null;
         case "delete" -> canDelete() ? this::delete : null;
         case "select_all" -> this::selectAll;
         default -> null;
      };
      if (edit != null)
         edit.run();
      return edit != null;
   }
}
