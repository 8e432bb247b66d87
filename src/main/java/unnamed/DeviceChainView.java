package unnamed;

/** The view of a device's chain, built from its definition. */
public class DeviceChainView extends ChainView
{
   private final DeviceView device;
   private final ChainDefinition definition;

   public DeviceChainView(DeviceView device, ChainDefinition definition)
   {
      this.device = device;
      this.definition = definition;
   }

   public DeviceView getDevice()
   {
      return device;
   }

   public ChainDefinition getDefinition()
   {
      return definition;
   }
}
