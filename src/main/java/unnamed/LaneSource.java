package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.widget.core.timeline.TimelineEditor;
import com.drarovan.ramona.core.ModelObject;

/**
 * Where a track's lanes come from: its clips and its note clips, the active one, and the editor
 * (the cursor) they are shown in. Observers hear the active object change.
 */
public class LaneSource
{
   private final TimelineEditor cursor;
   private final ItemList clips = new ItemList();
   private final ItemList noteClips = new ItemList();
   private final List<StateObserver> observers = new ArrayList<>();
   private ModelObject activeObject;

   public LaneSource(TimelineEditor cursor)
   {
      this.cursor = cursor;
   }

   public TimelineEditor getCursor()
   {
      return cursor;
   }

   public ItemList getClips()
   {
      return clips;
   }

   public ItemList getNoteClips()
   {
      return noteClips;
   }

   public ModelObject getActiveObject()
   {
      return activeObject;
   }

   public void setActiveObject(ModelObject object)
   {
      activeObject = object;
      for (StateObserver observer : List.copyOf(observers))
         observer.stateChanged();
   }

   public void addObserver(StateObserver observer)
   {
      observers.add(observer);
   }

   public void removeObserver(StateObserver observer)
   {
      observers.remove(observer);
   }
}
