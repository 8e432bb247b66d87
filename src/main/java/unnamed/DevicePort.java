package unnamed;

/**
 * A port type of a device: its input, output, side-chain and modulation ports.
 */
public class DevicePort extends Port
{
   public DevicePort(String name, int id)
   {
      super(name, id);
   }
}
