/*
 * Keeps a view, an instrument id, a name and a time from construction; execute asks the view for
 * the markers at that time and renames the matching ones.
 */
package unnamed;

/** Renames the instrument's control markers that a view holds at a time. */
class RenameInstrumentControlTask
{
   private final LaneContent view;
   private final String instrumentId;
   private final ControlName name;
   private final double time;

   RenameInstrumentControlTask(LaneContent view, String instrumentId, ControlName name, double time, double timeDelta)
   {
      this.view = view;
      this.instrumentId = instrumentId;
      this.name = name;
      this.time = time;
   }

   void execute()
   {
      // Markers that are not LaneMarker or carry another instrument id stay unchanged;
      // instrumentId must not be null, since equals is called on it.
      for (Object marker : view.findMarkersAt(time))
         if (marker instanceof LaneMarker control && instrumentId.equals(control.getInstrumentId()))
            control.setName(name);
   }
}
