package unnamed;

/**
 * A device, as the public device chain setters and look-ups accept it.
 */
public interface DeviceNode {
}
