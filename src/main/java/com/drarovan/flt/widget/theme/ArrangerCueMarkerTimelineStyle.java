package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

/**
 * The arranger cue marker timeline style of the widget theme, as {@link ArrangerCueMarkerTimelineStyleType} creates it.
 */
public class ArrangerCueMarkerTimelineStyle extends ChainContext
{
}
