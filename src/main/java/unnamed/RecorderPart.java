package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's recorder part; its type creates its plain class.
 */
public interface RecorderPart extends Attachment
{
   ChildKind TYPE = new ChildKind("recorder_part", Plain::new);

   class Plain extends ChainContext implements RecorderPart
   {
   }
}
