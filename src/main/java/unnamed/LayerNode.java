package unnamed;

/**
 * A layer of a node's layer list, parented under the list's property.
 */
public interface LayerNode
{
   Object getParent();

   /** Parents the object under the property of the parent; nulls detach it. */
   void setParent(ChangeContext property, Object parent);
}
