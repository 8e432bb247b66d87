package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's grid part; its type creates its plain class.
 */
public interface GridPart extends Attachment
{
   ChildKind TYPE = new ChildKind("grid_part", Plain::new);

   class Plain extends ChainContext implements GridPart
   {
   }
}
