package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Segments sources at their onsets: {@link #track} collects, between {@link #begin()} and
 * {@link #end()}, the onsets of each source and the boundary points the subclass adds, in time
 * order. The onset a segmentation continues from is the current onset.
 */
public abstract class SegmentBoundaryTracker
{
   protected Onset currentOnset;
   private final SelectionItem sources;
   private final SegmentPoint aggregator;
   private final List sourceOffsets;
   private final double timeTolerance;
   private final double krossTolerance;
   private final boolean foldChain;
   private final List<SegmentPoint> points = new ArrayList<>();

   protected SegmentBoundaryTracker(SelectionItem sources, SegmentPoint aggregator, List sourceOffsets,
      double timeTolerance, double krossTolerance, boolean foldChain)
   {
      this.sources = sources;
      this.aggregator = aggregator;
      this.sourceOffsets = sourceOffsets;
      this.timeTolerance = timeTolerance;
      this.krossTolerance = krossTolerance;
      this.foldChain = foldChain;
   }

   public double getTimeTolerance()
   {
      return timeTolerance;
   }

   public boolean isFoldChain()
   {
      return foldChain;
   }

   public void begin()
   {
      points.clear();
   }

   public void end()
   {
   }

   /** Collects the points of the sources (their {@link SourcePoint}s), starting from the first point if any. */
   public List<SegmentPoint> track(double thresholdAngle, StartPoint firstPoint, boolean noHoles)
   {
      begin();
      try
      {
         collectPoints(sources, sourceOffsets, aggregator, timeTolerance, krossTolerance, thresholdAngle, firstPoint, noHoles);
         return List.copyOf(points);
      }
      finally
      {
         end();
      }
   }

   void addPoints(List<SegmentPoint> collected)
   {
      points.addAll(collected);
   }

   protected abstract void collectPoints(SelectionItem source, List sourceOffsets, SegmentPoint aggregator, double timeTolerancy,
      double krossTolerancy, double thresholdAngle, StartPoint firstPoint, boolean noHoles);

   protected abstract void addBoundaryPoints(SourcePoint sourcePoint, List aggregator);

   protected abstract boolean isAddedPoint(SegmentPoint point);

   protected abstract List getOnsets(SourcePoint sourcePoint);
}
