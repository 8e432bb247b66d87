package unnamed;

/**
 * A device target type, as type-info views hand it out.
 */
public interface DeviceTypeInfo
{
}
