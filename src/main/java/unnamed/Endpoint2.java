package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * An end point that hands out its descriptor under two names and copies of itself under two types, as
 * a linked module does.
 */
public interface Endpoint2 extends Endpoint
{
   ChainContext copyContext();

   ContextRef getContext();

   ChainCopyBase copyChain();

   Bindable2 bindable();
}
