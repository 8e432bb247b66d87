package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * What a curve parameter hands out: its kinds and copies, and its source.
 */
public interface Parameter
{
   ContextRef getContextRefType();

   ChainCopyBase copyAsChainCopyBase();

   Sourced getSourcedType();

   BaseObject2 copyAsBaseObject();

   ChangeKind getChangeKindType();

   AbstractNode2 copyAsNode();

   ChangeKindSource getChangeKindSourceType();

   Copyable copyAsCopyable();

   ChainContext copyAsChainContext();

   Bindable2 getBindableType();

   Object clone();

   Endpoint getEndpoint();
}
