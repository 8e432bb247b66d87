package unnamed;

/**
 * The device slots' spelling of {@link ListenerSet}.
 */
public class ValueListenerSet extends ListenerSet {
}
