package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Base of the nodes of the program's view tree.
 */
public abstract class BaseNode extends Node implements Device, Element
{
   private final List<Object> children = new ArrayList<>();

   @Override
   protected void childAdded(Object child)
   {
      super.childAdded(child);
      children.remove(child);
      children.add(child);
   }

   /** The children the node adopted and still holds, in the order it adopted them. */
   public List getChildren()
   {
      children.removeIf(child -> !(child instanceof ChainContext) || ((ChainContext) child).getParent() != this);
      return Collections.unmodifiableList(children);
   }

   public Object getChild(int index)
   {
      return getChildren().get(index);
   }

   /** Checks the node's invariants; a base node has none. */
   public void validate() throws InvariantFailedException
   {
   }
}
