package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A state that owns parameters (settings) bound to it by name; its views hand out its type (type
 * views) or a copy of it (copy views).
 */
public interface ParameterOwner
{
   ContextRef getContextSpec();

   ChainCopyBase copyChain();

   BaseCellWidgetSpec getCellWidgetSpec();

   BaseObject5 copyBaseObject();

   AbstractDeviceWidget getDeviceWidget();

   CellStateBase copyCellState();

   ClipController getClipController();

   BaseObject7 copyObject();

   ChainContext copyChainContext();

   Bindable2 getBindable();
}
