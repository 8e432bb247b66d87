package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node's envelope; its type creates its plain class.
 */
public interface Envelope extends Attachment
{
   ChildKind TYPE = new ChildKind("envelope", Plain::new);

   class Plain extends ChainContext implements Envelope
   {
   }
}
