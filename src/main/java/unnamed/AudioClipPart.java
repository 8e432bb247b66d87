package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's audio clip part; its type creates its plain class.
 */
public interface AudioClipPart extends Attachment
{
   ChildKind TYPE = new ChildKind("audio_clip_part", Plain::new);

   class Plain extends ChainContext implements AudioClipPart
   {
   }
}
