package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A parameter node's branch; its type creates its plain class.
 */
public interface BranchNode extends Hierarchy, Attachment
{
   ChildKind TYPE = new ChildKind("branch_node", Plain::new);

   class Plain extends ChainContext implements BranchNode
   {
   }
}
