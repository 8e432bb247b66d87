package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.ramona.core.Property;

/**
 * Where value parameters register themselves under a key when they are created or read.
 */
public class ValueStore
{
   private final Map<Property, Object> entries = new HashMap<>();

   public void recordChange(Property key, Object owner)
   {
      entries.put(key, owner);
   }

   /** The object registered under the key, or null. */
   public Object get(Property key)
   {
      return entries.get(key);
   }
}
