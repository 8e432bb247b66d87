package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceState;

/**
 * The built-in classes of the schema.
 */
public final class ClassLibrary
{
   ClassLibrary()
   {
   }

   /** The class of devices. */
   public ObjectClass getDeviceClass()
   {
      return DeviceState.INSTANCE;
   }

   /** The class settings types derive from. */
   public ObjectClass getSettingsBaseType()
   {
      return SettingsBaseType.INSTANCE;
   }

   /** The type every object type derives from. */
   public TypeDescriptor getBaseType()
   {
      return BaseObjectType.INSTANCE;
   }
}
