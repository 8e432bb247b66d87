package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A device, as device definitions and device lists name it; a model object device is parented
 * as the model objects are.
 */
public interface Device
{
   default Object getParent()
   {
      return ((ChainContext) this).getParent();
   }

   default void attach(ChangeContext property, ChainContext owner)
   {
      ((ChainContext) this).setParent(property, owner);
   }
}
