package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A control's transport binding; its type creates its plain class.
 */
public interface TransportBinder extends Box, Attachment
{
   ChildKind TYPE = new ChildKind("transport_binder", Plain::new);

   class Plain extends ChainContext implements TransportBinder
   {
   }
}
