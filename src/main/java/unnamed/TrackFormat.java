package unnamed;

/**
 * A content descriptor, as the type views of a content node hand it out.
 */
public interface TrackFormat
{
}
