package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's clock part; its type creates its plain class.
 */
public interface ClockPart extends Attachment
{
   ChildKind TYPE = new ChildKind("clock_part", Plain::new);

   class Plain extends ChainContext implements ClockPart
   {
   }
}
