package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * A model object; its spellings of the model base's lifecycle, access check and change recording.
 */
public abstract class BaseObject10 extends ChainContext
{
   public void destroy()
   {
      dispose();
   }

   public boolean isDestroyed()
   {
      return isDisposed();
   }

   public boolean isOwnerThread()
   {
      return isAccessible();
   }

   protected void notifyBeforeChange(Property property, ChainContext object, Object newValue)
   {
      recordChange(property, object, newValue);
   }
}
