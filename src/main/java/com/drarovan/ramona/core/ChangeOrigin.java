package com.drarovan.ramona.core;

/**
 * Where a value change came from.
 */
public interface ChangeOrigin
{
}
