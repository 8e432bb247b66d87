package unnamed;

/**
 * The device slots' spelling of {@link EventDispatcher}.
 */
public class EventListenerList extends EventDispatcher {
}
