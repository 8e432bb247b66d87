/*
 * Exposes the program's action categories and actions to controller extensions, wrapping the
 * context's handles when constructed. The getters return copies of the arrays, so callers cannot
 * change what later callers see.
 */
package com.drarovan.flt.control_surface.proxy;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.extension.controller.api.Action;
import com.drarovan.extension.controller.api.ActionCategory;
import com.drarovan.extension.controller.api.Application;

import unnamed.ActionCategoryHandle;
import unnamed.ActionContext;
import unnamed.ActionTypeHandle;

/**
 * The application as an extension sees it: the program's actions and their categories.
 */
public class ApplicationProxy extends ControlSurfaceObject implements Application
{
   private final ActionCategory[] mCategories;
   private final Action[] mActions;

   public ApplicationProxy(ControlSurfaceObject parent, ActionContext actions)
   {
      super(parent, true);
      // Keyed by handle so that each action below shares the wrapper its category got, rather than
      // a new one.
      final Map<ActionCategoryHandle, ActionCategory> categories = new HashMap<>();
      for (ActionCategoryHandle category : actions.getCategories())
         categories.put(category, new ActionCategoryIntention(this, this, category));
      // Keeps the context's category order.
      mCategories = actions.getCategories().stream().map(categories::get).toArray(ActionCategory[]::new);
      mActions = new Action[actions.getActionTypes().size()];
      for (int i = 0; i < mActions.length; i++)
      {
         final ActionTypeHandle actionType = actions.getActionTypes().get(i);
         // Map.get yields null when the action's category is not among the context's categories.
         mActions[i] = new ActionImpl(this, actionType, categories.get(actionType.getCategory()));
      }
   }

   @Override
   public Action[] getActions()
   {
      return mActions.clone();
   }

   @Override
   public ActionCategory[] getActionCategories()
   {
      return mCategories.clone();
   }
}
