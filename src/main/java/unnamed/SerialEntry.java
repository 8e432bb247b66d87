package unnamed;

import com.drarovan.base.serial.PropertyKey;

/**
 * One property of a serial content, under its key.
 */
public abstract class SerialEntry
{
   private final PropertyKey key;

   protected SerialEntry(PropertyKey key)
   {
      this.key = key;
   }

   public PropertyKey getKey()
   {
      return key;
   }
}
