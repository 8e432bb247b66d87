package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * Base of the theme slot widgets: a model node whose creation ends with {@link #onInitialize()} and
 * whose stored state is read through {@link #readDocument}.
 */
public abstract class ProjectPart extends Node
{
   @Override
   protected void onCreated()
   {
      super.onCreated();
      onInitialize();
   }

   /** Runs once the part is in its document. */
   protected void onInitialize()
   {
   }

   /** Reads the part's stored state. */
   public void readDocument(DocumentReader reader) throws InvalidDocumentException
   {
      read(reader);
   }
}
