package unnamed;

/**
 * A device, as device references hand it out.
 */
public interface DeviceRef
{
}
