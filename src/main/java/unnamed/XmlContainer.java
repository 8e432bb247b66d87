/*
 * Holds child library nodes in insertion order and keeps each child's parent link in step with the
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A library node that holds child nodes, in order; it becomes their parent.
 */
public class XmlContainer extends XML
{
   private final List<XML> children = new ArrayList<>();

   public XmlContainer(String name)
   {
      super(name);
   }

   /**
    * Returns the child with its own type for chaining. Duplicates are not checked, so adding a
    * node twice lists it twice.
    */
   public <T extends XML> T add(T child)
   {
      children.add(child);
      child.setParent(this);
      return child;
   }

   public void remove(XML child)
   {
      // The parent is cleared only when the node was in this list, so removing another container's
      // node leaves its parent as it was.
      if (children.remove(child))
         child.setParent(null);
   }

   public List<XML> getChildren()
   {
      return Collections.unmodifiableList(children);
   }

   public ChildCollection getChildCollection()
   {
      return new ChildCollection(getChildren());
   }

   @Override
   public boolean hasChildren()
   {
      return !children.isEmpty();
   }
}
