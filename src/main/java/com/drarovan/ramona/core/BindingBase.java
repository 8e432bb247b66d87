package com.drarovan.ramona.core;

/**
 * A binding of one property of one object.
 */
public interface BindingBase
{
}
