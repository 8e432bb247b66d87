package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ChainContext;

/**
 * The base of the metadata parameters: the values they show, and their access check.
 */
public abstract class Base extends ChainContext {
    public boolean isMainThread() {
        return isAccessible();
    }

    public abstract String getName();

    public abstract String getLabel();

    public abstract String getComment();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract double getGain();

    public abstract int getChannel();

    public abstract int getOrder();

    public abstract double getLevel();
}
