package unnamed;

/** A note event: its timbre and release value. */
public interface NoteEvent extends ClipEvent
{
   double getTimbre();

   double getReleaseValue();
}
