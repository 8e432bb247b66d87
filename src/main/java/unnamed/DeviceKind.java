package unnamed;

/**
 * A kind of device model, as the type views of a device hand out its descriptor.
 */
public interface DeviceKind
{
}
