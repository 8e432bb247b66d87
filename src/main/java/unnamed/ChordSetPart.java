package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's chord set part; its type creates its plain class.
 */
public interface ChordSetPart extends Attachment
{
   ChildKind TYPE = new ChildKind("chord_set_part", Plain::new);

   class Plain extends ChainContext implements ChordSetPart
   {
   }
}
