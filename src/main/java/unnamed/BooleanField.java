package unnamed;

import com.drarovan.ramona.core.Property;

/**
 * A boolean property, with its default value.
 */
public class BooleanField extends Property
{
   private final boolean defaultValue;

   /** The flags are how the value is written; nothing reads them yet. */
   public BooleanField(String name, int id, TypeDescriptor owner, boolean defaultValue, int flags)
   {
      super(name, id, owner);
      this.defaultValue = defaultValue;
   }

   public boolean getDefaultValue()
   {
      return defaultValue;
   }
}
