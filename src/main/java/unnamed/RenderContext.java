package unnamed;

/** The context a block of values is rendered in. */
public interface RenderContext {
}
