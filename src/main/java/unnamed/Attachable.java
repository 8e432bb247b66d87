package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Duplicable;

/**
 * A model object that hands out its descriptor under several names and copies of itself under several
 * types, as a property bag does.
 */
public interface Attachable
{
   ContextRef getContextRef();

   Duplicable copyAsDuplicable();

   LayerRef getLayerRef();

   BaseObject8 copyAsObject();

   ChainContext copyAsChainContext();

   Container2 getContainer();
}
