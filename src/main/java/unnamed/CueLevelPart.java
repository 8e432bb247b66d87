package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's cue level part; its type creates its plain class.
 */
public interface CueLevelPart extends Attachment
{
   ChildKind TYPE = new ChildKind("cue_level_part", Plain::new);

   class Plain extends ChainContext implements CueLevelPart
   {
   }
}
