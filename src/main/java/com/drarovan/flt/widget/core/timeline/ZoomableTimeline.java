package com.drarovan.flt.widget.core.timeline;

/** A timeline view that can be zoomed. */
public interface ZoomableTimeline
{
   double getZoomRatio();
}
