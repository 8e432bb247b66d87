package unnamed;

/** A view that shows without editing. */
public interface ReadOnlyView {
}
