package unnamed;

/**
 * A level of the track model hierarchy, as the copy views hand a copy out.
 */
public interface TrackElement
{
}
