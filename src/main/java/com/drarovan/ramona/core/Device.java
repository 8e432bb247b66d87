package com.drarovan.ramona.core;

/** A device role of a model object: the element a selection holds and the path it selects. */
public interface Device extends Element {
}
