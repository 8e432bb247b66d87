package com.drarovan.flt.widget.core.timeline;

import unnamed.ElementHost;
import unnamed.LaneHost;
import unnamed.Timeline;

/**
 * The timeline that holds timeline elements and their lanes.
 */
public abstract class TimelineHost extends BaseElement implements ElementHost, Timeline, LaneHost
{
}
