package unnamed;

/**
 * A a core device, created by {@link CoreDeviceKind}.
 */
public class CoreDevice extends AbstractCoreDevice
{
   protected CoreDevice()
   {
   }
}
