package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node's input bus; its type creates its plain class.
 */
public interface InputBus extends Attachment
{
   ChildKind TYPE = new ChildKind("input_bus", Plain::new);

   class Plain extends ChainContext implements InputBus
   {
   }
}
