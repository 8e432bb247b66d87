package unnamed;

/** Moves a control's marker to a time, snapped to the grid unit. */
class UpdateTimeParameterTask
{
   private final LaneMarker marker;
   private final double time;

   UpdateTimeParameterTask(LaneContent view, LaneMarker marker, TimeMarker timeMarker, double time, double gridUnit,
      TimeSelection oldTimes, boolean select, boolean primary)
   {
      this.marker = marker;
      this.time = gridUnit > 0 ? Math.round(time / gridUnit) * gridUnit : time;
   }

   void execute()
   {
      marker.setTime(time);
   }
}
