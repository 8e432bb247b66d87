package unnamed;

import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.ModelObject;

/** A track view whose lanes show clips: a clip is its own lane object, and events are note events. */
public abstract class ClipTrackBase extends TrackView
{
   protected ClipTrackBase(ClipCursorHost host, EditorSelection selection)
   {
      super(host, selection);
   }

   @Override
   protected NoteEvent createEvent(RootScale rootScale, double time, double start, double duration, List names, Map paramMap)
   {
      return new NoteEvent(rootScale, time, start, duration, names, paramMap);
   }

   @Override
   protected Object toLaneObject(ModelObject object)
   {
      return object;
   }
}
