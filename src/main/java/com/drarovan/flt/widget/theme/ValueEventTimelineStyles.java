package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

/**
 * The value event timeline styles of the widget theme, as {@link ValueEventTimelineStylesType} creates it.
 */
public class ValueEventTimelineStyles extends ChainContext
{
}
