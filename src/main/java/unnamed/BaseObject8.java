package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * Base of the property bags and slot holders: a model object whose reference setters record the
 * change before storing it and attach the values they hold strongly.
 */
public abstract class BaseObject8 extends ChainContext
{
   /** Records that the property takes the new value; the flag marks an end point, and what is recorded does not depend on it. */
   protected void bindValue(Property property, ChainContext object, Object newValue, boolean endpoint)
   {
      recordChange(property, object, newValue);
   }

   protected void prepareChildChange(Property property, ChainContext object, Object newValue, boolean flag)
   {
      recordChange(property, object, newValue);
   }

   /** Runs after a strongly held value has been attached to this object. */
   protected void onValueAttached(Object value)
   {
      attachChild(value);
   }

   /** The modules' spellings of the access check and of {@link #attachChild}. */
   public boolean isUsable()
   {
      return isAccessible();
   }

   protected void addChild(Object child)
   {
      attachChild(child);
   }

   /** The linked nodes' spellings of the access check, of {@link #attachChild} and of the record. */
   public boolean isAttached()
   {
      return isAccessible();
   }

   protected void addStrongReference(Object value)
   {
      attachChild(value);
   }

   protected void registerReferenceChange(Property property, ChainContext object, Object newValue, boolean flag)
   {
      recordChange(property, object, newValue);
   }

   /** Sets up the object's own parts once created; the linked nodes' spelling of {@link #initialize}. */
   protected void onInit()
   {
      initialize();
   }

   /** The linked nodes' spelling of {@link #read}. */
   public void load(DocumentReader reader) throws InvalidDocumentException
   {
      read(reader);
   }

   /** Disposing runs {@link #onDispose}, where a subclass drops what it holds before this base disposes. */
   @Override
   public void dispose()
   {
      onDispose();
   }

   public void onDispose()
   {
      super.dispose();
   }
}
