package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's controller part; its type creates its plain class.
 */
public interface ControllerPart extends Attachment
{
   ChildKind TYPE = new ChildKind("controller_part", Plain::new);

   class Plain extends ChainContext implements ControllerPart
   {
   }
}
