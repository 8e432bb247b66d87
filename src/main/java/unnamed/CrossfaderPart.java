package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's crossfader part; its type creates its plain class.
 */
public interface CrossfaderPart extends Attachment
{
   ChildKind TYPE = new ChildKind("crossfader_part", Plain::new);

   class Plain extends ChainContext implements CrossfaderPart
   {
   }
}
