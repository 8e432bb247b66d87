package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A parameter node's device (one of its list); its type creates its plain class.
 */
public interface Device2 extends DeviceLookupKey, ListChild
{
   ChildKind TYPE = new ChildKind("device2", Plain::new);

   class Plain extends ChainContext implements Device2
   {
   }
}
