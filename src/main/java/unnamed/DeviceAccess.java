package unnamed;

/**
 * A device target, as access copies hand it out.
 */
public interface DeviceAccess
{
}
