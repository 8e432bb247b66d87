package unnamed;

import java.util.List;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A device chain: its children and source, its flags, its descriptor views and its copies.
 */
public interface DeviceChainModel
{
   List getChildren();

   int getChildCount();

   ChainElement getChildBase(int index);

   SourceElement getSourceBase();

   BooleanEvent createEnabledRef();

   void addActiveListener(ValueListener listener);

   void removeActiveListener(ValueListener listener);

   ContextRef getContext();

   Linkable getSupport();

   BindingHost getHost();

   ChainCopyBase getCopy();

   DocumentNode copyAsBase();

   ChainContext copyAsNode();
}
