package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineEditor;

/** Holds the application's clip cursor and the arranger's timeline editor it follows. */
public class ClipCursorHost
{
   private final ClipCursor cursor = new ClipCursor();
   private final TimelineEditor arranger = new TimelineEditor();

   public TimelineEditor getTimelineEditor()
   {
      return arranger;
   }

   /** The arranger's selection. */
   public EditorSelection getSelection()
   {
      return arranger.getSelection();
   }

   public ClipCursor getCursor()
   {
      return cursor;
   }
}
