package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * The component level of the core models, down to the model base; each level gives its kind and
 * a copy.
 */
public abstract class CoreComponent extends ChainContext implements CoreElement, CoreEntity, CoreObject
{
   public abstract ChainCopyBaseKind getChainCopyBaseKind();

   public abstract ChainCopyBase copyAsChainCopyBase();

   public abstract CoreComponentKind getCoreComponentKind();

   public abstract CoreComponent copyAsCoreComponent();

   public abstract CoreElementKind getCoreElementKind();

   public abstract CoreElement copyAsCoreElement();

   public abstract CoreEntityKind getCoreEntityKind();

   public abstract CoreEntity copyAsCoreEntity();

   public abstract CoreObjectKind getCoreObjectKind();

   public abstract CoreObject copyAsCoreObject();

   public abstract ChainContext copyAsChainContext();

   public abstract ChainContextKind getChainContextKind();
}
