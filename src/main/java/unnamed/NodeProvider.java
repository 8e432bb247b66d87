package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * The views of a parent node: its descriptor and a copy at each level.
 */
public interface NodeProvider
{
   ContextRef getContextRef();

   ChainCopyBase getChainCopy();

   NodeRole getNodeRole();

   ParentNode copyBase();

   NodeSpec getNodeSpec();

   ChainInfo getChainInfo();

   ChainContext getChainContext();

   ModelType getBindable();
}
