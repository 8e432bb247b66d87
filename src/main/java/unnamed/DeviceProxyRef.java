package unnamed;

/**
 * A device target, as reference copies hand it out.
 */
public interface DeviceProxyRef
{
}
