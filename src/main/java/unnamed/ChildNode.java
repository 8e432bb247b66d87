package unnamed;

/**
 * A child of a node's element list, parented under the list's property.
 */
public interface ChildNode
{
   Object getParent();

   /** Parents the object under the property of the parent; nulls detach it. */
   void setParent(ChangeContext property, Object parent);
}
