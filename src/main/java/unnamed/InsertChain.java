package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A control's insert chain; its type creates its plain class.
 */
public interface InsertChain extends InsertHost, Attachment
{
   ChildKind TYPE = new ChildKind("insert_chain", Plain::new);

   class Plain extends ChainContext implements InsertChain
   {
   }
}
