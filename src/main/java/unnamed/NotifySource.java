package unnamed;

/**
 * An object that sends {@link NotifyEvent}s about itself.
 */
public interface NotifySource {
}
