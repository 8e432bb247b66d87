package unnamed;

/**
 * A device node, created by {@link DeviceDescriptor}.
 */
public class DeviceWidget extends AbstractDeviceNode
{
   protected DeviceWidget()
   {
   }
}
