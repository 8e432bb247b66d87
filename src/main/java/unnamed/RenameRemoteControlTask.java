/*
 * Keeps one marker and a name from construction; execute sets the name on that marker directly,
 * without looking up markers by time.
 */
package unnamed;

/** Renames a remote control's marker. */
class RenameRemoteControlTask
{
   private final LaneMarker marker;
   private final ControlName name;

   RenameRemoteControlTask(LaneContent view, LaneMarker marker, String instrumentId, ControlName name, double time,
      double gridUnit, TimeSelection selectedTimes)
   {
      this.marker = marker;
      this.name = name;
   }

   void execute()
   {
      marker.setName(name);
   }
}
