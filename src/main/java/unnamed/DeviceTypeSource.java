package unnamed;

/**
 * A device target type, as source views hand it out.
 */
public interface DeviceTypeSource
{
}
