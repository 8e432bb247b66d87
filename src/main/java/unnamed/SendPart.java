package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A mode setting held by a property bag.
 */
public interface SendPart extends SendSettable, Attachment
{
   ChildKind TYPE = new ChildKind("send_part", Plain::new);

   /** The plain part a component host creates. */
   class Plain extends ChainContext implements SendPart
   {
   }
}
