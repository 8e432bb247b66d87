package unnamed;

/**
 * A device target, as holder copies hand it out.
 */
public interface DeviceProxyHolder
{
}
