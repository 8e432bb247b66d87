package unnamed;

/**
 * A model that MP4 metadata comes from.
 */
public interface Mp4BaseSource
{
}
