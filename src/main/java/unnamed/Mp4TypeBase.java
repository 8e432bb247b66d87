package unnamed;

/**
 * The type of an MP4 metadata model.
 */
public interface Mp4TypeBase
{
}
