package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A model object that hands out its descriptor under several names and copies of itself under several
 * types, as a slot holder does.
 */
public interface SlotContainer
{
   ContextRef getContextRef();

   ChainCopyBase copyChain();

   Container2 getContainer();

   BaseObject8 copyObject();

   ChainContext copyContext();

   Bindable2 getBindable();
}
