package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A metadata item, with the views of its type and snapshot.
 */
public interface MetadataItemSource
{
   ChainContext getChainContext();

   ContextRef getContext();

   ChainCopyBase getCopy();

   Bindable2 getTypeId();
}
