package unnamed;

/** The end of a note: track, release value. */
public class NoteEndEvent extends CurveEvent
{
   public NoteEndEvent(final double time, final int noteId, final int track, final double release)
   {
      super(NOTE_END, time, noteId, track, release);
   }
}
