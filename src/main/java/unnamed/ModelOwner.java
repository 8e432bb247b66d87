package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node's model owner; its type creates its plain class.
 */
public interface ModelOwner extends Attachment
{
   ChildKind TYPE = new ChildKind("model_owner", Plain::new);

   class Plain extends ChainContext implements ModelOwner
   {
   }
}
