package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's pan part; its type creates its plain class.
 */
public interface PanPart extends Attachment
{
   ChildKind TYPE = new ChildKind("pan_part", Plain::new);

   class Plain extends ChainContext implements PanPart
   {
   }
}
