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
}
