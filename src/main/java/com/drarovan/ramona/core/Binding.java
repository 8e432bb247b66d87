package com.drarovan.ramona.core;

/**
 * One property of one object, as expressions bind it to a name.
 */
public interface Binding extends BindingBase
{
}
