/*
 * Keeps a note and a name; execute sets that name on the note.
 */
package unnamed;

/** Names a note. */
class RenameNoteTask
{
   private final NoteInfo note;
   private final NoteName name;

   RenameNoteTask(LaneContent view, NoteInfo note, NoteName name, double frozenId, double startTime)
   {
      this.note = note;
      this.name = name;
   }

   void execute()
   {
      note.setName(name);
   }
}
