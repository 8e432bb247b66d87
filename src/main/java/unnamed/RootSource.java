package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * The views of a chained list: its items by index, its root and its root items.
 */
public interface RootSource
{
   ContextRef getRootInfo();

   ChainCopyBase getRootNode();

   RootChild getRootChild();

   ItemListBase getRootItemsList();

   SlotItem getSlotAt(int i);

   RootView getRootView();

   RootList getRootList();

   ChildParameter getTrackAt(int i);

   ParameterContext getRootDelegate();

   ModulatorState getRootMeta();

   ChainContext getRootChainContext();

   Bindable2 getRootKey();
}
