package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Collects the segment points of sources for a tracker. */
public final class PointCollector
{
   private PointCollector()
   {
   }

   /**
    * For each source point of the offsets: its onsets from the tracker, then the boundary points
    * the tracker adds; all in time order after the first point, handed to the tracker.
    */
   public static void collect(SelectionItem source, List sourceOffsets, SegmentPoint aggregator, double timeTolerancy,
      double krossTolerancy, double thresholdAngle, StartPoint firstPoint, boolean noHoles, SegmentBoundaryTracker tracker)
   {
      List<SegmentPoint> points = new ArrayList<>();
      for (Object offsets : sourceOffsets)
      {
         SourcePoint sourcePoint = (SourcePoint)offsets;
         for (Object onset : tracker.getOnsets(sourcePoint))
            points.add((SegmentPoint)onset);
         tracker.addBoundaryPoints(sourcePoint, points);
      }
      points.sort(Comparator.comparingDouble(SegmentPoint::getTime));
      if (firstPoint != null)
         points.add(0, firstPoint);
      tracker.addPoints(points);
   }
}
