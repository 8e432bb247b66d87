package com.drarovan.flt.widget.core.timeline;

/**
 * The timeline element that {@link TimelineElementDescriptor} creates; its host is the timeline that
 * holds it.
 */
public class PlainTimelineElement extends TimelineElement
{
   @Override
   public TimelineHost getHost()
   {
      return getParent() instanceof TimelineHost ? (TimelineHost) getParent() : null;
   }

   @Override
   public TimelineElementDescriptor getDescriptor()
   {
      return TimelineElementDescriptor.INSTANCE;
   }
}
