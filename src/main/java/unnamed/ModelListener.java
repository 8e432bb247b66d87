package unnamed;

/**
 * Listens to a device chain's references, flags and events.
 */
public interface ModelListener extends ValueListener {
}
