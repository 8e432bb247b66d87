package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A control's route binding; its type creates its plain class.
 */
public interface RouteBinder extends RouteRef, Attachment
{
   ChildKind TYPE = new ChildKind("route_binder", Plain::new);

   class Plain extends ChainContext implements RouteBinder
   {
   }
}
