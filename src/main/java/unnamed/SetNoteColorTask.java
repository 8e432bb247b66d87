/*
 * Stores a note and a colour, and sets that colour on the note only when execute runs.
 */
package unnamed;

/** Colours a note. */
class SetNoteColorTask
{
   private final NoteInfo note;
   private final NoteColor color;

   SetNoteColorTask(LaneContent view, NoteInfo note, NoteColor color, double frozenId, double startTime)
   {
      this.note = note;
      this.color = color;
   }

   void execute()
   {
      note.setColor(color);
   }
}
