package unnamed;

/** The lane view of a clip of the arranger: its events are the clip's notes. */
public class ClipLaneView extends LaneView
{
   public ClipLaneView(ClipCursorHost host, EditorSelection selection, ClipPosition position)
   {
      super(position);
      NoteSequence notes = host.getTimelineEditor().getNoteSequence(selection, position);
      if (notes != null)
         for (NoteSequence.Note note : notes.getNotes())
            addEvent(note.time(), 0, new NoteInfo(note.key()));
   }
}
