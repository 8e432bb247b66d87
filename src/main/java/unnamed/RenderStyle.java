package unnamed;

/** The style an item is rendered in. */
public interface RenderStyle {
}
