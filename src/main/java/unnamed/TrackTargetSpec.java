package unnamed;

/**
 * The views of a track target, as its track and device levels declare them.
 */
public interface TrackTargetSpec
{
}
