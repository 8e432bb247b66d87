package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * What a list widget state hands out: its descriptor and its copies, in each of their kinds.
 */
public interface Parameterized2
{
   ContextRef getContextRef();

   ChainCopyBase createChainCopy();

   ClipController getClipController();

   BaseObject7 copyObject();

   ChainContext copyContext();

   Bindable2 getBindable();

   Object clone();
}
