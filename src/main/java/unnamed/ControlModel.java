package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Copyable;

/**
 * A control node as a model object: its descriptor, and copies of it.
 */
public interface ControlModel extends Copyable
{
   ContextRef getContextRef();

   ChainContext createCopy();
}
