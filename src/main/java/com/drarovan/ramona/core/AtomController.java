package com.drarovan.ramona.core;

/**
 * The controller side of an atom.
 */
public interface AtomController
{
}
