package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Notes collected from a lane. */
public class NoteCollection
{
   private final List<Object> notes = new ArrayList<>();

   public List<Object> getNotes()
   {
      return notes;
   }
}
