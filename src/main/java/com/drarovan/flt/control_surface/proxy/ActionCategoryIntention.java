/*
 * Exposes one action category to extensions. The id and name are read from the wrapped category
 * handle. The action list is built by scanning every action the application reports and keeping
 * those whose category is this object; it is computed on the first getActions call and reused
 * after that.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Action;
import com.drarovan.extension.controller.api.ActionCategory;
import com.drarovan.extension.controller.api.Application;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCategoryHandle;

public class ActionCategoryIntention extends ControlSurfaceObject implements ActionCategory {

    private final Application mApplication;
    private final ActionCategoryHandle mCategory;
    /**
     * Null until getActions first runs, then holds the cached filtered array, so actions the
     * application gains later are not added.
     */
    private Action[] mActions;

    public ActionCategoryIntention(ControlSurfaceObject parent, Application application, ActionCategoryHandle category) {
        super(parent, true);
        mApplication = application;
        mCategory = category;
    }
    
    @Override
    public String getId() {
        return mCategory.getId();
    }

    @Override
    public String getName() {
        return mCategory.getName();
    }

    @Override
    public Action[] getActions() {
        if (mActions == null) {
            final Action[] actions = mApplication.getActions();
            final List<Action> result = new ArrayList<>(actions.length);
            for (Action action : actions) {
                // Identity comparison: an action counts only if its category is this exact
                // instance.
                if (action.getCategory() == this) {
                    result.add(action);
                }
            }
            mActions = new Action[result.size()];
            mActions = result.toArray(mActions);
        }
        return mActions;
    }

}
