package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * The views of a signal node: its descriptor and a copy at each level.
 */
public interface SignalProvider
{
   ContextRef getContextRef();

   ChainCopyBase getChainCopy();

   SignalType getSignalType();

   SignalNodeBase getBaseCopy();

   SignalRef getSignalRef();

   SignalOutput getSignalOutput();

   SignalIdHolder getIdHolder();

   BaseNode getBaseNode();

   ChainContext getChainContext();

   ModelType getBindable();
}
