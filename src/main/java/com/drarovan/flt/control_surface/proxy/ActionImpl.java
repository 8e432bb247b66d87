/*
 * Wraps one action type as an extension-facing action that hardware can also trigger. Id, name and
 * menu text come from the action type handle. Invoke, whether called directly or by a bound
 * hardware action, passes doInvoke to exec, which asserts the document thread and hands the action
 * type to the application's current invoker.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Action;
import com.drarovan.extension.controller.api.ActionCategory;
import com.drarovan.extension.controller.api.HardwareAction;
import com.drarovan.extension.controller.api.HardwareActionBinding;
import com.drarovan.flt.app.Application;

import unnamed.ActionBackend;
import unnamed.ActionTypeInvoker;
import unnamed.ActionTypeHandle;
import unnamed.Assertions;
import unnamed.HardwareActionBindingImpl;
import unnamed.HardwareActionHandle;

public class ActionImpl extends ControlSurfaceObject implements Action, ActionBackend {

    private final ActionCategory mCategory;
    private final ActionTypeHandle mActionType;

    public ActionImpl(ControlSurfaceObject parent, ActionTypeHandle actionType, ActionCategory category) {
        super(parent, true);
        mActionType = actionType;
        mCategory = category;
    }

    @Override
    public String getId() {
        return mActionType.getId();
    }

    @Override
    public String getName() {
        return mActionType.getName();
    }

    @Override
    public ActionCategory getCategory() {
        return mCategory;
    }

    @Override
    public String getMenuItemText() {
        return mActionType.getMenuItemText();
    }

    @Override
    public void invoke() {
        exec(this::doInvoke);
    }

    /**
     * Does nothing when the action context has no invoker at that moment.
     */
    private void doInvoke() {
        assert Assertions.verify(isDocumentThread());
        final ActionTypeInvoker invoker = Application.getInstance().getActionContext()
            .getActionInvoker();
        if (invoker != null) {
            invoker.invoke(mActionType);
        }
    }

    @Override
    public HardwareActionBinding addBinding(HardwareAction hardwareAction) {
        // Requires the hardware action to be a HardwareActionHandle; any other implementation
        // throws ClassCastException here.
        return new HardwareActionBindingImpl(
            (HardwareActionHandle)hardwareAction, this);
    }

    /**
     * The hardware value is ignored, so every trigger runs the action once, whatever its value.
     */
    @Override
    public void invokedByHardwareAction(double value) {
        invoke();
    }

}
