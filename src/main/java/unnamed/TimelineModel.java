package unnamed;

import com.drarovan.flt.widget.core.timeline.BaseElement;
import com.drarovan.flt.widget.core.timeline.TimelineSettings;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A timeline element as its views read it: its host and descriptor under their several names, its
 * source, marker, time scale, offset, zoom and enabled state.
 */
public interface TimelineModel
{
   StateDescriptor getState();

   ChainCopyBase getOwner();

   TimelineSettings getSettings();

   BaseElement getElement();

   TrackSettings getTrackSettings();

   ElementHost getElementHost();

   ClipSettings getClipSettings();

   Timeline getTimeline();

   DurationSettings getDurationSettings();

   Node getNode();

   MarkerSettings getMarkerSettings();

   LaneHost getLaneHost();

   ChainContext getHostNode();

   SelectionSettings getSelectionSettings();

   TimelineSource getSource();

   TimelineMarker getMarker();

   double getTimePerDip();

   void setTimePerDip(double value);

   double getTimePerPixel();

   void setTimePerPixel(double value);

   double getStartOffset();

   double getZoom();

   boolean isEnabled();
}
