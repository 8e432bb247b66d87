package unnamed;

/** A frame around widgets. */
public interface Frame {
}
