package unnamed;

/**
 * A track node descriptor, as the type views of a track node hand it out.
 */
public interface TrackSpec
{
}
