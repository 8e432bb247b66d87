package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A set of flags, as its views hand out its copies and type.
 */
public interface Snapshotable
{
   ChainContext asContext();

   ContextRef asDescriptor();

   ChainCopyBase asNode();

   Bindable2 asSpec();
}
