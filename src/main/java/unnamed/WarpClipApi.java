package unnamed;

import com.drarovan.flt.document.core.iface.Binding;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/** A clip's warp settings as the program's views see them: two settings, the type and copies. */
public interface WarpClipApi
{
   boolean isReversed();

   WarpMode getWarpMode();

   ContextRef getContextRef();

   ChainCopyBase copyAsChain();

   ContextHolder getContextHolder();

   BaseObject copyAsBase();

   ContextProvider getContextProvider();

   Duplicate copyAsDuplicate();

   Linkable getLinkable();

   CopyableItem copyAsItem();

   ChainContext copyAsChainContext();

   BindableContext getBindable();

   Object clone();

   Binding getBinding();
}
