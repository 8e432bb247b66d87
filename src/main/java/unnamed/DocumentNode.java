package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * A model object of the document in the device chain's spellings: it initializes itself once
 * created, and its notify calls record each change before it is made.
 */
public abstract class DocumentNode extends ChainContext
{
   @Override
   protected void onCreated()
   {
      initialize();
   }

   protected void initialize()
   {
   }

   public void deserialize(DocumentReader reader) throws InvalidDocumentException
   {
      read(reader);
   }

   public boolean isMainThread()
   {
      return isAccessible();
   }

   /** The chain's spelling of {@link #isFrozen()}: true once the object is disposed. */
   public boolean isAttached()
   {
      return isFrozen();
   }

   protected void notifySourceChanging(Property property, ChainContext object, Object newValue, boolean strong)
   {
      recordChange(property, object, newValue);
   }

   protected void notifyBooleanChanging(Property property, ChainContext object, boolean newValue)
   {
      recordChange(property, object, newValue);
   }

   protected void notifyChildAdding(Property property, ChainContext object, Object child, int index)
   {
      recordInsert(property, object, child, index);
   }

   protected void notifyChildRemoving(Property property, ChainContext object, Object child, int index, boolean removeLinks)
   {
      recordRemove(property, object, child, index);
   }

   protected void notifyChildrenClearing(Property property, ChainContext object)
   {
      recordClear(property, object);
   }

   protected void notifyChildRemoved(Property property, ChainContext object, Object child)
   {
      recordEvent(property, object, child);
   }

   protected void bindChild(Object child)
   {
      childAdded(child);
   }
}
