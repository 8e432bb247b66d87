package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's cursor part; its type creates its plain class.
 */
public interface CursorPart extends Attachment
{
   ChildKind TYPE = new ChildKind("cursor_part", Plain::new);

   class Plain extends ChainContext implements CursorPart
   {
   }
}
