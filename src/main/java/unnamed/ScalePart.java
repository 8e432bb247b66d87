package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's scale part; its type creates its plain class.
 */
public interface ScalePart extends Attachment
{
   ChildKind TYPE = new ChildKind("scale_part", Plain::new);

   class Plain extends ChainContext implements ScalePart
   {
   }
}
