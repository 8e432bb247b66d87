package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node's modulator; its type creates its plain class.
 */
public interface Modulator extends ModulatorRef, ListChild
{
   ChildKind TYPE = new ChildKind("modulator", Plain::new);

   class Plain extends ChainContext implements Modulator, Item
   {
   }
}
