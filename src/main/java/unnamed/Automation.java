package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node's automation; its type creates its plain class.
 */
public interface Automation extends AutomationRef, Attachment
{
   ChildKind TYPE = new ChildKind("automation", Plain::new);

   class Plain extends ChainContext implements Automation
   {
   }
}
