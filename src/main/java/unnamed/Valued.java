package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ModelObject;

/**
 * A model object that hands out copies of itself and its type descriptor under these names.
 */
public interface Valued
{
   ChainContext copyContext();

   ContextRef getContextRef();

   ModelObject copyModelObject();

   Bindable2 getBindable();
}
