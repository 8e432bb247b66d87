package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * The cell state level of the widget models: it runs {@link #onInit()} once its descriptor has
 * created it and {@link #onDispose()} once it is disposed, and checks its invariants.
 */
public abstract class CellStateBase extends BaseObject7 implements Bindable, CellState, BaseCellWidget, ClipControllerNode
{
   private final java.util.List<Object> elements = new java.util.ArrayList<>();

   @Override
   protected void onCreated()
   {
      onInit();
   }

   protected void onInit()
   {
   }

   @Override
   public void dispose()
   {
      super.dispose();
      onDispose();
   }

   protected void onDispose()
   {
   }

   /** Throws when the object's state breaks a rule; this level has none. */
   public void checkInvariants() throws InvariantFailedException
   {
   }

   /** Drawable while it lives in a document. */
   public boolean isDrawable()
   {
      return getDocument() != null && !isDisposed();
   }

   public void addElement(Object element)
   {
      elements.add(element);
   }

   public java.util.List<Object> getElements()
   {
      return elements;
   }

   public void validate() throws InvariantFailedException
   {
      checkInvariants();
   }
}
