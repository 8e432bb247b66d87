package unnamed;

import com.drarovan.flt.document.core.iface.Binding;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ChainContext;

/**
 * What owns a track node: its clip parent, in whose document the node is created; and what owns
 * a clip's settings, which hang it under their owner property.
 */
public interface ClipOwner
   extends ClipParent, ClipHolder, Binding
{
   Document getDocument();

   /** Hangs the owner under the settings' property; a model object as owner is parented ({@link ChainContext#attachTo}), any other is not. */
   default void attachTo(ChangeContext property, ChainContext owner)
   {
   }
}
