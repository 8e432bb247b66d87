package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The notes of a clip, each a key played at a time (in beats from the clip's start).
 */
public class NoteSequence
{
   /** One note: its time and key. */
   public record Note(double time, int key)
   {
   }

   private final List<Note> notes = new ArrayList<>();

   public void addNote(double time, int key)
   {
      notes.add(new Note(time, key));
   }

   public List<Note> getNotes()
   {
      return List.copyOf(notes);
   }
}
