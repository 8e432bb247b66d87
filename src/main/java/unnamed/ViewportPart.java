package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's viewport part; its type creates its plain class.
 */
public interface ViewportPart extends Attachment
{
   ChildKind TYPE = new ChildKind("viewport_part", Plain::new);

   class Plain extends ChainContext implements ViewportPart
   {
   }
}
