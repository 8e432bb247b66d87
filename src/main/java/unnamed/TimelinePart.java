package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's timeline part; its type creates its plain class.
 */
public interface TimelinePart extends Attachment
{
   ChildKind TYPE = new ChildKind("timeline_part", Plain::new);

   class Plain extends ChainContext implements TimelinePart
   {
   }
}
