package unnamed;

/** A reference to a child of a widget. */
public interface ChildRef {
}
