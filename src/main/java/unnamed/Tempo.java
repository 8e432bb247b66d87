package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node's tempo; its type creates its plain class.
 */
public interface Tempo extends TempoRef, Attachment
{
   ChildKind TYPE = new ChildKind("tempo", Plain::new);

   class Plain extends ChainContext implements Tempo
   {
   }
}
