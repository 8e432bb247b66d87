package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's tag bank part; its type creates its plain class.
 */
public interface TagBankPart extends Attachment
{
   ChildKind TYPE = new ChildKind("tag_bank_part", Plain::new);

   class Plain extends ChainContext implements TagBankPart
   {
   }
}
