package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A child of a node's element list, parented under the list's property.
 */
public interface ChildNode extends ListChild, NodeRef
{
   Object getParent();

   /** Parents the object under the property of the parent; nulls detach it. */
   void setParent(ChangeContext property, Object parent);

   ChildKind TYPE = new ChildKind("child_node", Plain::new);

   /** The plain node a parameter node creates. */
   class Plain extends ChainContext implements ChildNode
   {
   }
}
