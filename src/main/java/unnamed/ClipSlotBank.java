package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's clip slot bank; its type creates its plain class.
 */
public interface ClipSlotBank extends Attachment
{
   ChildKind TYPE = new ChildKind("clip_slot_bank", Plain::new);

   class Plain extends ChainContext implements ClipSlotBank
   {
   }
}
