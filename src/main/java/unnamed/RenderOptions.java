package unnamed;

/** Options of one render call. */
public interface RenderOptions {
}
