/*
 * Extends segment boundary tracking so that a source with no suitable onset near its start or end
 * gets boundary points at its min or max offset. Onset searches start from the current onset, or
 * from the provider's time or position snapped against the time tolerance. In fold-chain mode the
 * folded value is used. Added end points are recorded between begin and end so that isAddedPoint
 * can recognise them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link unnamed.SegmentBoundaryTracker} that adds boundary points at the start and end of a source
 * where no onset lies within it, and remembers the end points it added.
 */
public class BoundaryPointsTracker extends SegmentBoundaryTracker {
  public BoundaryPointsTracker(final SelectionItem sourceTargets,
                               final List sourceOffsets,
                               final double timeTolerancy,
                               final double krossTolerancy,
                               final SegmentPoint aggregator,
                               final boolean foldChain) {
    super(sourceTargets, aggregator, sourceOffsets, timeTolerancy, krossTolerancy, foldChain);
  }

  @Override
  protected void collectPoints(final SelectionItem source, final List sourceOffsets, final SegmentPoint aggregator, final double timeTolerancy, final double krossTolerancy, final double thresholdAngle, final StartPoint firstPoint, final boolean noHoles) {
    PointCollector.collect(source, sourceOffsets, aggregator, timeTolerancy, krossTolerancy, thresholdAngle, firstPoint, noHoles, this);
  }

  @Override
  public void begin() {
    // The record of added end points exists only between begin and end: it is created before the
    // base begin runs and dropped after the base end, so isAddedPoint relies on being called
    // inside that span.
    addedSegments = new ArrayList();
    super.begin();
  }

  @Override
  public void end() {
    super.end();
    addedSegments.clear();
    addedSegments = null;
  }

  @Override
  protected void addBoundaryPoints(final SourcePoint sourcePoint, final List aggregator) {
    final OffsetsProvider offsetsProvider = sourcePoint.getProvider();
    final double min = offsetsProvider.getMin();
    final double max = offsetsProvider.getMax();
    final OnsetAnalysis analysis = sourcePoint.getAnalysis();
    final double tMin = getTimeTolerance();
    final double searchStart;
    if (currentOnset != null) {
      final List entries = analysis.getOnsets();
      // When the search resumes from a current onset, that onset must be in the analysis list past
      // its first entry, so at least two onsets exist.
      assert Check.isTrue(entries.size() >= 2);
      final int currentIndex = entries.indexOf(currentOnset);
      assert Check.isTrue(currentIndex > 0);
      searchStart = currentOnset.getTime();
    } else {
      searchStart = isFoldChain() ?
          OnsetMath.snap(offsetsProvider.getFoldedTime(), tMin, analysis) :
          OnsetMath.snap(offsetsProvider.getTime(), tMin, analysis);
    }
    // if there is no onset or it lies outside the source, create a boundary here
    final Onset floorOnset = analysis.floorOnset(searchStart);
    // A start boundary is added at min when floorOnset finds nothing or returns an onset earlier
    // than min; for example, with min 2.0 and a floor onset at 1.5, a point at 2.0 is added.
    if (floorOnset == null || floorOnset.getTime() < min) {
      aggregator.add(BoundaryPoint.create(min, analysis.valueAt(min)));
    }
    final Onset higherOnset = analysis.higherOnset(searchStart);
    if (higherOnset == null || higherOnset.getTime() > max) {
      final BoundaryPoint endBoundary = BoundaryPoint.create(max, analysis.valueAt(max));
      aggregator.add(endBoundary);

      // Only end boundaries are recorded here, so isAddedPoint matches those and not the start
      // boundaries.
      addedSegments.add(endBoundary);
    }
  }

  @Override
  protected boolean isAddedPoint(final SegmentPoint point) {
    // look for the segment in the marked ones
    return addedSegments.indexOf(point) != -1; // O(N)
  }

  @Override
  protected List getOnsets(final SourcePoint sourcePoint) {
    final TimeRangeProvider provider = (TimeRangeProvider) sourcePoint.getProvider();
    final OnsetAnalysis sourceAnalysis = sourcePoint.getAnalysis();
    final List result;
    if (currentOnset != null) {
      final List entries = sourceAnalysis.getOnsets();
      assert Check.isTrue(entries.size() >= 2);
      final int currentIndex = entries.indexOf(currentOnset);
      assert Check.isTrue(currentIndex > 0);
      // Returns a subList view of the analysis list from the current onset to the end, not a copy.
      result = entries.subList(currentIndex, entries.size());
    } else {
      final double tMin = getTimeTolerance();
      result = sourceAnalysis.onsetsFrom(isFoldChain() ?
          OnsetMath.snap(provider.getFoldedPosition(), tMin, sourceAnalysis) :
          OnsetMath.snap(provider.getPosition(), tMin, sourceAnalysis));
    }
    return result;
  }

  /**
   * End boundary points added by this tracker.
   */
  private List addedSegments;

}
