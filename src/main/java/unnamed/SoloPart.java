package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's solo part; its type creates its plain class.
 */
public interface SoloPart extends Attachment
{
   ChildKind TYPE = new ChildKind("solo_part", Plain::new);

   class Plain extends ChainContext implements SoloPart
   {
   }
}
