package com.drarovan.flt.document.core.master.device;

/**
 * The argument of a parameter's payload actions.
 */
public interface ActionPayload
{
}
