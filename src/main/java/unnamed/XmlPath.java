/*
 * Records the nodes from a root down to one node. A child path copies its parent's list and
 * appends, so paths share no list, and two paths are equal when their node lists match element by
 * element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The path of a library node from a root: the nodes from the root down to it.
 */
public class XmlPath
{
   private final List<XML> nodes = new ArrayList<>();

   public XmlPath(XML root)
   {
      nodes.add(root);
   }

   /**
    * Example: path(R) extended with A, then B, holds [R, A, B]. getLast is B and isRoot is false.
    */
   public XmlPath(XmlPath parent, XML node)
   {
      nodes.addAll(parent.nodes);
      nodes.add(node);
   }

   public List<XML> getNodes()
   {
      return Collections.unmodifiableList(nodes);
   }

   public XML getLast()
   {
      // Each constructor adds at least one node, so size - 1 is never negative.
      return nodes.get(nodes.size() - 1);
   }

   public boolean isRoot()
   {
      return nodes.size() == 1;
   }

   @Override
   public boolean equals(Object other)
   {
      return other instanceof XmlPath && ((XmlPath) other).nodes.equals(nodes);
   }

   @Override
   public int hashCode()
   {
      // Hashes the same list that equals compares, so equal paths hash alike.
      return nodes.hashCode();
   }

   @Override
   public String toString()
   {
      return nodes.toString();
   }
}
