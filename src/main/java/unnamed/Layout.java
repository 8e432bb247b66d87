package unnamed;

/** A layout of widgets. */
public interface Layout {
}
