package com.drarovan.flt.library.metadata.master;

/**
 * A metadata parameter, as {@link Spec#INSTANCE} creates it. It is its own core.
 */
public class Core extends ParameterBase implements Binding, Node {
    Core() {
    }

    @Override
    public Core getCore() {
        return this;
    }

    @Override
    public Spec getSpec() {
        return Spec.INSTANCE;
    }
}
