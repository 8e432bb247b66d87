package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's undo part; its type creates its plain class.
 */
public interface UndoPart extends Attachment
{
   ChildKind TYPE = new ChildKind("undo_part", Plain::new);

   class Plain extends ChainContext implements UndoPart
   {
   }
}
