package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.Property;

/**
 * The core model base under the names a device chain calls before each change. Every will-hook
 * records the coming change with the document, while the object still holds the old state, so
 * that undo and redo can replay it through the descriptor.
 */
public abstract class ModelBase extends com.drarovan.ramona.core.ChainContext implements ModelNode {
    protected void willInsertChild(Property property, com.drarovan.ramona.core.ChainContext owner, Object child, int idx) {
        recordInsert(property, owner, child, idx);
    }

    /**
     * The flag is the caller's and does not change what is recorded.
     */
    protected void willRemoveChild(Property property, com.drarovan.ramona.core.ChainContext owner, Object child, int idx, boolean flag) {
        recordRemove(property, owner, child, idx);
    }

    protected void willClearChildren(Property property, com.drarovan.ramona.core.ChainContext owner) {
        recordClear(property, owner);
    }

    /**
     * The flag is the caller's and does not change what is recorded.
     */
    protected void willSetReference(Property property, com.drarovan.ramona.core.ChainContext owner, Object value, boolean flag) {
        recordChange(property, owner, value);
    }

    protected void willSetBoolean(Property property, com.drarovan.ramona.core.ChainContext owner, boolean value) {
        recordChange(property, owner, value);
    }

    /**
     * Runs after a child was parented to this object. The core's setParent has already brought the
     * child into this object's document, so the base has nothing left to do.
     */
    protected void childAttached(Object child) {
    }

    protected void propagateEvent(Property property, com.drarovan.ramona.core.ChainContext owner, Object event) {
        recordEvent(property, owner, event);
    }

    public abstract ModelBase copyModel();

    public abstract ModelNode copyAsNode();

    public abstract ContextBase getContextBase();
}
