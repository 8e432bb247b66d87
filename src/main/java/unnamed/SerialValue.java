package unnamed;

import com.drarovan.base.serial.PropertyKey;

/**
 * A property of a serial content that holds one value: a number, a string or a content.
 */
public class SerialValue extends SerialEntry
{
   private final Object value;

   public SerialValue(PropertyKey key, Object value)
   {
      super(key);
      this.value = value;
   }

   public Object getValue()
   {
      return value;
   }
}
