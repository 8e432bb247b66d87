package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's search part; its type creates its plain class.
 */
public interface SearchPart extends Attachment
{
   ChildKind TYPE = new ChildKind("search_part", Plain::new);

   class Plain extends ChainContext implements SearchPart
   {
   }
}
