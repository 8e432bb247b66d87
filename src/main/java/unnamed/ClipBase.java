package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The base of the clip models: once its descriptor has created it, it binds its parts
 * ({@link #bindAll()}); it keeps the children registered with it; disposed, it releases its
 * listeners.
 */
public abstract class ClipBase extends ChainContext
{
   private final List<Object> children = new ArrayList<>();

   @Override
   protected void onCreated()
   {
      bindAll();
   }

   protected void bindAll()
   {
   }

   public void deserialize(DocumentReader reader) throws InvalidDocumentException
   {
      read(reader);
   }

   public void releaseListeners()
   {
   }

   @Override
   public void dispose()
   {
      releaseListeners();
      super.dispose();
   }

   @Override
   protected void childAdded(Object child)
   {
      children.add(child);
   }

   public List getChildren()
   {
      return Collections.unmodifiableList(children);
   }

   public Object getChildModel(int index)
   {
      return children.get(index);
   }

   public boolean isOwnerThread()
   {
      return isAccessible();
   }

   /** Listener sets notify at once, so between calls no clip is notifying. */
   public boolean isNotifying()
   {
      return false;
   }
}
