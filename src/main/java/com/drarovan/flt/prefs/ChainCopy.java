package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.CopyFactory;

/**
 * The concrete device chain, described by {@link ChainContext#INSTANCE}.
 */
public class ChainCopy extends AbstractDeviceChain {
    /**
     * A copy through the descriptor: the same type in the same document, with each property.
     */
    @Override
    public ChainCopy duplicate() {
        return new CopyFactory().copy(this);
    }

    /**
     * A track fits when insertTrack would take it: it exists and has no parent yet.
     */
    @Override
    protected boolean canAcceptTrack(Channel channel) {
        return channel != null && channel.getParent() == null;
    }

    @Override
    public ChainContext getContext() {
        return ChainContext.INSTANCE;
    }
}
