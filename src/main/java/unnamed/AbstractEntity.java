package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * A model node that stands as an entity of the document; as a chunk of a document it holds the
 * document's items.
 */
public abstract class AbstractEntity extends Node
{
   private final List<DocumentItem> items = new ArrayList<>();

   public void add(DocumentItem item)
   {
      items.add(item);
   }

   public List<DocumentItem> getItems()
   {
      return Collections.unmodifiableList(items);
   }

   protected void recordBooleanChange(Property property, ChainContext object, boolean newValue)
   {
      recordChange(property, object, newValue);
   }
}
