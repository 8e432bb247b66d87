package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A channel part held by a linked module.
 */
public interface ChannelPart extends ClipRef2, Attachment
{
   ChildKind TYPE = new ChildKind("channel_part", Plain::new);

   /** The plain part a component host creates. */
   class Plain extends ChainContext implements ChannelPart
   {
   }
}
