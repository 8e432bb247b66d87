package unnamed;

/** The grid a hit test works on. */
public interface GridModel
{
}
