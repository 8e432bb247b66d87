package unnamed;

/** A layer drawn over the panels of a view. */
public interface Overlay
{
}
