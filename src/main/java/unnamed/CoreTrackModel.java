package unnamed;

/**
 * The views of a core track, as its type and copy levels declare them.
 */
public interface CoreTrackModel
{
}
