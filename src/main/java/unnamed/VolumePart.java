package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's volume part; its type creates its plain class.
 */
public interface VolumePart extends Attachment
{
   ChildKind TYPE = new ChildKind("volume_part", Plain::new);

   class Plain extends ChainContext implements VolumePart
   {
   }
}
