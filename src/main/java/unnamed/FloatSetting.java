package unnamed;

import com.drarovan.ramona.core.Property;

/**
 * A float setting of a cell widget type, with its default value.
 */
public class FloatSetting extends Property
{
   private final float defaultValue;

   /** The flags and the last two arguments are how the value is written; nothing reads them yet. */
   public FloatSetting(String name, int id, TypeDescriptor owner, float defaultValue, int flags, Object format, Object range)
   {
      super(name, id, owner);
      this.defaultValue = defaultValue;
   }

   public float getDefaultValue()
   {
      return defaultValue;
   }
}
