package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * What a display widget state hands out: its spec and its snapshots, in each of their kinds.
 */
public interface ParameterHost5
{
   ContextRef getParameterContext();

   ChainCopyBase getSecondaryContext();

   OwnerContext getOwnerContext();

   BaseObject6 getOwnerSnapshot();

   DisplayContext getDisplayContext();

   DisplaySnapshot getDisplaySnapshot();

   AbstractDeviceWidget getLayoutContext();

   CellStateBase getLayoutSnapshot();

   ClipController getRenderContext();

   BaseObject7 getRenderSnapshot();

   ChainContext getEventSnapshot();

   Bindable2 getEventContext();

   Object clone();
}
