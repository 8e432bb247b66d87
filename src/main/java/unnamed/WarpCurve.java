package unnamed;

import java.util.List;

/** A curve that maps time line times to source times, as warp editors use it. */
public interface WarpCurve
{
   double valueAt(double unwarpedTime);

   double warpCurveAt(double warpedTime);

   void createPointAt(double unwarpedTime);

   List computeWarpPoints(double firstPointUnWarpedTime, boolean groupOnwards, boolean updateWarpMode, int currentWarpMode);

   boolean canEditTension();

   boolean isMonotonic();

   boolean canEditValues();

   void insertMarkerAt(WarpMarker marker, int index);

   List getPointsAndMarkers();

   void insertPointAt(BreakpointRef point, int index);

   void removePointAt(BreakpointRef point, int index, boolean wasSelected);
}
