package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node's macro; its type creates its plain class.
 */
public interface Macro extends MacroRef, Attachment
{
   ChildKind TYPE = new ChildKind("macro", Plain::new);

   class Plain extends ChainContext implements Macro
   {
   }
}
