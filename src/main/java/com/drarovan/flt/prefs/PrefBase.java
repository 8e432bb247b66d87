package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.ChangeContext;

/**
 * Base of the preference nodes: the preference models' spellings of the model base.
 */
public abstract class PrefBase extends ChainContext implements PrefNode {

    protected PrefBase() {
    }

    public boolean isWritable() {
        return isAccessible();
    }

    public boolean isAttached() {
        return isDisposed();
    }

    /**
    * Links this node to its parent, or detaches it with nulls.
    */
    public void bind(ChangeContext property, ChainContext parent) {
        setParent(property, parent);
    }

    /**
    * Called once a child is bound: the child takes this node as parent, and so its document.
    */
    protected void adopt(PrefNode prefNode) {
        prefNode.bind(prefNode.getParentProperty(), this);
    }

    protected void notifyChange(Property property, ChainContext owner, Object newValue) {
        recordChange(property, owner, newValue);
    }

    /**
    * The flag is not used: a container's references are weak, so nothing is parented here.
    */
    protected void notifyReplace(Property property, ChainContext owner, Object newValue, boolean b) {
        recordChange(property, owner, newValue);
    }

    protected void notifyInsert(Property property, ChainContext owner, Object child, int index) {
        recordInsert(property, owner, child, index);
    }

    /**
    * The flag of removeChild and removeSend is passed through and not used.
    */
    protected void notifyRemove(Property property, ChainContext owner, Object child, int index, boolean b) {
        recordRemove(property, owner, child, index);
    }

    protected void notifyClear(Property property, ChainContext owner) {
        recordClear(property, owner);
    }

    public abstract ParamDescriptor getDescriptor();

    public abstract PrefBase copyPref();
}
