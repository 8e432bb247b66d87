package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What an editor shows: the time window (start and duration) and the selected items; each edit
 * begun with {@link #beginEdit()} is counted.
 */
public class EditorState
{
   private final ObservableValue<List<Object>> selectedItems = new ObservableValue<>(new ArrayList<>());
   private double start;
   private double duration = 4;
   private int edits;

   public double getStart()
   {
      return start;
   }

   public double getDuration()
   {
      return duration;
   }


   public ObservableValue<List<Object>> getSelectedItems()
   {
      return selectedItems;
   }

   public void beginEdit()
   {
      edits++;
   }

}
