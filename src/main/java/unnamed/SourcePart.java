package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's source part; its type creates its plain class.
 */
public interface SourcePart extends Attachment
{
   ChildKind TYPE = new ChildKind("source_part", Plain::new);

   class Plain extends ChainContext implements SourcePart
   {
   }
}
