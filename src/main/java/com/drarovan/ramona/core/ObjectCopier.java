package com.drarovan.ramona.core;

/**
 * The copier under the name the model templates use: a {@link CopyFactory}.
 */
public class ObjectCopier extends CopyFactory
{
}
