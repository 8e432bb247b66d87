package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

/**
 * The media manager style of the widget theme, as {@link MediaManagerStyleType} creates it.
 */
public class MediaManagerStyle extends ChainContext
{
}
