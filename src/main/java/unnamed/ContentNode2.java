package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node's content node2; its type creates its plain class.
 */
public interface ContentNode2 extends Attachment
{
   ChildKind TYPE = new ChildKind("content_node2", Plain::new);

   class Plain extends ChainContext implements ContentNode2
   {
   }
}
