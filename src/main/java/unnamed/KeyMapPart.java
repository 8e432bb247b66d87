package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's key map part; its type creates its plain class.
 */
public interface KeyMapPart extends Attachment
{
   ChildKind TYPE = new ChildKind("key_map_part", Plain::new);

   class Plain extends ChainContext implements KeyMapPart
   {
   }
}
