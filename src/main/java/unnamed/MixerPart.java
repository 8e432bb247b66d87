package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's mixer part; its type creates its plain class.
 */
public interface MixerPart extends Attachment
{
   ChildKind TYPE = new ChildKind("mixer_part", Plain::new);

   class Plain extends ChainContext implements MixerPart
   {
   }
}
