package unnamed;

/** The notes collected from several lanes. */
public class CompositeNoteCollection extends NoteCollection
{
   public void add(NoteCollection notes)
   {
      getNotes().addAll(notes.getNotes());
   }
}
