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
      onAttach();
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

   /** Runs once the object is in its document, after {@link #onCreate()}. */
   protected void onAttach()
   {
   }

   /** Runs when the object leaves its document, before it is disposed. */
   public void onDetach()
   {
   }

   @Override
   public void dispose()
   {
      onDetach();
      super.dispose();
   }

   /** Reads the object from the document. */
   public void deserialize(DocumentReader reader) throws InvalidDocumentException
   {
      read(reader);
   }

   /** Takes a part the object now holds as its child. */
   protected void adopt(Object child)
   {
      attachChild(child);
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
