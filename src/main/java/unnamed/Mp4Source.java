package unnamed;

/**
 * A model that MP4 metadata comes from, with its type.
 */
public interface Mp4Source
{
   Mp4TypeBase getTypeBase();
}
