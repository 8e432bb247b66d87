package com.drarovan.flt.widget.theme;

/**
 * The linked module that {@link ContextKind} creates; all its behaviour is in {@link LinkedModuleBase}.
 * It is also a property bag's end point.
 */
public class CopyableState extends LinkedModuleBase implements Endpoint
{
}
