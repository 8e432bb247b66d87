package com.drarovan.ramona.core;

/**
 * The copier under the name the modules use: a {@link CopyFactory}.
 */
public class Factory extends CopyFactory
{
}
