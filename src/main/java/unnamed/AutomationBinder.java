package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A control's automation binding; its type creates its plain class.
 */
public interface AutomationBinder extends Attachment
{
   ChildKind TYPE = new ChildKind("automation_binder", Plain::new);

   class Plain extends ChainContext implements AutomationBinder
   {
   }
}
