package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A model object that hands out its descriptor and copies of itself.
 */
public interface Chainable
{
   ContextRef getContextRef();

   Bindable2 getBindable();

   ChainCopyBase copyBase();

   ChainContext copyChain();
}
