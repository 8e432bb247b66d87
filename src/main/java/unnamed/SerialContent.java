package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.serial.PropertyKey;

/**
 * A node of the serial document tree: its properties, in the order they were added.
 */
public class SerialContent
{
   private final List<SerialEntry> properties = new ArrayList<>();

   /** The first property under the key, or null. */
   public SerialEntry getProperty(PropertyKey key)
   {
      for (SerialEntry entry : properties)
         if (entry.getKey().equals(key))
            return entry;
      return null;
   }

   public void addProperty(SerialEntry entry)
   {
      properties.add(entry);
   }

   /** Removes the properties under the key. */
   public void removeProperty(PropertyKey key)
   {
      properties.removeIf(entry -> entry.getKey().equals(key));
   }
}
