package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's selection part; its type creates its plain class.
 */
public interface SelectionPart extends Attachment
{
   ChildKind TYPE = new ChildKind("selection_part", Plain::new);

   class Plain extends ChainContext implements SelectionPart
   {
   }
}
