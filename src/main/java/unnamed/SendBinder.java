package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A control's send binding; its type creates its plain class.
 */
public interface SendBinder extends SendRef, Attachment
{
   ChildKind TYPE = new ChildKind("send_binder", Plain::new);

   class Plain extends ChainContext implements SendBinder
   {
   }
}
