package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * The views of a node base: its descriptor and a copy at each level.
 */
public interface NodeContract
{
   ContextRef getContextRef();

   ChainCopyBase asChainCopy();

   NodeType getNodeType();

   NodeBase asNodeBase();

   ChainContext asChainContext();

   Bindable2 asBindable();
}
