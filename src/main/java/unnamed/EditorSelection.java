package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The clips selected in an editor, by position.
 */
public class EditorSelection
{
   private final Set<ClipPosition> selected = new LinkedHashSet<>();

   public void select(ClipPosition position)
   {
      selected.add(position);
   }

   public boolean contains(ClipPosition position)
   {
      return selected.contains(position);
   }

   private Object selectedObject;
   private TimeSpan timeSpan;

   /** The object the editor shows (a view's track state). */
   public Object getSelectedObject()
   {
      return selectedObject;
   }

   public void setSelectedObject(Object object)
   {
      selectedObject = object;
   }

   public boolean hasTimeSpan()
   {
      return timeSpan != null;
   }

   public TimeSpan getTimeSpan()
   {
      return timeSpan;
   }

   public void setTimeSpan(TimeSpan span)
   {
      timeSpan = span;
   }

   /** The value at the index of a list target; any other target stands for itself. */
   public Object resolve(Object target, int index)
   {
      return target instanceof java.util.List<?> list ? list.get(index) : target;
   }
}
