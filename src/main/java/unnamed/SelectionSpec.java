/*
 * Captures a selection's behaviour and its elements in final fields, so the pair can be applied
 * again later.
 */
package unnamed;

import com.drarovan.ramona.core.Element;

import java.util.ArrayList;
import java.util.List;

/** What a selection holds, to be applied again: its behaviour and its elements. */
public final class SelectionSpec implements Element
{
   private final LogFactory behavior;
   private final List<Element> elements;

   public SelectionSpec(LogFactory behavior, List<Element> elements)
   {
      this.behavior = behavior;
      // The caller's list is kept as given; only of() makes a copy.
      this.elements = elements;
   }

   public static SelectionSpec of(AbstractSelectionContainer selection)
   {
      // Copying into a new ArrayList keeps later selection changes out of the spec, though the
      // elements themselves are shared.
      return new SelectionSpec(selection.behavior, new ArrayList<>(selection.getSelectionList()));
   }

   public LogFactory getBehavior()
   {
      return behavior;
   }

   public List<Element> getElements()
   {
      return elements;
   }
}
