package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * A property whose value is one value of an enum type, with its default value.
 */
public class EnumProperty extends AttributedProperty
{
   private final EnumValue defaultValue;

   /** The enum type and flags are how the value is written; nothing reads them yet. */
   public EnumProperty(String name, int id, TypeDescriptor owner, EnumDescriptor enumType, EnumValue defaultValue, int flags)
   {
      super(name, id, owner);
      this.defaultValue = defaultValue;
   }

   public EnumValue getDefaultValue()
   {
      return defaultValue;
   }
}
