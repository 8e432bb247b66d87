package unnamed;

/**
 * A device definition that plays keys.
 */
public interface KeyDeviceInterface
{
}
