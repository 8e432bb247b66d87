package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's tempo part; its type creates its plain class.
 */
public interface TempoPart extends Attachment
{
   ChildKind TYPE = new ChildKind("tempo_part", Plain::new);

   class Plain extends ChainContext implements TempoPart
   {
   }
}
