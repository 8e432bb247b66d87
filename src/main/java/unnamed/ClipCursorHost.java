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

   private final ViewContext context = new ViewContext();
   private final ViewFactory viewFactory = new ViewFactory(this);

   /** What the views of the editor share: the transport. */
   public ViewContext getContext()
   {
      return context;
   }

   public ViewFactory getViewFactory()
   {
      return viewFactory;
   }
}
