package unnamed;

import com.drarovan.ramona.core.Element;

/**
 * Descriptor of {@link DeviceListValue}: it creates device lists. A device list gives no type of
 * its own.
 */
public class DeviceListType extends DeviceType implements ElementListType, ListValueType, ElementType
{
   public static final DeviceListType INSTANCE = new DeviceListType();

   private DeviceListType()
   {
      super("device_list", 1313);
   }

   @Override
   public boolean hasDefaultInstance()
   {
      return false;
   }

   @Override
   public Element getDefaultValue()
   {
      return null;
   }

   @Override
   public boolean isTopLevel()
   {
      return false;
   }

   @Override
   public String getElementName()
   {
      return "device_list";
   }

   @Override
   protected Element createElement()
   {
      return new DeviceListValue();
   }
}
