package com.drarovan.ramona.core;

/**
 * A model object as a node of the document tree, as copies hand it out.
 */
public interface ModelNode extends ModelObject
{
}
