package unnamed;

/** The start of a note: track, timbre, velocity, channel, whether the timbre is locked. */
public class NoteStartEvent extends CurveEvent
{
   public NoteStartEvent(final double time, final int noteId, final int track, final double timbre, final double velocity, final int channel, final boolean lockPressure)
   {
      super(NOTE_START, time, noteId, track, timbre, velocity, channel, lockPressure ? 1 : 0);
   }
}
