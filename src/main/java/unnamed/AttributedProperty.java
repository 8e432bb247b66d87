package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.ramona.core.Property;

/**
 * A property that carries named attributes (such as "not_engine" or "mappable") beside its name
 * and id.
 */
public class AttributedProperty extends Property
{
   private final Map<String, Object> attributes = new HashMap<>();

   public AttributedProperty(String name, int id, TypeDescriptor owner)
   {
      super(name, id, owner);
   }

   public AttributedProperty(String name, int id, TypeDescriptor owner, ReferenceStrength referenceKind, boolean list)
   {
      super(name, id, owner, referenceKind, list);
   }

   public void setAttribute(String name, Object value)
   {
      attributes.put(name, value);
   }

   /** The item descriptors' spelling. */
   public void setProperty(String name, Object value)
   {
      setAttribute(name, value);
   }
}
