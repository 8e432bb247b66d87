package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A composite pack entry as each level sees it: its type, and a copy.
 */
public interface CompositeProvider
{
   ContextRef getContextRef();

   ChainCopyBase getChainCopy();

   CompositeState getCompositeState();

   PackBrowserEntry copyEntry();

   TrackFormat getTrackFormat();

   AbstractContent getContent();

   ChainContext getChainContext();

   ModelType getBindable();
}
