package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's aftertouch part; its type creates its plain class.
 */
public interface AftertouchPart extends Attachment
{
   ChildKind TYPE = new ChildKind("aftertouch_part", Plain::new);

   class Plain extends ChainContext implements AftertouchPart
   {
   }
}
