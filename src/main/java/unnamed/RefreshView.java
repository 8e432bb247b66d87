package unnamed;

/** A view that refreshes what it shows. */
public interface RefreshView {
}
