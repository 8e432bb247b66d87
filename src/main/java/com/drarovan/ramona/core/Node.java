package com.drarovan.ramona.core;

/**
 * A model node as the content models name it: the model node of the build.
 */
public abstract class Node extends unnamed.Node
{
}
