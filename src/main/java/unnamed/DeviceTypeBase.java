package unnamed;

/**
 * A device target type, as base views hand it out.
 */
public interface DeviceTypeBase
{
}
