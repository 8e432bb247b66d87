/*
 * Builds, for one document, a single "edit" category holding an undo and a redo action, plus an
 * invoker bound to the same document. Each action's task checks canUndo or canRedo first, so
 * running it with nothing to undo or redo does nothing.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.iface.Document;

/**
 * The program's actions on its document, by category, and the invoker that runs them.
 */
public class ActionContext
{
   private final List<ActionCategoryHandle> categories;
   private final List<ActionTypeHandle> actionTypes;
   private final ActionTypeInvoker invoker;

   public ActionContext(Document document)
   {
      ActionCategoryHandle edit = new ActionCategoryHandle("edit", "Edit");
      categories = List.of(edit);
      actionTypes = List.of(new ActionTypeHandle("undo", "Undo", edit, () -> {
         if (document.canUndo())
            document.undo();
      }), new ActionTypeHandle("redo", "Redo", edit, () -> {
         if (document.canRedo())
            document.redo();
      }));
      // The invoker wraps each task run in the document's beginStep and endStep calls, with
      // endStep in a finally block.
      invoker = new ActionTypeInvoker(document);
   }

   public List<ActionCategoryHandle> getCategories()
   {
      return categories;
   }

   public List<ActionTypeHandle> getActionTypes()
   {
      return actionTypes;
   }

   public ActionTypeInvoker getActionInvoker()
   {
      return invoker;
   }
}
