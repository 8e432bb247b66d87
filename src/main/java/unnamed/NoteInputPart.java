package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's note input part; its type creates its plain class.
 */
public interface NoteInputPart extends Attachment
{
   ChildKind TYPE = new ChildKind("note_input_part", Plain::new);

   class Plain extends ChainContext implements NoteInputPart
   {
   }
}
