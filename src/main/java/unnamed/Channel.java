package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * The channel a control owns; its type creates its plain class.
 */
public interface Channel extends ChannelRef2, Attachment
{
   ChildKind TYPE = new ChildKind("channel", Plain::new);

   class Plain extends ChainContext implements Channel
   {
   }
}
