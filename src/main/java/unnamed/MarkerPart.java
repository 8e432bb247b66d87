package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's marker part; its type creates its plain class.
 */
public interface MarkerPart extends Attachment
{
   ChildKind TYPE = new ChildKind("marker_part", Plain::new);

   class Plain extends ChainContext implements MarkerPart
   {
   }
}
