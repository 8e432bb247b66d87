package unnamed;

import java.util.List;

/**
 * The child nodes of a library container.
 */
public class ChildCollection implements LabelValue
{
   private final List<XML> children;

   public ChildCollection(List<XML> children)
   {
      this.children = children;
   }

   @Override
   public List<XML> getValues()
   {
      return children;
   }
}
