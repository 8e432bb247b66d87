package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A branch's mute binding; its type creates its plain class.
 */
public interface MuteBinding extends MuteOwner, Attachment
{
   ChildKind TYPE = new ChildKind("mute_binding", Plain::new);

   /** Binds this to the branch under the property: the branch holds it there. */
   default void bind(ChangeContext property, ChainContext owner)
   {
      attach(property, owner);
   }

   class Plain extends ChainContext implements MuteBinding
   {
   }
}
