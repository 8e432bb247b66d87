package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

/**
 * The invoke action style of the widget theme, as {@link InvokeActionStyleType} creates it.
 */
public class InvokeActionStyle extends ChainContext
{
}
