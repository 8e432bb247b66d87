package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A component host, as its views hand out its copies and its type.
 */
public interface Attachable2
{
   ChainContext copyContext();

   ContextRef getContextRef();

   ChainCopyBase duplicate();

   BindableType getBindableType();

   Object clone();
}
