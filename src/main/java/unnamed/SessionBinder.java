package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A control's session or scene binding; its type creates its plain class.
 */
public interface SessionBinder extends SessionRef, Attachment
{
   ChildKind TYPE = new ChildKind("session_binder", Plain::new);

   class Plain extends ChainContext implements SessionBinder
   {
   }
}
