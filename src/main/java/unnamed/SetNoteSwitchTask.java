/*
 * Stores a lane marker and a switch value; execute applies the value to the marker and may be
 * called more than once.
 */
package unnamed;

/** Switches a switch marker. */
class SetNoteSwitchTask
{
   private final LaneMarker marker;
   private final SwitchValue value;

   SetNoteSwitchTask(LaneContent view, LaneMarker marker, SwitchValue value, double frozenId, double startTime,
      TimeSelection oldTimes)
   {
      this.marker = marker;
      this.value = value;
   }

   void execute()
   {
      marker.setSwitch(value);
   }
}
