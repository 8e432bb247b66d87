/*
 * Holds the name, enabled flag and holder shared by metadata items, filled in by subclasses
 * through initialize. Every interface override delegates either to snapshot(), which returns a
 * copy made by CopyFactory, or to getType(), which returns the DEFAULT item type.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;

import unnamed.Bindable2;
import unnamed.ContextRef;
import unnamed.MetadataItemSource;

public abstract class MetadataItemBase extends ChainContext implements MetadataItemSource {
    protected MetadataItemBase() {
    }

    protected String name = "";
    protected boolean enabled = false;
    protected MetadataHolder holder;

    /**
     * A null holder leaves the current holder as it is, so it stays null unless a non-null holder
     * was set.
     */
    protected final void initialize(String name, boolean enabled, MetadataHolder holder) {
        this.name = name;
        this.enabled = enabled;
        if (holder != null) {
            this.holder = holder;
        }
    }

    public MetadataItemSnapshot snapshot() {
        // The cast requires the runtime object to be a MetadataItemSnapshot, or it throws
        // ClassCastException before any copy is made.
        return new CopyFactory().copy((MetadataItemSnapshot) this);
    }

    public MetadataItemType getType()
    {
        return MetadataItemType.DEFAULT;
    }

    public String getName()
    {
        return name;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public MetadataHolder getHolder()
    {
        return holder;
    }

    @Override
    public ChainContext getChainContext()
    {
        return snapshot();
    }

    @Override
    public ContextRef getContext()
    {
        return getType();
    }

    @Override
    public ChainCopyBase getCopy()
    {
        return snapshot();
    }

    @Override
    public Bindable2 getTypeId()
    {
        return getType();
    }

    @Override
    public Object clone()
    {
        return snapshot();
    }

}
