package com.drarovan.ramona.core;

/** An owner of a context that participants register with. */
public interface ContextOwner
{
}
