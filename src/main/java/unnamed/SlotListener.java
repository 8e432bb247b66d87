package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A slot owner, as its views hand out its copies and its type.
 */
public interface SlotListener
{
   ChainContext createMruView();

   ContextRef getSlotFactoryView();

   ChainCopyBase createMruCopy();

   Bindable2 getSlotFactoryCopy();

   Object clone();
}
