package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.Property;

/**
 * Routes the changes of a model element in document mode through its document: each is made
 * through the property's type as one undo step.
 */
public final class PropertyBridge
{
   private final Document document;

   private PropertyBridge(Document document)
   {
      this.document = document;
   }

   public static PropertyBridge forElement(ModelElement element)
   {
      return new PropertyBridge(((ChainContext) element).getDocument());
   }

   public void recordChange(Property property, ChainContext object, Object value)
   {
      document.beginStep();
      try
      {
         property.getOwnerType().setValue(object, property.getId(), value);
      }
      finally
      {
         document.endStep();
      }
   }
}
