package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A parameter node's lane (one of its list); its type creates its plain class.
 */
public interface Lane2 extends LaneLookupKey, ListChild
{
   ChildKind TYPE = new ChildKind("lane2", Plain::new);

   class Plain extends ChainContext implements Lane2
   {
   }
}
