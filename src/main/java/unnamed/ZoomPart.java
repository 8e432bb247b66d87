package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's zoom part; its type creates its plain class.
 */
public interface ZoomPart extends Attachment
{
   ChildKind TYPE = new ChildKind("zoom_part", Plain::new);

   class Plain extends ChainContext implements ZoomPart
   {
   }
}
