package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChainContext;

import unnamed.ChangeContext;
import unnamed.Element;

/**
 * A node that a preference container holds as a child, a send, an owner or a target.
 */
public interface PrefNode extends Element {

    Object getParent();

    ChangeContext getParentProperty();

    void bind(ChangeContext property, ChainContext parent);
}
