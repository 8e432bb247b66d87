package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's automation part; its type creates its plain class.
 */
public interface AutomationPart extends Attachment
{
   ChildKind TYPE = new ChildKind("automation_part", Plain::new);

   class Plain extends ChainContext implements AutomationPart
   {
   }
}
