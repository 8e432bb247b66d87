package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node's chain; its type creates its plain class.
 */
public interface Chain extends ChainRef, Attachment
{
   ChildKind TYPE = new ChildKind("chain", Plain::new);

   class Plain extends ChainContext implements Chain
   {
   }
}
