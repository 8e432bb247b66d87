package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * A model node that stands as an entity of the document.
 */
public abstract class AbstractEntity extends Node
{
   protected void recordBooleanChange(Property property, ChainContext object, boolean newValue)
   {
      recordChange(property, object, newValue);
   }
}
