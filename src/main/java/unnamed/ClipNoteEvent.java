package unnamed;

/** A note event of a clip: its timbre and release value (AutomationCurveSerializer's `NoteEvent`; the track view's is the event it inserts). */
public interface ClipNoteEvent extends ClipEvent
{
   double getTimbre();

   double getReleaseValue();
}
