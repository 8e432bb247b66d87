/*
 * Each method forwards to one inherited ChainContext call with its arguments unchanged, so these
 * names and the inherited ones can be mixed on one node.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * A model node; its spellings of the model base's lifecycle, access check and change recording.
 */
public abstract class AbstractNode2 extends ChainContext
{
   public void release()
   {
      dispose();
   }

   public boolean isReleased()
   {
      return isDisposed();
   }

   public boolean isOwnerThread()
   {
      return isAccessible();
   }

   protected void notifyChange(Property property, ChainContext object, Object newValue)
   {
      recordChange(property, object, newValue);
   }

   /**
    * The flag is passed on to recordChange untouched.
    */
   protected void notifyChange(Property property, ChainContext object, Object newValue, boolean flag)
   {
      recordChange(property, object, newValue, flag);
   }

   public boolean isInline()
   {
      return isDisposed();
   }

   /**
    * Same call as the three-argument notifyChange.
    */
   protected void bubbleUpdate(Property property, ChainContext object, Object newValue)
   {
      recordChange(property, object, newValue);
   }
}
