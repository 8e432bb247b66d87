package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

/**
 * The timeline styles of the widget theme, as {@link TimelineStylesType} creates it.
 */
public class TimelineStyles extends ChainContext
{
}
