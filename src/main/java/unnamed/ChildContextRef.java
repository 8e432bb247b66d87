package unnamed;

/**
 * A type descriptor, as a container hands it out for its children.
 */
public interface ChildContextRef {
}
