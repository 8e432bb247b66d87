package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Base of the clip editors' document model: a model object that sets itself up ({@link #init()})
 * once its descriptor has created it in its document. ClipTrack's shared view editor is another
 * class.
 */
public abstract class ClipEditor extends ModelObject implements EditorComponent, EditorElement, DocumentObject
{
   @Override
   protected void onCreated()
   {
      init();
   }

   /** Sets up the editor's own parts; a subclass calls this first. */
   protected void init()
   {
   }

   /** The clip editors' spellings of the access check, the disposed state, the record and the parenting hook. */
   public boolean isEditThread()
   {
      return isAccessible();
   }

   public boolean isSealed()
   {
      return isDisposed();
   }

   protected void notifyChange(Property property, ChainContext object, Object newValue, boolean contained)
   {
      recordChange(property, object, newValue);
   }

   protected void adoptLink(Object child)
   {
      attachChild(child);
   }
}
