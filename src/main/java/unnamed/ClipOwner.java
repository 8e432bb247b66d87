package unnamed;

import com.drarovan.flt.document.core.iface.Binding;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ChainContext;

/**
 * What owns a track node: its clip parent, in whose document the node is created; and what owns
 * a clip's settings, which call it under their owner property.
 */
public interface ClipOwner
   extends ClipParent, ClipHolder, Binding
{
   Document getDocument();

   /**
    * The settings' call on their new owner with their owner property (nulls on the owner they
    * leave): the clip model takes them as its part ({@link ClipModel#attachTo}), where their
    * envelope finds its clip; another model object is parented under them
    * ({@link ChainContext#attachTo}), any other owner does nothing.
    */
   default void attachTo(ChangeContext property, ChainContext owner)
   {
   }
}
