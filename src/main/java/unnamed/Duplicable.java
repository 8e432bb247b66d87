/*
 * The views a copyable item offers, each typed for one level of its hierarchy. Methods named get
 * or *Ref return a view or descriptor of the item, and create* methods make a new copy.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * The views of a copyable item: its descriptor and a copy at each level.
 */
public interface Duplicable
{
   ContextRef getSlotFactoryView();

   ChainCopyBase createMruCopy();

   ItemView nonerySlotRef();

   ItemBase getItems();

   HeaderView getLastSlot();

   HeaderRef createHeaderCopy();

   FrameView getFrameView();

   FooterRef createFooterCopy();

   BaseCellWidgetSpec quinarySlotRef();

   BaseObject5 getSenarySlot();

   AbstractDeviceWidget senarySlotRef();

   CellStateBase getSeptenarySlot();

   ClipController septenarySlotRef();

   BaseObject7 getOctonarySlot();

   /**
    * Gives the item as a chain context.
    */
   ChainContext createMruView();

   Bindable2 getSlotFactoryCopy();
}
