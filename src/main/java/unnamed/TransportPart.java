package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's transport part; its type creates its plain class.
 */
public interface TransportPart extends Attachment
{
   ChildKind TYPE = new ChildKind("transport_part", Plain::new);

   class Plain extends ChainContext implements TransportPart
   {
   }
}
