package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node's routing; its type creates its plain class.
 */
public interface Routing extends RoutingRef, Attachment
{
   ChildKind TYPE = new ChildKind("routing", Plain::new);

   class Plain extends ChainContext implements Routing
   {
   }
}
