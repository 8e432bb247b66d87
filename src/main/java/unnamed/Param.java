package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node's param; its type creates its plain class.
 */
public interface Param extends Attachment
{
   ChildKind TYPE = new ChildKind("param", Plain::new);

   class Plain extends ChainContext implements Param
   {
   }
}
