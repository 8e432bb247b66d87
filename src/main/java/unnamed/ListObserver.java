package unnamed;

/**
 * Observes a child list of a device chain.
 */
public interface ListObserver extends ChildListener {
}
