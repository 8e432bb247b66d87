package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's mute part; its type creates its plain class.
 */
public interface MutePart extends Attachment
{
   ChildKind TYPE = new ChildKind("mute_part", Plain::new);

   class Plain extends ChainContext implements MutePart
   {
   }
}
