package unnamed;

/**
 * What holds the cell states a track node makes for its connections.
 */
public interface ClipHolder
{
}
