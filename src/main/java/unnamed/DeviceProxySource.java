package unnamed;

/**
 * A device target, as source copies hand it out.
 */
public interface DeviceProxySource
{
}
