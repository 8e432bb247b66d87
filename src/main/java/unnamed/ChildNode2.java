package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A branch's child (one of its list); its type creates its plain class.
 */
public interface ChildNode2 extends ChildRef2, ListChild
{
   ChildKind TYPE = new ChildKind("child_node2", Plain::new);

   class Plain extends ChainContext implements ChildNode2
   {
   }
}
