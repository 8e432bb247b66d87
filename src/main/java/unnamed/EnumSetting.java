package unnamed;

import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.Property;

/**
 * An enumerated setting: a property whose value is one of its values; the selected value is
 * applied to the setting's stored value.
 */
public class EnumSetting extends Property
{
   protected EnumSetting(String name, int id)
   {
      super(name, id, null);
   }

   /** A cell widget type's enum setting; the enum type, default and flags are how it is written, nothing reads them yet. */
   public EnumSetting(String name, int id, TypeDescriptor owner, Object enumType, EnumValue defaultValue, int flags)
   {
      super(name, id, owner);
   }

   public EnumValue[] getAllValues()
   {
      return new EnumValue[0];
   }

   /** Applies the stored value; this base has nothing to apply. */
   protected void apply(SettingValue value)
   {
   }
}
