package unnamed;

/**
 * The concrete device target that {@link DeviceTargetType} creates; all its behaviour is in
 * {@link AbstractDeviceTarget}.
 */
public class DeviceProxy extends AbstractDeviceTarget
   implements DeviceAccess, DeviceProxyRef, DeviceProxyHolder, DeviceProxySource, Item2
{
}
