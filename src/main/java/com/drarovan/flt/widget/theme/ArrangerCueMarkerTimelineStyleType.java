package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link ArrangerCueMarkerTimelineStyle}, the value type of the theme's "arranger_cue_marker_timeline_style" parameter.
 */
public final class ArrangerCueMarkerTimelineStyleType extends TypeDescriptor
{
   public static final ArrangerCueMarkerTimelineStyleType TYPE = new ArrangerCueMarkerTimelineStyleType();

   private ArrangerCueMarkerTimelineStyleType()
   {
      super("arranger_cue_marker_timeline_style", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new ArrangerCueMarkerTimelineStyle();
   }
}
