package unnamed;

/** Moves a time marker to a time, snapped to the grid unit. */
class UpdateTimeMarkerTimeTask
{
   private final TimeMarker marker;
   private final double time;

   UpdateTimeMarkerTimeTask(LaneContent view, TimeMarker marker, double time, double gridUnit, TimeSelection selectedTimes,
      TimeSelection selectionTimes, boolean select, boolean primary)
   {
      this.marker = marker;
      this.time = gridUnit > 0 ? Math.round(time / gridUnit) * gridUnit : time;
   }

   void execute()
   {
      marker.setTime(time);
   }
}
