package com.drarovan.flt.prefs;

import unnamed.ChangeContext;
import unnamed.ChannelNode;

/**
 * A channel as a device chain holds it, in its track and channel lists and its track references.
 * The chain parents it when it takes ownership and unparents it with nulls when it lets go.
 */
public interface Channel extends ChannelNode {
    Object getParent();

    void setParent(ChangeContext property, Object parent);
}
