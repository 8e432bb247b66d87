package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Base of the nodes of the program's view tree.
 */
public abstract class BaseNode extends Node implements Device, Element
{
   /** Checks the node's invariants; a base node has none. */
   public void validate() throws InvariantFailedException
   {
   }
}
