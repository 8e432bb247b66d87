package com.drarovan.flt.prefs;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * The model base as ControlNode calls it: its creation and reading hooks, and its spellings of
 * the base's access check and change recording. Each before-change call records the change with
 * the document while the node still holds the old state.
 */
public abstract class ControlNodeBase
    extends ChainContext
{

    protected ControlNodeBase()
    {
    }

    /**
     * Runs once the node is in its document, as the last step of its descriptor's creation.
     */
    protected void onCreated()
    {
    }

    /**
     * Reads the node's stored state; a subclass reads its own part after calling this.
     */
    public void read(DocumentReader documentreader)
        throws InvalidDocumentException
    {
    }

    protected boolean canAccess()
    {
        return isAccessible();
    }

    protected void beforeStringChange(Property property, ChainContext owner, String newValue)
    {
        recordChange(property, owner, newValue);
    }

    protected void beforeBooleanChange(Property property, ChainContext owner, boolean newValue)
    {
        recordChange(property, owner, newValue);
    }

    protected void beforeChildInserted(Property property, ChainContext owner, Object child, int index)
    {
        recordInsert(property, owner, child, index);
    }

    /**
     * The flag is the caller's removal flag; what is recorded does not depend on it.
     */
    protected void beforeChildRemoved(Property property, ChainContext owner, Object child, int index, boolean flag)
    {
        recordRemove(property, owner, child, index);
    }

    protected void beforeChildrenCleared(Property property, ChainContext owner)
    {
        recordClear(property, owner);
    }

    /**
     * Runs after a child has gone into one of the node's lists and has been parented, before
     * list listeners are told.
     */
    protected void childAdded(Object child)
    {
    }

}
