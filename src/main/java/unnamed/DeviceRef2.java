package unnamed;

/**
 * A device, as a branch's look-up takes it.
 */
public interface DeviceRef2
{
}
