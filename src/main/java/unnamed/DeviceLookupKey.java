package unnamed;

/**
 * A device, as a parameter node's look-up takes it.
 */
public interface DeviceLookupKey
{
}
