package unnamed;

/** Something that renders items of a drawing. */
public interface Renderer {
}
