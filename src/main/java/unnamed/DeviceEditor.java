package unnamed;

/** The editor of devices in device views. */
public class DeviceEditor extends ViewEditor
{
   private static final DeviceEditor INSTANCE = new DeviceEditor();

   private DeviceEditor()
   {
      super("device");
   }

   public static DeviceEditor getInstance()
   {
      return INSTANCE;
   }
}
