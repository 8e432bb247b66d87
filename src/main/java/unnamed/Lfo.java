package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node's lfo; its type creates its plain class.
 */
public interface Lfo extends LfoRef, Attachment
{
   ChildKind TYPE = new ChildKind("lfo", Plain::new);

   class Plain extends ChainContext implements Lfo
   {
   }
}
