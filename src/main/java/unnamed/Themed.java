package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A themed part that hands out its descriptor under several names and copies of itself under several
 * types, as a theme slot widget does.
 */
public interface Themed
{
   ContextRef getContextRef();

   ChainCopyBase copyChainBase();

   Element getElementContext();

   ProjectPart copyPart();

   Holder getHolderContext();

   Node copyNode();

   ChainContext copyChainContext();

   Bindable2 getBindableContext();
}
