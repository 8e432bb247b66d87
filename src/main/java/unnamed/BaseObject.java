package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * A model object that runs {@link #onCreate()} once it is in its document and
 * {@link #loadState(DocumentReader)} when it is read; with its bases' spellings of the access and
 * dispose checks.
 */
public abstract class BaseObject extends ChainContext
{
   @Override
   protected void onCreated()
   {
      onCreate();
   }

   protected void onCreate()
   {
   }

   @Override
   public void read(DocumentReader reader) throws InvalidDocumentException
   {
      super.read(reader);
      loadState(reader);
   }

   public void loadState(DocumentReader reader) throws InvalidDocumentException
   {
   }

   public boolean isMainThread()
   {
      return isAccessible();
   }

   public boolean isOwnerThread()
   {
      return isAccessible();
   }

   public boolean hasAccess()
   {
      return isAccessible();
   }

   public boolean isStarted()
   {
      return isDisposed();
   }

   protected void notifyChange(Property property, ChainContext object, Object newValue)
   {
      recordChange(property, object, newValue);
   }

   protected void recordObjectChange(Property property, ChainContext object, Object newValue, boolean flag)
   {
      recordChange(property, object, newValue);
   }

   protected void recordBooleanChange(Property property, ChainContext object, boolean newValue)
   {
      recordChange(property, object, newValue);
   }
}
