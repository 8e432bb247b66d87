package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A branch's solo binding; its type creates its plain class.
 */
public interface SoloBinding extends SoloOwner, Attachment
{
   ChildKind TYPE = new ChildKind("solo_binding", Plain::new);

   /** Binds this to the branch under the property: the branch holds it there. */
   default void bind(ChangeContext property, ChainContext owner)
   {
      attach(property, owner);
   }

   class Plain extends ChainContext implements SoloBinding
   {
   }
}
