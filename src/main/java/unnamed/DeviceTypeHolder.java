package unnamed;

/**
 * A device target type, as holder views hand it out.
 */
public interface DeviceTypeHolder
{
}
