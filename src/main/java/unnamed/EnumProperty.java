package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * A property whose value is one value of an enum type, with its default value.
 */
public class EnumProperty extends AttributedProperty
{
   private final EnumDescriptor enumType;
   private final EnumValue defaultValue;

   /** The flags are how the value is written; nothing reads them yet. */
   public EnumProperty(String name, int id, TypeDescriptor owner, EnumDescriptor enumType, EnumValue defaultValue, int flags)
   {
      super(name, id, owner);
      this.enumType = enumType;
      this.defaultValue = defaultValue;
   }

   public EnumDescriptor getEnumType()
   {
      return enumType;
   }

   public EnumValue getDefaultValue()
   {
      return defaultValue;
   }
}
