package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A branch's devices binding; its type creates its plain class.
 */
public interface DeviceListBinding extends DeviceOwner, Attachment
{
   ChildKind TYPE = new ChildKind("device_list_binding", Plain::new);

   /** Binds this to the branch under the property: the branch holds it there. */
   default void bind(ChangeContext property, ChainContext owner)
   {
      attach(property, owner);
   }

   class Plain extends ChainContext implements DeviceListBinding
   {
   }
}
