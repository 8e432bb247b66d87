package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.CopyBase;

/**
 * A module's type and copy views: its descriptor under three names and a copy under three.
 */
public interface Linkable2
{
   ContextRef getContext();

   Bindable2 getEnvironment();

   Container2 getContainer();

   ChainContext createModel();

   BaseObject8 createNode();

   CopyBase createView();
}
