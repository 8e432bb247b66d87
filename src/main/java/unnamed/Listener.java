package unnamed;

/**
 * The device slots' spelling of {@link ValueListener}: hears value changes and events.
 */
public interface Listener extends ValueListener {
}
