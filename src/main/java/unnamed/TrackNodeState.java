package unnamed;

/**
 * A track node, as the copy views hand a copy out.
 */
public interface TrackNodeState
{
}
