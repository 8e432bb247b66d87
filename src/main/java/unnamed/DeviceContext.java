package unnamed;

/**
 * A device target type, as context views hand it out.
 */
public interface DeviceContext
{
}
