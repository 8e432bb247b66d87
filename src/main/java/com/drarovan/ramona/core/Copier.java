package com.drarovan.ramona.core;

/**
 * The copier that settings models name; it copies as {@link CopyFactory} does.
 */
public class Copier extends CopyFactory
{
}
