package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A node held by a slot holder, theme binding or linked module.
 */
public interface Node2 extends SourceRef2, ControllerRef, Attachment
{
   ChildKind TYPE = new ChildKind("node2", Plain::new);

   /** The plain node a linked node refers to. */
   class Plain extends ChainContext implements Node2
   {
   }
}
