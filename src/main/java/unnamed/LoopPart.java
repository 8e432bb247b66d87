package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's loop part; its type creates its plain class.
 */
public interface LoopPart extends Attachment
{
   ChildKind TYPE = new ChildKind("loop_part", Plain::new);

   class Plain extends ChainContext implements LoopPart
   {
   }
}
