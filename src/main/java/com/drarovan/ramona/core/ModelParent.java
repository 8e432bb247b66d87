package com.drarovan.ramona.core;

/**
 * A model object that parents others; a null of this type detaches a child.
 */
public interface ModelParent {
    ModelParent copyAsParent();
}
