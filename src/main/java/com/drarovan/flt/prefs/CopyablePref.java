package com.drarovan.flt.prefs;

/**
 * The preference container that ParamKind.NODE creates.
 */
public class CopyablePref extends AbstractPrefContainer {

    /**
    * An attached element is appended to the children.
    */
    @Override
    protected void onAttach(PrefNode prefNode) {
        addChild(prefNode);
    }
}
